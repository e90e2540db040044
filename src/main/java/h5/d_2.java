package h5;

import app.zenrono.blockcontrol.BlockScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * R8-merged restart lambdas of composables with one argument: (changed, kind, first). Each kind
 * re-invokes its composable with the captured argument and the changed flags marked forced.
 * Kind 3: BlockScreenKt.SignInPrompt(onSignIn).
 */
public final class d_2 implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;

    public d_2(int changed, int kind, Object first) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 3:
                BlockScreenKt.SignInPrompt((Function0) this.first, composer, flags);
                break;
            default:
                throw new IllegalStateException("d_2: no body for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
