/*
 * Renders the forum screens with Jetpack Compose: a paged thread list with a post composer sheet,
 * and a thread detail screen with header, replies and a reply bar. ForumThreadList and
 * ThreadDetailScreen resolve their view model from the current ViewModelStoreOwner on a fresh pass
 * and collect its state flow. They remember lazy-list content and rebuild it only when that state,
 * the view model or their inputs change. ThreadRow, ThreadHeader, ReplyRow, OperatorDetails,
 * OperatorInfoField and ParagraphText are leaf composables that compare their arguments through
 * the changed bitmask, skip when nothing changed, and register a lambda that re-invokes them with
 * the same arguments. User actions reach the view model through remembered callbacks keyed on the
 * view-model instance.
 */
package app.forum.ui;

import app.zenrono.derived.ComposeHelpers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.zenrono.data.ForumOperator;
import app.zenrono.data.ForumPostType;
import app.zenrono.data.ForumReply;
import app.zenrono.data.ForumThread;

import java.util.List;

import app.bonus.scorer.MultiActionCallback;

import kotlin.collections.CollectionsKt;

import app.ui2.Widgets;



import app.updater.UpdateSuspendTask;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import util.TimeFormat;

import icons.ForumIcons;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.zenrono.ui.ComposableLambda;
import app.zenrono.ui.DispatchingFunction;
import app.zenrono.ui.SwitchLambda2;
import app.zenrono.ui.DispatchingFunction;
import app.zenrono.ui.ScreenLambda2;
import app.zenrono.ui.SectionItemContent;
import lambdas.ThreadListContent;






import app.ui.ViewModelAction;

import rowlambdas.ThreadRowLambda;



import kotlin.text.StringsKt;



import app.theme.TextStyleDefaults;



import kotlin.reflect.KFunction;


import androidx.lifecycle.viewmodel.CreationExtras;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.FoundationLazy;
import app.zenrono.compose.MaterialComponents;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/**
 * Holds the forum composables as static functions plus four shared lambda singletons; the class is
 * abstract, so it cannot be instantiated, and every member is static.
 */
