/*
 * Replays either an OperatorInfoField call or a LazyLayoutPinnableItem call when the Compose
 * runtime invokes it with a Composer and a boxed Integer. Each constructor fixes kind, and invoke
 * casts the shared Object fields back to the types that constructor accepted.
 */
package app.forum.ui;


import kotlin.Unit;



import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

public final class ForumScreenLambda implements Function2 {
    public final int kind;
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int lastArg;

    /**
     * Sets kind 0: three values for OperatorInfoField, with intArg as its saved changed flags and
     * lastArg as its trailing int.
     */
    public ForumScreenLambda(String firstArg, String secondArg, Integer thirdArg, int intArg, int lastArg) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
        this.lastArg = lastArg;
    }

    /**
     * Sets kind 1: firstArg becomes the pinnable item's key and intArg its index, with lastArg
     * holding the saved changed flags.
     */
    public ForumScreenLambda(Object firstArg, int intArg, LazyLayoutPinnedItemList secondArg, ComposableLambda thirdArg, int lastArg) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.lastArg = lastArg;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                Object label = this.firstArg;
                // The flags passed are intArg with its lowest bit set, so a saved 0 becomes 1
                // before updateChangedFlags.
                ForumViewsKt.OperatorInfoField((String) label, (String) this.secondArg, (Integer) this.thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.lastArg);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.lastArg | 1);
                ComposableLambda content = (ComposableLambda) this.thirdArg;
                LazyLayoutPinnedItemList scope = (LazyLayoutPinnedItemList) this.secondArg;
                // The stored ComposableLambda is handed over as a plain Function2 for the item
                // content.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.firstArg, this.intArg, scope, (kotlin.jvm.functions.Function2) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
