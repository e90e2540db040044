/*
 * Renders several Compose screen sections from one three-argument function object: invoke casts
 * its arguments to a layout scope, a Composer and an Int of changed flags, and the kind value
 * picks the section, while first and second carry that section's view model, state holder, thread,
 * tax data, close callback or content lambda. The sections are a username editor, a casino search
 * list, a new-thread form, a thread card with its replies, a tax breakdown, a sheet header and a
 * titled card. Sections read their UI state from a MutableState at each use and keep callbacks
 * into view model methods in the composer's remembered slots. Conditional branches are wrapped in
 * replace groups. Every section first asks the composer whether it must run, and calls
 * skipToGroupEnd otherwise.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.zenrono.ui

import account.ui.AccountUiState
import account.ui.AccountViewModel
import icons.Icons
import app.compare.CompareUiState
import app.compare.CompareViewModel
import app.ui2.Widgets
import app.zenrono.components.LabeledValue
import app.zenrono.components.PubAlertColor
import app.zenrono.components.PubButton
import app.zenrono.components.PubCardTitle
import app.zenrono.components.PubChoiceRow
import app.zenrono.components.PubTextField
import app.zenrono.components.TextContent
import app.zenrono.data.EuCountry
import app.zenrono.data.EuTaxResult
import app.zenrono.data.ForumOperator
import app.zenrono.data.ForumPostType
import app.zenrono.data.ForumReply
import app.zenrono.data.ForumThread
import app.zenrono.ui3.formatMoney
import app.forum.ui.ForumUiState
import app.forum.ui.ForumViewModel
import app.forum.ui.ThreadUiState
import app.forum.ui.ThreadViewModel
import androidx.compose.foundation.clickable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.forum.ui.ForumViewsKt.ParagraphText
import app.forum.ui.ForumViewsKt.ReplyRow
import app.forum.ui.ForumViewsKt.ThreadHeader
import app.ui.ViewModelAction
import app.theme.TextStyleDefaults
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.font.FontWeight
import app.zenrono.compose.textWithDefaults
import app.zenrono.compose.lazyColumnWithDefaults
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import app.zenrono.compose.borderStrokeDp
import app.zenrono.compose.clickableWithDefaults
import app.zenrono.compose.heightDp
import app.zenrono.compose.paddingDp
import app.zenrono.compose.roundedCornerShapeDp
import app.zenrono.compose.spacedByDp
import app.zenrono.compose.argbColor
import app.zenrono.compose.colorOf
import app.zenrono.compose.copyTextStyle
import app.zenrono.compose.packedSp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Several lambda bodies share this class; [kind] selects which one runs.
class ScreenLambda2(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts first and second to the types its section needs, so an object built with a
     * kind that does not match its stored values fails with a ClassCastException on the first
     * call. Every branch expects a Composer in arg2 and an Int in arg3. Kind 8 expects a
     * LazyItemScope in arg1 and the others a ColumnScope.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val startAlignment = Alignment.Start
        // Composer.Empty marks a remembered slot that has never been written, so each callback
        // block below builds and stores its callback on the first composition.
        val empty = Composer.Empty
        return when (kind) {
            // Kind 3 edits the username: a text field, a cooldown note, an error line and the save
            // button, stacked 12 dp apart in a padded scrolling column.
            3 -> {
                val viewModel = first as AccountViewModel
                val uiState = second as MutableState<Any?>
                val columnScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val impl = composer as Composer
                // shouldExecute receives whether the masked changed flags differ from 16, plus the
                // lowest bit. When it returns false, nothing below is composed and skipToGroupEnd
                // keeps the content composed before.
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val companion = Modifier.Companion
                    // The scroll state comes from rememberScrollState under this composer, so the
                    // scroll position survives recomposition. The padding is applied before
                    // verticalScroll, so the 20 dp inset lies outside the scrolling content.
                    val modifier = paddingDp(companion, 20f).verticalScroll((@Composable { rememberScrollState() } as Function2<Composer, Int, ScrollState>).invoke(composer, 0))
                    val arrangement = spacedByDp(12f)
                    // The Column starts a layout node, then sets its measure policy, locals, key hash and modifier.
                    (@Composable { Column(modifier, arrangement, startAlignment) {
                    textWithDefaults("Other members see this. Your email stays private.", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070)
                    // uiState.value is read again at each use rather than once. Reading the
                    // MutableState inside composition lets a later change to it recompose this
                    // section.
                    val usernameDraft = (uiState.value as AccountUiState).usernameDraft
                    val draftChanged = impl.changedInstance(viewModel)
                    // rememberedValue returns the next slot of the current group, so the remember
                    // blocks must run in the same order on every pass. The callback is rebuilt
                    // only when the view model instance changes; otherwise the stored one is
                    // reused and the field gets an identical lambda.
                    var onDraftChange = impl.rememberedValue()
                    if (draftChanged || onDraftChange == empty) {
                        onDraftChange = DispatchingFunction(1, viewModel, AccountViewModel::class.java, "onUsernameDraftChange",
                            "onUsernameDraftChange(Ljava/lang/String;)V", 0, 0, 5)
                        impl.updateRememberedValue(onDraftChange)
                    }
                    // The field shows usernameDraft from state and sends each edit to
                    // onUsernameDraftChange, so the shown text only changes once the view model
                    // updates that state.
                    PubTextField(usernameDraft, onDraftChange as (String) -> Unit, null, "e.g. SlotHunter99", null, false, 0, null,
                        composer, 3072, 244)
                    if (!(uiState.value as AccountUiState).canChangeUsername()) {
                        // Both outcomes of the check open a replace group with its own key, the
                        // empty else branch included. Switching between them replaces just that
                        // group, and later slots such as the remembered save callback keep their
                        // positions.
                        impl.startReplaceGroup(48151352)
                        val daysSince = (uiState.value as AccountUiState).daysSinceUsernameUpdate()
                        // The countdown starts from 30 days. With 12 days since the last update it
                        // gives 18. A null count falls back to 30 and gives 0. A count of 45 gives
                        // -15, which the message clamps to 0.
                        val daysLeft = 30L - (daysSince ?: 30L)
                        textWithDefaults("Changes are limited to once every 30 days (${if (daysLeft < 0L) 0L else daysLeft}d left).",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            copyTextStyle(TextStyleDefaults.captionStyle(), 0L, packedSp(12), null, null, 0L, 0L, 16777213), 131070)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(48394485)
                        impl.endReplaceGroup()
                    }
                    val usernameError = (uiState.value as AccountUiState).error
                    // The error caption is composed only when state carries an error, using the
                    // caption style at 12 sp with a fixed colour value.
                    if (usernameError == null) {
                        impl.startReplaceGroup(48430475)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(48430476)
                        val errorStyle = TextStyleDefaults.captionStyle()
                        val errorSize = packedSp(12)
                        textWithDefaults(usernameError, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            copyTextStyle(errorStyle, argbColor(4293534305L), errorSize, null, null, 0L, 0L, 16777212), 131070)
                        impl.endReplaceGroup()
                    }
                    // The label switches to the ellipsis text while savingUsername is true, and
                    // the enabled expression below also turns the button off during that time.
                    val buttonLabel =
                        if ((uiState.value as AccountUiState).savingUsername) "Saving\u2026" else "Save username"
                    val saveChanged = impl.changedInstance(viewModel)
                    var onSave = impl.rememberedValue()
                    if (saveChanged || onSave == empty) {
                        onSave = ViewModelAction(0, viewModel, AccountViewModel::class.java, "saveUsername",
                            "saveUsername()V", 0, 0, 5)
                        impl.updateRememberedValue(onSave)
                    }
                    // The button is enabled only when the trimmed draft has at least 3 characters,
                    // the username may be changed and no save is running. For example, a draft of
                    // "  ab " trims to 2 characters and keeps the button disabled even when
                    // canChangeUsername() is true.
                    PubButton(buttonLabel, onSave as () -> Unit, null, null, null,
                        (uiState.value as AccountUiState).usernameDraft.trim().length >= 3
                            && (uiState.value as AccountUiState).canChangeUsername()
                            && !(uiState.value as AccountUiState).savingUsername,
                        0L, composer, 0, 92)
                    // An 8 dp box ends the scrolling column, leaving extra room below the button.
                    Box(heightDp(companion, 8f))
                    } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Here first holds the state and second the view model, the reverse of kinds 3 and
                // 7.
                val uiState = first as MutableState<Any?>
                val viewModel = second as CompareViewModel
                val columnScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val companion = Modifier.Companion
                    val boxModifier = paddingDp(companion, 12f)
                    (@Composable { Box(boxModifier, Alignment.TopStart, false) {
                    val searchQuery = (uiState.value as CompareUiState).search
                    val searchChanged = impl.changedInstance(viewModel)
                    var onSearchChange = impl.rememberedValue()
                    if (searchChanged || onSearchChange == empty) {
                        onSearchChange = DispatchingFunction(1, viewModel, CompareViewModel::class.java, "onSearchChange",
                            "onSearchChange(Ljava/lang/String;)V", 0, 0, 16)
                        impl.updateRememberedValue(onSearchChange)
                    }
                    // The search field sits in a 12 dp padded box, shows the search text from
                    // state with a leading search icon, and sends each edit to onSearchChange.
                    PubTextField(searchQuery, onSearchChange as (String) -> Unit, null, "Search casinos",
                        Icons.searchLeadingIcon, false, 0, null, composer, 27648, 228)
                    } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    // The divider is composed on every pass, so it separates the search box from
                    // whichever result branch follows.
                    Widgets.divider(null, composer, 0)
                    // Exactly one of three branches runs. Loading is checked first, so the
                    // placeholders show even if filteredCasinos() already has entries. An empty
                    // filtered result shows a message. Otherwise the list is drawn.
                    if ((uiState.value as CompareUiState).loading) {
                        impl.startReplaceGroup(-613656881)
                        val loadingModifier = paddingDp(companion, 16f)
                        (@Composable { Column(loadingModifier, spacedByDp(8f), startAlignment) {
                        impl.startReplaceGroup(33465196)
                        // Six full-width skeleton boxes, each 48 dp high and 8 dp apart, stand in
                        // for rows. The count is fixed and does not follow the number of casinos.
                        repeat(6) {
                            Widgets.skeletonBox(heightDp(Modifier.Companion.fillMaxWidth(1.0f), 48f), composer, 6)
                        }
                        impl.endReplaceGroup()
                        } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                        impl.endReplaceGroup()
                    } else if ((uiState.value as CompareUiState).filteredCasinos().isEmpty()) {
                        impl.startReplaceGroup(-613648806)
                        TextContent("No casinos match", null, composer, 6)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-613645212)
                        val listModifier = heightDp(companion, 420f)
                        // The list content is rebuilt when the state holder or the view model
                        // changes. changed(uiState) compares the MutableState object and not its
                        // value, so a new search text reuses the same stored lambda.
                        val listInputsChanged = impl.changed(uiState) or impl.changedInstance(viewModel)
                        var listContent = impl.rememberedValue()
                        if (listInputsChanged || listContent == empty) {
                            // The stored content is built from the state holder itself and not
                            // from a copy of its current value.
                            listContent = SwitchLambda2(uiState, 8, viewModel)
                            impl.updateRememberedValue(listContent)
                        }
                        (@Composable { lazyColumnWithDefaults(listModifier, null, null, null, listContent as LazyListScope.() -> Unit, 510) } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                        impl.endReplaceGroup()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 shows a sign-in prompt when ForumUiState has no userId. Otherwise it shows
            // the new-thread form: type, title, casino and body fields, a screening note, an
            // optional status message and the submit button.
            7 -> {
                val viewModel = first as ForumViewModel
                val uiState = second as MutableState<Any?>
                val columnScope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val companion = Modifier.Companion
                    val modifier = paddingDp(companion, 16f).verticalScroll((@Composable { rememberScrollState() } as Function2<Composer, Int, ScrollState>).invoke(composer, 0))
                    val arrangement = spacedByDp(12f)
                    (@Composable { Column(modifier, arrangement, startAlignment) {
                    if ((uiState.value as ForumUiState).userId == null) {
                        impl.startReplaceGroup(-1923919806)
                        textWithDefaults("Sign in to start a thread.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, TextStyleDefaults.captionStyle(), 131070)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1923741060)
                        val fieldArrangement = Arrangement.Top
                        (@Composable { Column(companion, fieldArrangement, startAlignment) {
                        Widgets.uppercaseLabel("Type", null, composer, 6)
                        // The options are mapped from ForumPostType.entries as key and label
                        // pairs, so the row lists every post type in declaration order. The
                        // selection is matched by the key of draftType.
                        val typeOptions = ForumPostType.entries.map { type -> Pair(type.key, type.label) }
                        val selectedKey = (uiState.value as ForumUiState).draftType.key
                        val typeChanged = impl.changedInstance(viewModel)
                        var onTypeSelected = impl.rememberedValue()
                        // Each field has its own remembered callback, tested against the same view
                        // model instance. All remember blocks in this branch run in a fixed order,
                        // which keeps their slots aligned between passes.
                        if (typeChanged || onTypeSelected == empty) {
                            onTypeSelected = SwitchLambda(23, viewModel)
                            impl.updateRememberedValue(onTypeSelected)
                        }
                        PubChoiceRow(typeOptions, selectedKey, onTypeSelected as (String) -> Unit, null, composer, 0)
                        } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                        (@Composable { Column(companion, fieldArrangement, startAlignment) {
                        Widgets.uppercaseLabel("Title", null, composer, 6)
                        val draftTitle = (uiState.value as ForumUiState).draftTitle
                        val titleChanged = impl.changedInstance(viewModel)
                        var onTitleChange = impl.rememberedValue()
                        if (titleChanged || onTitleChange == empty) {
                            onTitleChange = DispatchingFunction(1, viewModel, ForumViewModel::class.java, "onDraftTitleChange",
                                "onDraftTitleChange(Ljava/lang/String;)V", 0, 0, 21)
                            impl.updateRememberedValue(onTitleChange)
                        }
                        // Title edits go to onDraftTitleChange, and the field shows draftTitle
                        // from state.
                        Widgets.outlinedTextField(draftTitle, onTitleChange as (Any?) -> Any?, null, "What is this about?", false, null,
                            composer, 3072, 116)
                        } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                        (@Composable { Column(companion, fieldArrangement, startAlignment) {
                        Widgets.uppercaseLabel("Casino (optional)", null, composer, 6)
                        // The casino field is labelled optional. Whether it may be blank is
                        // decided by canPost(), not here.
                        val draftCasino = (uiState.value as ForumUiState).draftCasino
                        val casinoChanged = impl.changedInstance(viewModel)
                        var onCasinoChange = impl.rememberedValue()
                        if (casinoChanged || onCasinoChange == empty) {
                            onCasinoChange = DispatchingFunction(1, viewModel, ForumViewModel::class.java, "onDraftCasinoChange",
                                "onDraftCasinoChange(Ljava/lang/String;)V", 0, 0, 22)
                            impl.updateRememberedValue(onCasinoChange)
                        }
                        Widgets.outlinedTextField(draftCasino, onCasinoChange as (Any?) -> Any?, null, "e.g. Stake Casino", false, null,
                            composer, 3072, 116)
                        } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                        (@Composable { Column(companion, fieldArrangement, startAlignment) {
                        Widgets.uppercaseLabel("Post", null, composer, 6)
                        val draftBody = (uiState.value as ForumUiState).draftBody
                        val bodyChanged = impl.changedInstance(viewModel)
                        var onBodyChange = impl.rememberedValue()
                        if (bodyChanged || onBodyChange == empty) {
                            onBodyChange = DispatchingFunction(1, viewModel, ForumViewModel::class.java, "onDraftBodyChange",
                                "onDraftBodyChange(Ljava/lang/String;)V", 0, 0, 23)
                            impl.updateRememberedValue(onBodyChange)
                        }
                        // The body text comes from draftBody, and each edit goes to
                        // onDraftBodyChange.
                        Widgets.searchField(draftBody, onBodyChange as (Any?) -> Any?, null,
                            "Say what happened, with dates and amounts where you have them.", 140, composer, 27648)
                        } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                        // Signed-in users always see the screening note as an 11 sp caption placed
                        // above any status message.
                        textWithDefaults("Threads are screened before they publish. A held post stays visible to you and to a moderator.",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            copyTextStyle(TextStyleDefaults.captionStyle(), 0L, packedSp(11), null, null, 0L, packedSp(16), 16646141), 131070)
                        // composerError is shown only when non-null, in the faint caption colour
                        // at 11 sp, between the note and the button.
                        val statusMessage = (uiState.value as ForumUiState).composerError
                        if (statusMessage == null) {
                            impl.startReplaceGroup(-1921819588)
                            impl.endReplaceGroup()
                        } else {
                            impl.startReplaceGroup(-1921819587)
                            val statusStyle = TextStyleDefaults.captionStyle()
                            val statusSize = packedSp(11)
                            textWithDefaults(statusMessage, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                copyTextStyle(statusStyle, TextStyleDefaults.faintText, statusSize, null, null, 0L, 0L, 16777212), 131070)
                            impl.endReplaceGroup()
                        }
                        val buttonLabel =
                            if ((uiState.value as ForumUiState).posting) "POSTING\u2026" else "POST THREAD"
                        val submitChanged = impl.changedInstance(viewModel)
                        var onSubmit = impl.rememberedValue()
                        if (submitChanged || onSubmit == empty) {
                            onSubmit = ViewModelAction(0, viewModel, ForumViewModel::class.java, "submitThread",
                                "submitThread()V", 0, 0, 16)
                            impl.updateRememberedValue(onSubmit)
                        }
                        // The button's enabled state comes only from canPost(). The label change
                        // while posting does not disable it.
                        Widgets.textButton(buttonLabel, onSubmit as () -> Any?, null,
                            (uiState.value as ForumUiState).canPost(), composer, 0)
                        // Closes the signed-in group after the button, so the whole form swaps as
                        // one group when userId changes.
                        impl.endReplaceGroup()
                    }
                    // The 8 dp spacer sits outside the sign-in check, so it ends the column in
                    // both states.
                    Box(heightDp(Modifier.Companion, 8f))
                    } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8 draws one thread as a bordered card: a header with the operator and reply
            // count, the thread text, then every reply held in ThreadUiState.
            8 -> {
                val thread = first as ForumThread
                val uiState = second as MutableState<Any?>
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val companion = Modifier.Companion
                    val outerPadding = 16f
                    // Padding before the border lies outside the outline and padding after it lies
                    // inside. The two 16 dp paddingDp calls space the card from its surroundings.
                    // It is then bordered with a 1 dp onSurfaceSubtle stroke on a mediumPadding
                    // rounded shape, and its content is inset by 20 dp and smallPadding.
                    val modifier = paddingDp(paddingDp(paddingDp(companion, outerPadding, 0.0f), 0.0f, outerPadding, 0.0f, 0.0f).fillMaxWidth(1.0f).border(borderStrokeDp(1f, TextStyleDefaults.onSurfaceSubtle), roundedCornerShapeDp(TextStyleDefaults.mediumPadding)), 20f, TextStyleDefaults.smallPadding)
                    (@Composable { Column(modifier, Arrangement.Top, startAlignment) {
                    // The reply count passed to the header is replies.size from state, not a value
                    // stored on the thread.
                    ThreadHeader(thread, (uiState.value as ThreadUiState).operator,
                        (uiState.value as ThreadUiState).replies.size, composer,
                        0)
                    ParagraphText(thread.content, true, composer, 48)
                    impl.startReplaceGroup(-1436182556)
                    // All replies are composed in one pass inside the card, not lazily. A thread
                    // with many replies composes every one of them. Tapping a reply makes it the
                    // one the reply bar answers (its "Replying to" line).
                    val threadViewModel = viewModel<ThreadViewModel>()
                    // viewModel<ThreadViewModel>() resolves from the nearest ViewModelStoreOwner.
                    // Replies are drawn in list order, and each click handler captures its own
                    // reply and passes it to replyTo.
                    for (reply in (uiState.value as ThreadUiState).replies) {
                        Box(Modifier.clickable { threadViewModel.replyTo(reply as ForumReply) }) {
                        ReplyRow(reply as ForumReply, composer, 0)
                        }
                    }
                    impl.endReplaceGroup()
                    } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 10 and 11 go to the private methods below, which read first and second
            // themselves.
            10 -> renderTaxBreakdown(arg1 as ColumnScope, arg2 as Composer, arg3 as Int)
            11 -> renderNewThreadSheet(arg1 as ColumnScope, arg2 as Composer, arg3 as Int)
            else -> {
                // Any other kind draws a titled card: first is the title text, and second is the
                // content lambda that runs under it.
                val title = first as String
                val content = second as ComposableLambda
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // When the caller left the scope bits of changed unset, they are filled in here: 4
                // if the composer reports the ColumnScope as changed, 2 if not. For example, an
                // incoming 0 with an unchanged scope becomes 2, so changed and 0x13 is 2, not 18,
                // and shouldExecute gets true.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    PubCardTitle(title, null, composer, 0)
                    // Only changed and 0xe is forwarded, so the content gets the scope bits worked
                    // out above but neither the lowest bit nor any higher bits.
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Shows a prompt when there is no EuTaxResult. Otherwise it shows the net win in large text
     * over a YOU KEEP label, a padded divider, the tax amount, the effective rate and, for
     * countries with withholding, a collection note.
     */
    private fun renderTaxBreakdown(scope: ColumnScope, composer: Composer, changed: Int): Any {
        val taxResult = first as EuTaxResult?
        val country = second as EuCountry
        val impl = composer as Composer
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (taxResult == null) {
                impl.startReplaceGroup(1808393501)
                TextContent("Enter your winnings to see what you keep and what is taken.", null, composer, 6)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1808515796)
                // Amounts go through formatMoney and get a euro sign in front, so the shown
                // currency never depends on the country.
                val netWinText = "\u20ac" + formatMoney(taxResult.netWin)
                val netStyle = TextStyleDefaults.sizedStyle(34)
                val accent = TextStyleDefaults.faintText
                (@Composable { textWithDefaults(netWinText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    copyTextStyle(netStyle, accent, 0L, null, null, 0L, 0L, 16777214), 131070) } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                val keepStyle = TextStyleDefaults.labelStyle()
                val companion = Modifier.Companion
                (@Composable { textWithDefaults("YOU KEEP", paddingDp(companion, 0.0f, 6f, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, keepStyle, 131068) } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                val boxModifier = paddingDp(companion, 0.0f, 14f)
                (@Composable { Box(boxModifier, Alignment.TopStart, false) {
                Widgets.divider(null, composer, 0)
                } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
                val taxText = "\u20ac" + formatMoney(taxResult.taxAmount)
                // Tax above zero is shown in PubAlertColor, and zero or less in the faint accent.
                // For example, taxAmount 0.0 is not greater than 0.0 and keeps the accent.
                val taxColor = if (taxResult.taxAmount > 0.0) PubAlertColor else accent
                LabeledValue("Tax", taxText, null, colorOf(taxColor), composer, 6, 4)
                // Locale.US fixes the decimal separator to a point, so an effectiveRate of 12.36
                // prints as "12.4%" even on devices whose locale uses a comma.
                LabeledValue("Effective rate", String.format(Locale.US, "%.1f", taxResult.effectiveRate) + "%", null,
                    null, composer, 6, 12)
                // The collection row appears only for countries with withholding set. The other
                // branch still opens an empty group, so the two cases swap as a single group.
                if (country.withholding) {
                    impl.startReplaceGroup(1809131487)
                    LabeledValue("Collected", "Withheld at source by the operator", null, null, composer, 54, 12)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1809222782)
                    impl.endReplaceGroup()
                }
                // Closes the group opened for a non-null result, after the withholding group
                // inside it has closed.
                impl.endReplaceGroup()
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws a header row with a bold New thread title and a Close action, then a divider, then the
     * content lambda from first in a Column. Second is the callback run when Close is tapped.
     */
    private fun renderNewThreadSheet(scope: ColumnScope, composer: Composer, changed: Int): Any {
        val content = first as ComposableLambda
        val onClose = second as kotlin.jvm.functions.Function0<Any?>
        val impl = composer as Composer
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val companion = Modifier.Companion
            val rowWidth = companion.fillMaxWidth(1.0f)
            val pad = 12f
            val rowModifier = paddingDp(rowWidth, 16f, pad)
            val arrangement = Arrangement.SpaceBetween
            (@Composable { Row(rowModifier, arrangement, Alignment.CenterVertically) {
            val titleSize = packedSp(14)
            val titleWeight = FontWeight.Bold
            // A weight of 1 with fill true gives the title all the width left after Close is
            // measured, so Close stays at the row end and a long title cannot push it out.
            textWithDefaults("New thread", Modifier.weight(1.0f, true), 0L, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0,
                null, 241580)
            val closeSize = packedSp(11)
            val closeColor = TextStyleDefaults.mutedText
            // The padding is chained after clickableWithDefaults, so the 12 dp gap lies inside the
            // tappable area of Close. Close is drawn in the muted colour at 11 sp and in bold.
            textWithDefaults("Close", paddingDp(clickableWithDefaults(15, companion, null, onClose as () -> Unit, false), pad, 0.0f, 0.0f, 0.0f),
                closeColor, closeSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                262056)
            } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
            // The divider sits between the header row and the content column.
            Widgets.divider(null, composer, 0)
            (@Composable { Column(companion, Arrangement.Top, Alignment.Start) {
            // The content lambda is called with ColumnScope.a, not with the scope argument passed to
            // this method.
            content.invoke(this, composer, 6)
            } } as Function2<Composer, Int, Unit>).invoke(composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
