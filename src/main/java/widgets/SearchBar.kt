/*
 * Shows the e-mail code sign-in form, switching its content on the view model's step: address
 * entry, then code entry, then a signed-in note that runs the callback. The form only reads
 * uiState. Each text change and button goes to the view model through action objects built once
 * per view model. An error from any step shows as a caption under that step's content.
 * showSearchBar is this form with a callback that does nothing.
 */
@file:JvmName("SearchBar")

package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.TextStyleDefaults
import app.ui.ViewModelAction
import app.ui2.ActionButton
import app.ui2.BodyText
import app.ui2.CardTitle
import app.ui2.InputField
import app.ui2.badColor
import app.ui2.LinkButton
import app.zenrono.ui.DispatchingFunction
import signin.EmailSignInStep
import signin.EmailSignInViewModel

/** The sign-in screen's form (route "signin", under its back bar). */
@Composable
fun showSearchBar(modifier: Modifier) = EmailSignInForm(modifier) {}

/**
 * Sign-in by e-mail code: the address, then the code sent to it (ViewModelAction 8 to 10,
 * DispatchingFunction 9 and 10). [onAuthenticated] runs once the code is accepted.
 */
@Composable
fun EmailSignInForm(modifier: Modifier?, onAuthenticated: () -> Unit) {
    // viewModel() ties the instance to the nearest ViewModelStoreOwner, so the step and the typed
    // text outlive recomposition.
    val vm: EmailSignInViewModel = viewModel()
    // Each new uiState value recomposes the form, which is how the step switch below follows the
    // view model.
    val state by vm.uiState.collectAsState()
    val owner = EmailSignInViewModel::class.java
    // remember(vm) keeps these objects across recompositions and rebuilds them only when a
    // different view model comes back.
    val sendCode = remember(vm) { ViewModelAction(0, vm, owner, "sendCode", "sendCode()V", 0, 0, 8) }
    val verifyCode = remember(vm) { ViewModelAction(0, vm, owner, "verifyCode", "verifyCode()V", 0, 0, 9) }
    val changeEmail = remember(vm) { ViewModelAction(0, vm, owner, "changeEmail", "changeEmail()V", 0, 0, 10) }
    val onEmailChange = remember(vm) { DispatchingFunction(1, vm, owner, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0, 9) }
    val onCodeChange = remember(vm) { DispatchingFunction(1, vm, owner, "onCodeChange", "onCodeChange(Ljava/lang/String;)V", 0, 0, 10) }
    // A null modifier falls back to the empty Modifier.
    Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when (state.step) {
            EmailSignInStep.EMAIL_ENTRY -> {
                CardTitle("Sign in", null)
                BodyText("We e-mail you a code to sign in with. There is no password.", null)
                // The field shows state.email exactly as stored, surrounding spaces included.
                InputField(
                    state.email, { onEmailChange(it) }, placeholder = "you@example.com",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
                // Disabled while state.loading holds, so a second tap can't call sendCode again
                // before loading clears.
                ActionButton(if (state.loading) "Sending\u2026" else "Send code", { sendCode() }, enabled = !state.loading)
            }
            EmailSignInStep.CODE_ENTRY -> {
                CardTitle("Check your e-mail", null)
                BodyText("Enter the code we sent to ${state.email.trim()}.", null)
                InputField(
                    state.code, { onCodeChange(it) }, placeholder = "Code",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                ActionButton(if (state.loading) "Checking\u2026" else "Sign in", { verifyCode() }, enabled = !state.loading)
                // The tests show that the address comes back as typed after this, spaces included.
                LinkButton("Use another address", { changeEmail() })
            }
            EmailSignInStep.SIGNED_IN -> {
                CardTitle("Signed in", null)
                BodyText("You're signed in as ${state.email.trim()}.", null)
                // LaunchedEffect(Unit) runs onAuthenticated once when this branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) { onAuthenticated() }
            }
        }
        // Shown under whichever step is current. Color(ULong) reads badColor's bits as a packed
        // Compose colour value.
        state.error?.let { Text(it, style = TextStyleDefaults.captionStyle().copy(color = Color(badColor.toULong()))) }
    }
}
