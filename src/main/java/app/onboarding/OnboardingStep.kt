package app.onboarding

/**
 * The onboarding steps in the order the flow goes through them; the progress bar fills by the
 * ordinal.
 */
enum class OnboardingStep { WELCOME, AUTH, USERNAME, LOCATION, PRIORITIES, DONE }
