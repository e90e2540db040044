/*
 * Holds one immutable snapshot of the account screen: load status and error, profile text, five
 * counters, the username-edit sheet, and the flags and text for signing out and deleting. A change
 * means building a new instance, and copy$default builds one whose bit mask decides which fields
 * keep their old values. equals and hashCode cover all 21 fields in declaration order, so a
 * StateFlow holding it treats an equal copy as no change. canChangeUsername layers a 30-day rule
 * on daysSinceUsernameUpdate, which parses usernameUpdatedAt.
 */
package account.ui;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;
import java.time.Instant;

import kotlin.Result.Failure;

import kotlin.text.StringsKt;

public final class AccountUiState {

    public final boolean loading;
    public final String error;
    /**
     * A null userId with loading false is what makes the account screen show its signed-out layout
     * instead of the list.
     */
    public final String userId;
    public final String email;
    public final String username;
    public final String avatarUrl;
    public final String country;

    /**
     * These are plain ints with no range checks here; like every field they take part in equals,
     * hashCode and toString.
     */
    public final int hoursEarned;
    public final int pendingHours;
    public final int verifiedSubmissions;
    public final int streakCurrent;
    public final int streakLongest;

    /**
     * Expected as ISO-8601 instant text that Instant.parse accepts. Null or any other text makes
     * daysSinceUsernameUpdate return null, which canChangeUsername treats as old enough.
     */
    public final String usernameUpdatedAt;

    public final boolean usernameSheetOpen;
    /**
     * usernameDraft and deleteConfirmText are the only fields copy$default refuses to leave null;
     * the view model's seed state uses empty strings for both.
     */
    public final String usernameDraft;
    public final boolean savingUsername;

    public final boolean signingOut;

    public final boolean deleteSheetOpen;
    public final String deleteConfirmText;
    public final boolean deleting;
    public final String deleteError;

    /**
     * Stores each argument as given; unlike copy$default, it does no null check on the draft or
     * confirmation text.
     */
    public AccountUiState(boolean loading, String error, String userId,
                          String email, String username, String avatarUrl,
                          String country, int hoursEarned, int pendingHours, int verifiedSubmissions,
                          int streakCurrent, int streakLongest, String usernameUpdatedAt,
                          boolean usernameSheetOpen, String usernameDraft, boolean savingUsername,
                          boolean signingOut, boolean deleteSheetOpen, String deleteConfirmText,
                          boolean deleting, String deleteError) {
        this.loading = loading;
        this.error = error;
        this.userId = userId;
        this.email = email;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.country = country;
        this.hoursEarned = hoursEarned;
        this.pendingHours = pendingHours;
        this.verifiedSubmissions = verifiedSubmissions;
        this.streakCurrent = streakCurrent;
        this.streakLongest = streakLongest;
        this.usernameUpdatedAt = usernameUpdatedAt;
        this.usernameSheetOpen = usernameSheetOpen;
        this.usernameDraft = usernameDraft;
        this.savingUsername = savingUsername;
        this.signingOut = signingOut;
        this.deleteSheetOpen = deleteSheetOpen;
        this.deleteConfirmText = deleteConfirmText;
        this.deleting = deleting;
        this.deleteError = deleteError;
    }

