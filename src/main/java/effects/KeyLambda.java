package effects;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument lambdas; kind selects the body. Kinds 6 (the Compare casino picker), 14
 * (EU tax countries), 15 (US tax states) and 17 are the key function that
 * LazyListScope.items(list, key = ...) expands to: the index's item of the captured list mapped
 * through the captured key function. (Some callers name this class app.zenrono.ui.Arguments.)
 */
public final class KeyLambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public KeyLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 6:
            case 14:
            case 15:
            case 17:
                return ((Function1) this.first).invoke(((List) this.second).get(((Number) index).intValue()));
            default:
                throw new IllegalStateException("KeyLambda: no body for kind " + this.kind);
        }
    }
}
