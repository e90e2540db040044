/*
 * Draws the body of a sheet inside a column scope as a lazy column sized by FoundationDp.heightDp
 * with 440. Its list content is a remembered TaxListContent that shares the selected and
 * pickerOpen states. The two branches differ only in the TaxListContent variant they create:
 * classId 0 creates variant 0, which lists WinTaxKt.getUS_TAX_STATES(), and any other classId
 * creates variant 1, which lists WinTaxKt.getEU_TAX_COUNTRIES().
 */
package app.ui.tax;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.FoundationLazy;

public final class PubSheetContent implements Function3 {
    public final MutableState $pickerOpen;
    public final MutableState $selected;
    /**
     * 0 selects the first branch of invoke; every other value, negative ones included, takes the
     * default branch.
     */
    public final int classId;

    public PubSheetContent(MutableState flagState, MutableState flagState2, int i) {
        this.classId = i;
        this.$selected = flagState;
        this.$pickerOpen = flagState2;
    }

    /**
     * Receives the column scope, the composer and the change bits as untyped arguments and casts
     * them. A wrong argument type fails with ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Object keyProvider = Composer.Companion.getEmpty();
        MutableState pickerOpen = this.$pickerOpen;
        MutableState selected = this.$selected;
        switch (i) {
            case 0:
                ColumnScopeInstance columnScope = (ColumnScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubSheet");
                // Worked bits: changed = 16 gives 16 & 17 = 16, so execute is false and the
                // composer may skip. changed = 0 or 17 gives a value other than 16, so execute is
                // true.
                boolean execute = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute says no, skipToGroupEnd keeps what the last pass emitted and
                // the method returns Unit without touching the list.
                if (!composerImpl.shouldExecute(execute, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    Modifier width = FoundationDp.heightDp(Modifier.Companion, 440);
                    Object callback = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    // A new TaxListContent is built only when L yields Composer.Companion.getEmpty(). Otherwise the stored
                    // one is reused, keeping the selected and pickerOpen it captured first.
                    if (callback == keyProvider) {
                        callback = new TaxListContent(selected, pickerOpen, 0);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // The list content passed here is the remembered callback, so recompositions
                    // hand the lazy column the same TaxListContent instance rather than a fresh
                    // one.
                    FoundationLazy.lazyColumnWithDefaults(width, null, null, null, (Function1) callback, 510, composer, 0);
                    break;
                }
            // Same layout as the first branch. The only difference is the TaxListContent variant,
            // which makes the column list EU countries instead of US states.
            default:
                ColumnScopeInstance columnScope2 = (ColumnScopeInstance) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$NkPubSheet");
                boolean execute2 = (changed2 & 17) != 16 ? true : false;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute(execute2, changed2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    boolean compositionLocals2 = ComposerKt.isTraceInProgress();
                    Modifier width2 = FoundationDp.heightDp(Modifier.Companion, 440);
                    Object callback2 = composerImpl2.rememberedValue();
                    Composer.Companion.getClass();
                    // Same remember rule as the first branch: the variant-1 TaxListContent is
                    // built once and keeps the states it captured first.
                    if (callback2 == keyProvider) {
                        callback2 = new TaxListContent(selected, pickerOpen, 1);
                        composerImpl2.updateRememberedValue(callback2);
                    }
                    FoundationLazy.lazyColumnWithDefaults(width2, null, null, null, (Function1) callback2, 510, composer2, 0);
                    break;
                }
        }
        return unit;
    }
}
