package lambdas

import androidx.compose.runtime.MutableState
import app.onboarding.OnboardingViewModel
import app.zenrono.data.onboarding.GeoInfo
import app.zenrono.data.onboarding.US_STATES

/** The US state picker's choice: puts the state into the detected location and closes the picker. */
class StateSelectAction(
    private val viewModel: OnboardingViewModel,
    private val geo: GeoInfo?,
    private val showPicker: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(code: String) {
        viewModel.setGeoInfo(geo?.copy(regionCode = code, regionName = US_STATES[code]))
        showPicker.value = false
    }
}
