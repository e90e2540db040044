/*
 * Zero-argument click handler that reads the row's name when invoked, passes it to the held
 * one-argument callback and returns Unit.
 */
package app.casino.ui;

import app.zenrono.data.CasinoRow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class OperatorClickAction implements Function0 {

    public final int kind;

    public final Function1 onNameClick;
    public final CasinoRow row;

    public OperatorClickAction(Function1 callback1, CasinoRow casinoRow, int kind) {
        this.kind = kind;
        this.onNameClick = callback1;
        this.row = casinoRow;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
        Function1 callback1 = this.onNameClick;
        CasinoRow casinoRow = this.row;
        // The name is read at click time, not at construction.
        String name = casinoRow.getName();
        callback1.invoke(name);
        return Unit.INSTANCE;
    }
}
