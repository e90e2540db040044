/*
 * Holds payout counts, chain names and optional first and last days.
 */
package app.zenrono.data

data class PayoutEvidence(
  val daysWithWithdrawals: Int,
  val firstDay: String?,
  val lastDay: String?,
  val withdrawals: Int,
  val deposits: Int,
  val chains: List<String>,
  val addresses: Int,
)
