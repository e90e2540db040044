package adapters

import app.support.SupportCategory
import app.support.SupportViewModel
import kotlinx.coroutines.flow.update

/**
 * One-argument callbacks bound to a view model; [kind] selects the body and [target] is the view
 * model it acts on.
 */
class IndexedLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> {
            // Support form: the category chip with this key becomes the ticket's category.
            val category = SupportCategory.values().first { it.key == value }
            (target as SupportViewModel).state.update { it.copy(category = category) }
        }
        else -> error("no body for kind $kind")
    }
}
