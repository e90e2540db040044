package util

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** How long ago a server timestamp was, in the short form the lists show in their meta lines. */
object TimeFormat {
    /**
     * The time since [timestamp] (an ISO-8601 instant, date-time or date from the server, read as
     * UTC when it has no offset) as a short figure and unit: "5m", "3h", "12d", "4mo", "2y"; "now"
     * under a minute. The callers put it in an upper-cased meta line ("… · 3H") or in "Recorded …
     * ago". Null, blank or unreadable input gives "" (the callers drop a blank part).
     */
    @JvmStatic
    fun formatRelativeTime(timestamp: String?): String {
        val then = parse(timestamp) ?: return ""
        val minutes = Duration.between(then, Instant.now()).toMinutes().coerceAtLeast(0)
        return when {
            minutes < 1 -> "now"
            minutes < 60 -> "${minutes}m"
            minutes < 60 * 24 -> "${minutes / 60}h"
            minutes < 60 * 24 * 30 -> "${minutes / (60 * 24)}d"
            minutes < 60 * 24 * 365 -> "${minutes / (60 * 24 * 30)}mo"
            else -> "${minutes / (60 * 24 * 365)}y"
        }
    }

    private fun parse(text: String?): Instant? {
        val s = text?.trim().orEmpty()
        if (s.isEmpty()) return null
        runCatching { return OffsetDateTime.parse(s.replace(' ', 'T')).toInstant() }
        runCatching { return Instant.parse(s) }
        runCatching { return LocalDateTime.parse(s.replace(' ', 'T')).toInstant(ZoneOffset.UTC) }
        runCatching { return LocalDate.parse(s.take(10)).atStartOfDay().toInstant(ZoneOffset.UTC) }
        return null
    }
}
