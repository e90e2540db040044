/*
 * Renders the direct-messages screen with Jetpack Compose by driving ComposerImpl calls directly.
 * MessagesScreen collects the view model's state flow and picks one of three views: a sign-in
 * prompt when there is no user id, the list built by ConversationPlaceholder when no conversation
 * is active, or ConversationContent for the active thread. Each composable opens a restart group,
 * works out per-parameter change bits, skips its body when nothing changed, and registers a
 * restart lambda at the end. Callbacks passed down are kept in composer slots and rebuilt only
 * when their inputs change, so the order of rememberedValue calls within each group must stay
 * fixed.
 */
package app.messages;

import icons.ForumIcons;
import adapters.IndexedLambda;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.reflect.KFunction;
import app.zenrono.ui.SwitchLambda2;
import tasks.TaskCoroutine;
import app.friends.ContentItemRenderer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.ThrowHelper;
import jvm.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import navicons.NavIcons;
import app.zenrono.derived.ComposeHelpers;
import app.theme.TextStyleDefaults;
import app.ui2.WidgetsKt;
import app.ui2.Widgets;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.FoundationLazy;
import app.zenrono.compose.MaterialComponents;
import app.zenrono.compose.MaterialText;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.draw.ClipKt;

public abstract class MessagesKt {
    /**
     * These three static composable lambdas each wrap a ContentItemRenderer with its own index.
     * They are created with tracking off (the false argument), and as static fields they are built
     * once when the class loads.
     */
    public static final ComposableLambda lambda2 = new ComposableLambdaImpl(833622188, false, new ContentItemRenderer(2));
    public static final ComposableLambda lambda3 = new ComposableLambdaImpl(1360368100, false, new ContentItemRenderer(3));
    public static final ComposableLambda lambda4 = new ComposableLambdaImpl(1939134245, false, new ContentItemRenderer(4));

