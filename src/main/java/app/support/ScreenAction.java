/*
 * Function2 handed to Compose to run again on recomposition. Given a composer and a changed mask,
 * it calls SupportScreenKt.SupportTicketScreen with the modifier and view model stored at
 * construction. Both switch branches make that same call, so variant does not change the outcome.
 */
package app.support;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** Recomposition callback that re-invokes the support screen. */
public final class ScreenAction implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final SupportViewModel viewModel;

    public ScreenAction(Modifier modifier, SupportViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    // The incoming changed mask is ignored; updateChangedFlags(1) supplies the
                    // force bit so the re-entered screen runs instead of skipping.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SupportScreenKt.SupportTicketScreen(modifier, viewModel, composer, changed, 0);
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SupportScreenKt.SupportTicketScreen(modifier, viewModel, composer, changed, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
