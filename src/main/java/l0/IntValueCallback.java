package l0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged click callbacks that hand a captured int to a captured callback: (value, kind, target).
 * Kind 1: a duration button of BlockScreenKt.StartBlockSection picks its hours.
 */
public final class IntValueCallback implements Function0 {
    public final int value;
    public final int kind;
    public final Object target;

    public IntValueCallback(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((Function1) this.target).invoke(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IntValueCallback: no body for kind " + this.kind);
        }
    }
}
