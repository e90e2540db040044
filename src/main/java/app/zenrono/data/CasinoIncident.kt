/*
 * Holds one incident record: an optional date, a kind and its text.
 */
package app.zenrono.data

data class CasinoIncident(
    val date: String?,
    val kind: String,
    val text: String
)
