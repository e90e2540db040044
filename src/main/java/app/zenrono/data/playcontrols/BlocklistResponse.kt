package app.zenrono.data.playcontrols

import kotlinx.serialization.Serializable

/**
 * Blocklist digest.
 *
 * Wire format:
 * ```
 * {
 *   "version":   <string>,                 // optional
 *   "count":     <int>,
 *   "rules":     [<BlocklistRule>, ...],
 *   "unchanged": <boolean>
 * }
 * ```
 *
 * Every field is optional and falls back to its default when absent.
 */
@Serializable
data class BlocklistResponse(
    val version: String? = null,
    val count: Int = 0,
    val rules: List<BlocklistRule> = emptyList(),
    val unchanged: Boolean = false,
)
