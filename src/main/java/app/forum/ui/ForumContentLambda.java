/*
 * Adapts a ParagraphText call to the two-argument function the Compose runtime invokes with a
 * Composer and a boxed changed-flags Integer. The paragraph is redrawn from the stored text and
 * flag.
 */
package app.forum.ui;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForumContentLambda implements Function2 {
    public final int kind;
    public final String text;
    public final boolean flag;

    /**
     * The first argument is discarded. kind only picks a switch branch, and both branches make the
     * same ParagraphText call with the fixed value 49 passed through updateChangedFlags.
     */
    public ForumContentLambda(int ignored, int kind, String text, boolean flag) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ForumViewsKt.ParagraphText(this.text, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ForumViewsKt.ParagraphText(this.text, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}
