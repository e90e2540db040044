package app.zenrono.data

/**
 * One US state's income-tax rate on gambling winnings, in percent.
 */
data class UsState(
    val code: String,
    val name: String,
    val rate: Double,
)
