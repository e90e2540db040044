/*
 * Holds one tax bracket: its lower and upper bound and rate.
 */
package app.zenrono.data

data class TaxBracket(val from: Double, val to: Double, val rate: Double)
