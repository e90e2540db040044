/*
 * Holds gambling-tax tables for US states and some European countries, with two pure functions
 * that turn a winnings amount into a tax breakdown. calcUsTax applies a federal rate, picked from
 * gross winnings, and the state rate from US_TAX_STATES to winnings after losses. It also flags
 * whether the game type's W2G threshold is reached. calcEuTax picks one of three cases: tax-free,
 * progressive brackets (through calcSpanishTax), or a flat rate above an optional threshold. Both
 * return null for zero or negative winnings, and neither keeps mutable state.
 */
package app.zenrono.data

// ═══════════════════════════════════════════════════════════════════════════
// WIN TAX — data tables and the pure calculation logic (calcUsTax/calcEuTax).
// ═══════════════════════════════════════════════════════════════════════════

val US_TAX_STATES = listOf(
    UsState("AL", "Alabama", 5.0), UsState("AK", "Alaska", 0.0), UsState("AZ", "Arizona", 2.5), UsState("AR", "Arkansas", 5.9),
    UsState("CA", "California", 13.3), UsState("CO", "Colorado", 4.4), UsState("CT", "Connecticut", 6.99), UsState("DE", "Delaware", 6.6),
    UsState("FL", "Florida", 0.0), UsState("GA", "Georgia", 5.49), UsState("HI", "Hawaii", 11.0), UsState("ID", "Idaho", 5.8),
    UsState("IL", "Illinois", 4.95), UsState("IN", "Indiana", 3.15), UsState("IA", "Iowa", 6.0), UsState("KS", "Kansas", 5.7),
    UsState("KY", "Kentucky", 4.5), UsState("LA", "Louisiana", 4.25), UsState("ME", "Maine", 7.15), UsState("MD", "Maryland", 5.75),
    UsState("MA", "Massachusetts", 5.0), UsState("MI", "Michigan", 4.25), UsState("MN", "Minnesota", 9.85), UsState("MS", "Mississippi", 5.0),
    UsState("MO", "Missouri", 4.95), UsState("MT", "Montana", 6.75), UsState("NE", "Nebraska", 6.84), UsState("NV", "Nevada", 0.0),
    UsState("NH", "New Hampshire", 0.0), UsState("NJ", "New Jersey", 10.75), UsState("NM", "New Mexico", 5.9), UsState("NY", "New York", 10.9),
    UsState("NC", "North Carolina", 4.75), UsState("ND", "North Dakota", 2.9), UsState("OH", "Ohio", 3.99), UsState("OK", "Oklahoma", 4.75),
    UsState("OR", "Oregon", 9.9), UsState("PA", "Pennsylvania", 3.07), UsState("RI", "Rhode Island", 5.99), UsState("SC", "South Carolina", 7.0),
    UsState("SD", "South Dakota", 0.0), UsState("TN", "Tennessee", 0.0), UsState("TX", "Texas", 0.0), UsState("UT", "Utah", 4.65),
    UsState("VT", "Vermont", 8.75), UsState("VA", "Virginia", 5.75), UsState("WA", "Washington", 0.0), UsState("WV", "West Virginia", 6.5),
    UsState("WI", "Wisconsin", 7.65), UsState("WY", "Wyoming", 0.0),
)

/**
 * Gross winnings at or above these amounts set w2gRequired; keys match GAME_TYPES, and calcUsTax
 * falls back to 600 for any other game type.
 */
val W2G_THRESHOLDS = mapOf("slots" to 1200.0, "tables" to 600.0, "poker" to 5000.0, "keno" to 1500.0, "sports" to 600.0)

/**
 * Pairs each game-type key used in W2G_THRESHOLDS with its display label.
 */
val GAME_TYPES = listOf("slots" to "Slots", "tables" to "Tables", "poker" to "Poker", "keno" to "Keno", "sports" to "Sports")

/**
 * Spain alone supplies a bracket list and a null rate; the other entries are either flagged
 * tax-free or give a flat percentage with a threshold that calcEuTax subtracts before applying it.
 */
