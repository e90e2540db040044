package app.casino.ui;

import app.zenrono.data.CasinoRow;

import core.UnitValue;

import functions.Callback1;
import functions.CalculationFunction;

public final class OperatorClickAction implements CalculationFunction {

    public final int kind;

    public final Callback1 onNameClick;
    public final CasinoRow row;

    public OperatorClickAction(Callback1 callback1, CasinoRow casinoRow, int kind) {
        this.kind = kind;
        this.onNameClick = callback1;
        this.row = casinoRow;
    }

    /**
     * Both kinds behave the same. The row's name is read at click time and passed to the callback,
     * not the row itself.
     */
    @Override
    public final Object calculate() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
        Callback1 callback1 = this.onNameClick;
        CasinoRow casinoRow = this.row;
        String name = casinoRow.getName();
        callback1.invoke(name);
        return UnitValue.INSTANCE;
    }
}
