/*
 * Restart block that composes the whole onboarding flow again with the captured onFinish callback
 * and view model. Every branch value takes the same path. The incoming changed value is only
 * unboxed, and fixed flags derived from 1 are passed instead.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class OnboardingEffectBlock implements Function2 {
    public final int branch;
    public final Function0 onEvent;
    public final OnboardingViewModel viewModel;

    public OnboardingEffectBlock(Function0 onFinish, OnboardingViewModel viewModel, int flags, int branch) {
        this.branch = branch;
        this.onEvent = onFinish;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.branch) {
            default:
                ((Integer) changed).intValue();
                // Recomposition here always uses the stored callback and view model, not values
                // from the caller.
                OnboardingScreens.showOnboardingFlow(this.onEvent, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
