/*
 * Immutable snapshot of everything the onboarding screens show: current step, username and its
 * error, geo info, chosen priorities, and busy flags. Changes are made by building a new instance
 * through copy$default, which keeps each field whose mask bit is set. equals and hashCode compare
 * the same nine fields, so state holders can tell when a new snapshot really differs.
 */
package app.onboarding;

import app.zenrono.data.onboarding.GeoInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OnboardingUiState {
    /**
     * Re-exports GeoInfo's stability value. Callers use it as changed bits when passing a whole UI
     * state to a screen.
     */
    public static final int stableFlag = GeoInfo.$stable;
    public final OnboardingStep step;
    public final String username;
    public final String usernameError;
    public final boolean savingUsername;
    public final GeoInfo geo;
    public final boolean loadingGeo;
    public final Set<String> priorities;
    public final boolean finishing;
    public final boolean skippingToHome;

    /**
     * Only step and priorities are checked for null here. Username, its error and geo may be null
     * at construction.
     */
    public OnboardingUiState(OnboardingStep step, String nickname, String nicknameError, boolean savingUsername, GeoInfo geoInfo, boolean loadingGeo, Set priorities, boolean finishing, boolean skippingToHome) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(priorities, "priorities");
        this.step = step;
        this.username = nickname;
        this.usernameError = nicknameError;
        this.savingUsername = savingUsername;
        this.geo = geoInfo;
        this.loadingGeo = loadingGeo;
        this.priorities = priorities;
        this.finishing = finishing;
        this.skippingToHome = skippingToHome;
    }

    /**
     * A set mask bit keeps the old field and a clear bit takes the argument. The bits follow field
     * order: 0x1 step, 0x2 username, 0x4 usernameError, 0x8 savingUsername, 0x10 geo, 0x20
     * loadingGeo, 0x40 priorities, 0x80 finishing, 0x100 skippingToHome. For example, mask 510
     * (0x1FE) clears only 0x1, so only the step is replaced.
     */
    public static OnboardingUiState copy$default(OnboardingUiState state, OnboardingStep step, String username, String usernameError, boolean savingUsername, GeoInfo geo, boolean loadingGeo, Set priorities, boolean finishing, int mask) {
        OnboardingStep newStep = (mask & 1) != 0 ? state.step : step;
        String newUsername = (mask & 2) != 0 ? state.username : username;
        String newUsernameError = (mask & 4) != 0 ? state.usernameError : usernameError;
        boolean newSavingUsername = (mask & 8) != 0 ? state.savingUsername : savingUsername;
        GeoInfo newGeo = (mask & 0x10) != 0 ? state.geo : geo;
        boolean newLoadingGeo = (mask & 0x20) != 0 ? state.loadingGeo : loadingGeo;
        Set newPriorities;
        if ((mask & 0x40) != 0) {
            newPriorities = state.priorities;
        } else {
            newPriorities = priorities;
        }
        boolean newFinishing = (mask & 0x80) != 0 ? state.finishing : finishing;
        // Without the 0x100 bit, skippingToHome becomes true.
        boolean newSkippingToHome = (mask & 0x100) != 0 ? state.skippingToHome : true;
        // These checks run after merging, so a clear 0x2 bit with a null username argument fails
        // here, even though the constructor accepts a null username.
        Intrinsics.checkNotNullParameter(newStep, "step");
        Intrinsics.checkNotNullParameter(newUsername, "username");
        Intrinsics.checkNotNullParameter(newPriorities, "priorities");
        return new OnboardingUiState(newStep, newUsername, newUsernameError, newSavingUsername, newGeo, newLoadingGeo, newPriorities, newFinishing, newSkippingToHome);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingUiState)) {
            return false;
        }
        OnboardingUiState with = (OnboardingUiState) other;
        // Fields are compared in declaration order, and the first difference returns false.
        // Nullable fields use a null-aware comparison.
        if (!this.step.equals(with.step)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, with.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usernameError, with.usernameError)) {
            return false;
        }
        if (!(this.savingUsername == with.savingUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geo, with.geo)) {
            return false;
        }
        if (!(this.loadingGeo == with.loadingGeo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priorities, with.priorities)) {
            return false;
        }
        if (!(this.finishing == with.finishing)) {
            return false;
        }
        return this.skippingToHome == with.skippingToHome;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. A null usernameError or
        // geo counts as 0. The same nine fields as equals are used, so equal states hash equally.
        int hash = this.step.hashCode() * 31;
        int hash2 = aa.Outlines.hashString(hash, 31, this.username);
        int hash4 = this.usernameError == null ? 0 : this.usernameError.hashCode();
        int hash3 = aa.Outlines.hashBoolean((hash2 + hash4) * 31, 31, this.savingUsername);
        int hash5 = 0;
        if (this.geo != null) {
            hash5 = this.geo.hashCode();
        }
        int hash6 = aa.Outlines.hashBoolean((hash5 + hash3) * 31, 31, this.loadingGeo);
        // skippingToHome is added last without a further multiply.
        return aa.Outlines.hashBoolean((this.priorities.hashCode() + hash6) * 31, 31, this.finishing) + Boolean.hashCode(this.skippingToHome);
    }

    @Override
    public String toString() {
        return "OnboardingUiState(step=" + step + ", username=" + username + ", usernameError=" + usernameError + ", savingUsername=" + savingUsername + ", geo=" + geo + ", loadingGeo=" + loadingGeo + ", priorities=" + priorities + ", finishing=" + finishing + ", skippingToHome=" + skippingToHome + ")";
    }
}