    // Bits in keyFlags select the fields taken from accountUiState; loading and userId otherwise become false and null.
    public static AccountUiState copy$default(AccountUiState accountUiState, String error,
            String email, String username, String avatarUrl, String country, int hoursEarned,
            int pendingHours, int verifiedSubmissions, int streakCurrent, int streakLongest,
            String usernameUpdatedAt, boolean usernameSheetOpen, String usernameDraft, boolean savingUsername,
            boolean signingOut, boolean deleteSheetOpen, String deleteConfirmText, boolean deleting,
            String deleteError, int keyFlags) {
        // Bit n of keyFlags matches constructor argument n counting from 0, from 1 for loading to
        // 1048576 for deleteError, 21 bits in all. Example: 2097150 is 2^21 − 2, every bit except
        // bit 0, so the copy keeps all fields and only loading becomes false; bit 2 (value 4)
        // being set keeps userId. With no parameter for loading or userId, a copy can never set
        // loading to true or bring in a new user id.
        boolean loading2 = (keyFlags & 1) != 0 ? accountUiState.loading : false;
        String error2 = (keyFlags & 2) != 0 ? accountUiState.error : error;
        String userId2 = (keyFlags & 4) != 0 ? accountUiState.userId : null;
        String email2 = (keyFlags & 8) != 0 ? accountUiState.email : email;
        String username2 = (keyFlags & 16) != 0 ? accountUiState.username : username;
        String avatarUrl2 = (keyFlags & 32) != 0 ? accountUiState.avatarUrl : avatarUrl;
        String country2 = (keyFlags & 64) != 0 ? accountUiState.country : country;
        int hoursEarned2 = (keyFlags & 128) != 0 ? accountUiState.hoursEarned : hoursEarned;
        int pendingHours2 = (keyFlags & 256) != 0 ? accountUiState.pendingHours : pendingHours;
        int verifiedSubmissions2 = (keyFlags & 512) != 0 ? accountUiState.verifiedSubmissions : verifiedSubmissions;
        int streakCurrent2 = (keyFlags & 1024) != 0 ? accountUiState.streakCurrent : streakCurrent;
        int streakLongest2 = (keyFlags & 2048) != 0 ? accountUiState.streakLongest : streakLongest;
        String usernameUpdatedAt2 = (keyFlags & 4096) != 0 ? accountUiState.usernameUpdatedAt : usernameUpdatedAt;
        boolean usernameSheetOpen2 = (keyFlags & 8192) != 0 ? accountUiState.usernameSheetOpen : usernameSheetOpen;
        String usernameDraft2 = (keyFlags & 16384) != 0 ? accountUiState.usernameDraft : usernameDraft;
        boolean savingUsername2 = (32768 & keyFlags) != 0 ? accountUiState.savingUsername : savingUsername;
        boolean signingOut2 = (65536 & keyFlags) != 0 ? accountUiState.signingOut : signingOut;
        boolean deleteSheetOpen2 = (131072 & keyFlags) != 0 ? accountUiState.deleteSheetOpen : deleteSheetOpen;
        String deleteConfirmText2 = (262144 & keyFlags) != 0 ? accountUiState.deleteConfirmText : deleteConfirmText;
        boolean deleting2 = (524288 & keyFlags) != 0 ? accountUiState.deleting : deleting;
        String deleteError2 = (keyFlags & 1048576) != 0 ? accountUiState.deleteError : deleteError;
        // Both checks test the resolved values, so a null argument is fine when its bit takes the
        // old value; a null that ends up in the copy throws before the constructor runs.
        Intrinsics.checkNotNullParameter(usernameDraft2, "usernameDraft");
        Intrinsics.checkNotNullParameter(deleteConfirmText2, "deleteConfirmText");
        return new AccountUiState(loading2, error2, userId2, email2, username2, avatarUrl2, country2, hoursEarned2,
                pendingHours2, verifiedSubmissions2, streakCurrent2, streakLongest2, usernameUpdatedAt2,
                usernameSheetOpen2, usernameDraft2, savingUsername2, signingOut2, deleteSheetOpen2,
                deleteConfirmText2, deleting2, deleteError2);
    }

    // A username may be changed when none is set or the last change is at least 30 days old.
    public final boolean canChangeUsername() {
        String current = this.username;
        // A null or blank username skips the date check, so choosing a first username is always
        // allowed.
        if (current != null && !StringsKt.isBlank(current)) {
            Long days = daysSinceUsernameUpdate();
            // A null day count, from a missing or unparseable timestamp, falls back to 30 and so
            // allows the change. Example: 29 days gives false and 30 gives true; a timestamp in
            // the future gives zero or a negative count and blocks it.
            return (days != null ? days.longValue() : 30L) >= 30;
        }
        return true;
    }

