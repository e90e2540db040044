package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * R8-merged one-argument callbacks over a captured state; kind selects the body.
 * Kinds 16 to 19 are the tax calculator's field setters (gross winnings, losses, tax withheld and
 * the game type chip): each writes the new value into its field's state.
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
            case 16:
            case 17:
            case 18:
            case 19:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateSetter: no body for kind " + this.kind);
        }
    }
}
