/*
 * Immutable snapshot of the forum list screen: the thread page being loaded or shown, its error,
 * the signed-in user id, and the post composer with its draft fields. Changes go through copy,
 * which builds a new instance from the current one and a bitmask of fields to keep, so callers can
 * swap whole states atomically in a StateFlow. equals, hashCode and toString cover all thirteen
 * fields. canPost reads the draft and posting fields to decide whether a post may be sent.
 */
package app.forum.ui;

import kotlin.jvm.internal.Intrinsics;
import aa.Outlines;

import app.zenrono.data.ForumPostType;

import java.util.List;

import n4.AppOutlines;

import kotlin.text.StringsKt;

public final class ForumUiState {
    public final boolean loading;
    public final String error;
    public final String userId;
    public final List threads;
    public final long total;
    public final int page;
    public final boolean composerOpen;
    public final boolean posting;
    public final String composerError;
    public final String draftTitle;
    public final String draftBody;
    public final String draftCasino;
    public final ForumPostType draftType;

    /**
     * Only threads and draftType are checked for null here. error, userId and composerError may be
     * null, and the three draft strings are not checked, though copy later requires them to be
     * non-null.
     */
    public ForumUiState(boolean loading, String error, String userId, List threads, long total, int page, boolean composerOpen, boolean posting, String composerError, String draftTitle, String draftBody, String draftCasino, ForumPostType draftType) {
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(draftType, "draftType");
        this.loading = loading;
        this.error = error;
        this.userId = userId;
        this.threads = threads;
        this.total = total;
        this.page = page;
        this.composerOpen = composerOpen;
        this.posting = posting;
        this.composerError = composerError;
        this.draftTitle = draftTitle;
        this.draftBody = draftBody;
        this.draftCasino = draftCasino;
        this.draftType = draftType;
    }

    // A set bit in mask keeps the current value of that field instead of the passed one.
    public static ForumUiState copy(ForumUiState forumUiState, boolean newLoading, String newError, List newThreads, long newTotal, int newPage, boolean newComposerOpen, boolean newPosting, String newComposerError, String newDraftTitle, String newDraftBody, String newDraftCasino, ForumPostType newDraftType, int mask) {
        // Bit values follow field order: 1 loading, 2 error, 8 threads and so on up to 4096
        // draftType. With mask 0 every passed value is used; with mask 8191 the result equals the
        // source state.
        boolean loading = (mask & 1) != 0 ? forumUiState.loading : newLoading;
        String error = (mask & 2) != 0 ? forumUiState.error : newError;
        // userId always comes from the source state, whatever the mask, since copy has no
        // parameter for it.
        String userId = forumUiState.userId;
        List threads = (mask & 8) != 0 ? forumUiState.threads : newThreads;
        long total = (mask & 16) != 0 ? forumUiState.total : newTotal;
        int page = (mask & 32) != 0 ? forumUiState.page : newPage;
        boolean composerOpen = (mask & 64) != 0 ? forumUiState.composerOpen : newComposerOpen;
        boolean posting = (mask & 128) != 0 ? forumUiState.posting : newPosting;
        String composerError = (mask & 256) != 0 ? forumUiState.composerError : newComposerError;
        String draftTitle = (mask & 512) != 0 ? forumUiState.draftTitle : newDraftTitle;
        String draftBody = (mask & 1024) != 0 ? forumUiState.draftBody : newDraftBody;
        String draftCasino = (mask & 2048) != 0 ? forumUiState.draftCasino : newDraftCasino;
        ForumPostType draftType = (mask & 4096) != 0 ? forumUiState.draftType : newDraftType;
        forumUiState.getClass();
        // These checks apply to the values chosen above. A null passed for threads or a draft
        // field with its keep bit clear makes copy fail, as does a null kept from the source.
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(draftTitle, "draftTitle");
        Intrinsics.checkNotNullParameter(draftBody, "draftBody");
        Intrinsics.checkNotNullParameter(draftCasino, "draftCasino");
        Intrinsics.checkNotNullParameter(draftType, "draftType");
        return new ForumUiState(loading, error, userId, threads, total, page, composerOpen, posting, composerError, draftTitle, draftBody, draftCasino, draftType);
    }

    /**
     * True only when not posting, draftTitle after StringsKt.trim has at least 3 characters and draftBody
     * has at least 2. A title of "ab" blocks posting.
     */
    public final boolean canPost() {
        // Trimming happens before the length test, so a title of "  ab  " still fails while " abc
        // " passes. A body of " x " trims to one character and fails.
        return !posting && StringsKt.trim(draftTitle).toString().length() >= 3 && StringsKt.trim(draftBody).toString().length() >= 2;
    }

    /**
     * Compares field by field in declaration order, with nullable Strings going through
     * Intrinsics.areEqual so two nulls match. draftType is compared by reference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForumUiState)) {
            return false;
        }
        ForumUiState forumUiState = (ForumUiState) obj;
        if (this.loading != forumUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, forumUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, forumUiState.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threads, forumUiState.threads)) {
            return false;
        }
        if (this.total != forumUiState.total) {
            return false;
        }
        if (this.page != forumUiState.page) {
            return false;
        }
        if (this.composerOpen != forumUiState.composerOpen) {
            return false;
        }
        if (this.posting != forumUiState.posting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.composerError, forumUiState.composerError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftTitle, forumUiState.draftTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftBody, forumUiState.draftBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftCasino, forumUiState.draftCasino)) {
            return false;
        }
        return this.draftType == forumUiState.draftType;
    }

    public final int hashCode() {
        // Follows the same field order as equals, multiplying by 31 between steps. A null error,
        // userId or composerError contributes 0.
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        String error = this.error;
        int errorHash = (loadingHash + (error == null ? 0 : error.hashCode())) * 31;
        String userId = this.userId;
        int userIdHash = (errorHash + (userId == null ? 0 : userId.hashCode())) * 31;
        // threads, total, page, composerOpen, posting and the three draft strings are folded in
        // through the Outlines and AppOutlines helpers, each given the running hash and 31.
        int totalHash = Outlines.hashLong(AppOutlines.hashStep(this.threads, userIdHash, 31), 31, this.total);
        int postingHash = Outlines.hashBoolean(Outlines.hashBoolean(Outlines.hashInt(this.page, totalHash, 31), 31, this.composerOpen), 31, this.posting);
        String composerError = this.composerError;
        int draftHash = Outlines.hashString(Outlines.hashString(Outlines.hashString((postingHash + (composerError != null ? composerError.hashCode() : 0)) * 31, 31, this.draftTitle), 31, this.draftBody), 31, this.draftCasino);
        // draftType's hash is added last without a further multiply by 31. It is dereferenced
        // without a null test, which the constructor's check on draftType allows.
        return this.draftType.hashCode() + draftHash;
    }

    public final String toString() {
        // Produces the form ForumUiState(loading=true, error=null, ...) with every field in
        // declaration order.
        StringBuilder sb = new StringBuilder("ForumUiState(loading=");
        sb.append(this.loading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", threads=");
        sb.append(this.threads);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", composerOpen=");
        sb.append(this.composerOpen);
        sb.append(", posting=");
        sb.append(this.posting);
        sb.append(", composerError=");
        sb.append(this.composerError);
        sb.append(", draftTitle=");
        sb.append(this.draftTitle);
        sb.append(", draftBody=");
        sb.append(this.draftBody);
        sb.append(", draftCasino=");
        sb.append(this.draftCasino);
        sb.append(", draftType=");
        sb.append(this.draftType);
        sb.append(")");
        return sb.toString();
    }
}
