package app.zenrono.ui;

import app.stats.dashboard.AlertsScreenKt;
import app.stats.dashboard.AlertsViewModel;
import androidx.lifecycle.ViewModel;
import casinodetail.CasinoDetailScreenKt;
import app.casino.ui2.CasinoDetailViewModel;
import app.casino.ui.CasinoListKt;
import app.casino.ui.CasinosViewModel;
import app.forum.ui.ForumViewModel;
import app.forum.ui.ForumViewsKt;
import app.forum.ui.ThreadViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.ScrollScope;
import app.zenrono.compose.ScrollingBridge;
import app.zenrono.compose.PrivateAccess;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.Unit;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import app.friends.MemberRowsKt;
import members.MessageState;
import app.onboarding.OnboardingScreens;
import app.zenrono.derived.ComposeHelpers;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Holds three captured values and a kind that picks which screen or action invoke runs. Each
 * branch casts p1 to p3 to its own types.
 */
public final class ComposableLambda implements Function2 {
    public final int kind;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    /**
     * The arguments land swapped: obj goes to p2 and modifier to p1. Branches 2 to 6 depend on
     * this, reading the modifier from this.p1 and the callback or string from this.p2.
     */
    public ComposableLambda(Object obj, Modifier modifier, ViewModel viewModel, int mask, int kind) {
        this.kind = kind;
        this.p2 = obj;
        this.p1 = modifier;
        this.p3 = viewModel;
    }

    public ComposableLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
    }

    public ComposableLambda(Object obj, Object obj2, NestedScrollScope holder, int mask, int kind) {
        this.kind = kind;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Modifier modifier = (Modifier) this.p1;
                TextFieldSelectionManager selectionState = (TextFieldSelectionManager) this.p2;
                Function2 categoryContent = (Function2) this.p3;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                PrivateAccess.call(null, CoreTextFieldKt.class, "CoreTextFieldRootBox", new Class<?>[]{Modifier.class, TextFieldSelectionManager.class, Function2.class, Composer.class, int.class}, modifier, selectionState, categoryContent, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 1: {
                Modifier modifier2 = (Modifier) this.p1;
                MutableState flagState = (MutableState) this.p2;
                Function2 categoryContent2 = (Function2) this.p3;
                Composer composer2 = (Composer) p1;
                int flags = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    boolean local = ComposerKt.isTraceInProgress();
                    Object remembered = composerImpl.rememberedValue();
                    // The EMPTY sentinel means nothing was remembered at this position yet. The
                    // StateUpdater is created once and then reused on later recompositions.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1) coordinates -> PrivateAccess.call(null, AndroidTextContextMenuToolbarProvider_androidKt.class, "ProvidePlatformTextContextMenuToolbar$lambda$5$0$0", new Class<?>[]{MutableState.class, LayoutCoordinates.class}, flagState, coordinates);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier composed = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier2, (Function1) remembered);
                    MeasurePolicy measureRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, composed);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startNode must be matched by endNode(true) below. While inserting, a new
                    // node is created from the factory; otherwise the existing node is reused.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure rule, locals, compound key and modifier are applied after the
                    // node exists and before its content is emitted.
                    ComposeHelpers.set(measureRule, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(currentLocals, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The content runs inside the node, so its children attach to it.
                    categoryContent2.invoke(composer2, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function1 callback = (Function1) this.p2;
                Modifier modifier3 = (Modifier) this.p1;
                AlertsViewModel alertsViewModel = (AlertsViewModel) this.p3;
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                AlertsScreenKt.AlertsScreen(callback, modifier3, alertsViewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Function1 callback2 = (Function1) this.p2;
                Modifier modifier4 = (Modifier) this.p1;
                CasinosViewModel casinosViewModel = (CasinosViewModel) this.p3;
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                CasinoListKt.CasinoList(callback2, modifier4, casinosViewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                String str = (String) this.p2;
                Modifier modifier5 = (Modifier) this.p1;
                CasinoDetailViewModel casinoDetailViewModel = (CasinoDetailViewModel) this.p3;
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                CasinoDetailScreenKt.CasinoDetailScreen(str, modifier5, casinoDetailViewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                Function1 callback3 = (Function1) this.p2;
                Modifier modifier6 = (Modifier) this.p1;
                ForumViewModel forumViewModel = (ForumViewModel) this.p3;
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                ForumViewsKt.ForumScreen(callback3, modifier6, forumViewModel, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                String str2 = (String) this.p2;
                Modifier modifier7 = (Modifier) this.p1;
                ThreadViewModel threadViewModel = (ThreadViewModel) this.p3;
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                ForumViewsKt.ThreadScreen(str2, modifier7, threadViewModel, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                Function2 callback4 = (Function2) this.p2;
                Modifier modifier8 = (Modifier) this.p1;
                MessageState messageState = (MessageState) this.p3;
                Composer composer8 = (Composer) p1;
                ((Number) p2).intValue();
                MemberRowsKt.MemberRows(callback4, modifier8, messageState, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                FloatRef floatHolder = (FloatRef) this.p1;
                ScrollingLogic draggableState = (ScrollingLogic) this.p2;
                NestedScrollScope dragControllerHolder = (NestedScrollScope) this.p3;
                float floatValue = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // floatHolder.value is the total already delivered, so only the difference is
                // dispatched. With a total of 10 and a new value of 15, 5 is sent. If 3 of it is
                // consumed, the total becomes 13, and the next call asks again for what is left.
                long offset = ScrollingBridge.scrollingToOffset(draggableState, draggableState.reverseIfNeeded(floatValue - floatHolder.element));
                ScrollingLogic target = (ScrollingLogic) PrivateAccess.get(dragControllerHolder, dragControllerHolder.getClass(), "this$0");
                // Only the distance actually consumed is added to the running total.
                float consumed = draggableState.reverseIfNeeded(ScrollingBridge.scrollingToFloat(draggableState, (Long) PrivateAccess.call(target, ScrollingLogic.class, "performScroll-3eAAhYA", new Class<?>[]{ScrollScope.class, long.class, int.class}, PrivateAccess.get(target, ScrollingLogic.class, "outerStateScope"), offset, 1)));
                floatHolder.element += consumed;
                return unit;
            }
            // Every kind other than 0 to 8 ends here and expects two Strings and a Function0.
            default: {
                String str3 = (String) this.p1;
                String str4 = (String) this.p2;
                Function0 callback5 = (Function0) this.p3;
                Composer composer9 = (Composer) p1;
                ((Number) p2).intValue();
                OnboardingScreens.OnboardingStep(str3, str4, callback5, composer9, RecomposeScopeImplKt.updateChangedFlags(433));
                return unit;
            }
        }
    }
}
