package app.updater;

import fd.w0_2;

import k9.i0_2;

import yd.p_2;

public final class DismissUpdateAction implements z9.a_2 {
    public final int kind;
    public final boolean enabled;

    public DismissUpdateAction(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object h() {
        // Kind 0 resets the update state to Idle only when enabled is false. Other kinds just
        // report enabled as a Boolean.
        switch (this.kind) {
            case 0:
                if (!this.enabled) {
                    p_2 lazyDefault = AppUpdater.lazyDefault;
                    w0_2 mutableStateFlow = AppUpdater.updateState;
                    mutableStateFlow.i(null, IdleState.INSTANCE);
                }
                return i0_2.a;
            default:
                return Boolean.valueOf(this.enabled);
        }
    }
}