    /**
     * Lays a full-screen background under a lazy column whose item content comes from a
     * SwitchLambda2 over state and vm; MessagesScreen calls it when no conversation is active. The
     * content lambda lives in a composer slot and is rebuilt only when state or vm changes, or on
     * first composition while the slot is still empty.
     */
    public static final void ConversationPlaceholder(final MessagesUiState state, final MessagesViewModel vm, Modifier modifier, Composer composerImpl, final int i) {
        int i2;
        ComposerImpl composerImpl2;
        ComposerImpl r1 = (ComposerImpl) composerImpl;
        r1.startRestartGroup(1032304279);
        // Changed-flags for state, vm and modifier
        if ((i & 6) == 0) {
            // Each parameter owns three bits of i above the force bit: state uses mask 14, vm mask
            // 112 and modifier mask 896. If the low two bits of a slot are zero, the caller did
            // not know, so this method compares the value itself, by instance when the slot's high
            // bit (8 here) marks it unstable. It records 4 for changed or 2 for same.
            i2 = (((i & 8) == 0 ? r1.changed(state) : r1.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Applies the same scheme to vm: 32 means changed, 16 unchanged, and bit 64 asks for
            // an instance comparison.
            i2 |= ((i & 64) == 0 ? r1.changed(vm) : r1.changedInstance(vm)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // modifier is always compared with changed(), so 256 means changed and 128 unchanged.
            i2 |= r1.changed(modifier) ? 256 : 128;
        }
        // Mask 147 keeps the force bit plus the 'same' bit of each slot. The body may be skipped
        // only when the result is exactly 146, for example state 2, vm 16 and modifier 128 with no
        // force bit; skipToGroupEnd then keeps the previous output.
        if (r1.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean locals = ComposerKt.isTraceInProgress();
            Modifier modifierC = FoundationDp.backgroundColor(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());
            // Recomputes the change test from i2: a slot holding 4 or 32 means changed, and an
            // unstable slot falls back to changedInstance. A change in either input forces a new
            // lambda.
            boolean zChangedInstance = ((i2 & 14) == 4 || ((i2 & 8) != 0 && r1.changedInstance(state))) | ((i2 & 112) == 32 || ((i2 & 64) != 0 && r1.changedInstance(vm)));
            Object objRememberedValue = r1.rememberedValue();
            // The slot is empty on first composition, so the lambda is created then even when
            // nothing reports a change.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SwitchLambda2(state, 28, vm);
                r1.updateRememberedValue(objRememberedValue);
            }
            // The three nulls sit where ConversationContent passes its list state, padding and
            // spacing, so those positions are left to the helper.
            FoundationLazy.lazyColumnWithDefaults(modifierC, null, null, null, (Function1) objRememberedValue, 510, r1, 0);
            composerImpl2 = r1;
        } else {
            composerImpl2 = r1;
            composerImpl2.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, a restart lambda carrying the same
        // arguments and the caller's original flags i is registered, so this scope can recompose
        // on its own.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl2.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final Modifier modifier2 = modifier;
            // The trailing 0 sets this apart from the 1 that ConversationContent passes to the
            // same wrapper type.
            recomposeScopeEndRestartGroup.updateScope(new MessagesScreenWrapper(state, vm, modifier2, i, 0));
        }
    }

    /**
     * Entry point of the screen. The flags treat modifier as already settled (6 marks its slot
     * static), so only vm is checked here: 32 for a changed instance, 16 for the same one. State
     * is read through collectAsState, so each new value from vm.state invalidates this scope and
     * reruns the branch choice below.
     */
    public static final void MessagesScreen(Modifier modifier, final MessagesViewModel vm, Composer composerImpl, final int i) {
        ComposerImpl r1 = (ComposerImpl) composerImpl;
        r1.startRestartGroup(-2066773315);
        int i3 = i | 6 | (r1.changedInstance(vm) ? 32 : 16);
        ScopeUpdateScope recomposeScopeEndRestartGroup;
        MessagesScreenHost host;
        // Mask 19 keeps the force bit, modifier's 'same' bit 2 and vm's 'same' bit 16. Because 6
        // is always set, the body can be skipped only when vm is unchanged and the result is 18.
        if (r1.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // startDefaults and endDefaults bracket the default-argument step, so the composer can
            // tell on later passes whether the recorded defaults still hold.
            r1.startDefaults();
            // Only when bit 1 of i is set and defaults are still valid is this step skipped.
            // Otherwise a missing modifier falls back to Modifier.Companion here.
            if ((i & 1) != 0 && !r1.getDefaultsInvalid()) {
                r1.skipToGroupEnd();
            } else {
                modifier = modifier == null ? Modifier.Companion : modifier;
            }
            r1.endDefaults();
            boolean locals = ComposerKt.isTraceInProgress();
            final androidx.compose.runtime.State animatedStateN = androidx.compose.runtime.SnapshotStateKt.collectAsState(vm.state, null, r1, 0, 1);
            // Reading the value inside the restart group subscribes this scope, so each emission
            // of vm.state reruns this check.
            if (((MessagesUiState) animatedStateN.getValue()).userId == null) {
                // Not signed in: show the sign-in prompt
                r1.startReplaceableGroup(1407538566);
                // Applies the same full-size background and rectangle shape that the other two
                // views use.
                Modifier modifierBackground = FoundationDp.backgroundColor(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());
                MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), r1, 0);
                // The composite key hash, current locals, materialized modifier and measure policy
                // are gathered before startNode. createNode runs only while inserting; on
                // recomposition useNode picks up the existing node, and the setters below are
                // applied to whichever node is current.
                int iHashCode = Long.hashCode(r1.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = r1.getCurrentCompositionLocalMap();
                Modifier modifierC = ComposedModifierKt.materializeModifier(r1, modifierBackground);
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                r1.startNode();
                if (r1.getInserting()) {
                    r1.createNode(nodeFactory);
                } else {
                    r1.useNode();
                }
                ComposeHelpers.set(measurePolicyA, r1, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeHelpers.set(locals2, r1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeHelpers.set(iHashCode, r1, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeHelpers.reconcile(r1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeHelpers.set(modifierC, r1, ComposeUiNode.Companion.getSetModifier());
                WidgetsKt.signInPrompt(438, 8, null, "Messages", "Sign in required", "Sign in to read and send direct messages.", r1);
                r1.endNode();
                // endNode closes the column before endReplaceGroup, the reverse of the order in
                // which they were opened.
                r1.endReplaceGroup();
                // The sign-in branch ends the restart group itself and returns, so the shared
                // ending below never runs in this case. Its restart host uses variant 0, while the
                // other path uses 1.
                recomposeScopeEndRestartGroup = r1.endRestartGroup();
                if (recomposeScopeEndRestartGroup != null) {
                    host = new MessagesScreenHost(modifier, vm, i, 0);
                    recomposeScopeEndRestartGroup.updateScope(host);
                    return;
                }
                return;
            }
            // This empty group keeps one group in this position on the signed-in path, so the
            // group layout stays consistent between the two outcomes.
            r1.startReplaceableGroup(1407814373);
            r1.endReplaceGroup();
            // A null activeId shows ConversationPlaceholder, and any non-null id shows
            // ConversationContent. Each sits in its own replaceable group with a distinct key, so
            // switching between them discards the old subtree's slots instead of misreading them.
            if (((MessagesUiState) animatedStateN.getValue()).activeId == null) {
                r1.startReplaceableGroup(-1894248151);
                final Modifier modifier3 = modifier;
                // (i3 & 112) forwards vm's change bits. 448 adds 384, so modifier's slot reads as
                // settled, and 64, so vm is compared by instance. State's slot stays zero, so the
                // callee compares state itself; for example, an unchanged vm gives 16 | 448 = 464.
                ConversationPlaceholder((MessagesUiState) animatedStateN.getValue(), vm, modifier3, r1, (i3 & 112) | 448);
                r1.endReplaceGroup();
            } else {
                r1.startReplaceableGroup(-1894246433);
                ComposerImpl composerImpl2 = r1;
                ConversationContent((MessagesUiState) animatedStateN.getValue(), vm, modifier, composerImpl2, (i3 & 112) | 448);
                composerImpl2.endReplaceGroup();
            }
        } else {
            ComposerImpl composerImpl3 = r1;
            composerImpl3.skipToGroupEnd();
        }
        recomposeScopeEndRestartGroup = r1.endRestartGroup();
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        final Modifier modifier4 = modifier;
        host = new MessagesScreenHost(modifier4, vm, i, 1);
        recomposeScopeEndRestartGroup.updateScope(host);
    }

    /**
     * Builds the open thread: a clickable header row with a back icon and title, a weighted body
     * showing skeleton rows, an empty note or the message list, and a bottom bar with the draft
     * field, send button and optional error text. The list state is remembered here, so scrolling
     * survives recompositions, and it is handed to the launched effect.
     */
    public static final void ConversationContent(final MessagesUiState state, final MessagesViewModel vm, Modifier modifier, Composer composerImpl, final int i) {
        int i2;
        ComposerImpl composerImpl3;
        ComposerImpl r1 = (ComposerImpl) composerImpl;
        r1.startRestartGroup(1006753454);
        // Changed-flags for state, vm and modifier
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? r1.changed(state) : r1.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? r1.changed(vm) : r1.changedInstance(vm)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= r1.changed(modifier) ? 256 : 128;
        }
        int i3 = i2;
        // Uses the same skip rule as ConversationPlaceholder: only 146 under mask 147 lets the
        // body be skipped.
        if (r1.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            boolean localsRoot = ComposerKt.isTraceInProgress();
            // Starts at index 0 and offset 0, so a newly composed thread opens at the top.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, r1, 0, 3);
            // Boxed because LaunchedEffect takes its key as an Object. Only a change in size
            // restarts the effect; a new list of the same size does not.
            Integer messageCount = state.messages.size();
            int i4 = i3 & 14;
            // The effect block is rebuilt when state or listState changes, but LaunchedEffect
            // keeps its running coroutine until the key changes. A rebuilt block therefore only
            // takes over on the next count change.
            boolean zChanged = (i4 == 4 || ((i3 & 8) != 0 && r1.changedInstance(state))) | r1.changed(listState);
            Object objRememberedValue = r1.rememberedValue();
            // Fetched once and compared by reference in each remember check below; it marks a slot
            // that was never written.
            Object empty = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new TaskCoroutine(state, listState, null, 28);
                r1.updateRememberedValue(objRememberedValue);
            }
            // Re-runs whenever the number of messages changes
            EffectsKt.LaunchedEffect(messageCount, (Function2) objRememberedValue, r1, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier modifierSized = modifier.then(fillMaxSize);
            long background = TextStyleDefaults.screenBackground;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // imePadding comes after the background, so the content column shrinks above the
            // on-screen keyboard while the background still covers the full size.
            Modifier modifierH = WindowInsetsPadding_androidKt.imePadding(FoundationDp.backgroundColor(modifierSized, background, rectangle));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, start, r1, 0);
            int iHashCode = Long.hashCode(r1.getCompositeKeyHashCode());
            CompositionLocalMap locals = r1.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(r1, modifierH);
            // The node factory and the setter functions fetched here are reused for every node
            // opened below.
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            r1.startNode();
            if (r1.getInserting()) {
                r1.createNode(nodeFactory);
            } else {
                r1.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnMeasure, r1, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(locals, r1, setLocals);
            Integer keyHash = iHashCode;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(keyHash, r1, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(r1, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(modifierC, r1, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierB = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            int i5 = i3 & 112;
            // Bit 32 means the caller reported vm changed, and bit 64 marks it unstable, which
            // falls back to an instance check. The same test guards each vm callback below.
            boolean zChangedInstance = i5 == 32 || ((i3 & 64) != 0 && r1.changedInstance(vm));
            Object objRememberedValue2 = r1.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == empty) {
                objRememberedValue2 = new MessagesActions(vm, 0);
                r1.updateRememberedValue(objRememberedValue2);
            }
            // The whole full-width header row, not just the icon, receives the click handled by
            // MessagesActions variant 0.
            Modifier modifierClickable = FoundationDp.clickableWithDefaults(15, modifierB, null, (Function0) objRememberedValue2, false);
            float f2 = 12;
            Modifier modifierH2 = FoundationDp.paddingDp(modifierClickable, 16, f2);
            Arrangement.HorizontalOrVertical rowArrangementG = FoundationDp.spacedByDp(6);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasureA = RowKt.rowMeasurePolicy(rowArrangementG, centerVertically, r1, 54);
            int iHashCode2 = Long.hashCode(r1.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = r1.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(r1, modifierH2);
            r1.startNode();
            if (r1.getInserting()) {
                r1.createNode(nodeFactory);
            } else {
                r1.useNode();
            }
            ComposeHelpers.set(rowMeasureA, r1, setMeasurePolicy);
            ComposeHelpers.set(locals2, r1, setLocals);
            aa.Outlines.setKeyHashAndReconcile(iHashCode2, r1, setKeyHash, r1, applyKeyHash);
            ComposeHelpers.set(modifierC2, r1, setModifier);
            ImageVector backIcon = NavIcons.back();
            long j = TextStyleDefaults.mutedText;
            MaterialComponents.iconTinted(backIcon, "All conversations", FoundationDp.sizeDp(modifierCompanion, 18), j, r1, 0);
            String str = state.activeName;
            // A null activeName falls back to "Conversation". Locale.ROOT keeps upper-casing
            // independent of the device language, so "general" always becomes "GENERAL".
            String upperCase = (str == null ? "Conversation" : str).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            TextStyle titleStyle = TextStyleDefaults.titleStyle();
            MaterialText.textWithDefaults(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, 110590, r1, 0, 0);
            r1.endNode();
            Widgets.divider(null, r1, 0);
            // weight 1 with fill true gives this box all the height left after the header,
            // dividers and bottom bar. The list scrolls inside it while the bottom bar stays in
            // place.
            Modifier modifierA = ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicyD = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int iHashCode3 = Long.hashCode(r1.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = r1.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(r1, modifierA);
            r1.startNode();
            if (r1.getInserting()) {
                r1.createNode(nodeFactory);
            } else {
                r1.useNode();
            }
            ComposeHelpers.set(measurePolicyD, r1, setMeasurePolicy);
            ComposeHelpers.set(locals3, r1, setLocals);
            aa.Outlines.setKeyHashAndReconcile(iHashCode3, r1, setKeyHash, r1, applyKeyHash);
            ComposeHelpers.set(modifierC3, r1, setModifier);
            // Loading takes priority: while threadLoading is true the skeletons show even if
            // messages is already non-empty.
            if (state.threadLoading) {
                r1.startReplaceableGroup(-533334018);
                Modifier modifierL = FoundationDp.paddingDp(modifierCompanion, 20);
                MeasurePolicy measurePolicyA2 = ColumnKt.columnMeasurePolicy(FoundationDp.spacedByDp(10), start, r1, 6);
                int iHashCode4 = Long.hashCode(r1.getCompositeKeyHashCode());
                CompositionLocalMap locals4 = r1.getCurrentCompositionLocalMap();
                Modifier modifierC4 = ComposedModifierKt.materializeModifier(r1, modifierL);
                r1.startNode();
                if (r1.getInserting()) {
                    r1.createNode(nodeFactory);
                } else {
                    r1.useNode();
                }
                ComposeHelpers.set(measurePolicyA2, r1, setMeasurePolicy);
                ComposeHelpers.set(locals4, r1, setLocals);
                aa.Outlines.setKeyHashAndReconcile(iHashCode4, r1, setKeyHash, r1, applyKeyHash);
                ComposeHelpers.set(modifierC4, r1, setModifier);
                int i5Loop = 0;
                r1.startReplaceableGroup(-1911889126);
                // Placeholder rows while loading
                while (i5Loop < 5) {
                    // Draws exactly five boxes, each full width and 40 dp high, spaced 10 dp apart
                    // by the column arrangement.
                    Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 40), r1, 6);
                    i5Loop++;
                }
                aa.Outlines.endGroups(r1, false, true, false);
            } else if (state.messages.isEmpty()) {
                r1.startReplaceableGroup(-533325845);
                Modifier modifierL2 = FoundationDp.paddingDp(modifierCompanion, 20);
                MeasurePolicy measurePolicyD2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int iHashCode5 = Long.hashCode(r1.getCompositeKeyHashCode());
                CompositionLocalMap locals5 = r1.getCurrentCompositionLocalMap();
                Modifier modifierC5 = ComposedModifierKt.materializeModifier(r1, modifierL2);
                r1.startNode();
                if (r1.getInserting()) {
                    r1.createNode(nodeFactory);
                } else {
                    r1.useNode();
                }
                ComposeHelpers.set(measurePolicyD2, r1, setMeasurePolicy);
                ComposeHelpers.set(locals5, r1, setLocals);
                aa.Outlines.setKeyHashAndReconcile(iHashCode5, r1, setKeyHash, r1, applyKeyHash);
                ComposeHelpers.set(modifierC5, r1, setModifier);
                WidgetsKt.emptyState("No messages yet. Say something to get started.", null, r1, 6);
                r1.endNode();
                r1.endReplaceGroup();
            } else {
                r1.startReplaceableGroup(646991315);
                float f4 = 20;
                PaddingValues contentPadding = FoundationDp.paddingValuesDp(f4, f4, f4, f4);
                Arrangement.HorizontalOrVertical rowArrangementG10 = FoundationDp.spacedByDp(10);
                // The item lambda captures state, so it is rebuilt whenever state changes.
                boolean z = i4 == 4 || ((i3 & 8) != 0 && r1.changedInstance(state));
                Object objRememberedValue3 = r1.rememberedValue();
                if (z || objRememberedValue3 == empty) {
                    objRememberedValue3 = new IndexedLambda(7, state);
                    r1.updateRememberedValue(objRememberedValue3);
                }
                // Uses fillMaxSize rather than the weighted modifier because the list fills the
                // weighted box. listState ties it to the effect above; padding is 20 dp on every
                // side with 10 dp between items.
                FoundationLazy.lazyColumnWithDefaults(fillMaxSize, listState, contentPadding, rowArrangementG10, (Function1) objRememberedValue3, 488, r1, 0);
                r1.endReplaceGroup();
            }
            r1.endNode();
            Widgets.divider(null, r1, 0);
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            // Reuses f2, the 12 dp value also used for the header's vertical padding.
            Modifier modifierL3 = FoundationDp.paddingDp(modifierCompanion2, f2);
            MeasurePolicy measurePolicyA3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, r1, 0);
            boolean localsRoot2 = ComposerKt.isTraceInProgress();
            int iHashCode6 = Long.hashCode(r1.getCompositeKeyHashCode());
            CompositionLocalMap locals6 = r1.getCurrentCompositionLocalMap();
            Modifier modifierC6 = ComposedModifierKt.materializeModifier(r1, modifierL3);
            r1.startNode();
            if (r1.getInserting()) {
                r1.createNode(nodeFactory);
            } else {
                r1.useNode();
            }
            ComposeHelpers.set(measurePolicyA3, r1, setMeasurePolicy);
            ComposeHelpers.set(locals6, r1, setLocals);
            Integer keyHash6 = iHashCode6;
            ComposeHelpers.set(keyHash6, r1, setKeyHash);
            ComposeHelpers.reconcile(r1, applyKeyHash);
            ComposeHelpers.set(modifierC6, r1, setModifier);
            float f5 = 8;
            MeasurePolicy rowMeasureA2 = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(f5), centerVertically, r1, 54);
            int iHashCode7 = Long.hashCode(r1.getCompositeKeyHashCode());
            CompositionLocalMap locals7 = r1.getCurrentCompositionLocalMap();
            Modifier modifierC7 = ComposedModifierKt.materializeModifier(r1, modifierCompanion2);
            r1.startNode();
            if (r1.getInserting()) {
                r1.createNode(nodeFactory);
            } else {
                r1.useNode();
            }
            ComposeHelpers.set(rowMeasureA2, r1, setMeasurePolicy);
            ComposeHelpers.set(locals7, r1, setLocals);
            aa.Outlines.setKeyHashAndReconcile(iHashCode7, r1, setKeyHash, r1, applyKeyHash);
            ComposeHelpers.set(modifierC7, r1, setModifier);
            String str2 = state.draft;
            boolean zChangedInstance2 = i5 == 32 || ((i3 & 64) != 0 && r1.changedInstance(vm));
            Object objRememberedValue4 = r1.rememberedValue();
            if (zChangedInstance2 || objRememberedValue4 == empty) {
                // Wraps a reference to vm's onDraftChange as a function value, recreated only when
                // vm changes. The input field reports edited text through it.
                objRememberedValue4 = new MessagesEventHandler(1, vm, MessagesViewModel.class, "onDraftChange", "onDraftChange(Ljava/lang/String;)V", 0, 0, 0);
                r1.updateRememberedValue(objRememberedValue4);
            }
            KFunction onDraftChange = (KFunction) objRememberedValue4;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill gives the input field all the row width not taken by the 40 dp
            // send button and the 8 dp gap.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            WidgetsKt.InputField(str2, (Function1) onDraftChange, weight, "Write a message", null, false, 0, null, r1, 3072, 240);
            // Clips to a shape with 999 dp corners, so the 40 dp box is drawn as a circle. The
            // fill is the accent colour only while canSend is true.
            Modifier modifierSend = FoundationDp.backgroundColor(ClipKt.clip(FoundationDp.sizeDp(modifierCompanion2, 40), FoundationDp.roundedCornerShapeDp(999)), state.canSend() ? TextStyleDefaults.accent : TextStyleDefaults.mutedFill, rectangle);
            boolean zB = state.canSend();
            boolean zChangedInstance3 = i5 == 32 || ((i3 & 64) != 0 && r1.changedInstance(vm));
            Object objRememberedValue5 = r1.rememberedValue();
            if (zChangedInstance3 || objRememberedValue5 == empty) {
                objRememberedValue5 = new MessagesActions(vm, 1);
                r1.updateRememberedValue(objRememberedValue5);
            }
            // canSend also sets the click's enabled flag, so the muted button does not call
            // MessagesActions variant 1.
            Modifier modifierSendClickable = FoundationDp.clickableWithDefaults(14, modifierSend, null, (Function0) objRememberedValue5, zB);
            MeasurePolicy measurePolicyD3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iHashCode8 = Long.hashCode(r1.getCompositeKeyHashCode());
            CompositionLocalMap locals8 = r1.getCurrentCompositionLocalMap();
            Modifier modifierC8 = ComposedModifierKt.materializeModifier(r1, modifierSendClickable);
            r1.startNode();
            if (r1.getInserting()) {
                r1.createNode(nodeFactory);
            } else {
                r1.useNode();
            }
            ComposeHelpers.set(measurePolicyD3, r1, setMeasurePolicy);
            ComposeHelpers.set(locals8, r1, setLocals);
            aa.Outlines.setKeyHashAndReconcile(iHashCode8, r1, setKeyHash, r1, applyKeyHash);
            ComposeHelpers.set(modifierC8, r1, setModifier);
            ImageVector sendIcon = ForumIcons.send();
            // Uses a white icon on the accent fill and a muted icon on the muted fill, following
            // the same canSend test.
            long j3 = state.canSend() ? TextStyleDefaults.whiteText : TextStyleDefaults.mutedText;
            Modifier modifierF2 = FoundationDp.sizeDp(modifierCompanion2, 17);
            ComposerImpl composerImpl5 = r1;
            MaterialComponents.iconTinted(sendIcon, "Send", modifierF2, j3, composerImpl5, 0);
            // The first endNode closes the send box and the second closes the input row.
            composerImpl5.endNode();
            composerImpl5.endNode();
            String str3 = state.error;
            composerImpl3 = composerImpl5;
            // The empty group on the no-error path keeps the group count equal to the error
            // branch; the keys differ by one so the two branches are told apart.
            if (str3 == null) {
                composerImpl3.startReplaceableGroup(-1653742091);
                composerImpl3.endReplaceGroup();
            } else {
                composerImpl3.startReplaceableGroup(-1653742090);
                TextStyle bodyStyle = TextStyleDefaults.bodyStyle();
                long fontSize = TextUnitKt.getSp(12);
                // Copies the body style with its own colour and a 12 sp size; the text sits 8 dp
                // below the input row.
                TextStyle errorStyle = UiValues.copyTextStyle(bodyStyle, ColorKt.Color(4293534305L), fontSize, null, null, 0L, 0L, 16777212);
                MaterialText.textWithDefaults(str3, FoundationDp.paddingDp(modifierCompanion2, 0.0f, f5, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, 131068, composerImpl3, 0, 0);
                composerImpl3.endReplaceGroup();
            }
            // The first endNode closes the bottom-bar column and the second closes the screen's
            // outer column.
            composerImpl3.endNode();
            composerImpl3.endNode();
        } else {
            composerImpl3 = r1;
            composerImpl3.skipToGroupEnd();
        }
        // Registers the restart lambda as variant 1 of the same wrapper type that
        // ConversationPlaceholder registers as variant 0, passing the caller's original flags i.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl3.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier;
            recomposeScopeEndRestartGroup.updateScope(new MessagesScreenWrapper(state, vm, modifier3, i, 1));
        }
    }
}
