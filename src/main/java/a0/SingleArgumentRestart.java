package a0;

import app.ui2.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * R8-merged restart lambda of composables that take one argument and the changed flags (the
 * byte only tells R8's constructors apart). Kind 2 re-invokes Widgets.skeletonBox with the
 * captured modifier.
 */
public final class SingleArgumentRestart implements Function2 {
    public final Object first;
    public final int changed;
    public final int kind;

    public SingleArgumentRestart(Object first, int changed, int kind, byte unused) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 2:
                Widgets.skeletonBox((Modifier) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SingleArgumentRestart: no body for kind " + this.kind);
        }
    }
}
