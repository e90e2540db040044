package app.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.zenrono.ui.ActionCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The messages route ("messages?to={to}&name={name}"): the inbox and the open conversation
 * (MessagesKt.MessagesScreen). [to] and [name] are the route's optional arguments, which a
 * member's "Message" sets: a member id opens the conversation with that member (ActionCoroutine
 * kind 2) unless it is already the open one; without one the inbox shows.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MessagesScreen(to: String?, name: String?) {
    val viewModel: MessagesViewModel = viewModel()
    LaunchedEffect(to, viewModel, block = ActionCoroutine(to, viewModel, name, null, 2) as suspend CoroutineScope.() -> Unit)
    MessagesKt.MessagesScreen(Modifier, viewModel, currentComposer, 0)
}
