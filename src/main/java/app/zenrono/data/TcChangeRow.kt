package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Private, so visible only within this file.
 */
@Serializable
private data class TcChangeRow(
    @SerialName("scan_date") val scanDate: String? = null,
    @SerialName("changes_from_previous") val changes: ChangeCounts? = null,
) {
    /**
     * A missing critical_count decodes as null rather than zero.
     */
    @Serializable
    data class ChangeCounts(
        @SerialName("critical_count") val criticalCount: Int? = null,
    )
}
