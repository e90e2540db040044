/*
 * Restart block that redraws a text pair, a label and a value, after recomposition is requested.
 * Branch 0 shows the onboarding header; any other value shows the shared heading-with-detail
 * widget. The constructor's flags argument is not stored.
 */
package app.onboarding;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import app.ui2.WidgetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OnboardingTextBlock implements Function2 {
    public final int branch;
    public final String label;
    public final String value;

    public OnboardingTextBlock(int flags, int branch, String label, String value) {
        this.branch = branch;
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.branch) {
            case 0:
                ((Integer) changed).intValue();
                // The header always gets a fixed flag value. It does not depend on the constructor
                // arguments or the incoming changed value.
                OnboardingScreens.showHeader(this.label, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                WidgetsKt.HeadingWithDetail(this.label, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
