/*
 * Implements z9.o_2.j for class id 0 only. Given a j1.r_2 and a composer, it returns n1.g_2.e
 * applied to that value with a remembered a0.d2_2 when four conditions hold, and j1.r_2.Companion
 * otherwise. The four captured objects in f$0 to f$3 feed those conditions and the remembered
 * objects. Any other class id throws IllegalStateException.
 */
package app.zenrono.ui;

import app.zenrono.data.AuditRow;
import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.PayoutEvidence;

import java.util.List;
import java.util.Locale;

import kotlinx.serialization.KSerializer;

import app.casino.ui2.CasinoDetailUiState;
import casino.CasinoFormat;

import o5.AuditEntryActions;
import o5.AuditLedgerUiState;
import o5.AuditLedgerViewModel;

import app.ui2.WidgetsKt;

import app.theme.TextStyleDefaults;
import app.theme.TypographyDefs;

import app.stats.dashboard.ProofLinkAction;

public final class ComposeContentLambdaLibraryKinds implements z9.o_2 {
    /**
     * Chooses the branch in j. f$0 to f$3 are cast to whatever types that branch expects, so a
     * mismatched construction fails with ClassCastException on the first call.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    public ComposeContentLambdaLibraryKinds(Object first, Object second, Object third, Object fourth, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
    }

    @Override
    public final Object j(Object first, Object second, Object third) {
        switch (this.$r8$classId) {
            case 0: {
                q1.o1_2 color = (q1.o1_2) this.f$0;
                a0.t1_2 valueSupplier = (a0.t1_2) this.f$1;
                z2.f0_2 subscriptionState = (z2.f0_2) this.f$2;
                long key = subscriptionState.b;
                z2.w_2 subscriber = (z2.w_2) this.f$3;
                j1.r_2 modifier = (j1.r_2) first;
                s0.k_2 composer = (s0.k_2) second;
                s0.h0_2 composerImpl = (s0.h0_2) composer;
                // Each W call opens a group that a p(false) closes. The inner W in either branch
                // is closed inside that branch, and this outer one is closed by the p(false) just
                // before the return.
                composerImpl.W(-84507373);
                s0.b1_2 compositionLocals = s0.l_2.a;
                boolean booleanValue = (Boolean) composerImpl.j(k2.v1_2.x);
                boolean changed = composerImpl.g(booleanValue);
                Object rememberedValue = composerImpl.L();
                // The j0.g_2 is rebuilt when g reports that the boolean read through k2.v1_2.x
                // changed, or when L returns the s0.j_2.b marker for an empty slot. Otherwise the
                // stored instance is reused.
                if (changed || rememberedValue == s0.j_2.b) {
                    rememberedValue = new j0.g_2(booleanValue);
                    composerImpl.h0(rememberedValue);
                }
                j0.g_2 flag = (j0.g_2) rememberedValue;
                // 16L is the unspecified color value
                boolean colorSpecified = color.a != 16L;
                j1.r_2 modifier2 = j1.r_2.Companion;
                // All four checks must pass: the boolean inside the k2.k2_2 value,
                // valueSupplier.b(), u2.v0_2.c on the key, and a color other than 16L. If any
                // fails, the else branch opens and closes an empty group and the plain Companion
                // is returned unchanged.
                if ((Boolean) ((k2.k2_2) composerImpl.j(k2.v1_2.u)).a.getValue() && valueSupplier.b() && u2.v0_2.c(key) && colorSpecified) {
                    composerImpl.W(-707487962);
                    u2.i_2 keySource = subscriptionState.a;
                    u2.v0_2 longKey = new u2.v0_2(key);
                    boolean changed2 = composerImpl.h(flag);
                    Object rememberedValue2 = composerImpl.L();
                    if (changed2 || rememberedValue2 == s0.j_2.b) {
                        rememberedValue2 = new a0.e2_2(flag, null, 0);
                        composerImpl.h0(rememberedValue2);
                    }
                    s0.q_2.e(keySource, longKey, (z9.n_2) rememberedValue2, composerImpl);
                    // The a0.d2_2 is rebuilt whenever h or f reports a change in any of its five
                    // inputs, or the slot is empty. This keeps the stored instance's captures
                    // matching the current inputs.
                    boolean changed3 = composerImpl.h(flag) | composerImpl.h(subscriber) | composerImpl.f(subscriptionState) | composerImpl.h(valueSupplier) | composerImpl.f(color);
                    Object rememberedValue3 = composerImpl.L();
                    if (changed3 || rememberedValue3 == s0.j_2.b) {
                        rememberedValue3 = new a0.d2_2(flag, subscriber, subscriptionState, valueSupplier, color, 0);
                        composerImpl.h0(rememberedValue3);
                    }
                    modifier2 = n1.g_2.e(modifier, (z9.k_2) rememberedValue3);
                    composerImpl.p(false);
                } else {
                    composerImpl.W(-705473241);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
                return modifier2;
            }
        }
        throw new IllegalStateException("app class id " + this.$r8$classId + ": see ComposeContentLambda");
    }
}
