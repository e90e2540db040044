/*
 * Immutable snapshot of one forum thread screen. It holds the load status and error, the signed-in
 * user id, the thread with its replies and operator, the reply draft with its sending state and
 * error, and the reply being answered. copy derives new states from a keep-mask, and canSend
 * decides whether the draft may be sent. equals, hashCode and toString cover all ten fields.
 */
package app.forum.ui;

import kotlin.jvm.internal.Intrinsics;
import aa.Outlines;

import app.zenrono.data.ForumOperator;
import app.zenrono.data.ForumReply;
import app.zenrono.data.ForumThread;

import java.util.List;

import n4.AppOutlines;

import kotlin.text.StringsKt;

public final class ThreadUiState {
    public final boolean loading;
    public final String error;
    public final String userId;
    /**
     * thread and operator may be null, as in the initial state before a thread is set.
     */
    public final ForumThread thread;
    public final List replies;
    public final ForumOperator operator;
    public final String draft;
    public final boolean sending;
    public final String replyError;
    public final ForumReply replyingTo;

    // Touches the companions so their classes are initialised with this one.
    static {
        ForumReply.Companion replyCompanion = ForumReply.Companion;
        ForumThread.Companion threadCompanion = ForumThread.Companion;
    }

    /**
     * Only replies is checked for null here. draft is not checked, though copy requires it to be
     * non-null.
     */
    public ThreadUiState(boolean loading, String error, String userId, ForumThread thread, List replies, ForumOperator operator, String draft, boolean sending, String replyError, ForumReply replyingTo) {
        Intrinsics.checkNotNullParameter(replies, "replies");
        this.loading = loading;
        this.error = error;
        this.userId = userId;
        this.thread = thread;
        this.replies = replies;
        this.operator = operator;
        this.draft = draft;
        this.sending = sending;
        this.replyError = replyError;
        this.replyingTo = replyingTo;
    }

    // A set bit in mask keeps the current value of that field; replyingTo is otherwise cleared.
    public static ThreadUiState copy(ThreadUiState threadUiState, boolean newLoading, String newError, ForumThread newThread, List newReplies, ForumOperator newOperator, String newDraft, boolean newSending, String newReplyError, int mask) {
        // Mask bits follow field order: 1 loading, 2 error, 8 thread, up to 256 replyError and 512
        // replyingTo. Mask 511 keeps everything but clears replyingTo; mask 1023 returns an equal
        // state.
        boolean loading = (mask & 1) != 0 ? threadUiState.loading : newLoading;
        String error = (mask & 2) != 0 ? threadUiState.error : newError;
        // userId always comes from the source state, whatever the mask.
        String userId = threadUiState.userId;
        ForumThread thread = (mask & 8) != 0 ? threadUiState.thread : newThread;
        List replies = (mask & 16) != 0 ? threadUiState.replies : newReplies;
        ForumOperator operator = (mask & 32) != 0 ? threadUiState.operator : newOperator;
        String draft = (mask & 64) != 0 ? threadUiState.draft : newDraft;
        boolean sending = (mask & 128) != 0 ? threadUiState.sending : newSending;
        String replyError = (mask & 256) != 0 ? threadUiState.replyError : newReplyError;
        // No value can be passed in for replyingTo, so copy can only keep or clear it. Setting a
        // new target needs the constructor, as ThreadViewModel.replyTo does.
        ForumReply replyingTo = (mask & 512) != 0 ? threadUiState.replyingTo : null;
        threadUiState.getClass();
        // A null replies or draft makes copy fail, whether it was passed with its bit clear or
        // kept from the source.
        Intrinsics.checkNotNullParameter(replies, "replies");
        Intrinsics.checkNotNullParameter(draft, "draft");
        return new ThreadUiState(loading, error, userId, thread, replies, operator, draft, sending, replyError, replyingTo);
    }

    /**
     * False when userId is null, while sending, or when the draft after StringsKt.trim has fewer than 2
     * characters, so a one-character draft cannot be sent.
     */
    public final boolean canSend() {
        // userId is tested first, so a signed-out user is refused before the draft is trimmed. A
        // draft of "  a  " trims to one character and is refused, while "ok" passes if not
        // sending.
        return this.userId != null && StringsKt.trim(this.draft).toString().length() >= 2 && !this.sending;
    }

    /**
     * Any one differing field makes two states unequal, including replyingTo, so a StateFlow
     * treats a change of reply target alone as a new value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadUiState)) {
            return false;
        }
        ThreadUiState threadUiState = (ThreadUiState) obj;
        if (this.loading != threadUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, threadUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, threadUiState.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thread, threadUiState.thread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replies, threadUiState.replies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operator, threadUiState.operator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draft, threadUiState.draft)) {
            return false;
        }
        if (this.sending != threadUiState.sending) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyError, threadUiState.replyError)) {
            return false;
        }
        return Intrinsics.areEqual(this.replyingTo, threadUiState.replyingTo);
    }

    public final int hashCode() {
        // Combines fields in equals order with a multiply by 31 between steps. error, userId,
        // thread, operator, replyError and replyingTo each add 0 when null.
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        String error = this.error;
        int errorHash = (loadingHash + (error == null ? 0 : error.hashCode())) * 31;
        String userId = this.userId;
        int userIdHash = (errorHash + (userId == null ? 0 : userId.hashCode())) * 31;
        ForumThread thread = this.thread;
        int threadHash = (userIdHash + (thread == null ? 0 : thread.hashCode())) * 31;
        // replies, draft and sending go through the AppOutlines and Outlines helpers with the
        // running hash and 31.
        int repliesHash = AppOutlines.hashStep(this.replies, threadHash, 31);
        ForumOperator operator = this.operator;
        int sendingHash = Outlines.hashBoolean(Outlines.hashString((repliesHash + (operator == null ? 0 : operator.hashCode())) * 31, 31, this.draft), 31, this.sending);
        String replyError = this.replyError;
        int replyErrorHash = (sendingHash + (replyError == null ? 0 : replyError.hashCode())) * 31;
        ForumReply replyingTo = this.replyingTo;
        // replyingTo is added last without a further multiply.
        return replyErrorHash + (replyingTo != null ? replyingTo.hashCode() : 0);
    }

    public final String toString() {
        return "ThreadUiState(loading=" + this.loading + ", error=" + this.error + ", userId=" + this.userId + ", thread=" + this.thread + ", replies=" + this.replies + ", operator=" + this.operator + ", draft=" + this.draft + ", sending=" + this.sending + ", replyError=" + this.replyError + ", replyingTo=" + this.replyingTo + ")";
    }
}
