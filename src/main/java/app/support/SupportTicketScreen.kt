@file:JvmName("SupportScreenKt")

package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.lists.ItemList
import app.friends.ContentItemRenderer
import app.theme.ScreenBackground
import app.ui2.DismissibleDialog
import app.ui2.PageHeader
import app.zenrono.data.SupportTicketRow
import app.zenrono.ui2.ComposeContentLambda
import app.zenrono.ui4.SwitchLambda

/**
 * Signed-out users get only a centred notice. The ticket list and any open ticket card are drawn
 * only when a status exists.
 */
@Composable
fun SupportTicketScreen(
    modifier: Modifier = Modifier,
    vm: SupportViewModel = viewModel(),
) {
    val state = vm.state.collectAsState()
    val s by state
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
    ItemList(modifier = modifier.fillMaxSize().background(ScreenBackground)) { supportTickets(state, vm) }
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

/** The list's fixed items: the page header, the fine print under the cards and the end spacer. */
@JvmField
val headContent: ComposableLambda = composableLambdaInstance(-1846117410, false, ContentItemRenderer(7))

@JvmField
val fineprintContent: ComposableLambda = composableLambdaInstance(1233520767, false, ContentItemRenderer(8))

@JvmField
val tailContent: ComposableLambda = composableLambdaInstance(-982354528, false, ContentItemRenderer(9))

/** The signed-in list: header, the new-ticket form, my tickets, fine print (SwitchLambda 9). */
internal fun LazyListScope.supportTickets(state: State<SupportUiState>, vm: SupportViewModel) {
    SwitchLambda(vm, 9, state).invoke(this)
}

/** An opened ticket: status, category, date, the message and the support team's answer. */
@Composable
internal fun ColumnScope.TicketDetails(t: SupportTicketRow) {
    ComposeContentLambda(10, t).invoke(this, currentComposer, 0)
}
