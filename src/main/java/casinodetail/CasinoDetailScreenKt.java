/*
 * Reads the opening name's state, starts its load and lists its content as one Compose restart
 * group. The composer's change checks and remembered slots decide what reruns: the default pass
 * resolves modifier and view model, a LaunchedEffect keyed on the name runs the view model's load
 * task, and a remembered ScreenLambda builds the list from the collected UI state. A skipped pass
 * keeps the arguments as given, and the restart scope replays the call with the resolved values.
 */
package casinodetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.casino.ui2.CasinoDetailViewModel;
import app.theme.TextStyleDefaults;
import app.updater.UpdateSuspendTask;
import app.zenrono.ui.ComposableLambda;
import app.zenrono.ui.ScreenLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.FoundationLazy;

public abstract class CasinoDetailScreenKt {

    /**
     * One operator's page (route detail/{name}): loads the casino named name when the name
     * changes, and lists its score and verdict, payouts, health checks, reputation, incidents and
     * links (ScreenLambda kind 3). modifier and viewModel are resolved here when bit 0 of changed
     * is clear.
     */
    public static final void CasinoDetailScreen(String name, Modifier modifier, CasinoDetailViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(name, "name");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1689543209);
        // The name bits are 4 when it changed and 2 otherwise; 0xb0 is always ORed in.
        int dirty = changed | (composerImpl.changed(name) ? 4 : 2) | 0xb0;
        Modifier currentModifier;
        CasinoDetailViewModel currentViewModel;
        // Bits 4 and 7 are always set by 0xb0, so with an unchanged name and changed 0, dirty is
        // 0xb2; 0xb2 & 0x93 is 0x92 (146), so the body runs only if bit 0 forces it.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // A forced pass with valid defaults keeps the modifier and view model it was given, so
            // the same view model instance carries over rather than being looked up again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
                currentViewModel = viewModel;
            } else {
                currentModifier = Modifier.Companion;
                // Without an owner in composition no view model can be scoped, so the screen fails
                // at once.
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners without a default factory get empty creation extras.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                currentViewModel = (CasinoDetailViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CasinoDetailViewModel.class), owner, null, null, extras, composerImpl, 0, 0);
            }
            // Clears bits 7 to 9, the view model's slot, now that the default is resolved; the
            // name bits (0xe) stay for the checks below.
            int dirtyDefaults = dirty & ~0x380;
            composerImpl.endDefaults();
            State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(currentViewModel.uiState, null, composerImpl, 0, 1);
            Object empty = Composer.Companion.getEmpty();
            // Keyed on the name: the load starts again whenever another casino is opened.
            boolean loadInvalid = ((dirtyDefaults & 0xe) == 4) | composerImpl.changedInstance(currentViewModel);
            Object loadEffect = composerImpl.rememberedValue();
            // Empty marks the first composition, when nothing has been remembered yet.
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new UpdateSuspendTask(currentViewModel, name, null, 6);
                composerImpl.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(name, (Function2) loadEffect, composerImpl, 0);
            // The handler reaches the list content so its rows can open links.
            UriHandler handler = (UriHandler) composerImpl.consume(CompositionLocalsKt.getLocalUriHandler());
            Modifier background = FoundationDp.backgroundColor(currentModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());
            // The list content is rebuilt whenever the state object, view model, name or handler
            // changes, so it never renders with a stale capture.
            boolean contentInvalid = composerImpl.changed(uiState) | composerImpl.changedInstance(currentViewModel) | ((dirtyDefaults & 0xe) == 4) | composerImpl.changedInstance(handler);
            Object content = composerImpl.rememberedValue();
            if (contentInvalid || content == empty) {
                content = new ScreenLambda(uiState, currentViewModel, name, handler, 3);
                composerImpl.updateRememberedValue(content);
            }
            FoundationLazy.lazyColumnWithDefaults(background, null, null, null, (Function1) content, 510, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentViewModel = viewModel;
        }
        // A null scope means there is nothing to restart.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and view model, so a replay passes
            // them back instead of the caller's originals.
            scope.updateScope(new ComposableLambda(name, currentModifier, currentViewModel, changed, 4));
        }
    }
}
