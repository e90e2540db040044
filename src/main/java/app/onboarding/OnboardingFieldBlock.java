/*
 * Restart block that composes one input control again with its captured arguments. Branch 0
 * redraws the action button; any other branch redraws the select field. Both get the same label,
 * callback, modifier and enabled flag.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;



import app.ui2.WidgetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class OnboardingFieldBlock implements Function2 {
    public final int branch;
    public final String label;
    public final Function0 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    public OnboardingFieldBlock(String label, Function0 onChange, Modifier modifier, boolean enabled, int flags, int extraFlags, int branch) {
        this.branch = branch;
        this.label = label;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.branch) {
            case 0:
                ((Integer) changed).intValue();
                // The lowest bit is set on the stored flags before they are passed, so a restart
                // never reuses flags from the first call unchanged. The extra flags pass through
                // as given.
                OnboardingScreens.showActionButton(this.label, this.onChange, this.modifier, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                // Same arguments and flag handling as branch 0, sent to the shared widget instead.
                WidgetsKt.showSelectField(this.label, this.onChange, this.modifier, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
