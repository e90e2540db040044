package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.lists.ItemList
import app.theme.ScreenBackground
import app.ui2.DismissibleDialog
import app.ui2.PageHeader

/**
 * Signed-out users get only a centred notice. The ticket list and any open ticket card are drawn
 * only when a status exists.
 */
@Composable
fun SupportTicketScreen(
    modifier: Modifier = Modifier,
    vm: SupportViewModel = viewModel(),
) {
    val s by vm.state.collectAsState()
    val status = s.status

    // A null status stands for signed out. Returning here keeps the list and its state unused
    // until sign-in.
    if (status == null) {
        Column(modifier.fillMaxSize().background(ScreenBackground), Arrangement.Center, Alignment.CenterHorizontally) {
            PageHeader("Support", "Sign in required", "Sign in to contact support and to see the tickets you have open.")
        }
        return
    }

    val t = s.ticket
    ItemList(modifier = modifier.fillMaxSize().background(ScreenBackground)) { supportTickets(s, vm) }
    // Composed after the list so the card draws on top of it. Dismissing the card calls
    // closeTicket.
    if (t != null) {
        DismissibleDialog(t.subject ?: "Ticket", { vm.closeTicket() }) { TicketDetails(t) }
    }
}

internal fun statusLabel(s: String?): String = when (s) {
    "open" -> "Open"
    "closed" -> "Closed"
    "answered" -> "Answered"
    // unknown codes are shown with a capitalised first letter, a missing one as open
    else -> s?.replaceFirstChar { it.uppercase() } ?: "Open"
}
