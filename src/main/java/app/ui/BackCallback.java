package app.ui;

import app.ui.v_2;

import j3.a_2;
import n4.u_2;

/**
 * kind 0 wraps a_2 and starts with true passed to the super constructor. kind 1 wraps u_2 and
 * starts with false.
 */
public final class BackCallback extends v_2 {
    public final int kind;
    public final Object callback;

    public BackCallback(u_2 dispatcher) {
        super(false);
        this.kind = 1;
        this.callback = dispatcher;
    }

    @Override
    public final void b() {

        switch (this.kind) {
            case 0:
                ((a_2) this.callback).invoke(this);
                return;
            default:
                ((u_2) this.callback).n();
                return;
        }
    }

    public BackCallback(a_2 action) {
        super(true);
        this.kind = 0;
        this.callback = action;
    }

}
