/*
 * Decodes a scan's date and its nested critical count from snake_case JSON keys.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TcChangeRow(
    @SerialName("scan_date") val scanDate: String? = null,
    @SerialName("changes_from_previous") val changes: ChangeCounts? = null,
) {
    /**
     * Nested object; when its key is missing, criticalCount stays null.
     */
    @Serializable
    data class ChangeCounts(
        @SerialName("critical_count") val criticalCount: Int? = null,
    )
}
