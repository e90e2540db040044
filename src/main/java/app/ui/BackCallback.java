package app.ui;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;

/**
 * kind 0 wraps a Function1 and starts with true passed to the super constructor. kind 1 wraps a NavController and
 * starts with false.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object callback;

    public BackCallback(NavController dispatcher) {
        super(false);
        this.kind = 1;
        this.callback = dispatcher;
    }

    @Override
    public final void handleOnBackPressed() {

        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke(this);
                return;
            default:
                ((NavController) this.callback).popBackStack();
                return;
        }
    }

    public BackCallback(Function1 action) {
        super(true);
        this.kind = 0;
        this.callback = action;
    }

}
