/*
 * Immutable snapshot of the messages screen: load and send flags, the signed-in user, the
 * conversation list, the open thread with its messages, and the draft text. Updates go through the
 * static copy, whose bit mask decides per field whether the old value stays or the argument is
 * used. equals and hashCode cover every field, which lets MutableStateFlow.compareAndSet callers
 * detect a changed value and retry. canSend combines the conditions a send needs.
 */
package app.messages;

import aa.Outlines;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import n4.AppOutlines;

public final class MessagesUiState {
    public final String activeId;
    public final String activeName;
    public final List conversations;
    public final String draft;
    public final String error;
    public final boolean loading;
    public final List messages;
    public final boolean sending;
    public final boolean threadLoading;
    public final String userId;

    public MessagesUiState(boolean loading, boolean threadLoading, boolean sending, String error, String userId,
            List conversations, String activeId, String activeName, List messages, String draft) {
        // conversations and messages must be non-null; error, userId, activeId and activeName may
        // be null.
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.loading = loading;
        this.threadLoading = threadLoading;
        this.sending = sending;
        this.error = error;
        this.userId = userId;
        this.conversations = conversations;
        this.activeId = activeId;
        this.activeName = activeName;
        this.messages = messages;
        this.draft = draft;
    }

    // A set bit in mask keeps the current value; loading falls back to false and userId is always kept.
    public static MessagesUiState copy(MessagesUiState state, boolean threadLoading, boolean sending, String error,
            List conversations, String activeId, String activeName, List messages, String draft, int mask) {
        // Mask bits in order: 1 loading, 2 threadLoading, 4 sending, 8 error, 0x20 conversations,
        // 0x40 activeId, 0x80 activeName, 0x100 messages, 0x200 draft. Bit 0x10 is never tested,
        // since userId is always kept. For example, 499 has 4, 8 and 0x200 clear, so sending,
        // error and draft take the arguments and the rest keep their values.
        boolean newLoading = (mask & 1) != 0 ? state.loading : false;
        boolean newThreadLoading = (mask & 2) != 0 ? state.threadLoading : threadLoading;
        boolean newSending = (mask & 4) != 0 ? state.sending : sending;
        String newError = (mask & 8) != 0 ? state.error : error;
        String newUserId = state.userId;
        List newConversations;
        if ((mask & 0x20) != 0) {
            newConversations = state.conversations;
        } else {
            newConversations = conversations;
        }
        String newActiveId = (mask & 0x40) != 0 ? state.activeId : activeId;
        String newActiveName = (mask & 0x80) != 0 ? state.activeName : activeName;
        List newMessages;
        if ((mask & 0x100) != 0) {
            newMessages = state.messages;
        } else {
            newMessages = messages;
        }
        String newDraft;
        if ((mask & 0x200) != 0) {
            newDraft = state.draft;
        } else {
            newDraft = draft;
        }
        // Checked after selection, so a null argument is fine when its bit is set, while a cleared
        // bit with a null list or draft throws here.
        Intrinsics.checkNotNullParameter(newConversations, "conversations");
        Intrinsics.checkNotNullParameter(newMessages, "messages");
        Intrinsics.checkNotNullParameter(newDraft, "draft");
        return new MessagesUiState(newLoading, newThreadLoading, newSending, newError, newUserId, newConversations,
                newActiveId, newActiveName, newMessages, newDraft);
    }

    public final boolean canSend() {
        // True only with a user, an open thread, a draft holding a non-whitespace character and no
        // send in progress.
        return userId != null && activeId != null && !kotlin.text.StringsKt.isBlank(draft) && !sending;
    }

    @Override
    public final boolean equals(Object o) {
        // Value comparison of every field in constructor order; the lists compare through their
        // own equals.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessagesUiState)) {
            return false;
        }
        MessagesUiState other = (MessagesUiState) o;
        if (loading != other.loading) {
            return false;
        }
        if (threadLoading != other.threadLoading) {
            return false;
        }
        if (sending != other.sending) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(conversations, other.conversations)) {
            return false;
        }
        if (!Intrinsics.areEqual(activeId, other.activeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(activeName, other.activeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(messages, other.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(draft, other.draft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order used by equals, with 31 as the multiplier at each step and
        // 0 for a null string; the draft hash is added last without a multiply.
        int flagsHash = Outlines.hashBoolean(Outlines.hashBoolean(Boolean.hashCode(this.loading) * 31, 31, threadLoading), 31, sending);
        String error = this.error;
        int errorHash = (flagsHash + (error == null ? 0 : error.hashCode())) * 31;
        String userId = this.userId;
        int userHash = (errorHash + (userId == null ? 0 : userId.hashCode())) * 31;
        int conversationsHash = AppOutlines.hashStep(this.conversations, userHash, 31);
        String activeId = this.activeId;
        int activeIdHash = (conversationsHash + (activeId == null ? 0 : activeId.hashCode())) * 31;
        String activeName = this.activeName;
        int activeNameHash = (activeIdHash + (activeName != null ? activeName.hashCode() : 0)) * 31;
        int messagesHash = AppOutlines.hashStep(messages, activeNameHash, 31);
        return draft.hashCode() + messagesHash;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, so the result reads MessagesUiState(loading=…, …,
        // draft=…).
        StringBuilder builder = new StringBuilder("MessagesUiState(loading=");
        builder.append(loading);
        builder.append(", threadLoading=");
        builder.append(threadLoading);
        builder.append(", sending=");
        builder.append(sending);
        builder.append(", error=");
        builder.append(error);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", conversations=");
        builder.append(conversations);
        builder.append(", activeId=");
        Outlines.appendFour(builder, activeId, ", activeName=", activeName, ", messages=");
        return builder.append(messages).append(", draft=").append(draft).append(")").toString();
    }
}
