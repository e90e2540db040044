package app.ui.tax;

import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.zenrono.derived.b1_2;
import app.zenrono.derived.h0_2;
import app.zenrono.derived.j_2;
import app.zenrono.derived.k_2;
import app.zenrono.derived.l_2;
import app.zenrono.derived.r0_2;
import app.zenrono.derived.y0_2;

import u.k1_2;
import u.x_2;

/**
 * Sheet body. classId 0 lists US states through TaxListContent 0, and any other value lists EU
 * countries through TaxListContent 1.
 */
public final class PubSheetContent implements Function3 {
    public final y0_2 $gameType;
    public final y0_2 $onSelect;
    public final int classId;

    public PubSheetContent(y0_2 flagState, y0_2 flagState2, int i) {
        this.classId = i;
        this.$onSelect = flagState;
        this.$gameType = flagState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        r0_2 keyProvider = j_2.b;
        y0_2 gameType = this.$gameType;
        y0_2 onSelect = this.$onSelect;
        switch (i) {
            case 0:
                x_2 columnScope = (x_2) obj;
                k_2 composer = (k_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubSheet");
                // execute is false only when bit 16 is set and bit 1 is clear. For example,
                // changed 16 gives 16 & 17 = 16, so execute is false, while 17 or 0 give true.
                boolean execute = (changed & 17) != 16;
                h0_2 composerImpl = (h0_2) composer;
                // When O refuses, R is called and the list is not emitted on this pass.
                if (!composerImpl.O(changed & 1, execute)) {
                    composerImpl.R();
                    break;
                } else {
                    b1_2 compositionLocals = l_2.a;
                    r_2 width = k1_2.c(r_2.Companion, 440);
                    Object callback = composerImpl.L();
                    k_2.Companion.getClass();
                    // A new TaxListContent is built only when L yields j_2.b. Otherwise the stored
                    // one is reused, keeping the onSelect and gameType it captured first.
                    if (callback == keyProvider) {
                        callback = new TaxListContent(onSelect, gameType, 0);
                        composerImpl.h0(callback);
                    }
                    n6.d_2.a(805306374, 510, null, width, null, null, composer, null, null, null, (Function1) callback, false);
                    break;
                }
            default:
                x_2 columnScope2 = (x_2) obj;
                k_2 composer2 = (k_2) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$NkPubSheet");
                boolean execute2 = (changed2 & 17) != 16 ? true : false;
                h0_2 composerImpl2 = (h0_2) composer2;
                if (!composerImpl2.O(changed2 & 1, execute2)) {
                    composerImpl2.R();
                    break;
                } else {
                    b1_2 compositionLocals2 = l_2.a;
                    r_2 width2 = k1_2.c(r_2.Companion, 440);
                    Object callback2 = composerImpl2.L();
                    k_2.Companion.getClass();
                    if (callback2 == keyProvider) {
                        callback2 = new TaxListContent(onSelect, gameType, 1);
                        composerImpl2.h0(callback2);
                    }
                    n6.d_2.a(805306374, 510, null, width2, null, null, composer2, null, null, null, (Function1) callback2, false);
                    break;
                }
        }
        return unit;
    }
}
