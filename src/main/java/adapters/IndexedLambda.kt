package adapters

/**
 * One-argument callbacks bound to a view model; [kind] selects the body and [target] is the view
 * model it acts on.
 */
class IndexedLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        else -> error("no body for kind $kind")
    }
}
