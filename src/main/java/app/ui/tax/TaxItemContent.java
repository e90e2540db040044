/*
 * Draws one row of a lazy list: it takes the item scope, the index, the composer and the change
 * bits, reads items at that index and renders it with WidgetsKt.DialogContent. classId 0 treats
 * the list as EuCountry and shows flag and name with "Tax free" or "Taxable". Any other classId
 * treats it as UsState and shows the name, plus "No state income tax" only when the rate is 0.0.
 * Each row's click callback is a SelectCallback remembered per item, built over the shared
 * selected and pickerOpen states. TaxListContent creates these objects with matching lists.
 */
package app.ui.tax;

import app.actions.SelectCallback;

import app.zenrono.data.EuCountry;
import app.zenrono.data.UsState;

import app.ui.host.HostContent;

import app.ui2.WidgetsKt;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;



import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class TaxItemContent implements Function4 {
    public final List $items;
    public final MutableState $selected;
    /**
     * Must match the element type of items: 0 for EuCountry, anything else for UsState. A mismatch
     * fails with ClassCastException when a row reads its item.
     */
    public final int classId;
    public final MutableState $pickerOpen;

    public TaxItemContent(List list, MutableState flagState, MutableState flagState2, int i) {
        this.classId = i;
        this.$selected = flagState;
        this.$pickerOpen = flagState2;
        this.$items = list;
    }

    /**
     * The first argument is the item scope, the second the row index, the third the composer and
     * the fourth the caller's change bits. Both branches rebuild the bits before deciding whether
     * to redraw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        int i3 = this.classId;
        Unit unit = Unit.INSTANCE;
        Object keyProvider = Composer.Companion.getEmpty();
        MutableState pickerOpen = this.$pickerOpen;
        List items = this.$items;
        MutableState selected = this.$selected;
        switch (i3) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // If neither bit of 6 is set, the caller did not report on the scope, so 4 is
                // added when the composer says it changed and 2 when it did not.
                if ((intValue2 & 6) == 0) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.changed(lazyItemScope)) {
                        i = 2;
                    } else {
                        i = 4;
                    }
                    i2 = intValue2 | i;
                } else {
                    i2 = intValue2;
                }
                // Same treatment for the index, using bit 32 when it changed and bit 16 when it
                // did not.
                if ((intValue2 & 48) == 0) {
                    i2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                // Skipping needs exactly bits 128, 16 and 2 among 147. For intValue2 = 128 with
                // the scope and index unchanged, i2 = 128|2|16 = 146, so z is false and the row
                // may be skipped. For intValue2 = 0, i2 = 18 and the row is always drawn.
                boolean z = (i2 & 147) != 146;
                int i4 = i2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (!composerImpl2.shouldExecute(z, i4)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    // The index lies in 0..size-1, because TaxListContent passes items.size() as
                    // the item count.
                    EuCountry euCountry = (EuCountry) items.get(intValue);
                    // This group has to be closed by endReplaceGroup before the break, or the
                    // composer's group nesting goes out of balance.
                    composerImpl2.startReplaceGroup(-1321736451);
                    // Flag and name are joined by two spaces. The subtitle depends only on
                    // getTaxFree().
                    String str = euCountry.getFlag() + "  " + euCountry.getName();
                    String str2 = euCountry.getTaxFree() ? "Tax free" : "Taxable";
                    // A remembered composable lambda built from HostContent with 2 and this
                    // country, passed to DialogContent as its fourth argument.
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-350357815, true, new HostContent(2, euCountry), composer, 54);
                    boolean changedInstance = composerImpl2.changedInstance(euCountry);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // Rebuilt whenever h(euCountry) returns true, not only on Composer.Companion.getEmpty(), so the stored
                    // callback follows the country shown.
                    if (changedInstance || rememberedValue == keyProvider) {
                        rememberedValue = new SelectCallback(euCountry, selected, pickerOpen, 3);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    WidgetsKt.DialogContent(str, null, str2, composableLambda, false, (Function0) rememberedValue, composer, 27648);
                    composerImpl2.endReplaceGroup();
                    break;
                }
            // Reached for any classId other than 0, with the same flag computation as the first
            // branch but reading UsState items.
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i5;
                if ((intValue4 & 6) == 0) {
                    i5 = intValue4 | (((ComposerImpl) composer2).changed(lazyItemScope2) ? 4 : 2);
                } else {
                    i5 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i5 |= ((ComposerImpl) composer2).changed(intValue3) ? 32 : 16;
                }
                boolean z2 = (i5 & 147) != 146;
                int i6 = i5 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (!composerImpl3.shouldExecute(z2, i6)) {
                    composerImpl3.skipToGroupEnd();
                    break;
                } else {
                    boolean compositionLocals2 = ComposerKt.isTraceInProgress();
                    UsState usState = (UsState) items.get(intValue3);
                    composerImpl3.startReplaceGroup(323840853);
                    String name = usState.getName();
                    // Only a rate exactly equal to 0.0 gets the subtitle. Every other rate,
                    // however small, passes null and the row shows no subtitle.
                    String str3 = usState.getRate() == 0.0d ? "No state income tax" : null;
                    ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1201756598, true, new HostContent(3, usState), composer2, 54);
                    boolean changedInstance2 = composerImpl3.changedInstance(usState);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    // As in the EU branch, a changed instance forces a new SelectCallback, so the
                    // click always refers to the state shown in this row.
                    if (changedInstance2 || rememberedValue2 == keyProvider) {
                        rememberedValue2 = new SelectCallback(usState, selected, pickerOpen, 4);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    WidgetsKt.DialogContent(name, null, str3, composableLambda2, false, (Function0) rememberedValue2, composer2, 27648);
                    composerImpl3.endReplaceGroup();
                    break;
                }
        }
        return unit;
    }
}
