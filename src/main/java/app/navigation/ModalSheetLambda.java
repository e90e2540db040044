package app.navigation;

import app.ui2.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambda of a composable that takes a dismiss callback and a content lambda. Kind 21
 * re-invokes Widgets.modalSheet with the captured arguments and the changed flags marked forced.
 */
public final class ModalSheetLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object onDismiss;
    public final Object content;

    public ModalSheetLambda(int changed, int kind, Object onDismiss, Object content) {
        this.changed = changed;
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 21:
                Widgets.modalSheet((Function0) this.onDismiss, (ComposableLambda) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ModalSheetLambda: no body for kind " + this.kind);
        }
    }
}
