/*
 * Carries one computed tax amount, its effective rate and net win.
 */
package app.zenrono.data

data class EuTaxResult(
    val taxAmount: Double,
    val effectiveRate: Double,
    val netWin: Double,
)
