/*
 * Lays out two centred link buttons whose clicks go to LinkClickAction objects built over the
 * current UriHandler.
 */
package footer

import account.ui.LinkClickAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import app.ui2.LinkButton

/** The legal links under a sign-in form: the privacy policy and the terms (LinkClickAction 1 and 2). */
@Composable
fun Footer(modifier: Modifier) {
    val uriHandler = LocalUriHandler.current
    // Both actions are keyed on uriHandler, so they are kept across recompositions and rebuilt
    // only when a different handler is supplied.
    val privacy = remember(uriHandler) { LinkClickAction(uriHandler, 1) }
    val terms = remember(uriHandler) { LinkClickAction(uriHandler, 2) }
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        // Each button gets its own lambda that calls through to the remembered action.
        LinkButton("Privacy policy", { privacy.invoke() })
        LinkButton("Terms", { terms.invoke() })
    }
}
