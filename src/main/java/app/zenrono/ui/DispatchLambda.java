/*
 * Dispatches a two-argument function call on caseId: case 2 navigates to a messages route built
 * from two strings, and cases 14, 19, 20 and 21 draw a status or onboarding composable with the
 * captured value and the Composer from the first argument. The captured object's type must match
 * the case, since each branch casts it, and any other caseId throws IllegalStateException.
 */
package app.zenrono.ui;

import android.net.Uri;

import o5.AuditComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.NavController;
import app.onboarding.OnboardingScreens;
import app.onboarding.OnboardingViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchLambda implements Function2 {
    public final int caseId;
    public final Object captured;

    public DispatchLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    public DispatchLambda(int unused, int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        Long l = null;
        switch (i) {
            case 2:
                NavController navigator = (NavController) this.captured;
                String memberId = (String) arg1;
                String memberName = (String) arg2;
                // Both strings must be non-null; a null throws before any navigation happens.
                Intrinsics.checkNotNullParameter(memberId, "memberId");
                Intrinsics.checkNotNullParameter(memberName, "memberName");
                // Both values are URL-encoded so spaces, ampersands or question marks cannot break
                // the query; for example memberId "a b" and name "Ann&Co" give
                // messages?to=a%20b&name=Ann%26Co.
                navigator.navigate(("messages?to=" + Uri.encode(memberId)) + "&name=" + Uri.encode(memberName));
                return unit;
            case 14:
                Boolean bool = (Boolean) this.captured;
                Composer composer6 = (Composer) arg1;
                ((Number) arg2).intValue();
                AuditComposables.VerifiedStatus(bool, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 19:
                // Here captured must be a Function0; it is passed unchanged to showWelcome.
                Function0 calculationFunction = (Function0) this.captured;
                Composer composer8 = (Composer) arg1;
                ((Number) arg2).intValue();
                OnboardingScreens.showWelcome(calculationFunction, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 20:
                String str3 = (String) this.captured;
                Composer composer9 = (Composer) arg1;
                ((Number) arg2).intValue();
                OnboardingScreens.showCaption(str3, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 21:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.captured;
                Composer composer10 = (Composer) arg1;
                ((Number) arg2).intValue();
                OnboardingScreens.showAuthPrompt(onboardingViewModel, composer10, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            default:
                // Reached for every caseId outside the five handled ones, for example 0 or 3.
                throw new IllegalStateException("library kind " + caseId + ": see DispatchLambdaLibraryKinds");
        }
    }
}
