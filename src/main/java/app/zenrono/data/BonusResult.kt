/*
 * Holds one bonus evaluation: its score, grade, penalties, wagering totals, expected loss and
 * profit chance.
 */
package app.zenrono.data

data class BonusResult(
  val score: Double,
  val grade: String,
  val penalties: List<BonusPenalty>,
  val totalWagering: Double,
  val expectedLoss: Double,
  val effectiveBonus: Double,
  val profitChance: Int,
  val bonusAmount: Double,
  val houseEdge: Double
)
