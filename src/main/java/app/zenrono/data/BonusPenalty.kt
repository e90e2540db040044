package app.zenrono.data

/**
 * One deduction from a bonus score; value is the negative change in points.
 */
data class BonusPenalty(val label: String, val value: Double)
