/*
 * Keeps the four arguments of one casinoSection call together with that call's flags, and when
 * invoked with a Composer it replays the same call there and returns Unit. The Integer that invoke
 * also receives plays no part in the replay.
 */
package restart;

import app.casino.CasinoSectionKt;
import app.casino.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart block of CasinoSectionKt.casinoSection: composes it again with the same arguments and
 * the changed value of the first call, with bit 0 set.
 */
public final class CasinoSectionBlock implements Function2 {
    public final Function1 onCasinoClick;
    public final Function0 onSeeAllCasinos;
    public final Modifier modifier;
    public final HomeViewModel viewModel;
    /**
     * Flags of the first call, never changed here; each replay ORs in 1 before updateChangedFlags
     * adjusts them, so 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    public CasinoSectionBlock(Function1 onCasinoClick, Function0 onSeeAllCasinos, Modifier modifier, HomeViewModel viewModel, int changed, int kind) {
        this.onCasinoClick = onCasinoClick;
        this.onSeeAllCasinos = onSeeAllCasinos;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The composer is taken from invoke's first argument, so anything other than a Composer
        // there fails with a ClassCastException before casinoSection runs.
        CasinoSectionKt.casinoSection(this.onCasinoClick, this.onSeeAllCasinos, this.modifier, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
