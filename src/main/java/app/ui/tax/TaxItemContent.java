package app.ui.tax;

import app.actions.SelectCallback;

import app.zenrono.data.EuCountry;
import app.zenrono.data.UsState;

import app.ui.host.HostContent;

import app.ui2.WidgetsKt;

import d1.i_2;
import d1.p_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.zenrono.derived.b1_2;
import app.zenrono.derived.h0_2;
import app.zenrono.derived.j_2;
import app.zenrono.derived.k_2;
import app.zenrono.derived.l_2;
import app.zenrono.derived.r0_2;
import app.zenrono.derived.y0_2;

import w.c_2;

import z9.a_2;

/**
 * Renders one lazy row. classId 0 reads items as EuCountry and any other value reads them as
 * UsState, so the list passed in must match the id.
 */
public final class TaxItemContent implements Function4 {
    public final List $items;
    public final y0_2 $onSelect;
    public final int classId;
    public final y0_2 $selection;

    public TaxItemContent(List list, y0_2 flagState, y0_2 flagState2, int i) {
        this.classId = i;
        this.$onSelect = flagState;
        this.$selection = flagState2;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        int i3 = this.classId;
        Unit unit = Unit.INSTANCE;
        r0_2 keyProvider = j_2.b;
        y0_2 selection = this.$selection;
        List items = this.$items;
        y0_2 onSelect = this.$onSelect;
        switch (i3) {
            case 0:
                c_2 lazyItemScope = (c_2) obj;
                int intValue = ((Number) obj2).intValue();
                k_2 composer = (k_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 6 and 48 are filled in only when the caller left them clear: 4 or 2 from f
                // on the scope, and 32 or 16 from d on the index.
                if ((intValue2 & 6) == 0) {
                    h0_2 composerImpl = (h0_2) composer;
                    if (!composerImpl.f(lazyItemScope)) {
                        i = 2;
                    } else {
                        i = 4;
                    }
                    i2 = intValue2 | i;
                } else {
                    i2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i2 |= ((h0_2) composer).d(intValue) ? 32 : 16;
                }
                // Example: incoming 128 with f and d both false gives 128 | 2 | 16 = 146, so z is
                // false and R skips the row. Incoming 0 gives 18, and 18 & 147 = 18, so the row
                // renders.
                boolean z = (i2 & 147) != 146;
                int i4 = i2 & 1;
                h0_2 composerImpl2 = (h0_2) composer;
                if (!composerImpl2.O(i4, z)) {
                    composerImpl2.R();
                    break;
                } else {
                    b1_2 compositionLocals = l_2.a;
                    // intValue is the row index and must be below items.size().
                    EuCountry euCountry = (EuCountry) items.get(intValue);
                    // W is matched by p(false) after DialogContent, on both the EU and the US
                    // path.
                    composerImpl2.W(-1321736451);
                    String str = euCountry.getFlag() + "  " + euCountry.getName();
                    // The EU title is the flag, two spaces, then the name. The subtitle says
                    // whether the country is tax free.
                    String str2 = euCountry.getTaxFree() ? "Tax free" : "Taxable";
                    i_2 composableLambda = p_2.e(-350357815, new HostContent(2, euCountry), composer);
                    boolean changedInstance = composerImpl2.h(euCountry);
                    Object rememberedValue = composerImpl2.L();
                    // Rebuilt whenever h(euCountry) returns true, not only on j_2.b, so the stored
                    // callback follows the country shown.
                    if (changedInstance || rememberedValue == keyProvider) {
                        rememberedValue = new SelectCallback(euCountry, onSelect, selection, 3);
                        composerImpl2.h0(rememberedValue);
                    }
                    WidgetsKt.DialogContent(str, null, str2, composableLambda, false, (a_2) rememberedValue, composer, 27648);
                    composerImpl2.p(false);
                    break;
                }
            default:
                c_2 lazyItemScope2 = (c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                k_2 composer2 = (k_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i5;
                if ((intValue4 & 6) == 0) {
                    i5 = intValue4 | (((h0_2) composer2).f(lazyItemScope2) ? 4 : 2);
                } else {
                    i5 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i5 |= ((h0_2) composer2).d(intValue3) ? 32 : 16;
                }
                boolean z2 = (i5 & 147) != 146;
                int i6 = i5 & 1;
                h0_2 composerImpl3 = (h0_2) composer2;
                if (!composerImpl3.O(i6, z2)) {
                    composerImpl3.R();
                    break;
                } else {
                    b1_2 compositionLocals2 = l_2.a;
                    UsState usState = (UsState) items.get(intValue3);
                    composerImpl3.W(323840853);
                    String name = usState.getName();
                    // Only a rate of exactly 0.0 shows the note; any other rate leaves the
                    // subtitle null.
                    String str3 = usState.getRate() == 0.0d ? "No state income tax" : null;
                    i_2 composableLambda2 = p_2.e(-1201756598, new HostContent(3, usState), composer2);
                    boolean changedInstance2 = composerImpl3.h(usState);
                    Object rememberedValue2 = composerImpl3.L();
                    if (changedInstance2 || rememberedValue2 == keyProvider) {
                        rememberedValue2 = new SelectCallback(usState, onSelect, selection, 4);
                        composerImpl3.h0(rememberedValue2);
                    }
                    WidgetsKt.DialogContent(name, null, str3, composableLambda2, false, (a_2) rememberedValue2, composer2, 27648);
                    composerImpl3.p(false);
                    break;
                }
        }
        return unit;
    }
}
