/*
 * Builds the session, profile and delete-confirmation content of the account screen from one class
 * whose variant picks the body. Variant 0 and every value outside 0 to 3 are list items. They wrap
 * a card that holds a nested instance with variant 1 (session) or variant 2 (profile). Variant 3
 * lays out the delete sheet itself as a hand-built column node. Each body reads AccountUiState
 * through state on each composition, so labels and enabled flags follow it. Clicks go either to
 * AccountViewModel methods wrapped as function references or to ConfirmDeleteCallback, and the
 * composer's slots keep those callbacks between recompositions.
 */
package account.ui;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.ui.DispatchingFunction;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewModelAction;





import kotlin.Unit;






import app.ui2.WidgetsKt;

import app.theme.TextStyleDefaults;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.zenrono.compose.MaterialText;

public final class AccountScreenLambda implements Function3 {
    public final int variant;
    /**
     * The play-controls row calls this directly. Each ConfirmDeleteCallback built here also
     * captures it as its completion function.
     */
    public final kotlin.jvm.functions.Function0 onPlayControls;
    /**
     * Every branch casts getValue() to AccountUiState, so this state must only ever hold that
     * type.
     */
    public final State state;
    public final AccountViewModel viewModel;

    /**
     * Argument order is view model, callback, state, variant. The item variants pass their own
     * fields through in this order, so nested instances share them.
     */
    public AccountScreenLambda(AccountViewModel accountViewModel, kotlin.jvm.functions.Function0 onPlayControls, State state, int variant) {
        this.variant = variant;
        this.viewModel = accountViewModel;
        this.onPlayControls = onPlayControls;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Composer composer;
        int flags;
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The same skip test is used in every branch here: only flags whose bits 0 and
                    // 4 read as 16 let the composer skip the body.
                    if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals = ComposerKt.isTraceInProgress();
                        // Wraps the session card. The nested variant-1 instance is stored under a
                        // fixed key and run as the CardContainer body.
                        WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(511399179, true, new AccountScreenLambda(this.viewModel, this.onPlayControls, this.state, 1), composer, 54), composerImpl, 48, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScopeInstance columnScope = (ColumnScopeInstance) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals = ComposerKt.isTraceInProgress();
                        WidgetsKt.SectionTitle("Session", null, composerImpl, 6);
                        // The label and the enabled flag both come from signingOut. While a
                        // sign-out runs, the button shows the progress text and is disabled, which
                        // stops a second tap.
                        String signOutLabel = ((AccountUiState) this.state.getValue()).signingOut ? "Signing out…" : "Sign out";
                        // The bitwise | makes both changed calls run every time. Each call
                        // consumes a slot, and short-circuiting with || would shift every later
                        // slot read.
                        boolean changed = composerImpl.changedInstance(this.viewModel) | composerImpl.changed(this.onPlayControls);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            AccountViewModel accountViewModel = this.viewModel;
                            // ConfirmDeleteCallback variant 1 backs the sign-out button and
                            // receives onPlayControls as its completion function.
                            rememberedValue = new ConfirmDeleteCallback(accountViewModel, this.onPlayControls, 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        WidgetsKt.ActionButton(signOutLabel, (kotlin.jvm.functions.Function0) rememberedValue, null, null, null, !((AccountUiState) this.state.getValue()).signingOut, ColorKt.Color(4293534305L), composerImpl, 1572864, 28);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ColumnScopeInstance columnScope2 = (ColumnScopeInstance) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope2, "$this$NkPubCard");
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals2 = ComposerKt.isTraceInProgress();
                        WidgetsKt.SectionTitle("Profile", null, composerImpl2, 6);
                        // A null username is shown as Not set. An empty string is shown unchanged.
                        String username = ((AccountUiState) this.state.getValue()).username;
                        if (username == null) {
                            username = "Not set";
                        }
                        String usernameLabel = username;
                        boolean changed = composerImpl2.changedInstance(this.viewModel);
                        Object rememberedValue2 = composerImpl2.rememberedValue();
                        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // A function reference to openUsernameSheet, stored so the row keeps
                            // the same instance until the view model changes.
                            rememberedValue2 = new ViewModelAction(0, this.viewModel, AccountViewModel.class, "openUsernameSheet", "openUsernameSheet()V", 0, 0, 2);
                            composerImpl2.updateRememberedValue(rememberedValue2);
                        }
                        WidgetsKt.SettingsItem("Forum username", null, usernameLabel, null, true, null, (kotlin.jvm.functions.Function0) ((kotlin.reflect.KFunction) rememberedValue2), composerImpl2, 24582, 42);
                        // Gets onPlayControls as is, with no remember step, because the field
                        // itself is the function the row calls.
                        WidgetsKt.SettingsItem("Play controls", null, "Block gambling sites on this device", null, false, null, this.onPlayControls, composerImpl2, 390, 58);
                        // The subtitle is built from two counters: streakCurrent 3 and
                        // streakLongest 10 give 3 days, longest 10. This row passes null where the
                        // other rows pass a click function.
                        WidgetsKt.SettingsItem("Streak", null, ((AccountUiState) this.state.getValue()).streakCurrent + " days, longest " + ((AccountUiState) this.state.getValue()).streakLongest, null, false, null, null, composerImpl2, 6, 122);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ColumnScopeInstance columnScope3 = (ColumnScopeInstance) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope3, "$this$NkPubSheet");
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals3 = ComposerKt.isTraceInProgress();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Content is padded by 20 dp and scrolls vertically with a scroll state
                        // kept in this composition, so the long text stays reachable inside the
                        // sheet.
                        Modifier modifier = ScrollKt.verticalScroll(FoundationDp.paddingDp(modifierCompanion, 20), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        Arrangement.HorizontalOrVertical arrangement = FoundationDp.spacedByDp(12);
                        Alignment.Companion.getClass();
                        MeasurePolicy measure = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                        // The composite key hash is a long, and Long.hashCode folds it into the
                        // int that the layout node stores.
                        int keyHash = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocals = composerImpl3.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Emits the column node by hand. A new node is created only while the
                        // composer is inserting; otherwise the existing node is reused. This call
                        // must pair with endNode at the end of the branch.
                        composerImpl3.startReusableNode();
                        if (composerImpl3.getInserting()) {
                            composerImpl3.createNode(nodeFactory);
                        } else {
                            composerImpl3.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are written
                        // into the node before its children are composed. The children below
                        // become column items, spaced 12 dp apart and aligned to the start.
                        ComposeHelpers.set(measure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(currentCompositionLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        MaterialText.textWithDefaults("This cannot be undone. Your account, profile, saved casinos, alerts and messages are removed. Reports and forum posts you contributed stay published with your account taken off them.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composer, 0, 0);
                        TextStyle subtitleStyle = TextStyleDefaults.subtitleStyle();
                        long sp = TextUnitKt.getSp(12);
                        // A smaller note at 12 sp, copied from the subtitle style with only the
                        // size changed.
                        MaterialText.textWithDefaults("If a block on gambling sites is running, deletion waits until it ends. Otherwise deleting would be a way around the block.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(subtitleStyle, 0L, sp, null, null, 0L, 0L, 16777213), 131070, composer, 0, 0);
                        MaterialText.textWithDefaults("Type DELETE to confirm", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.captionStyle(), 131070, composer, 0, 0);
                        // The field shows the state's deleteConfirmText, and each edit goes to
                        // onDeleteConfirmChange, so typed text appears only after it passes
                        // through the view model's state.
                        String deleteConfirmText = ((AccountUiState) this.state.getValue()).deleteConfirmText;
                        boolean changed3 = composerImpl3.changedInstance(this.viewModel);
                        Object rememberedValue4 = composerImpl3.rememberedValue();
                        if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                            AccountViewModel accountViewModel3 = this.viewModel;
                            rememberedValue4 = new DispatchingFunction(1, accountViewModel3, AccountViewModel.class, "onDeleteConfirmChange", "onDeleteConfirmChange(Ljava/lang/String;)V", 0, 0, 6);
                            composerImpl3.updateRememberedValue(rememberedValue4);
                        }
                        WidgetsKt.InputField(deleteConfirmText, (kotlin.jvm.functions.Function1) ((kotlin.reflect.KFunction) rememberedValue4), null, "DELETE", null, false, 0, null, composer, 3072, 244);
                        String deleteError = ((AccountUiState) this.state.getValue()).deleteError;
                        // Separate group keys for the null and non-null cases let the composer
                        // tell the two shapes apart. Showing or hiding the error then leaves the
                        // slots that follow in place.
                        if (deleteError == null) {
                            composerImpl3.startReplaceGroup(-1889863798);
                            composerImpl3.endReplaceGroup();
                        } else {
                            composerImpl3.startReplaceGroup(-1889863797);
                            TextStyle subtitleStyle2 = TextStyleDefaults.subtitleStyle();
                            long sp2 = TextUnitKt.getSp(12);
                            // The error text uses the 12 sp subtitle style with the same fixed
                            // color as the action buttons.
                            MaterialText.textWithDefaults(deleteError, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(subtitleStyle2, ColorKt.Color(4293534305L), sp2, null, null, 0L, 0L, 16777212), 131070, composer, 0, 0);
                            composerImpl3.endReplaceGroup();
                        }
                        String deleteLabel = ((AccountUiState) this.state.getValue()).deleting ? "Deleting…" : "Delete my account";
                        boolean changed4 = composerImpl3.changedInstance(this.viewModel) | composerImpl3.changed(this.onPlayControls);
                        Object rememberedValue5 = composerImpl3.rememberedValue();
                        if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                            AccountViewModel accountViewModel4 = this.viewModel;
                            rememberedValue5 = new ConfirmDeleteCallback(accountViewModel4, this.onPlayControls, 0);
                            composerImpl3.updateRememberedValue(rememberedValue5);
                        }
                        kotlin.jvm.functions.Function0 deleteAction = (kotlin.jvm.functions.Function0) rememberedValue5;
                        AccountUiState accountUiState = (AccountUiState) this.state.getValue();
                        // Enabled only when the trimmed input equals DELETE with case kept and no
                        // deletion is running. For example, " DELETE " enables it, but "Delete" or
                        // "DELETE!" does not. ConfirmDeleteCallback checks the same condition
                        // again before acting.
                        WidgetsKt.ActionButton(deleteLabel, deleteAction, null, null, null, kotlin.text.StringsKt.equals(kotlin.text.StringsKt.trim(accountUiState.deleteConfirmText).toString(), "DELETE", false) && !accountUiState.deleting, ColorKt.Color(4293534305L), composer, 1572864, 28);
                        BoxKt.Box(FoundationDp.heightDp(modifierCompanion, 8), composer, 6);
                        // Closes the node opened by startReusableNode. It must stay after the last
                        // child.
                        composerImpl3.endNode();
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope2 = (LazyItemScope) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals4 = ComposerKt.isTraceInProgress();
                        // Every variant not matched above lands here and wraps the profile card,
                        // variant 2, under its own fixed key.
                        WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(-1998164855, true, new AccountScreenLambda(this.viewModel, this.onPlayControls, this.state, 2), composer, 54), composerImpl4, 48, 1);
                    } else {
                        composerImpl4.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
