package signin

/** What the e-mail sign-in form shows. */
data class EmailSignInUiState(
    @JvmField val step: EmailSignInStep = EmailSignInStep.EMAIL_ENTRY,
    @JvmField val email: String = "",
    @JvmField val code: String = "",
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
) {
    companion object {
        /**
         * The compiled callers' copy: a set bit in [keep] keeps that field of [state] (0x1 step,
         * 0x2 email, 0x4 code, 0x8 loading, 0x10 error) and a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(state: EmailSignInUiState, step: EmailSignInStep?, email: String?, code: String?, loading: Boolean, error: String?, keep: Int) =
            EmailSignInUiState(
                if (keep and 0x1 != 0) state.step else step!!,
                if (keep and 0x2 != 0) state.email else email!!,
                if (keep and 0x4 != 0) state.code else code!!,
                if (keep and 0x8 != 0) state.loading else loading,
                if (keep and 0x10 != 0) state.error else error,
            )
    }
}