    /**
     * Returns whole days elapsed up to now, truncated by Duration.toDays, so 29 days and 23 hours
     * counts as 29; each call reads the clock afresh.
     */
    public final Long daysSinceUsernameUpdate() {
        String text = this.usernameUpdatedAt;
        if (text == null) {
            return null;
        }
        Object outcome;
        // Any Throwable from parsing or from the difference, such as one caused by a malformed
        // string, becomes a Kotlin Result failure instead of escaping, and is then mapped to null.
        try {
            outcome = Duration.between(Instant.parse(text), Instant.now()).toDays();
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        // On success, outcome is the boxed Long itself, so only the Failure case needs replacing.
        return (Long) (outcome instanceof Failure ? null : outcome);
    }

    /**
     * Compares the 21 fields in declaration order and returns at the first difference;
     * Intrinsics.areEqual counts two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountUiState)) {
            return false;
        }
        AccountUiState accountUiState = (AccountUiState) other;
        if (this.loading != accountUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, accountUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, accountUiState.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, accountUiState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, accountUiState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, accountUiState.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, accountUiState.country)) {
            return false;
        }
        if (this.hoursEarned != accountUiState.hoursEarned) {
            return false;
        }
        if (this.pendingHours != accountUiState.pendingHours) {
            return false;
        }
        if (this.verifiedSubmissions != accountUiState.verifiedSubmissions) {
            return false;
        }
        if (this.streakCurrent != accountUiState.streakCurrent) {
            return false;
        }
        if (this.streakLongest != accountUiState.streakLongest) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usernameUpdatedAt, accountUiState.usernameUpdatedAt)) {
            return false;
        }
        if (this.usernameSheetOpen != accountUiState.usernameSheetOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usernameDraft, accountUiState.usernameDraft)) {
            return false;
        }
        if (this.savingUsername != accountUiState.savingUsername) {
            return false;
        }
        if (this.signingOut != accountUiState.signingOut) {
            return false;
        }
        if (this.deleteSheetOpen != accountUiState.deleteSheetOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteConfirmText, accountUiState.deleteConfirmText)) {
            return false;
        }
        if (this.deleting != accountUiState.deleting) {
            return false;
        }
        return Intrinsics.areEqual(this.deleteError, accountUiState.deleteError);
    }

    /**
     * Combines the fields in the order equals checks them, with 31 as multiplier and 0 for a null
     * string.
     */
    public final int hashCode() {
        int hashValue = Boolean.hashCode(this.loading) * 31;
        String str = this.error;
        int hashCode = (hashValue + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.userId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.email;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.username;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.avatarUrl;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.country;
        int c2 = aa.Outlines.hashInt(this.streakLongest, aa.Outlines.hashInt(this.streakCurrent, aa.Outlines.hashInt(this.verifiedSubmissions, aa.Outlines.hashInt(this.pendingHours, aa.Outlines.hashInt(this.hoursEarned, (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31, 31), 31), 31), 31), 31);
        String str7 = this.usernameUpdatedAt;
        int hashValue2 = aa.Outlines.hashBoolean(aa.Outlines.hashString(aa.Outlines.hashBoolean(
                aa.Outlines.hashBoolean(aa.Outlines.hashBoolean(aa.Outlines.hashString(
                        aa.Outlines.hashBoolean((c2 + (str7 == null ? 0 : str7.hashCode())) * 31, 31,
                                this.usernameSheetOpen), 31, this.usernameDraft),
                        31, this.savingUsername), 31, this.signingOut), 31, this.deleteSheetOpen),
                31, this.deleteConfirmText), 31, this.deleting);
        String str8 = this.deleteError;
        // The last field is added without a final multiply by 31.
        return hashValue2 + (str8 != null ? str8.hashCode() : 0);
    }

    /**
     * Writes every field in declaration order as AccountUiState(name=value, ...); fields appended
     * directly print a null as the text null.
     */
    public final String toString() {
        StringBuilder text = new StringBuilder("AccountUiState(loading=");
        text.append(this.loading);
        text.append(", error=");
        text.append(this.error);
        text.append(", userId=");
        aa.Outlines.appendFour(text, this.userId, ", email=", this.email, ", username=");
        aa.Outlines.appendFour(text, this.username, ", avatarUrl=", this.avatarUrl, ", country=");
        text.append(this.country);
        text.append(", hoursEarned=");
        text.append(this.hoursEarned);
        text.append(", pendingHours=");
        text.append(this.pendingHours);
        text.append(", verifiedSubmissions=");
        text.append(this.verifiedSubmissions);
        text.append(", streakCurrent=");
        text.append(this.streakCurrent);
        text.append(", streakLongest=");
        text.append(this.streakLongest);
        text.append(", usernameUpdatedAt=");
        text.append(this.usernameUpdatedAt);
        text.append(", usernameSheetOpen=");
        text.append(this.usernameSheetOpen);
        text.append(", usernameDraft=");
        text.append(this.usernameDraft);
        text.append(", savingUsername=");
        text.append(this.savingUsername);
        text.append(", signingOut=");
        text.append(this.signingOut);
        text.append(", deleteSheetOpen=");
        text.append(this.deleteSheetOpen);
        text.append(", deleteConfirmText=");
        text.append(this.deleteConfirmText);
        text.append(", deleting=");
        text.append(this.deleting);
        text.append(", deleteError=");
        return aa.Outlines.appendAndToString(text, this.deleteError, ")");
    }
}
