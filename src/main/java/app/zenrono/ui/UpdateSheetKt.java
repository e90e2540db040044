package app.zenrono.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui2.WidgetsKt;
import app.updater.AppUpdater;
import app.updater.DismissUpdateAction;
import app.updater.NeedsPermissionState;
import app.updater.UpdateSuspendTask;
import app.zenrono.update.Release;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The update sheet that the start shows over the app's content (FunctionDispatcher kind 3).
 */
public final class UpdateSheetKt {

    /**
     * Launches the installer's confirmation screen when an install waits for the user
     * (UpdateSuspendTask kind 1), and, while a downloaded and checked release waits for the
     * permission to install apps, shows UpdateSheetContent in a sheet. Dismissing the sheet sets
     * the update aside unless it is mandatory (DismissUpdateAction kind 0). Its restart lambdas
     * are FunctionDispatcher kind 1 (no release waits: the early return) and kind 2.
     */
    public static final void UpdateSheet(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1185302547);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State confirmIntent = SnapshotStateKt.collectAsState(AppUpdater.INSTANCE.getInstallStates(), null, composerImpl, 0, 1);
            boolean effectChanged = composerImpl.changedInstance(context) | composerImpl.changed(confirmIntent);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new UpdateSuspendTask(context, confirmIntent, null, 1);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(confirmIntent.getValue(), (Function2) effect, composerImpl, 0);
            Object state = SnapshotStateKt.collectAsState(AppUpdater.INSTANCE.getUpdateStates(), null, composerImpl, 0, 1).getValue();
            if (!(state instanceof NeedsPermissionState)) {
                ScopeUpdateScope earlyScope = composerImpl.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new FunctionDispatcher(1));
                }
                return;
            }
            Release release = ((NeedsPermissionState) state).release;
            boolean mandatoryChanged = composerImpl.changed(release.mandatory);
            Object onDismiss = composerImpl.rememberedValue();
            if (mandatoryChanged || onDismiss == empty) {
                onDismiss = new DismissUpdateAction(0, release.mandatory);
                composerImpl.updateRememberedValue(onDismiss);
            }
            WidgetsKt.bottomSheet("Update ready", (Function0) onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(-402191740, true, new UpdateSheetContent(1, release, context, release.mandatory), composerImpl, 54), composerImpl, 390);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FunctionDispatcher(2));
        }
    }
}
