package app.lists;

import app.zenrono.data.CasinoRow;
import app.zenrono.data.EuCountry;
import app.zenrono.data.UsState;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged key functions of lazy lists (the `key = { ... }` of items(list, key)); kind selects
 * the body. Each gives the item's unique, saveable key.
 * Kind 21: an EU tax country's code. Kind 22: a US tax state's code (the tax screen's lists).
 * Kind 23: a casino row's name (the Compare casino picker, which tells casinos apart by name).
 */
public final class FilterLambda implements Function1 {
    public final int kind;

    public FilterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 21:
                return ((EuCountry) item).getCode();
            case 22:
                return ((UsState) item).getCode();
            case 23:
                return ((CasinoRow) item).getName();
            default:
                throw new IllegalStateException("FilterLambda: no body for kind " + this.kind);
        }
    }
}
