package app.ui;

import app.zenrono.data.WrType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * R8-merged one-argument callbacks over a captured state; kind selects the body. Each writes the
 * new value into its state: kinds 8, 9 and 10 the bonus scorer's slots, blackjack and roulette
 * weightings, 15 the win-tax sheet's winnings, 16 to 19 the tax calculator's gross winnings,
 * losses, tax withheld and game type, 20 the account screen's option picker, 11, 4, 5 and 6 the
 * bonus form's deposit, bonus percentage, wagering and win cap, 14 the play-controls duration
 * picked to start a block (BlockScreenKt). Kind 7 is the bonus form's "WR applies to" choice:
 * the picked key selects the WrType entry that carries it. Kind 2 is an
 * onGloballyPositioned callback of the account screen's layout: it keeps the box's
 * LayoutCoordinates (its position) in the state, for the slot drawn beside it.
 * (Callers also name this class callbacks.StateCallback, callbacks.DraggableState and
 * state.StateUpdater.)
 */
public final class StateSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 7:
                for (WrType type : WrType.getEntries()) {
                    if (type.getKey().equals(value)) {
                        this.state.setValue(type);
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateSetter: no body for kind " + this.kind);
        }
    }
}
