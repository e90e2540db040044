/*
 * Builds the alerts screen as a composable: it resolves an AlertsViewModel, collects its state,
 * and gives a lazy column a remembered content lambda built from that state and the casino click
 * callback. The three static lambdas are created once when the class loads and do not depend on
 * the screen call. When the restart scope is registered, it captures the modifier and view model
 * resolved on this pass, so later passes reuse them instead of looking them up again.
 */
package app.stats.dashboard;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;




import app.zenrono.ui.SwitchLambda2;
import app.zenrono.ui.SectionItemContent;




import app.theme.TextStyleDefaults;


import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.zenrono.compose.FoundationLazy;

public abstract class AlertsScreenKt {
    public static final ComposableLambda SectionHeaderContent;
    public static final ComposableLambda AlertsListContent;
    public static final ComposableLambda EmptyAlertsContent;

    static {
        // Each SectionItemContent gets its own variant number (4, 5, 6) and is wrapped under its
        // own fixed key, so the runtime can tell the three lambdas apart; false marks them as not
        // tracked.
        SectionItemContent body = new SectionItemContent(4);
        SectionHeaderContent = new ComposableLambdaImpl(26918777, false, body);
        SectionItemContent body2 = new SectionItemContent(5);
        AlertsListContent = new ComposableLambdaImpl(-1545234446, false, body2);
        SectionItemContent body3 = new SectionItemContent(6);
        EmptyAlertsContent = new ComposableLambdaImpl(2045869875, false, body3);
    }

    public static final void AlertsScreen(Function1 onCasinoClick, Modifier modifier, AlertsViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onCasinoClick, "onCasinoClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1822006116);
        // dirty merges the caller's flags with this call's own check: 4 when onCasinoClick is a
        // different instance from last time, 2 when it is the same, plus the fixed 0xb0 bits for
        // the two defaulted parameters.
        int dirty = changed | (composerImpl.changedInstance(onCasinoClick) ? 4 : 2) | 0xb0;
        Modifier currentModifier;
        AlertsViewModel currentViewModel;
        // The body runs unless the masked flags equal 146, which, given the fixed 0xb0 bits, means
        // onCasinoClick was reported unchanged; bit 0 of dirty can still force execution through
        // shouldExecute.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // Passed values are kept only when bit 1 of changed is set and y() is false; otherwise
            // the passed modifier and viewModel are ignored and replaced with Modifier.Companion and a
            // looked-up view model.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
                // Clearing the 0x380 bits drops the view model slot, so later checks see only the
                // callback and modifier flags.
                dirtyDefaults = dirty & ~0x380;
                currentModifier = modifier;
            } else {
                currentModifier = Modifier.Companion;
                // Looks up the nearest ViewModelStoreOwner, and composing outside one is an error
                // rather than a silent default.
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner without default factory extras falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // The lookup is keyed by AlertsViewModel's class, so later passes under the same
                // owner get the same instance and do not start a new load.
                currentViewModel = (AlertsViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AlertsViewModel.class), owner, null, null, extras, composerImpl, 0, 0);
                dirtyDefaults = dirty & ~0x380;
            }
            composerImpl.endDefaults();
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            // Reading uiState in the body subscribes this scope, so each new AlertsUiState the
            // view model emits triggers recomposition.
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(currentViewModel.state, null, composerImpl, 0, 1);
            // The caller's modifier is applied first, then the screen fills all available space
            // and paints the screen background as a rectangle.
            Modifier background = FoundationDp.backgroundColor(currentModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());
            // The content lambda is rebuilt only when the State holder changes or the callback
            // bits equal 4, which means a new onCasinoClick instance; otherwise the remembered one
            // is reused.
            boolean invalid = composerImpl.changed(uiState) | ((dirtyDefaults & 0xe) == 4);
            Object content = composerImpl.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new SwitchLambda2(uiState, 5, onCasinoClick);
                composerImpl.updateRememberedValue(content);
            }
            FoundationLazy.lazyColumnWithDefaults(background, null, null, null, (Function1) content, 510, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentViewModel = viewModel;
        }
        // endRestartGroup returns null when nothing in the body can invalidate it, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this screen with the same arguments on recomposition
            scope.updateScope(new app.zenrono.ui.ComposableLambda(onCasinoClick, currentModifier, currentViewModel, changed, 2));
        }
    }
}
