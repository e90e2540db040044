package app.zenrono.data

/** A lightweight operator reference. */
data class ForumOperator(val name: String, val score: Int?, val commercial: Boolean)
