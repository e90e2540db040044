package o5;

import app.zenrono.ui.ComposeContentLambda;
import app.zenrono.ui.DispatchLambda;
import app.zenrono.ui.SectionItemContent;
import app.zenrono.ui.SwitchLambda2;

import aa.g0_2;

import androidx.lifecycle.j1_2;

import app.zenrono.data.AuditRow;

import app.ui.ViewModelAction;

import d1.i_2;
import d1.p_2;

import ha.d0_2;
import ha.g_2;

import j1.r_2;

import k2.n1_2;
import k2.v1_2;

import ka.s4_2;

import p.m_2;

import app.ui.host.o_2;

import q1.l0_2;

import app.zenrono.derived.b1_2;
import app.zenrono.derived.h0_2;
import app.zenrono.derived.j_2;
import app.zenrono.derived.k_2;
import app.zenrono.derived.l_2;
import app.zenrono.derived.r0_2;
import app.zenrono.derived.u2_2;

import u.k1_2;

import wc.f_2;

import app.ui2.WidgetsKt;

import app.theme.TextStyleDefaults;

/**
 * The three slots are built once, at class load, with fixed keys.
 */
public abstract class AuditComposables {
    public static final i_2 detailDialogSlot;
    public static final i_2 placeholderSlot;
    public static final i_2 verifiedBadgeSlot;

    static {
        SectionItemContent sectionItemContent = new SectionItemContent(25);
        placeholderSlot = new i_2(-2058829273, sectionItemContent, false);
        verifiedBadgeSlot = new i_2(1330107375, new SectionItemContent(26), false);
        detailDialogSlot = new i_2(645877070, new SectionItemContent(27), false);
    }

    public static final void AuditDetailSheet(r_2 modifier, AuditLedgerViewModel auditLedgerViewModel, k_2 composer, int changed) {
        AuditLedgerViewModel auditLedgerViewModel2;
        r_2 modifier2;
        h0_2 composerImpl = (h0_2) composer;
        composerImpl.Y(-1889689316);
        int dirty = changed | 0x16;
        if (composerImpl.O(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.T();
            // The passed modifier and view model are reused only on this path. Otherwise they are
            // replaced by the companion modifier and a view model resolved from the store owner.
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
                modifier2 = modifier;
                auditLedgerViewModel2 = auditLedgerViewModel;
            } else {
                modifier2 = r_2.Companion;
                j1_2 owner = l4.a_2.a(composerImpl);
                // Throws IllegalStateException when no owner is available in composition.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Extras come from the owner only when it is an androidx.lifecycle.k_2. Otherwise
                // the k4.b_2.b default is used.
                k4.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).d() : k4.b_2.b;
                auditLedgerViewModel2 = (AuditLedgerViewModel) f_2.Z(g0_2.a.b(AuditLedgerViewModel.class), owner, extras, composerImpl);
            }
            composerImpl.q();
            b1_2 compositionLocals = l_2.a;
            u2_2 uiState = s4_2.n(auditLedgerViewModel2.state, composerImpl);
            n1_2 localHandler = (n1_2) composerImpl.j(v1_2.e);
            r_2 backgroundModifier = m_2.f(modifier2.c(k1_2.c), TextStyleDefaults.onSurfaceMuted, l0_2.b);
            // The list content is rebuilt only when the state holder or the view model changes, or
            // when the slot is still empty.
            boolean invalid = composerImpl.f(uiState) | composerImpl.h(auditLedgerViewModel2);
            Object listContent = composerImpl.L();
            r0_2 emptySlot = j_2.b;
            if (invalid || listContent == emptySlot) {
                listContent = new SwitchLambda2(uiState, 18, auditLedgerViewModel2);
                composerImpl.h0(listContent);
            }
            n6.d_2.a(0, 510, null, backgroundModifier, null, null, composerImpl, null, null, null, (z9.k_2) listContent, false);
            // The dialog exists only while openEntry is non-null. A missing casino name is titled
            // "Audit entry".
            AuditRow auditRow = ((AuditLedgerUiState) uiState.getValue()).openEntry;
            if (auditRow == null) {
                composerImpl.W(-1595315885);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1595315884);
                String casinoName = auditRow.getCasinoName();
                if (casinoName == null) {
                    casinoName = "Audit entry";
                }
                // The dismiss action calls close() on the view model and is recreated only when
                // the view model changes.
                boolean viewModelChanged = composerImpl.h(auditLedgerViewModel2);
                Object onDismiss = composerImpl.L();
                if (viewModelChanged || onDismiss == emptySlot) {
                    ViewModelAction viewModelAction = new ViewModelAction(0, auditLedgerViewModel2, AuditLedgerViewModel.class, "close", "close()V", 0, 0, 19);
                    composerImpl.h0(viewModelAction);
                    onDismiss = viewModelAction;
                }
                WidgetsKt.DismissibleDialog(casinoName, (z9.a_2) ((g_2) onDismiss), p_2.e(983071818, new ComposeContentLambda(auditRow, auditLedgerViewModel2, localHandler, uiState, 3), composerImpl), composerImpl, 384);
                composerImpl.p(false);
            }
        } else {
            composerImpl.R();
            modifier2 = modifier;
            auditLedgerViewModel2 = auditLedgerViewModel;
        }
        // The restart replays with the original changed value and the resolved modifier and view
        // model, not the parameters as passed.
        s0.v1_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new app.navigation.ContentLambda(changed, 8, modifier2, auditLedgerViewModel2);
        }
    }

    /**
     * Null shows a 16-unit skeleton, true a "Verified" icon and false a "Hash mismatch" icon.
     */
    public static final void VerifiedStatus(Boolean bool, k_2 composer, int changed) {
        h0_2 composerImpl = (h0_2) composer;
        composerImpl.Y(-1915940945);
        int dirty = (composerImpl.f(bool) ? 4 : 2) | changed;
        if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
            b1_2 compositionLocals = l_2.a;
            if (bool == null) {
                composerImpl.W(1321726930);
                WidgetsKt.SkeletonLoader(k1_2.f(r_2.Companion, 16), composerImpl, 6);
                composerImpl.p(false);
            } else if (bool.equals(Boolean.TRUE)) {
                composerImpl.W(-1976081987);
                w1.g_2 icon = d0_2.B();
                long tint = TextStyleDefaults.faintText;
                o_2.b(icon, "Verified", k1_2.f(r_2.Companion, 16), tint, composerImpl, 432);
                composerImpl.p(false);
            } else if (bool.equals(Boolean.FALSE)) {
                composerImpl.W(-1975883587);
                w1.g_2 icon2 = ia.c_2.u();
                long tint2 = l0_2.d(4293534305L);
                o_2.b(icon2, "Hash mismatch", k1_2.f(r_2.Companion, 16), tint2, composerImpl, 3504);
                composerImpl.p(false);
            } else {
                // A non-null Boolean always equals TRUE or FALSE, so this branch is never reached.
                composerImpl.W(1321723739);
                composerImpl.p(false);
                throw new cd.r_2(0);
            }
        } else {
            composerImpl.R();
        }
        s0.v1_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            restartScope.d = new DispatchLambda(changed, 14, bool);
        }
    }
}
