/*
 * No-argument callback with two behaviors chosen by kind. Kind 0 resets AppUpdater.updateState to
 * IdleState when enabled is false and returns Unit. Any other kind returns enabled boxed as a
 * Boolean.
 */
package app.updater;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlinx.serialization.json.Json;

public final class DismissUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean enabled;

    public DismissUpdateAction(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When enabled is true, kind 0 leaves the update state unchanged.
                if (!this.enabled) {
                    Json lazyDefault = AppUpdater.lazyDefault;
                    MutableStateFlow mutableStateFlow = AppUpdater.updateState;
                    mutableStateFlow.setValue(IdleState.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(this.enabled);
        }
    }
}
