package app.zenrono.data

/**
 * The result of calcUsTax. stillOwed is the total tax less what was withheld, never below zero;
 * state is null for an unknown state code.
 */
data class UsTaxResult(
    val w2gTriggered: Boolean,
    val federalTax: Double,
    val federalRatePercent: Int,
    val stateTax: Double,
    val totalTax: Double,
    val stillOwed: Double,
    val effectiveRate: Double,
    val netIncome: Double,
    val state: UsState?,
)
