package helpers

import app.zenrono.data.ForumPostType
import util.TimeFormat

/** Texts of the forum's meta lines. */
object ForumFormat {
    /** The label of a thread's post type key ("payout_proof" is "Payout Proof"); "Discussion" otherwise. */
    @JvmStatic
    fun formatPostType(key: String?): String = ForumPostType.labelFor(key)

    /** How long ago a thread or reply was posted ("3h"); "" when the date is missing. */
    @JvmStatic
    fun formatDate(createdDate: String?): String = TimeFormat.formatRelativeTime(createdDate)
}
