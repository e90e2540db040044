package app.support

import app.zenrono.data.SupportTicketRow

/**
 * What the support screen shows. [status] is the signed-in user's id, null when signed out;
 * [username] is their forum name, sent with a ticket; [ticket] is the ticket opened from the list.
 */
data class SupportUiState(
    @JvmField val status: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val submitting: Boolean = false,
    @JvmField val tickets: List<SupportTicketRow> = emptyList(),
    @JvmField val category: SupportCategory = SupportCategory.BUG,
    @JvmField val username: String? = null,
    @JvmField val error: String? = null,
    @JvmField val subject: String = "",
    @JvmField val message: String = "",
    @JvmField val notice: String? = null,
    @JvmField val ticket: SupportTicketRow? = null,
) {
    companion object {
        /**
         * The compiled callers' copy: a set bit in [keep] keeps that field of [state] and a clear
         * bit takes the argument, in field order from 0x2 loading to 0x400 ticket; status (0x1)
         * always stays.
         */
        @JvmStatic
        fun copy(
            state: SupportUiState, loading: Boolean, submitting: Boolean, tickets: List<SupportTicketRow>?, category: SupportCategory?,
            username: String?, error: String?, subject: String?, message: String?, notice: String?, ticket: SupportTicketRow?, keep: Int,
        ) = SupportUiState(
            state.status,
            if (keep and 0x2 != 0) state.loading else loading,
            if (keep and 0x4 != 0) state.submitting else submitting,
            if (keep and 0x8 != 0) state.tickets else tickets!!,
            if (keep and 0x10 != 0) state.category else category!!,
            if (keep and 0x20 != 0) state.username else username,
            if (keep and 0x40 != 0) state.error else error,
            if (keep and 0x80 != 0) state.subject else subject!!,
            if (keep and 0x100 != 0) state.message else message!!,
            if (keep and 0x200 != 0) state.notice else notice,
            if (keep and 0x400 != 0) state.ticket else ticket,
        )
    }
}
