package app.zenrono.data.remote

import kotlinx.serialization.Serializable

/**
 * Snapshot of the live feed. All fields are nullable or defaulted so that
 * missing keys in the payload still decode.
 */
@Serializable
data class LiveSnapshot(
    val bets: Long = 0,
    val games: Long = 0,
    val casinos: Long = 0,
    val feeds: List<String> = emptyList(),
    val perMinute: Long = 0,
    val lastWriteAgo: Long? = null,
    /** Defaults to true when the payload does not say otherwise. */
    val stale: Boolean = true,
    val day: String? = null,
    val items: List<LiveItem> = emptyList(),
)
