package adapters

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compare.CompareItemContent
import app.messages.MessagesUiState
import app.support.SupportCategory
import app.support.SupportViewModel
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.currentComposer

/**
 * One-argument callbacks bound to a view model; [kind] selects the body and [target] is the view
 * model it acts on. Kind 7 is a list's content instead: [target] is the messages state, and the
 * argument the LazyColumn's scope.
 */
class IndexedLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        7 -> {
            // The open conversation's messages in order, one bubble each (CompareItemContent kind 1).
            val state = target as MessagesUiState
            val bubble = composableLambdaInstance(-1353595919, true, CompareItemContent(state.messages, state, 1))
            (value as LazyListScope).items(state.messages.size, null, { null }, { index -> bubble(this, index, currentComposer, 0) })
            Unit
        }
        14 -> {
            // Support form: the category chip with this key becomes the ticket's category.
            val category = SupportCategory.values().first { it.key == value }
            (target as SupportViewModel).state.update { it.copy(category = category) }
        }
        else -> error("no body for kind $kind")
    }
}