val EU_TAX_COUNTRIES = listOf(
    EuCountry("GB", "United Kingdom", "🇬🇧", 0.0, true, "No tax on gambling winnings for players. Operators pay Point of Consumption Tax (21%). You keep every penny.", null, false),
    EuCountry("AT", "Austria", "🇦🇹", 0.0, true, "Gambling winnings are tax-free for recreational players. Winnings from licensed EU casinos are not considered income.", null, false),
    EuCountry("BE", "Belgium", "🇧🇪", 0.0, true, "No tax on gambling winnings for recreational players. Operators hold the tax liability.", null, false),
    EuCountry("FR", "France", "🇫🇷", 0.0, true, "Gambling winnings are generally tax-free for casual players on licensed sites. Professional gamblers may be taxed as self-employed.", null, false),
    EuCountry("IE", "Ireland", "🇮🇪", 0.0, true, "No Capital Gains Tax on gambling winnings. Winnings are not considered income for recreational players.", null, false),
    EuCountry("DE", "Germany", "🇩🇪", 5.0, false, "5% withholding tax on sports betting stakes since July 2021. Online casino winnings are currently tax-free for players. Tax deducted at source by licensed operators.", 0.0, true),
    EuCountry("IT", "Italy", "🇮🇹", 20.0, false, "20% withholding tax on winnings over €500 from licensed operators. Withheld automatically at source, you receive net winnings.", 500.0, true),
    EuCountry("NL", "Netherlands", "🇳🇱", 29.5, false, "29.5% gambling tax on winnings over €449. Applies to all gambling winnings including online casinos, sports betting and lottery.", 449.0, false),
    EuCountry(
        "ES", "Spain", "🇪🇸", null, false,
        "Gambling winnings are added to general taxable income and taxed at progressive rates from 19% to 47%. You must declare all winnings in your annual tax return.", 0.0, false,
        listOf(
            TaxBracket(0.0, 12450.0, 19.0), TaxBracket(12450.0, 20200.0, 24.0), TaxBracket(20200.0, 35200.0, 30.0),
            TaxBracket(35200.0, 60000.0, 37.0), TaxBracket(60000.0, 300000.0, 45.0), TaxBracket(300000.0, Double.POSITIVE_INFINITY, 47.0),
        ),
    ),
    EuCountry("SE", "Sweden", "🇸🇪", 0.0, true, "Winnings from EU/EEA-licensed operators are tax-free. Winnings from unlicensed offshore sites are taxed as income at your marginal rate (up to 57%).", null, false),
    EuCountry("FI", "Finland", "🇫🇮", 0.0, true, "Tax-free winnings from licensed EU operators and the state lottery. Winnings from unlicensed operators may be subject to income tax.", null, false),
    EuCountry("PL", "Poland", "🇵🇱", 10.0, false, "10% flat tax on gambling winnings. Must be declared and paid within the same month the winnings were received.", 0.0, false),
    EuCountry("PT", "Portugal", "🇵🇹", 0.0, true, "Gambling winnings are generally tax-free for recreational players from licensed operators.", null, false),
    EuCountry("DK", "Denmark", "🇩🇰", 15.0, false, "15% tax withheld at source by licensed operators on winnings over DKK 200 (~€27). Handled automatically.", 27.0, true),
    EuCountry("CZ", "Czech Republic", "🇨🇿", 15.0, false, "15% withholding tax on gambling winnings over CZK 100,000 (~€4,000). Below that threshold, winnings are tax-free.", 4000.0, true),
    EuCountry("GR", "Greece", "🇬🇷", 15.0, false, "15% withholding tax on winnings over €100 from licensed operators. Withheld automatically.", 100.0, true),
)

fun calcEuTax(winnings: Double, country: EuCountry): EuTaxResult? {
    // Zero or negative winnings give no result rather than a zero-tax one.
    if (winnings <= 0) return null
    val threshold = country.threshold
    val brackets = country.brackets
    // Check order matters: the tax-free flag wins first, then brackets, so Spain's 0.0 threshold
    // and null rate are never read.
    val tax = if (country.taxFree) {
        0.0
    } else if (brackets != null) {
        calcSpanishTax(winnings, brackets)
    } else if (threshold != null && winnings <= threshold) {
        0.0
    } else {
        // Only the excess over the threshold is taxed. Italy at 20% with a 500 threshold turns
        // 1000 into 500 taxable and 100 tax, an effective 10% and 900 net. A missing rate counts
        // as zero.
        val taxable = if (threshold != null) winnings - threshold else winnings
        taxable * ((country.rate ?: 0.0) / 100)
    }
    val effRate = if (winnings > 0) (tax / winnings) * 100 else 0.0
    return EuTaxResult(tax, effRate, winnings - tax)
}

// Applies the progressive brackets in order until the amount is used up.
private fun calcSpanishTax(amount: Double, brackets: List<TaxBracket>): Double {
    var tax = 0.0
    var remaining = amount
    for (b in brackets) {
        // Stops once the amount is used up; anything past the last finite bracket falls into the
        // infinite one.
        if (remaining <= 0) break
        // Each bracket takes at most its width. For 20000, 12450 at 19% gives 2365.5, and the
        // remaining 7550 fits the 7750-wide second bracket at 24%, giving 1812. The total is
        // 4177.5.
        val inBracket = minOf(remaining, b.to - b.from)
        tax += inBracket * (b.rate / 100)
        remaining -= inBracket
    }
    return tax
}

fun calcUsTax(winnings: Double, losses: Double, withholding: Double, stateCode: String, gameType: String): UsTaxResult? {
    if (winnings <= 0) return null
    // Compares gross winnings, not net of losses, with the game's threshold; 1200 from slots
    // qualifies and 1199 does not.
    val w2gRequired = winnings >= (W2G_THRESHOLDS[gameType] ?: 600.0)
    // The rate is chosen from gross winnings and applied to the whole net amount. Over 5000 that
    // is 24%, otherwise 22%, with no split between the two rates.
    val fedRate = if (winnings > 5000) 0.24 else 0.22
    // Losses are capped at winnings, so net taxable never drops below zero.
    val netTaxable = maxOf(0.0, winnings - minOf(losses, winnings))
    val federalTax = netTaxable * fedRate
    // An unknown state code gives a null state and no state tax.
    val state = US_TAX_STATES.firstOrNull { it.code == stateCode }
    val stateRate = state?.rate ?: 0.0
    val stateTax = netTaxable * (stateRate / 100)
    val totalTax = federalTax + stateTax
    // Withholding already paid is subtracted, and overpayment shows as zero owed. For 6000
    // winnings, 1000 losses and 500 withheld in CA, net taxable is 5000, federal is 1200 and state
    // is 665. That totals 1865, so 1365 is still owed.
    val stillOwed = maxOf(0.0, totalTax - withholding)
    return UsTaxResult(
        w2gRequired,
        federalTax,
        if (winnings > 5000) 24 else 22,
        stateTax,
        totalTax,
        stillOwed,
        if (winnings > 0) (totalTax / winnings) * 100 else 0.0,
        netTaxable,
        state,
    )
}
