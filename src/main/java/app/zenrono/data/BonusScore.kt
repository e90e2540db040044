/*
 * Scores a casino bonus from its wagering terms and estimates its value. A base from the wagering
 * requirement is lowered by penalties for deposit-based wagering, a low win cap and low slot
 * weighting. Each penalty is recorded for display, then the score is rounded and graded. Expected
 * loss is the wagered total times a weighted house edge.
 */
package app.zenrono.data

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

fun calcBonusScore(
  wr: Double,
  wrType: WrType,
  depositAmount: Double,
  bonusAmount: Double,
  winCapMultiple: Double,
  slotWeight: Double,
  tableWeight: Double,
  rouletteWeight: Double
): BonusResult {
  val penalties = mutableListOf<BonusPenalty>()
  // Wagered amount for expected-loss: deposit-based WRs play through deposit+bonus
  val wagered = wr * if (wrType == WrType.DepositBonus) depositAmount + bonusAmount else bonusAmount
  // Base score from the WR — lower WR is better
  val base = when {
    // Example: wr 35 gives base 7.0 and a -3.0 penalty entry.
    wr <= 20  -> 10.0
    wr <= 25  -> 10.0 - 1.0
    wr <= 30  -> 10.0 - 2.0
    wr <= 35  -> 10.0 - 3.0
    wr <= 40  -> 10.0 - 4.5
    wr <= 50  -> 10.0 - 6.0
    wr <= 60  -> 10.0 - 7.5
    else      -> 10.0 - 9.0
  }
  if (wr > 20) {
    penalties.add(BonusPenalty("${wr.trimZeros()}x wagering requirement", base - 10.0))
  }

  var score = base
  if (wrType == WrType.DepositBonus) {
    score -= 1.0
    penalties.add(BonusPenalty("WR applies to deposit+bonus", -1.0))
  }
  // A cap of 0, or 10x and above, adds no penalty.
  if (winCapMultiple > 0 && winCapMultiple < 10) {
    val p = when {
      winCapMultiple < 2 -> -3.0
      winCapMultiple < 3 -> -2.0
      winCapMultiple < 5 -> -1.0
      else               -> -0.5
    }
    score += p
    penalties.add(BonusPenalty("${winCapMultiple.trimZeros()}x max win cap", p))
  }
  if (slotWeight < 100) {
    val p = when {
      slotWeight <= 20 -> -2.0
      slotWeight <= 50 -> -1.0
      else             -> -0.5
    }
    score += p
    penalties.add(BonusPenalty("${slotWeight.trimZeros()}% slot weighting", p))
  }

  // Round to the nearest half point and clamp to 1..10
  score = max(1.0, min(10.0, (score * 2).roundToInt() / 2.0))

  val grade = when {
    score >= 8 -> "Fair"
    score >= 6 -> "Average"
    score >= 4 -> "Poor"
    else       -> "Predatory"
  }

  // Table and roulette weights affect only the house edge, not the score.
  val houseEdge = HouseEdge.weighted(slotWeight, tableWeight, rouletteWeight)
  val expectedLoss = wagered * houseEdge
  val effectiveBonus = max(0.0, bonusAmount - expectedLoss)
  // Example: bonus 100 and expected loss 40 give 60; a zero bonus gives 0 instead of dividing.
  val profitChance = if (bonusAmount > 0)
    max(0.0, 100 * (1 - expectedLoss / bonusAmount)).roundToInt()
  else 0

  return BonusResult(score, grade, penalties, wagered, expectedLoss, effectiveBonus, profitChance, bonusAmount, houseEdge)
}

/**
 * Whole values print without a decimal part, so 35.0 shows as 35.
 */
fun Double.trimZeros(): String =
  if (this == toLong().toDouble()) toLong().toString() else toString()
