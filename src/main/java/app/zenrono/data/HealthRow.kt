/*
 * Holds one health entry with its severity, detail text and optional status.
 */
package app.zenrono.data

data class HealthRow(
    val key: String,
    val label: String,
    val severity: Severity,
    val detail: String,
    val status: String? = null,
)
