package app.zenrono.data

/**
 * The text to show for a failure: its own message, or the fallback when it has none.
 */
fun Throwable.userMessage(fallback: String): String = message?.takeIf { it.isNotBlank() } ?: fallback
