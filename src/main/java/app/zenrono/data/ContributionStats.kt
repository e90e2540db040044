/*
 * Groups three contribution counts, total, verified and pending, as Longs.
 */
package app.zenrono.data

data class ContributionStats(
  val total: Long,
  val verified: Long,
  val pending: Long,
)
