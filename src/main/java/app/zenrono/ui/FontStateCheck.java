package app.zenrono.ui;

import androidx.compose.runtime.State;

/**
 * Both kinds do the same thing. They throw after reporting the message when D is unset; otherwise
 * they read D's value only for its effect and return kotlin.Unit.INSTANCE.
 */
public final class FontStateCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final a0.g1_2 owner;

    public FontStateCheck(a0.g1_2 selectionableState, int kind) {
        this.kind = kind;
        this.owner = selectionableState;
    }

    @Override
    public final Object invoke() {
        a0.g1_2 selectionableState = this.owner;
        switch (this.kind) {
            case 0:
                State fontState = selectionableState.D;
                if (fontState == null) {
                    t.a_2.b("Font resolution state is not set.");
                    throw new kotlin.KotlinNothingValueException();
                }
                fontState.getValue();
                break;
            default:
                State fontState2 = selectionableState.D;
                if (fontState2 == null) {
                    t.a_2.b("Font resolution state is not set.");
                    throw new kotlin.KotlinNothingValueException();
                }
                fontState2.getValue();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
