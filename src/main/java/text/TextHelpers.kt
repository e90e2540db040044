package text

import java.time.LocalDate

/** Text for the support ticket rows and sheet. */
object TextHelpers {
    /**
     * The calendar date of a server timestamp ("2026-11-30T12:00:00Z" gives "2026-11-30"); null,
     * blank or unreadable input gives "" (the callers drop a blank part).
     */
    @JvmStatic
    fun formatDate(timestamp: String?): String =
        runCatching { LocalDate.parse(timestamp.orEmpty().trim().take(10)).toString() }.getOrDefault("")
}
