package app.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.zenrono.data.auth.AuthRepository;
import app.zenrono.data.onboarding.GeoInfo;
import app.zenrono.data.onboarding.OnboardingPreferences;
import app.zenrono.data.onboarding.UserProfileRepository;

import collections.EmptySet;

import app.zenrono.ui2.CoroutineLauncher;

import flow.MutableValueFlow;
import flow.ReadOnlyFlow;
import flow.StateFlows;

import internal.Intrinsics;

import app.zenrono.ui.SuspendTaskContinuation;

/**
 * uiState is a read-only view of uiStateFlow; each update below reads the current value, copies it
 * with a mask and writes it back.
 */
public final class OnboardingViewModel extends AndroidViewModel {
    public final AuthRepository authRepository = new AuthRepository();
    public final OnboardingPreferences preferences;
    public final UserProfileRepository userProfileRepository = new UserProfileRepository(null, 1, null);
    public String usernameDraft;
    public final ReadOnlyFlow uiState;
    public final MutableValueFlow uiStateFlow;

    public OnboardingViewModel(Application application) {
        super(application);
        Intrinsics.f(application, "application");
        this.preferences = new OnboardingPreferences(application);
        // Starts at WELCOME with an empty username, no error, no geo, an empty priority set and
        // all flags false.
        MutableValueFlow mutableStateFlow = StateFlows.mutableStateFlow(new OnboardingUiState((OnboardingStep) OnboardingStep.WELCOME, "", null, false, null, false, EmptySet.INSTANCE, false, false));
        this.uiStateFlow = mutableStateFlow;
        this.uiState = StateFlows.asReadOnly(mutableStateFlow);
    }

    public final void openPriorities() {
        MutableValueFlow mutableStateFlow = this.uiStateFlow;
        OnboardingUiState value = (OnboardingUiState) mutableStateFlow.getValue();
        OnboardingStep state2 = OnboardingStep.PRIORITIES;
        // Mask 510 (0x1FE) clears only 0x1, so only step changes and skippingToHome keeps its
        // value.
        OnboardingUiState updated = OnboardingUiState.copy$default(value, state2, null, null, false, null, false, null, false, 510);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, updated);
    }

    public final void loadGeoInfo() {
        MutableValueFlow mutableStateFlow = this.uiStateFlow;
        OnboardingUiState value = (OnboardingUiState) mutableStateFlow.getValue();
        // Mask 479 (0x1DF) clears only 0x20, so loadingGeo is set true before the task is
        // launched.
        OnboardingUiState updated = OnboardingUiState.copy$default(value, null, null, null, false, null, true, null, false, 479);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, updated);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SuspendTaskContinuation(this, null, 19), 3);
    }

    public final void setGeoInfo(GeoInfo geoInfo) {
        MutableValueFlow mutableStateFlow = this.uiStateFlow;
        OnboardingUiState value = (OnboardingUiState) mutableStateFlow.getValue();
        // Mask 495 (0x1EF) clears only 0x10, so geo is replaced and loadingGeo keeps its current
        // value.
        OnboardingUiState updated = OnboardingUiState.copy$default(value, null, null, null, false, geoInfo, false, null, false, 495);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, updated);
    }

    public final void returnToPriorities() {
        MutableValueFlow mutableStateFlow = this.uiStateFlow;
        OnboardingUiState value = (OnboardingUiState) mutableStateFlow.getValue();
        OnboardingStep state5 = OnboardingStep.PRIORITIES;
        // Mask 494 (0x1EE) clears 0x1 and 0x10: step becomes PRIORITIES and geo is reset to null.
        OnboardingUiState updated = OnboardingUiState.copy$default(value, state5, null, null, false, null, false, null, false, 494);
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, updated);
    }
}
