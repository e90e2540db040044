package app.compare;

import app.zenrono.data.CasinoRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remove action of a selected casino: variant 0 is the chip's, 1 the card's; both take the casino
 * out of the comparison.
 */
public final class CasinoRowCallback implements Function0 {
    public final CompareViewModel viewModel;
    public final CasinoRow row;
    public final int variant;

    public CasinoRowCallback(CompareViewModel viewModel, CasinoRow row, int variant) {
        this.viewModel = viewModel;
        this.row = row;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.viewModel.deselectCasino(this.row.getName());
        return Unit.INSTANCE;
    }
}
