package app.onboarding

import app.zenrono.data.onboarding.GeoInfo

/** Kotlin's copy(...) for the Java state class: every field not named keeps its value. */
fun OnboardingUiState.copy(
    step: OnboardingStep = this.step,
    username: String = this.username,
    usernameError: String? = this.usernameError,
    savingUsername: Boolean = this.savingUsername,
    geo: GeoInfo? = this.geo,
    loadingGeo: Boolean = this.loadingGeo,
    priorities: Set<String> = this.priorities,
    finishing: Boolean = this.finishing,
    skippingToHome: Boolean = this.skippingToHome,
) = OnboardingUiState(step, username, usernameError, savingUsername, geo, loadingGeo, priorities, finishing, skippingToHome)
