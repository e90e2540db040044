package app.zenrono.ui;

import app.updater.AppUpdater;
import app.updater.IdleState;

import kotlin.Unit;

/**
 * No-capture actions picked by kind. Kind 3 is the update sheet's "Later": the update state goes
 * back to Idle, which closes the sheet; the release is offered again by a later check.
 */
public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                AppUpdater.updateState.setValue(IdleState.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
    }
}
