package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.onboarding.OnboardingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of OnboardingScreens.showSelectField (kind 9): calls it again with its arguments. */
public final class FieldRestartAction implements Function2 {
    public final String value;
    public final String placeholder;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public FieldRestartAction(String value, String placeholder, Function0 onClick, int changed, int kind) {
        this.value = value;
        this.placeholder = placeholder;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 9:
                OnboardingScreens.showSelectField(this.value, this.placeholder, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FieldRestartAction: no body for kind " + this.kind);
        }
    }
}