public abstract class ForumViewsKt {
    /**
     * Four composable lambdas built once in the static initializer and shared by every
     * composition; each carries a fixed group key so the runtime can match it across
     * recompositions.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambdaOne;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambdaTwo;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambdaThree;
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambdaFour;

    /**
     * Draws one tappable thread entry: a full-width clickable column holding a padded row with a
     * weighted text column (title, then an uppercase metadata line), followed by a 1-unit divider
     * unless isLast is true.
     */
    public static final void ThreadRow(ForumThread thread, boolean isLast, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens a restart group under a fixed key; endRestartGroup at the bottom closes it on
        // every path, skipped or not, which keeps the composer's slot table balanced.
        impl.startRestartGroup(538848129);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1: thread at 0x6 (0x8 selects
        // instance comparison), isLast at 0x30 and onClick at 0x180. When the caller left a slot
        // at zero, the composer compares the argument with its last value and records 4 for
        // different or 2 for same, shifted into that slot.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(thread) : impl.changedInstance(thread)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(isLast) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and every slot reads same: 2 | 16 | 128 =
        // 146 = 0x92, so (dirty & 0x93) == 146. If isLast flipped, its slot becomes 32, the masked
        // value is 0xA2, and the row is recomposed.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The clickable sits on the full-width outer column, so taps anywhere in the row,
            // including its padding and the divider inside it, reach onClick.
            Modifier clickableModifier = FoundationDp.clickableWithDefaults(15, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, onClick, false);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            // Node emission, repeated for every layout in this file: capture the composite key
            // hash and current composition locals, materialize the modifier, then create a new
            // layout node while inserting or reuse the existing one, and push measure policy,
            // locals, key hash and modifier onto it. Each startReusableNode is matched by one
            // endNode later.
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnPolicy, impl, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, impl, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(keyHashValue, impl, setKeyHash);
            Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(impl, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, impl, setModifier);
            // Inner row: full width, padded by 14, and the same value of 14 reused as spacing
            // between its top-aligned children.
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float spacing = 14;
            Modifier rowModifier = FoundationDp.paddingDp(fillWidth, 0.0F, spacing);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(spacing), Alignment.Companion.getTop(), impl, 6);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(rowPolicy, impl, setMeasurePolicy);
            ComposeHelpers.set(rowLocalMap, impl, setLocals);
            aa.Outlines.setKeyHashAndReconcile(rowKeyHash, impl, setKeyHash, impl, applyDeferred);
            ComposeHelpers.set(rowMaterialized, impl, setModifier);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the text column all the row width left after its
            // siblings, so a long title stays inside the row instead of widening it.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            int textKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(impl, weight);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(textPolicy, impl, setMeasurePolicy);
            ComposeHelpers.set(textLocalMap, impl, setLocals);
            aa.Outlines.setKeyHashAndReconcile(textKeyHash, impl, setKeyHash, impl, applyDeferred);
            ComposeHelpers.set(textMaterialized, impl, setModifier);
            String title = thread.getTitle();
            // A null title falls back to the literal "Thread", so the row never renders an empty
            // heading.
            String titleText = title == null ? "Thread" : title;
            TextStyle titleStyle = TextStyleDefaults.titleStyle();
            TextOverflow.Companion.getClass();
            MaterialText.textWithDefaults(titleText, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, titleStyle, 110590, impl, 0, 0);
            // Metadata parts are collected in display order; the pinned flag, casino name and
            // relative date are added only when present and non-blank, while the post-type label
            // and reply count are always added.
            List meta = CollectionsKt.createListBuilder();
            if (thread.isPinned()) {
                meta.add("Pinned");
            }
            String casinoName = thread.getCasinoName();
            // A blank casino name is handled like null, so a whitespace-only value adds no empty
            // segment between separators.
            if (casinoName != null) {
                if (StringsKt.isBlank(casinoName)) {
                    casinoName = null;
                }
                if (casinoName != null) {
                    meta.add(casinoName);
                }
            }
            meta.add(ForumPostType.Companion.labelFor(thread.getPostType()));
            // Singular only for exactly one: 0 gives "0 replies", 1 gives "1 reply", 2 gives "2
            // replies".
            meta.add(thread.getReplies() + " " + (thread.getReplies() == 1 ? "reply" : "replies"));
            String formatDate = TimeFormat.formatRelativeTime(thread.getCreatedDate());
            // A blank relative time is dropped, so the joined line gets no trailing separator
            // after the reply count.
            if (StringsKt.isBlank(formatDate)) {
                formatDate = null;
            }
            if (formatDate != null) {
                meta.add(formatDate);
            }
            // Joins with a middle-dot separator; limit -1 means no truncation, and Locale.ROOT
            // makes the uppercasing independent of the device locale. Example: pinned, casino
            // "Nova", type label "Review", 3 replies and date "2h ago" give "PINNED · NOVA ·
            // REVIEW · 3 REPLIES · 2H AGO".
            String uppercase = kotlin.collections.CollectionsKt.joinToString(CollectionsKt.build(meta), " \u00b7 ", "", "", -1, "...", null).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
            TextStyle chipStyle = TextStyleDefaults.captionStyle();
            // The caption sits directly below the title in the weighted column, offset by 5
            // through its own padding.
            MaterialText.textWithDefaults(uppercase, FoundationDp.paddingDp(modifierCompanion, 0.0F, 5, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, chipStyle, 131068, impl, 0, 0);
            // These two endNode calls close the weighted text column and then the inner row; the
            // outer column stays open so the divider lands inside it.
            impl.endNode();
            impl.endNode();
            // Both branches open a replace group with distinct keys, even the empty one, so
            // flipping isLast swaps group identity cleanly instead of shifting sibling slots. The
            // divider is a 1-unit full-width box in the subtle surface colour.
            if (!isLast) {
                impl.startReplaceGroup(-558663141);
                BoxKt.Box(FoundationDp.backgroundColor(FoundationDp.heightDp(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1), TextStyleDefaults.onSurfaceSubtle, RectangleShapeKt.getRectangleShape()), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-558574729);
                impl.endReplaceGroup();
            }
            // Closes the outer clickable column opened at the start of the body.
            impl.endNode();
        } else {
            // Skipped: the composer keeps this group's previous output untouched.
            impl.skipToGroupEnd();
        }
        // When a scope is returned, it gets a lambda that calls ThreadRow again with the same
        // arguments and the original changed bits, so this row alone can recompose when something
        // it read changes.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThreadRowLambda(thread, isLast, onClick, changed));
        }
    }

    /**
     * Splits text into paragraphs on blank lines and renders each as a body-style text in a
     * full-width column spaced 10 apart. Null input is handled as empty, and when no non-blank
     * paragraph remains nothing is emitted at all.
     */
    public static final void ParagraphText(String str, boolean padTop, Composer composer, int changed) {
        String source = str;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-528652289);
        // padTop is not compared here; its slot bit 0x10 must arrive in the caller's changed
        // value. ReplyRow passes 48 (0x30), so with unchanged text dirty = 0x32, (dirty & 0x13) =
        // 0x12 = 18, and the body is skipped.
        int dirty = (impl.changed(str) ? 4 : 2) | changed;
        ScopeUpdateScope endRestartGroup;
        ForumContentLambda restart;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Null text becomes an empty string, which yields no paragraphs and takes the
            // early-return path below.
            if (str == null) {
                source = "";
            }
            // Paragraphs are separated by blank lines
            Pattern compile = Pattern.compile("\n\\s*\n");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            // With no match the whole text is one part; otherwise each match ends a part and the
            // tail after the last match is added, so k separators give k + 1 parts. Example:
            // "a\n\n  b\n \nc" splits into "a", "  b" and "c", because \s* also absorbs the space
            // on the blank line.
            Matcher matcher = compile.matcher(source);
            Iterable parts;
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(source.toString());
            } else {
                ArrayList<String> arrayList = new ArrayList<>(10);
                int start = 0;
                do {
                    arrayList.add(source.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                arrayList.add(source.subSequence(start, source.length()).toString());
                parts = arrayList;
            }
            // Every part is trimmed, then empty results are dropped. This removes leading and
            // trailing blank blocks: "\n\n\nhi" splits into "" and "hi", and only "hi" survives.
            ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(StringsKt.trim(part).toString());
            }
            ArrayList<String> paragraphs = new ArrayList<>();
            for (String paragraph : trimmed) {
                if (paragraph.length() > 0) {
                    paragraphs.add(paragraph);
                }
            }
            // Nothing to show: the restart group is closed at once and no column node is emitted,
            // so an empty body takes no vertical space. A restart lambda is still registered, so
            // the function runs again if its scope is invalidated.
            if (paragraphs.isEmpty()) {
                boolean emptyMarker = ComposerKt.isTraceInProgress();
                endRestartGroup = impl.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new ForumContentLambda(changed, 1, str, padTop);
                    endRestartGroup.updateScope(restart);
                    return;
                }
                return;
            }
            // The second padding value is 16 only when padTop is true, the last is always 16, and
            // paragraphs are spaced 10 apart.
            Modifier fillMaxSize = FoundationDp.paddingDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, padTop ? (float) 16 : 0, 0.0F, 16);
            Arrangement.HorizontalOrVertical spacedBy = FoundationDp.spacedByDp(10);
            Alignment.Companion.getClass();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), impl, 6);
            boolean columnMarker = ComposerKt.isTraceInProgress();
            int currentCompositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(impl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // Same node sequence as in ThreadRow: measure policy, locals, key hash, then modifier.
            ComposeHelpers.set(columnMeasure, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(currentCompositionLocalMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(currentCompositeKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materializeModifier, impl, ComposeUiNode.Companion.getSetModifier());
            // The paragraph loop sits in its own replace group, so a changing paragraph count adds
            // or removes text children only inside that group.
            impl.startReplaceGroup(1118575492);
            for (String paragraphText : paragraphs) {
                MaterialText.textWithDefaults(paragraphText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, impl, 0, 0);
            }
            impl.endReplaceGroup();
            impl.endNode();
            boolean endMarker = ComposerKt.isTraceInProgress();
        } else {
            // The skipped path falls through to register the same restart lambda as the full path.
            impl.skipToGroupEnd();
        }
        endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new ForumContentLambda(changed, 0, str, padTop);
        endRestartGroup.updateScope(restart);
    }

    /**
     * Shows the forum thread list: a full-screen box on the screen background that hosts a lazy
     * column, plus a modal composer sheet while the state's composerOpen flag is set.
     * onThreadClick is captured by the remembered list content.
     */
    public static final void ForumThreadList(Function1 onThreadClick, Modifier modifier, ForumViewModel forumViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onThreadClick, "onThreadClick");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-793599600);
        // 0xb0 fills the modifier and view-model slots with fixed bits; masked by 0x93 they
        // contribute 0x90 = 144, so skipping depends on onThreadClick alone: unchanged gives 2,
        // and 144 + 2 = 146.
        int dirty = changed | (impl.changedInstance(onThreadClick) ? 4 : 2) | 0xb0;
        ForumViewModel forumViewModel2;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            impl.startDefaults();
            int dirtyDefaults;
            Modifier modifier2;
            // Bit 0 of changed with valid defaults marks a forced re-run of a call composed
            // before: the defaults group is skipped and the values passed in are kept. Any other
            // pass resets the modifier to Modifier and resolves the view model below.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                forumViewModel2 = forumViewModel;
                dirtyDefaults = dirty & ~0x380;
                modifier2 = modifier;
            } else {
                modifier2 = Modifier.Companion;
                // Resolves the owner from the composition; a missing owner raises an
                // IllegalStateException instead of silently falling back.
                ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners with a default factory also supply their creation extras, others get
                // empty extras. viewModel() then returns the ForumViewModel already in that store
                // or creates one, so repeated compositions share one instance.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                forumViewModel2 = (ForumViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ForumViewModel.class), viewModelStoreOwner, null, null, extras, impl, 0, 0);
                // Clears the view-model slot bits, because its value came from the defaults block
                // and not from a comparison of the caller's argument.
                dirtyDefaults = dirty & ~0x380;
            }
            impl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // Collecting the state flow makes every read of its value below a recomposition
            // trigger. The page count is the ceiling of total / 25 with a floor of 1: total 0
            // gives (0 + 24) / 25 = 0, raised to 1; 25 gives 49 / 25 = 1; 26 gives 50 / 25 = 2.
            androidx.compose.runtime.State collectAsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(forumViewModel2.state, null, impl, 0, 1);
            // 25 threads per page
            int max = Math.max(1, (int) ((((ForumUiState) collectAsState.getValue()).total + 24L) / 25L));
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The resolved modifier is applied first, then full size, then the screen background.
            Modifier background = FoundationDp.backgroundColor(modifier2.then(fillMaxSize), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(impl, background);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(boxMeasure, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(currentCompositionLocalMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(currentCompositeKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materializeModifier, impl, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion.getClass();
            // The list builder is rebuilt when onThreadClick changed ((dirty & 0xe) == 4) or when
            // the state object, view-model instance or page count changed. Otherwise the
            // remembered builder is reused, so the lazy column does not receive a new content
            // lambda on every recomposition.
            boolean invalid = (dirtyDefaults & 0xe) == 4 | (impl.changed(collectAsState) | impl.changedInstance(forumViewModel2)) | impl.changed(max);
            Object rememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            listContent: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    // The empty sentinel means nothing was remembered yet, as on first
                    // composition, so the builder is created even when nothing is marked invalid.
                    if (rememberedValue != empty) {
                        break listContent;
                    }
                }
                rememberedValue = new ThreadListContent(max, collectAsState, forumViewModel2, onThreadClick);
                impl.updateRememberedValue(rememberedValue);
            }
            Function1 content = (Function1) rememberedValue;
            modifier = modifier2;
            State animatedState = collectAsState;
            // The lazy column gets only fillMaxSize; the resolved modifier already sits on the
            // enclosing box.
            FoundationLazy.lazyColumnWithDefaults(fillMaxSize, null, null, null, content, 510, impl, 0);
            impl.endNode();
            // While the composer is open, a modal sheet is shown over the list. Its dismiss
            // callback calls closeComposer on the view model.
            if (((ForumUiState) animatedState.getValue()).composerOpen) {
                impl.startReplaceGroup(1676468449);
                // The dismiss callback is remembered and recreated only when the view-model
                // instance changes, so the sheet receives the same callback across recompositions.
                boolean viewModelChanged = impl.changedInstance(forumViewModel2);
                Object dismiss = impl.rememberedValue();
                closeComposer: {
                    if (!viewModelChanged) {
                        Composer.Companion.getClass();
                        if (dismiss != empty) {
                            break closeComposer;
                        }
                    }
                    // The reference is built with the view model as its receiver, so invoking it
                    // calls closeComposer on that exact instance.
                    dismiss = new ViewModelAction(0, forumViewModel2, ForumViewModel.class, "closeComposer", "closeComposer()V", 0, 0, 15);
                    impl.updateRememberedValue(dismiss);
                }
                // The sheet body is a remembered composable lambda under a fixed group key; it
                // captures the view model and the collected state, so its content reads current
                // values.
                Widgets.modalSheet((Function0) (KFunction) dismiss, ComposableLambdaKt.rememberComposableLambda(-449340912, true, new ScreenLambda2(forumViewModel2, 7, animatedState), impl, 54), impl, 390);
                impl.endReplaceGroup();
            } else {
                // An empty replace group keeps the group structure aligned while the sheet is
                // closed.
                impl.startReplaceGroup(1679252466);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
            // On a skipped pass the incoming view model is kept, so the restart lambda below
            // re-invokes with it.
            forumViewModel2 = forumViewModel;
        }
        Modifier modifier3 = modifier;
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved view model and modifier rather than the
            // original arguments.
            endRestartGroup.updateScope(new ComposableLambda(onThreadClick, modifier3, forumViewModel2, changed, 5));
        }
    }

    /**
     * Renders a bordered card of three label/value fields for an operator: its score, its name and
     * whether the link is commercial.
     */
    public static final void OperatorDetails(ForumOperator operator, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-282474348);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(operator) : impl.changedInstance(operator)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the operator slot is compared; (dirty & 3) != 2 recomposes unless bit 0 is clear
        // and that slot reads same.
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Card chain: padding, clip to a 12-radius rounded shape, fill with the subtle colour,
            // then a 1-unit border in that same colour. Children are spaced 1 apart and each fills
            // itself with the screen background, so the card colour shows through the gaps as
            // hairline dividers between fields.
            Modifier verticalPadding = FoundationDp.paddingDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 14, 0.0F, 0.0F);
            float radius = 12;
            Modifier clipped = ClipKt.clip(verticalPadding, FoundationDp.roundedCornerShapeDp(radius));
            long borderColor = TextStyleDefaults.onSurfaceSubtle;
            Modifier filled = FoundationDp.backgroundColor(clipped, borderColor, RectangleShapeKt.getRectangleShape());
            float gap = 1;
            Modifier bordered = BorderKt.border(filled, FoundationDp.borderStrokeDp(gap, borderColor), FoundationDp.roundedCornerShapeDp(radius));
            Arrangement.HorizontalOrVertical spacedBy = FoundationDp.spacedByDp(gap);
            Alignment.Companion.getClass();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), impl, 6);
            int currentCompositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(impl, bordered);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(columnMeasure, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(currentCompositionLocalMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(currentCompositeKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materializeModifier, impl, ComposeUiNode.Companion.getSetModifier());
            // A null score shows an em-dash placeholder instead of a number.
            Integer score = operator.getScore();
            String valueOf;
            if (score == null || (valueOf = String.valueOf(score.intValue())) == null) {
                valueOf = "\u2014";
            }
            // The first two fields pass defaults bit 4, so valueSize resolves to null and the
            // plain small-label style. The third passes an explicit size of 13 and changed 432
            // (0x1B0 = 0x30 | 0x180), which marks the label and size slots as static so they are
            // never compared.
            OperatorInfoField(valueOf, "Veltra score", null, impl, 48, 4);
            OperatorInfoField(operator.getName(), "Operator", null, impl, 48, 4);
            // A commercial operator shows "Paid link"; any other shows "None".
            OperatorInfoField(operator.getCommercial() ? "Paid link" : "None", "Our relationship", 13, impl, 432, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiActionCallback(changed, 2, operator));
        }
    }

    /**
     * Draws one reply: a 1-unit divider, then a padded column with an uppercase author-and-time
     * line and the reply body split into paragraphs. A null author reads "MEMBER" and a blank time
     * is dropped, so a null author with time "3d" gives "MEMBER · 3D".
     */
    public static final void ReplyRow(ForumReply reply, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(91218167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? impl.changed(reply) : impl.changedInstance(reply)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            int currentCompositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(impl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnMeasure, impl, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(currentCompositionLocalMap, impl, setLocals);
            Integer keyHashValue = currentCompositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(keyHashValue, impl, setKeyHash);
            Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(impl, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materializeModifier, impl, setModifier);
            // The divider is drawn above each reply, inside the outer column.
            BoxKt.Box(FoundationDp.backgroundColor(FoundationDp.heightDp(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1), TextStyleDefaults.onSurfaceSubtle, RectangleShapeKt.getRectangleShape()), impl, 0);
            Modifier contentPadding = FoundationDp.paddingDp(modifierCompanion, 0.0F, 16, 0.0F, 0.0F);
            MeasurePolicy contentMeasure = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            int contentKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(impl, contentPadding);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(contentMeasure, impl, setMeasurePolicy);
            ComposeHelpers.set(contentLocalMap, impl, setLocals);
            aa.Outlines.setKeyHashAndReconcile(contentKeyHash, impl, setKeyHash, impl, applyDeferred);
            ComposeHelpers.set(contentMaterialized, impl, setModifier);
            String authorName = reply.getAuthorName();
            String author = authorName == null ? "Member" : authorName;
            String formatDate = TimeFormat.formatRelativeTime(reply.getCreatedDate());
            // listOfNotNull drops the time entry when it is blank, so the line never ends in a
            // dangling separator.
            String uppercase = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{author, StringsKt.isBlank(formatDate) ? null : formatDate}), " \u00b7 ", "", "", -1, "...", null).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
            TextStyle replyAuthor = TextStyleDefaults.monoCaptionStyle();
            MaterialText.textWithDefaults(uppercase, FoundationDp.paddingDp(modifierCompanion, 0.0F, 0.0F, 0.0F, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, replyAuthor, 131068, impl, 0, 0);
            // padTop false leaves the extra top padding off, and 48 marks padTop as static so only
            // the content is compared.
            ParagraphText(reply.getContent(), false, impl, 48);
            // Closes the padded content column, then the outer column.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MultiActionCallback(changed, 1, reply));
        }
    }

    /**
     * One card cell: a full-width block on the screen background, padded 12 and 10, showing the
     * value above its uppercased label. When size is null the value uses the small-label style;
     * otherwise that style is copied with the given font size in sp.
     */
    public static final void OperatorInfoField(String value, String label, Integer valueSize, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-675327260);
        int dirty = (impl.changed(value) ? 4 : 2) | changed;
        // Defaults bit 4 means the caller omitted valueSize: its slot is marked static (0x180),
        // and inside the body size is forced to null whatever was passed.
        int sizeDefault = defaults & 4;
        Integer size;
        if (sizeDefault != 0) {
            dirty |= 0x180;
            size = valueSize;
        } else if ((changed & 0x180) == 0) {
            size = valueSize;
            dirty |= impl.changed(valueSize) ? 256 : 128;
        } else {
            size = valueSize;
        }
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            TextStyle valueStyle = null;
            if (sizeDefault != 0) {
                size = null;
            }
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier padded = FoundationDp.paddingDp(FoundationDp.backgroundColor(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape()), 12, 10);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), impl, 0);
            int currentCompositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(impl, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(columnMeasure, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(currentCompositionLocalMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(currentCompositeKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materializeModifier, impl, ComposeUiNode.Companion.getSetModifier());
            // Two consecutive conditional groups: the first builds a resized style only when a
            // size exists, and the second falls back to the plain style when none was built.
            // Distinct keys per branch keep slot positions stable when size appears or disappears.
            if (size == null) {
                impl.startReplaceGroup(142451169);
            } else {
                impl.startReplaceGroup(142451170);
                int intValue = size.intValue();
                valueStyle = UiValues.copyTextStyle(TextStyleDefaults.smallLabelStyle(), 0L, TextUnitKt.getSp(intValue), null, null, 0L, 0L, 16777213);
            }
            impl.endReplaceGroup();
            if (valueStyle == null) {
                impl.startReplaceGroup(1112975832);
                valueStyle = TextStyleDefaults.smallLabelStyle();
            } else {
                impl.startReplaceGroup(1112973538);
            }
            impl.endReplaceGroup();
            MaterialText.textWithDefaults(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, 131070, impl, 0, 0);
            // Uppercasing with Locale.ROOT turns "Our relationship" into "OUR RELATIONSHIP" under
            // any device locale.
            String uppercase = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
            MaterialText.textWithDefaults(uppercase, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.labelStyle(), 131070, impl, 0, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved size and the original defaults mask, so a
            // restart resolves the default again the same way.
            endRestartGroup.updateScope(new ForumScreenLambda(value, label, size, changed, defaults));
        }
    }

    /**
     * Header above the replies: the title in a 24-size style, an uppercase author, time and
     * reply-count line, an operator card when one is linked, and a 1-unit divider. replyCount
     * comes from the caller, not from the thread.
     */
    public static final void ThreadHeader(ForumThread thread, ForumOperator forumOperator, int replyCount, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-779968096);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(thread) : impl.changedInstance(thread)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The operator slot uses bit 0x40 to choose instance comparison, just as thread uses
            // 0x8.
            dirty |= ((changed & 0x40) == 0 ? impl.changed(forumOperator) : impl.changedInstance(forumOperator)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(replyCount) ? 256 : 128;
        }
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), impl, 0);
            int currentCompositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(impl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(columnMeasure, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(currentCompositionLocalMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(currentCompositeKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materializeModifier, impl, ComposeUiNode.Companion.getSetModifier());
            String title = thread.getTitle();
            String titleText = title == null ? "Thread" : title;
            MaterialText.textWithDefaults(titleText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.sizedStyle(24), 131070, impl, 0, 0);
            String authorName = thread.getAuthorName();
            String author = authorName == null ? "Member" : authorName;
            String formatDate = TimeFormat.formatRelativeTime(thread.getCreatedDate());
            // Built like the reply meta line, with the reply count appended. Example: null author,
            // time "1h" and replyCount 1 give "MEMBER · 1H · 1 REPLY".
            String uppercase = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{author, StringsKt.isBlank(formatDate) ? null : formatDate,
                    replyCount + " " + (replyCount == 1 ? "reply" : "replies")}), " \u00b7 ", "", "", -1, "...", null)
                    .toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
            TextStyle threadMeta = TextStyleDefaults.headlineStyle();
            MaterialText.textWithDefaults(uppercase, FoundationDp.paddingDp(modifierCompanion, 0.0F, 10, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, threadMeta, 131068, impl, 0, 0);
            if (forumOperator != null) {
                impl.startReplaceGroup(-535615715);
                // dirty >> 3 & 0xe moves the operator slot (bits 4 to 6) into slot 0 (bits 1 to 3)
                // of the child's changed value. An operator already found unchanged here (16)
                // reaches OperatorDetails as 2, letting it skip without comparing again; $stable
                // adds the type's stability bits.
                OperatorDetails(forumOperator, impl, ForumOperator.$stable | dirty >> 3 & 0xe);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-535570548);
                impl.endReplaceGroup();
            }
            // Padding sits outside the 1-unit height and the background comes last, so only the
            // 1-unit line is coloured while the padding adds clear space around it.
            BoxKt.Box(FoundationDp.backgroundColor(FoundationDp.heightDp(FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 14, 0.0F, 0.0F), 1), TextStyleDefaults.onSurfaceSubtle, RectangleShapeKt.getRectangleShape()), impl, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ForumPanelLambda(thread, forumOperator, replyCount, changed, 0));
        }
    }

    /**
     * Full thread screen: a weighted content area (loading skeleton, not-found message or the
     * thread list) above a bottom reply bar. The bar holds an optional replying-to row, a draft
     * text field, a round send button and an optional error line.
     */
    public static final void ThreadDetailScreen(String threadId, Modifier modifier, ThreadViewModel threadViewModel, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-390359045);
        // Same fixed 0xb0 as ForumThreadList: skipping depends only on threadId being unchanged
        // and bit 0 being clear.
        int dirty = changed | (impl.changed(threadId) ? 4 : 2) | 0xb0;
        Modifier modifier2;
        ThreadViewModel threadViewModel2;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            impl.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                threadViewModel2 = threadViewModel;
                dirtyDefaults = dirty & ~0x380;
                modifier2 = modifier;
            } else {
                modifier2 = Modifier.Companion;
                ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                threadViewModel2 = (ThreadViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ThreadViewModel.class), viewModelStoreOwner, null, null, extras, impl, 0, 0);
                dirtyDefaults = dirty & ~0x380;
            }
            impl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(threadViewModel2.state, null, impl, 0, 1);
            // The load task is rebuilt when threadId changed or the view model is a new instance.
            // LaunchedEffect keyed on threadId cancels the running coroutine and starts the task
            // again whenever the id changes, and leaves it running across ordinary recompositions.
            boolean invalid = (dirtyDefaults & 0xe) == 4 | impl.changedInstance(threadViewModel2);
            Object loadEffect = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            loadThread: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (loadEffect != empty) {
                        break loadThread;
                    }
                }
                loadEffect = new UpdateSuspendTask(threadViewModel2, threadId, null, 7);
                impl.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(threadId, (Function2) loadEffect, impl, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier filled = modifier2.then(fillMaxSize);
            long surface = TextStyleDefaults.screenBackground;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // imePadding comes after the background, so the coloured area fills the screen while
            // the content inside is pushed above the on-screen keyboard.
            Modifier screen = WindowInsetsPadding_androidKt.imePadding(FoundationDp.backgroundColor(filled, surface, rectangle));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            int currentCompositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(impl, screen);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnMeasure, impl, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(currentCompositionLocalMap, impl, setLocals);
            Integer keyHashValue = currentCompositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(keyHashValue, impl, setKeyHash);
            Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(impl, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materializeModifier, impl, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // weight(1, fill = true) inside the column gives the content box all the height the
            // reply bar does not take.
            Modifier contentArea = ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, contentArea);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(boxMeasure, impl, setMeasurePolicy);
            ComposeHelpers.set(boxLocalMap, impl, setLocals);
            aa.Outlines.setKeyHashAndReconcile(boxKeyHash, impl, setKeyHash, impl, applyDeferred);
            ComposeHelpers.set(boxMaterialized, impl, setModifier);
            // Exactly one of three branches fills the content box, each in its own replace group:
            // loading shows skeleton boxes, a finished load without a thread shows a not-found
            // message, and otherwise the thread's lazy list is shown.
            if (((ThreadUiState) state.getValue()).loading) {
                impl.startReplaceGroup(-1986608056);
                Modifier padded = FoundationDp.paddingDp(modifierCompanion, 20);
                MeasurePolicy skeletonMeasure = ColumnKt.columnMeasurePolicy(FoundationDp.spacedByDp(12), start, impl, 6);
                int skeletonKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap skeletonLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier skeletonMaterialized = ComposedModifierKt.materializeModifier(impl, padded);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeHelpers.set(skeletonMeasure, impl, setMeasurePolicy);
                ComposeHelpers.set(skeletonLocalMap, impl, setLocals);
                aa.Outlines.setKeyHashAndReconcile(skeletonKeyHash, impl, setKeyHash, impl, applyDeferred);
                ComposeHelpers.set(skeletonMaterialized, impl, setModifier);
                impl.startReplaceGroup(-935075420);
                for (int index = 0; index < 5; index++) {
                    // Five skeleton boxes of height 72, spaced 12 apart by the column policy.
                    Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 72), impl, 6);
                }
                aa.Outlines.endGroups(impl, false, true, false);
            } else if (((ThreadUiState) state.getValue()).thread == null) {
                impl.startReplaceGroup(-1986599858);
                Modifier padded = FoundationDp.paddingDp(modifierCompanion, 20);
                MeasurePolicy missingMeasure = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
                int missingKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap missingLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier missingMaterialized = ComposedModifierKt.materializeModifier(impl, padded);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeHelpers.set(missingMeasure, impl, setMeasurePolicy);
                ComposeHelpers.set(missingLocalMap, impl, setLocals);
                aa.Outlines.setKeyHashAndReconcile(missingKeyHash, impl, setKeyHash, impl, applyDeferred);
                ComposeHelpers.set(missingMaterialized, impl, setModifier);
                // The heading uses a 38-size style and the message below it the subtitle style.
                MaterialText.textWithDefaults("Thread not found", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.sizedStyle(38), 131070, impl, 0, 0);
                String errorMessage = ((ThreadUiState) state.getValue()).error;
                // A specific error from the state replaces the generic removal hint when present.
                String message = errorMessage == null ? "It may have been removed, or held for review." : errorMessage;
                TextStyle secondary = TextStyleDefaults.subtitleStyle();
                MaterialText.textWithDefaults(message, FoundationDp.paddingDp(modifierCompanion, 0.0F, 12, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondary, 131068, impl, 0, 0);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1454602371);
                ForumThread thread = ((ThreadUiState) state.getValue()).thread;
                Intrinsics.checkNotNull(thread);
                modifierCompanion.then(fillMaxSize);
                // The list builder is remembered per thread instance and state object; a new
                // thread value rebuilds it, while recompositions that keep the same objects reuse
                // it.
                boolean contentInvalid = impl.changedInstance(thread) | impl.changed(state);
                Object threadContent = impl.rememberedValue();
                listContent: {
                    if (!contentInvalid) {
                        Composer.Companion.getClass();
                        if (threadContent != empty) {
                            break listContent;
                        }
                    }
                    threadContent = new SwitchLambda2(thread, 10, state);
                    impl.updateRememberedValue(threadContent);
                }
                FoundationLazy.lazyColumnWithDefaults(fillMaxSize, null, null, null, (Function1) threadContent, 510, impl, 0);
                impl.endReplaceGroup();
            }
            // Closes the weighted content box; the divider and reply bar follow it in the outer
            // column.
            impl.endNode();
            Modifier.Companion barCompanion = Modifier.Companion;
            BoxKt.Box(FoundationDp.backgroundColor(FoundationDp.heightDp(SizeKt.fillMaxWidth(barCompanion, 1.0F), 1), TextStyleDefaults.onSurfaceSubtle, rectangle), impl, 0);
            Modifier bar = FoundationDp.paddingDp(FoundationDp.backgroundColor(barCompanion, TextStyleDefaults.screenBackground, rectangle), 12);
            Arrangement.Vertical barTop = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy barMeasure = ColumnKt.columnMeasurePolicy(barTop, start, impl, 0);
            boolean barMarker = ComposerKt.isTraceInProgress();
            int barKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap barLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier(impl, bar);
            ComposeUiNode.Companion.getClass();
            Function0 barConstructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(barConstructor);
            } else {
                impl.useNode();
            }
            Function2 barSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(barMeasure, impl, barSetMeasurePolicy);
            Function2 barSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(barLocalMap, impl, barSetLocals);
            Integer barKeyHashValue = barKeyHash;
            Function2 barSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(barKeyHashValue, impl, barSetKeyHash);
            Function1 barApplyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(impl, barApplyDeferred);
            Function2 barSetModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(barMaterialized, impl, barSetModifier);
            // When a reply target is set, a row shows "REPLYING TO" plus the author uppercased
            // with Locale.ROOT and a close icon; a null author reads "A MEMBER".
            ForumReply replyTarget = ((ThreadUiState) state.getValue()).replyingTo;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            if (replyTarget == null) {
                impl.startReplaceGroup(348418047);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(348418048);
                Modifier replyRow = FoundationDp.paddingDp(SizeKt.fillMaxWidth(barCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 8);
                MeasurePolicy replyMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
                int replyKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap replyLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier replyMaterialized = ComposedModifierKt.materializeModifier(impl, replyRow);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(barConstructor);
                } else {
                    impl.useNode();
                }
                ComposeHelpers.set(replyMeasure, impl, barSetMeasurePolicy);
                ComposeHelpers.set(replyLocalMap, impl, barSetLocals);
                aa.Outlines.setKeyHashAndReconcile(replyKeyHash, impl, barSetKeyHash, impl, barApplyDeferred);
                ComposeHelpers.set(replyMaterialized, impl, barSetModifier);
                String authorName = replyTarget.getAuthorName();
                String author = (authorName == null ? "A MEMBER" : authorName).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(author, "toUpperCase(...)");
                String replyingTo = "REPLYING TO ".concat(author);
                TextStyle replyStyle = UiValues.copyTextStyle(TextStyleDefaults.monoCaptionStyle(), TextStyleDefaults.faintText, 0L, null, null, 0L, 0L, 16777214);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 gives the label the remaining width, which pushes the 14-unit close
                // icon to the end of the row.
                MaterialText.textWithDefaults(replyingTo, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, replyStyle, 131068, impl, 0, 0);
                ImageVector closeIcon = ForumIcons.close();
                long mutedColor = TextStyleDefaults.mutedText;
                Modifier iconSize = FoundationDp.sizeDp(barCompanion, 14);
                // Cancel and send both use ThreadActionLambda with different case numbers; each is
                // remembered and recreated only when the view-model instance changes.
                boolean viewModelChanged = impl.changedInstance(threadViewModel2);
                Object cancelReply = impl.rememberedValue();
                cancel: {
                    if (!viewModelChanged) {
                        Composer.Companion.getClass();
                        if (cancelReply != empty) {
                            break cancel;
                        }
                    }
                    cancelReply = new ThreadActionLambda(threadViewModel2, 0);
                    impl.updateRememberedValue(cancelReply);
                }
                // The close icon is tappable through the clickable modifier, and "Cancel reply" is
                // its content description for accessibility services.
                MaterialComponents.iconTinted(closeIcon, "Cancel reply", FoundationDp.clickableWithDefaults(15, iconSize, null, (Function0) cancelReply, false), mutedColor, impl, 0);
                impl.endNode();
                impl.endReplaceGroup();
            }
            MeasurePolicy inputMeasure = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(8), centerVertically, impl, 54);
            int inputKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap inputLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier inputMaterialized = ComposedModifierKt.materializeModifier(impl, barCompanion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(barConstructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(inputMeasure, impl, barSetMeasurePolicy);
            ComposeHelpers.set(inputLocalMap, impl, barSetLocals);
            aa.Outlines.setKeyHashAndReconcile(inputKeyHash, impl, barSetKeyHash, impl, barApplyDeferred);
            ComposeHelpers.set(inputMaterialized, impl, barSetModifier);
            String draft = ((ThreadUiState) state.getValue()).draft;
            boolean draftViewModelChanged = impl.changedInstance(threadViewModel2);
            Object draftChange = impl.rememberedValue();
            onDraftChange: {
                if (!draftViewModelChanged) {
                    Composer.Companion.getClass();
                    if (draftChange != empty) {
                        break onDraftChange;
                    }
                }
                // onDraftChange is bound as a function reference, so each keystroke goes to the
                // view model. The field shows state.draft, so typed text appears only once the
                // state flow emits it back.
                DispatchingFunction reference = new DispatchingFunction(1, threadViewModel2, ThreadViewModel.class, "onDraftChange", "onDraftChange(Ljava/lang/String;)V", 0, 0, 24);
                impl.updateRememberedValue(reference);
                draftChange = reference;
            }
            KFunction draftCallback = (KFunction) draftChange;
            // A null userId shows "Sign in to reply"; any other value shows "Write a reply".
            String placeholder = ((ThreadUiState) state.getValue()).userId == null ? "Sign in to reply" : "Write a reply";
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement inputWeight = new LayoutWeightElement(1.0F, true);
            Widgets.outlinedTextField(draft, (Function1) draftCallback, inputWeight, placeholder, false, null, impl, 0, 112);
            // A corner radius of 999 on a 40-unit box exceeds half its side and is clamped, so the
            // button is a circle. canSend drives three things together: fill colour, click
            // enablement and icon tint; when it is false the click is disabled and sendReply is
            // not invoked.
            Modifier sendBackground = FoundationDp.backgroundColor(ClipKt.clip(FoundationDp.sizeDp(barCompanion, 40), FoundationDp.roundedCornerShapeDp(999)), ((ThreadUiState) state.getValue()).canSend() ? TextStyleDefaults.accent : TextStyleDefaults.mutedFill, rectangle);
            boolean canSend = ((ThreadUiState) state.getValue()).canSend();
            boolean sendViewModelChanged = impl.changedInstance(threadViewModel2);
            Object sendReply = impl.rememberedValue();
            send: {
                if (!sendViewModelChanged) {
                    Composer.Companion.getClass();
                    if (sendReply != empty) {
                        break send;
                    }
                }
                sendReply = new ThreadActionLambda(threadViewModel2, 1);
                impl.updateRememberedValue(sendReply);
            }
            Modifier sendButton = FoundationDp.clickableWithDefaults(14, sendBackground, null, (Function0) sendReply, canSend);
            MeasurePolicy sendMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int sendKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap sendLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier sendMaterialized = ComposedModifierKt.materializeModifier(impl, sendButton);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(barConstructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(sendMeasure, impl, barSetMeasurePolicy);
            ComposeHelpers.set(sendLocalMap, impl, barSetLocals);
            aa.Outlines.setKeyHashAndReconcile(sendKeyHash, impl, barSetKeyHash, impl, barApplyDeferred);
            ComposeHelpers.set(sendMaterialized, impl, barSetModifier);
            ImageVector sendIcon = ForumIcons.send();
            long tint = ((ThreadUiState) state.getValue()).canSend() ? TextStyleDefaults.whiteText : TextStyleDefaults.mutedText;
            // The icon is fixed at 17 units and centred in the 40-unit circle by the
            // center-aligned box policy.
            MaterialComponents.iconTinted(sendIcon, "Send reply", FoundationDp.sizeDp(barCompanion, 17), tint, impl, 0);
            impl.endNode();
            impl.endNode();
            // A non-null replyError adds an 11 sp caption below the input row; null leaves only an
            // empty group.
            String statusMessage = ((ThreadUiState) state.getValue()).replyError;
            if (statusMessage == null) {
                impl.startReplaceGroup(350415687);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(350415688);
                TextStyle caption = TextStyleDefaults.captionStyle();
                long fontSize = TextUnitKt.getSp(11);
                TextStyle statusStyle = UiValues.copyTextStyle(caption, TextStyleDefaults.faintText, fontSize, null, null, 0L, 0L, 16777212);
                MaterialText.textWithDefaults(statusMessage, FoundationDp.paddingDp(barCompanion, 0.0F, 6, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, 131068, impl, 0, 0);
                impl.endReplaceGroup();
            }
            // Closes the bar column, then the screen column.
            impl.endNode();
            impl.endNode();
        } else {
            // A skipped pass keeps the incoming modifier and view model for the restart lambda.
            impl.skipToGroupEnd();
            modifier2 = modifier;
            threadViewModel2 = threadViewModel;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableLambda(threadId, modifier2, threadViewModel2, changed, 6));
        }
    }

    static {
        // Each shared lambda wraps a SectionItemContent selected by its case number and is created
        // untracked, so one instance serves every composition.
        SectionItemContent emptyListContent = new SectionItemContent(13);
        composableLambdaOne = new ComposableLambdaImpl(709432811, false, emptyListContent);
        SectionItemContent secondContent = new SectionItemContent(14);
        composableLambdaTwo = new ComposableLambdaImpl(-2003107549, false, secondContent);
        SectionItemContent thirdContent = new SectionItemContent(15);
        composableLambdaThree = new ComposableLambdaImpl(978029861, false, thirdContent);
        SectionItemContent fourthContent = new SectionItemContent(16);
        composableLambdaFour = new ComposableLambdaImpl(2017540102, false, fourthContent);
    }
}
