/*
 * Restart block that composes one step screen again with the same UI state snapshot and view model
 * it captured. The snapshot is the one from when the block was built, not the view model's latest
 * state.
 */
package app.onboarding;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


/**
 * Shows one onboarding step chosen by branch: 0 the location step, 1 the priorities step, any other
 * value the username step (the branches their restart scopes pass).
 */
public final class OnboardingStepBlock implements Function2 {
    public final int branch;
    public final OnboardingUiState uiState;
    public final OnboardingViewModel viewModel;
    public final int flags;

    public OnboardingStepBlock(OnboardingUiState uiState, OnboardingViewModel viewModel, int flags, int branch) {
        this.branch = branch;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only 0 and 1 have their own cases, so any branch value other than those two, including
        // negative ones, falls to the username step.
        switch (this.branch) {
            case 0:
                ((Integer) changed).intValue();
                // Setting bit 0 of the stored flags before updateChangedFlags gives the restarted
                // call the original flags with that bit on.
                OnboardingScreens.showLocationStep(this.uiState, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                OnboardingScreens.showPrioritiesStep(this.uiState, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                OnboardingScreens.showUsernameStep(this.uiState, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
