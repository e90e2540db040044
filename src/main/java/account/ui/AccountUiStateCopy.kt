package account.ui

/** Kotlin's copy(...) for the Java state class: every field not named keeps its value. */
fun AccountUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    username: String? = this.username,
    usernameUpdatedAt: String? = this.usernameUpdatedAt,
    usernameSheetOpen: Boolean = this.usernameSheetOpen,
    usernameDraft: String = this.usernameDraft,
    savingUsername: Boolean = this.savingUsername,
    signingOut: Boolean = this.signingOut,
    deleteSheetOpen: Boolean = this.deleteSheetOpen,
    deleting: Boolean = this.deleting,
    deleteError: String? = this.deleteError,
) = AccountUiState(
    loading, error, userId, email, username, avatarUrl, country, hoursEarned, pendingHours, verifiedSubmissions,
    streakCurrent, streakLongest, usernameUpdatedAt, usernameSheetOpen, usernameDraft, savingUsername, signingOut,
    deleteSheetOpen, deleteConfirmText, deleting, deleteError,
)
