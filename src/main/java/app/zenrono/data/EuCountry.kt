package app.zenrono.data

/**
 * One EU country's tax treatment. `rate` and `threshold` may be null; `brackets` is set where a
 * tiered scale applies.
 */
data class EuCountry(
    val code: String,
    val name: String,
    val flag: String,
    val rate: Double?,
    val taxFree: Boolean,
    val rule: String,
    val threshold: Double?,
    val withholding: Boolean,
    val brackets: List<TaxBracket>? = null,
)
