/*
 * Builds the composable body of each navigation destination and wires every screen's callbacks to
 * the shared NavHostController. Each branch casts its arguments, rejects a null scope or back
 * stack entry, and remembers each callback in the composer's slot table, rebuilding it only on
 * first composition or when the controller changed. The callbacks are NavActions for plain route
 * changes and pops, openDetail references for screens that open a detail by String, and two other
 * wrapper types. One branch instead emits a Column layout node by hand, holding a back bar and a
 * search bar.
 */
package app.navigation;

import app.zenrono.derived.ComposeHelpers;

import account.ui.AccountScreenKt;

import app.zenrono.blockcontrol.BlockScreenKt;

import app.casino.CasinoSectionKt;

import app.casino.ui.CasinoListKt;

import app.forum.ui.ForumViewsKt;

import app.friends.MemberRowsKt;

import app.onboarding.OnboardingScreens;

import app.stats.dashboard.AlertsScreenKt;

import app.zenrono.ui.DispatchLambda;
import app.zenrono.ui.DispatchingFunction;


import components.BackBarKt;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;


import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;


import kotlin.reflect.KFunction;


import kotlin.Unit;

import app.theme.TextStyleDefaults;

import widgets.SearchBar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;

/**
 * Supplies the body of several navigation destinations from one Function4 type, and index picks
 * the screen. The first three arguments are the animation scope, the back stack entry and the
 * composer. The fourth is never read.
 */
public final class NavRouteContent implements Function4 {
    /**
     * Chosen at construction and read only in invoke. Values 0 to 8 each pick a screen, and any
     * other value falls to the default branch.
     */
    public final int index;
    /**
     * Captured by every remembered callback and also used as the key given to changed(), so
     * passing a different controller rebuilds all of the callbacks.
     */
    public final NavHostController navController;

