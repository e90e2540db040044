/*
 * Keeps the onboarding UI state in a mutable state flow and exposes it read-only to the screens.
 * Each public method reads the current snapshot, builds a copy with a mask that keeps every field
 * except the ones it changes, and sets the new value. Loading geo info sets the loading flag first
 * and then starts a coroutine on the view model scope.
 */
package app.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.zenrono.data.auth.AuthRepository;
import app.zenrono.data.onboarding.GeoInfo;
import app.zenrono.data.onboarding.OnboardingPreferences;
import app.zenrono.data.onboarding.UserProfileRepository;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.ui.SuspendTaskContinuation;

public final class OnboardingViewModel extends AndroidViewModel {
    public final AuthRepository authRepository = new AuthRepository();
    public final OnboardingPreferences preferences;
    public final UserProfileRepository userProfileRepository = new UserProfileRepository();
    public String usernameDraft;
    public final StateFlow uiState;
    public final MutableStateFlow<OnboardingUiState> uiStateFlow;
    /** The signed-in user's id, set once the AUTH step's sign-in completes; null when skipped. */
    public String userId;

    public OnboardingViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Preferences are built from the application context passed in, so they do not hold an
        // activity.
        this.preferences = new OnboardingPreferences(application);
        // Starts on the WELCOME step with an empty username, no error, no geo, an empty priorities
        // set and every flag false.
        MutableStateFlow mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new OnboardingUiState((OnboardingStep) OnboardingStep.WELCOME, "", null, false, null, false, EmptySet.INSTANCE, false, false));
        this.uiStateFlow = mutableStateFlow;
        // Screens collect this read-only view. Only this class writes through uiStateFlow.
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
    }

    public final void openPriorities() {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        OnboardingUiState value = (OnboardingUiState) mutableStateFlow.getValue();
        OnboardingStep state2 = OnboardingStep.PRIORITIES;
        // Mask 510 (0x1FE) replaces only the step. The username, geo, priorities and flags,
        // including skippingToHome, carry over.
        OnboardingUiState updated = OnboardingUiState.copy$default(value, state2, null, null, false, null, false, null, false, 510);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(updated);
    }

    public final void loadGeoInfo() {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        OnboardingUiState value = (OnboardingUiState) mutableStateFlow.getValue();
        // Mask 479 (0x1DF) replaces only loadingGeo, setting it to true before the coroutine
        // starts, so the screen can show loading at once.
        OnboardingUiState updated = OnboardingUiState.copy$default(value, null, null, null, false, null, true, null, false, 479);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(updated);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, null, 19));
    }

    public final void setGeoInfo(GeoInfo geoInfo) {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        OnboardingUiState value = (OnboardingUiState) mutableStateFlow.getValue();
        // Mask 495 (0x1EF) replaces only geo. loadingGeo keeps whatever value it had.
        OnboardingUiState updated = OnboardingUiState.copy$default(value, null, null, null, false, geoInfo, false, null, false, 495);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(updated);
    }

    public final void returnToPriorities() {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        OnboardingUiState value = (OnboardingUiState) mutableStateFlow.getValue();
        OnboardingStep state5 = OnboardingStep.PRIORITIES;
        // Mask 494 (0x1EE) replaces both step and geo. Moving back to priorities also sets geo to
        // null.
        OnboardingUiState updated = OnboardingUiState.copy$default(value, state5, null, null, false, null, false, null, false, 494);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(updated);
    }
}
