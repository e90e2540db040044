package d1;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.core.content.ContextCompat;
import app.zenrono.blockcontrol.BlockControlViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged callbacks over a view model, a context and a launcher: (viewModel, context, launcher,
 * kind).
 * Kind 6: "Turn the block on" on the play-controls card, for a block that is on the account but
 * whose filter is not running on this phone. Like the sheet's confirm (VpnPermissionAction) it asks
 * for POST_NOTIFICATIONS on API 33+; with VPN consent held it starts the filter at once, otherwise
 * it raises needsVpnPermission so the screen's effect asks for the consent.
 */
public final class ContextLauncherCallback implements Function0 {
    public final Object viewModel;
    public final Object context;
    public final Object launcher;
    public final int kind;

    public ContextLauncherCallback(Object viewModel, Object context, Object launcher, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                BlockControlViewModel blockController = (BlockControlViewModel) this.viewModel;
                Context context = (Context) this.context;
                if (Build.VERSION.SDK_INT >= 33
                        && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    ((ManagedActivityResultLauncher) this.launcher).launch("android.permission.POST_NOTIFICATIONS");
                }
                Intent prepareIntent = VpnService.prepare(context);
                if (prepareIntent == null) {
                    // The block is active, so this only starts the service.
                    blockController.onBlockToggled(0, true);
                } else {
                    blockController.requestBlock(0, false);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContextLauncherCallback: no body for kind " + this.kind);
        }
    }
}
