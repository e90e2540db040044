package app.support

/** A ticket as submit() sends it (SuspendAction 10): the sender's forum name and the trimmed form. */
data class TicketData(val username: String, val category: SupportCategory, val subject: String, val message: String)
