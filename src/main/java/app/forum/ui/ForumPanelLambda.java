/*
 * Stores the arguments of one of three composable calls and replays that call when the Compose
 * runtime invokes it with a Composer and a boxed Integer. The same untyped fields serve every
 * kind, so what each field means, and which one holds the saved changed flags, depends on kind.
 */
package app.forum.ui;

import app.zenrono.data.ForumOperator;
import app.zenrono.data.ForumThread;



import kotlin.Unit;


import app.ui2.Widgets;
import app.ui2.WidgetsKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * The field types depend on kind: 0 draws ThreadHeader from a ForumThread and a ForumOperator, 1
 * calls Widgets.captionLabel with a String, and any other kind calls WidgetsKt.CardContainer. A mismatch throws ClassCastException.
 */
public final class ForumPanelLambda implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;
    public final int lastArg;

    /**
     * Arguments arrive in a different order from the fields, with kind last. The caller must pair
     * the objects with a kind whose casts they satisfy.
     */
    public ForumPanelLambda(Object firstArg, Object secondArg, int intArg, int lastArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
        this.lastArg = lastArg;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // For kinds 0 and 1, lastArg carries the saved changed flags and gets its lowest
                // bit set before updateChangedFlags, so a saved 6 is passed as 7. intArg goes to
                // the callee as a plain int argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.lastArg | 1);
                ForumViewsKt.ThreadHeader((ForumThread) this.firstArg, (ForumOperator) this.secondArg, this.intArg, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.lastArg | 1);
                Widgets.captionLabel((String) this.firstArg, (Modifier) this.secondArg, this.intArg, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Here the roles swap: intArg is the value ORed with 1 and passed through
                // updateChangedFlags, while lastArg goes through unchanged as the trailing int.
                WidgetsKt.CardContainer((Modifier) this.firstArg, (ComposableLambda) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.lastArg);
                return Unit.INSTANCE;
            }
        }
    }
}