    public NavRouteContent(NavHostController navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // i (1) is the first argument of each DispatchingFunction, and i2 (0) selects NavActions
        // case 0 in the default branch.
        int i = 1;
        int i2 = 0;
        switch (this.index) {
            case 0:
                // Every branch starts with these casts, so an argument of the wrong type throws
                // ClassCastException before any slot is read or written.
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // checkNotNullParameter throws when a value is null, naming the Kotlin receiver or
                // parameter given as the second argument.
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                boolean compositionKey = ComposerKt.isTraceInProgress();
                // The cast to ComposerImpl gives access to changed, nextSlot and updateValue,
                // which the hand-written remember blocks below rely on.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                NavHostController navController = this.navController;
                // Remembered callbacks are recreated only when the controller changes
                boolean changed = composerImpl.changed(navController);
                Object nextSlot = composerImpl.nextSlot();
                // Composer.Companion.getEmpty() marks a slot never written, as on first composition. So the
                // callback is also built then, not only when the controller changes.
                if (changed || nextSlot == Composer.Companion.getEmpty()) {
                    // Wraps navController with the openDetail reference described by the name and
                    // JVM signature. The screen calls it as a Function1 with only the String; the
                    // last argument is 1 here, 2 in case 3 and 3 in case 5.
                    nextSlot = new DispatchingFunction(i, navController, AppNavigation.class, "openDetail", "openDetail(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 1, 0, 1);
                    composerImpl.updateValue(nextSlot);
                }
                // The remembered object is cast to KFunction and then to Function1, so it must
                // implement both interfaces or this line throws.
                Function1 callback1 = (Function1) ((KFunction) nextSlot);
                // Each changed and nextSlot pair takes the next slots of this group in turn. The
                // order of remembered callbacks must stay the same on every composition, or a slot
                // written as one type would be read back as another.
                boolean changed2 = composerImpl.changed(navController);
                Object nextSlot2 = composerImpl.nextSlot();
                if (changed2 || nextSlot2 == Composer.Companion.getEmpty()) {
                    // NavActions case 6 navigates to the "casinos" route.
                    nextSlot2 = new NavActions(navController, 6);
                    composerImpl.updateValue(nextSlot2);
                }
                // Hands the section the detail opener and the casinos callback, with the other
                // parameters given as null and 0.
                CasinoSectionKt.casinoSection(callback1, (Function0) nextSlot2, null, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                boolean compositionKey2 = ComposerKt.isTraceInProgress();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                modifierCompanion.then(fillMaxSize);
                // Built from the inside out: fill the whole size, draw the screen background with
                // a rectangle shape, scroll vertically with a remembered ScrollState that starts
                // at 0 and is enabled without reversal, then apply paddingDp with 20 and 0.
                Modifier screenModifier = FoundationDp.paddingDp(ScrollKt.verticalScroll(FoundationDp.backgroundColor(fillMaxSize, TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), 20, 0.0F);
                // Used twice: as the last padding value of the column and as the second padding
                // value before the search bar.
                float spacing = 24;
                Modifier columnModifier = FoundationDp.paddingDp(screenModifier, 0.0F, 12, 0.0F, spacing);
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                Alignment.Companion.getClass();
                // Children are stacked from the top and aligned to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer2, 0);
                // Column layout node emitted inline
                ComposerImpl composerImplColumn = (ComposerImpl) composer2;
                // The composite key is kept as a long; it is hashed down to an int because the
                // node's key setter takes an int.
                int keyHash = Long.hashCode(composerImplColumn.getCompositeKeyHashCode());
                CompositionLocalMap localState = composerImplColumn.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Opens the node's group; endNode at the end of this branch must close it, after
                // all of the children have been emitted.
                composerImplColumn.startReusableNode();
                // getInserting is true while this content is composed for the first time, so a new
                // layout node is created; on recomposition the existing node is reused.
                if (composerImplColumn.getInserting()) {
                    composerImplColumn.createNode(constructor);
                } else {
                    composerImplColumn.useNode();
                }
                // Each ComposeHelpers call passes a value with the ComposeUiNode setter it is
                // meant for, while the node opened above is current.
                ComposeHelpers.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeHelpers.set(localState, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeHelpers.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeHelpers.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeHelpers.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                NavHostController navControllerColumn = this.navController;
                // This callback is remembered inside the column node, so its slot sits in the
                // node's group and not in the destination's group.
                boolean changedColumn = composerImplColumn.changed(navControllerColumn);
                Object nextSlotColumn = composerImplColumn.nextSlot();
                if (changedColumn || nextSlotColumn == Composer.Companion.getEmpty()) {
                    // NavActions case 7 pops the back stack, which gives the back bar its back
                    // behaviour.
                    nextSlotColumn = new NavActions(navControllerColumn, 7);
                    composerImplColumn.updateValue(nextSlotColumn);
                }
                BackBarKt.BackBar(null, (Function0) nextSlotColumn, composer2, 0);
                // The search bar's modifier starts from a plain Modifier and carries only the
                // spacing padding, not the column's background, scroll and padding.
                SearchBar.showSearchBar(FoundationDp.paddingDp(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F), composer2, 6);
                // Closes the node opened by startReusableNode, so the back bar and search bar
                // emitted before this become its children.
                composerImplColumn.endNode();
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedContentScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                boolean compositionKey3 = ComposerKt.isTraceInProgress();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                NavHostController navController2 = this.navController;
                boolean changed3 = composerImpl2.changed(navController2);
                Object nextSlot3 = composerImpl2.nextSlot();
                if (changed3 || nextSlot3 == Composer.Companion.getEmpty()) {
                    // Three callbacks for the account screen, each in its own slot: NavActions
                    // case 1 goes to "home", case 2 to "playcontrols" and case 3 to "signin".
                    nextSlot3 = new NavActions(navController2, 1);
                    composerImpl2.updateValue(nextSlot3);
                }
                Function0 calculationFunction = (Function0) nextSlot3;
                boolean changed4 = composerImpl2.changed(navController2);
                Object nextSlot4 = composerImpl2.nextSlot();
                if (changed4 || nextSlot4 == Composer.Companion.getEmpty()) {
                    nextSlot4 = new NavActions(navController2, 2);
                    composerImpl2.updateValue(nextSlot4);
                }
                Function0 calculationFunction2 = (Function0) nextSlot4;
                boolean changed5 = composerImpl2.changed(navController2);
                Object nextSlot5 = composerImpl2.nextSlot();
                if (changed5 || nextSlot5 == Composer.Companion.getEmpty()) {
                    nextSlot5 = new NavActions(navController2, 3);
                    composerImpl2.updateValue(nextSlot5);
                }
                // The callbacks are passed in the same order their slots were filled; the
                // remaining parameters are given as null and 0.
                AccountScreenKt.AccountScreen(calculationFunction, calculationFunction2, (Function0) nextSlot5, null, null, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedContentScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                boolean compositionKey4 = ComposerKt.isTraceInProgress();
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                NavHostController navController3 = this.navController;
                boolean changed6 = composerImpl3.changed(navController3);
                Object nextSlot6 = composerImpl3.nextSlot();
                if (changed6 || nextSlot6 == Composer.Companion.getEmpty()) {
                    // The same openDetail reference as in case 0, except that the last argument is
                    // 2.
                    nextSlot6 = new DispatchingFunction(i, navController3, AppNavigation.class, "openDetail", "openDetail(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 1, 0, 2);
                    composerImpl3.updateValue(nextSlot6);
                }
                // The list receives the detail opener as its only callback.
                CasinoListKt.CasinoList((Function1) ((KFunction) nextSlot6), null, null, composer4, 0);
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope animatedContentScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedContentScope5, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry5, "it");
                boolean compositionKey5 = ComposerKt.isTraceInProgress();
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                NavHostController navController4 = this.navController;
                boolean changed7 = composerImpl4.changed(navController4);
                Object nextSlot7 = composerImpl4.nextSlot();
                if (changed7 || nextSlot7 == Composer.Companion.getEmpty()) {
                    // NavActions case 5 navigates to "signin".
                    nextSlot7 = new NavActions(navController4, 5);
                    composerImpl4.updateValue(nextSlot7);
                }
                // The play controls screen gets this single callback and null for its other
                // parameter.
                BlockScreenKt.PlayControlsScreen((Function0) nextSlot7, null, composer5, 0);
                return Unit.INSTANCE;
            case 5:
                AnimatedContentScope animatedContentScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedContentScope6, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry6, "it");
                boolean compositionKey6 = ComposerKt.isTraceInProgress();
                ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                NavHostController navController5 = this.navController;
                boolean changed8 = composerImpl5.changed(navController5);
                Object nextSlot8 = composerImpl5.nextSlot();
                if (changed8 || nextSlot8 == Composer.Companion.getEmpty()) {
                    // The same openDetail reference as in case 0, except that the last argument is
                    // 3.
                    nextSlot8 = new DispatchingFunction(i, navController5, AppNavigation.class, "openDetail", "openDetail(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 1, 0, 3);
                    composerImpl5.updateValue(nextSlot8);
                }
                AlertsScreenKt.AlertsScreen((Function1) ((KFunction) nextSlot8), null, null, composer6, 0);
                return Unit.INSTANCE;
            case 6:
                AnimatedContentScope animatedContentScope7 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedContentScope7, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry7, "it");
                boolean compositionKey7 = ComposerKt.isTraceInProgress();
                ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                NavHostController navController6 = this.navController;
                boolean changed9 = composerImpl6.changed(navController6);
                Object nextSlot9 = composerImpl6.nextSlot();
                if (changed9 || nextSlot9 == Composer.Companion.getEmpty()) {
                    // Built from the controller and 2, and handed to the thread list as a
                    // Function1.
                    nextSlot9 = new MemberComposablesKt(navController6, 2);
                    composerImpl6.updateValue(nextSlot9);
                }
                ForumViewsKt.ForumThreadList((Function1) nextSlot9, null, null, composer7, 0);
                return Unit.INSTANCE;
            case 7:
                AnimatedContentScope animatedContentScope8 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry8 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedContentScope8, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry8, "it");
                boolean compositionKey8 = ComposerKt.isTraceInProgress();
                ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                NavHostController navController7 = this.navController;
                boolean changed10 = composerImpl7.changed(navController7);
                Object nextSlot10 = composerImpl7.nextSlot();
                if (changed10 || nextSlot10 == Composer.Companion.getEmpty()) {
                    // Built from 2 and the controller, and cast to Function2, so the message host
                    // calls it with two arguments.
                    nextSlot10 = new DispatchLambda(2, navController7);
                    composerImpl7.updateValue(nextSlot10);
                }
                MemberRowsKt.drawMessageHost((Function2) nextSlot10, null, null, composer8, 0);
                return Unit.INSTANCE;
            case 8:
                AnimatedContentScope animatedContentScope9 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry9 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedContentScope9, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry9, "it");
                boolean compositionKey9 = ComposerKt.isTraceInProgress();
                ComposerImpl composerImpl8 = (ComposerImpl) composer9;
                NavHostController navController8 = this.navController;
                boolean changed11 = composerImpl8.changed(navController8);
                Object nextSlot11 = composerImpl8.nextSlot();
                if (changed11 || nextSlot11 == Composer.Companion.getEmpty()) {
                    // NavActions case 4 navigates to "home" with the options builder made from 25.
                    nextSlot11 = new NavActions(navController8, 4);
                    composerImpl8.updateValue(nextSlot11);
                }
                OnboardingScreens.showOnboardingFlow((Function0) nextSlot11, null, composer9, 0);
                return Unit.INSTANCE;
            // Reached for any index other than 0 to 8. It matches case 8 except that the callback
            // is NavActions case 0, whose options builder is made from 22.
            default:
                AnimatedContentScope animatedContentScope10 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry10 = (NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedContentScope10, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry10, "it");
                boolean compositionKey10 = ComposerKt.isTraceInProgress();
                ComposerImpl composerImpl9 = (ComposerImpl) composer10;
                NavHostController navController9 = this.navController;
                boolean changed12 = composerImpl9.changed(navController9);
                Object nextSlot12 = composerImpl9.nextSlot();
                if (changed12 || nextSlot12 == Composer.Companion.getEmpty()) {
                    nextSlot12 = new NavActions(navController9, i2);
                    composerImpl9.updateValue(nextSlot12);
                }
                // As in case 8, the onboarding flow gets one remembered callback and null for its
                // other parameter.
                OnboardingScreens.showOnboardingFlow((Function0) nextSlot12, null, composer10, 0);
                return Unit.INSTANCE;
        }
    }
}
