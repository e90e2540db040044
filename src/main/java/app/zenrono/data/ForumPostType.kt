/*
 * Maps stored forum post type keys to display labels.
 */
package app.zenrono.data

enum class ForumPostType(val key: String, val label: String) {
    General("general", "Discussion"),
    Experience("experience", "Experience"),
    Question("question", "Question"),
    Complaint("complaint", "Complaint"),
    PayoutProof("payout_proof", "Payout Proof"),
    Warning("warning", "Warning");

    companion object {
        /**
         * A null or unknown key yields "Discussion", the same label General uses, so lookups never
         * fail.
         */
        fun labelFor(key: String?) = entries.firstOrNull { it.key == key }?.label ?: "Discussion"
    }
}
