package account.ui;

import aa.s_2;

import app.ui.ViewModelAction;

import d1.p_2;

import j1.r_2;

import k9.i0_2;

import app.ui.host.p1_2;

import app.zenrono.derived.b1_2;
import app.zenrono.derived.h0_2;
import app.zenrono.derived.j_2;
import app.zenrono.derived.l_2;

import u.k1_2;
import u.n_2;
import u.x_2;

import app.ui2.WidgetsKt;

import app.theme.TextStyleDefaults;

import z9.o_2;

/**
 * Variant 0 puts variant 1 inside a card. Any other variant draws the delete-account section,
 * which only leads to the delete sheet.
 */
public final class DeleteAccountLambda implements o_2 {
    public final int variant;
    public final AccountViewModel viewModel;

    public DeleteAccountLambda(AccountViewModel accountViewModel, int variant) {
        this.variant = variant;
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object j(Object receiver, Object composerArg, Object flagsArg) {
        s0.k_2 composer;
        int flags;
        switch (this.variant) {
            case 0:
                {
                    w.c_2 lazyItemScope = (w.c_2) receiver;
                    composer = (s0.k_2) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    s_2.f(lazyItemScope, "$this$item");
                    h0_2 composerImpl = (h0_2) composer;
                    if (composerImpl.O(flags & 1, (flags & 17) != 16)) {
                        b1_2 compositionLocals = l_2.a;
                        WidgetsKt.CardContainer(null, p_2.e(-1274004083, new DeleteAccountLambda(this.viewModel, 1), composer), composerImpl, 48, 1);
                    } else {
                        composerImpl.R();
                    }
                    return i0_2.a;
                }
            default:
                {
                    x_2 columnScope = (x_2) receiver;
                    composer = (s0.k_2) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    s_2.f(columnScope, "$this$NkPubCard");
                    h0_2 composerImpl2 = (h0_2) composer;
                    if (composerImpl2.O(flags & 1, (flags & 17) != 16)) {
                        b1_2 compositionLocals2 = l_2.a;
                        WidgetsKt.SectionTitle("Delete account", null, composerImpl2, 6);
                        // The text tells the user that reports and forum posts stay published
                        // after deletion, because other people's scores are computed from them.
                        p1_2.b("Removes your account, your profile and everything attached to it. Payout reports and forum posts you contributed stay published with your account taken off them, because other people's scores are computed from them.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), composer, 0, 0, 131070);
                        n_2.a(k1_2.c(r_2.Companion, 20), composerImpl2, 6);
                        AccountViewModel accountViewModel = this.viewModel;
                        boolean changed = composerImpl2.h(accountViewModel);
                        Object rememberedValue = composerImpl2.L();
                        // The action is rebuilt only when h reports the view model as changed or L
                        // returns j_2.b. Otherwise the stored one is reused.
                        if (changed || rememberedValue == j_2.b) {
                            // Tapping only calls openDeleteSheet. Nothing is deleted from this
                            // row, and confirmation happens in the sheet.
                            rememberedValue = new ViewModelAction(0, accountViewModel, AccountViewModel.class, "openDeleteSheet", "openDeleteSheet()V", 0, 0, 3);
                            composerImpl2.h0(rememberedValue);
                        }
                        WidgetsKt.LinkButton("Delete my account", (z9.a_2) ((ha.g_2) rememberedValue), null, false, composerImpl2, 6, 12);
                    } else {
                        composerImpl2.R();
                    }
                    return i0_2.a;
                }
        }
    }
}
