package app.friends

/**
 * How the signed-in user stands with a member, which picks the member row's action: None "Add",
 * PendingOut "Sent" (no action), PendingIn "Accept", Friends "Message". MemberRowsKt switches on
 * the ordinal, so the order is part of the type.
 */
enum class FriendStatus { None, PendingOut, PendingIn, Friends }
