package app.stats.dashboard;

import aa.g0_2;
import aa.s_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import d1.i_2;

import j1.r_2;

import ka.s4_2;

import lambdas.ComposableBody;
import lambdas.RestartLambda;
import app.zenrono.ui.SectionItemContent;

import p.m_2;

import q1.l0_2;

import app.zenrono.derived.b1_2;
import app.zenrono.derived.h0_2;
import app.zenrono.derived.j_2;
import app.zenrono.derived.l_2;
import app.zenrono.derived.v1_2;
import app.zenrono.derived.y0_2;

import app.theme.TextStyleDefaults;

import u.k1_2;

import z9.k_2;

public abstract class AlertsScreenKt {
    public static final i_2 singletonLambda26918777;
    public static final i_2 singletonLambdaNeg1545234446;
    public static final i_2 singletonLambda2045869875;

    static {
        ComposableBody body = new ComposableBody(4);
        singletonLambda26918777 = new i_2(26918777, body, false);
        ComposableBody body2 = new ComposableBody(5);
        singletonLambdaNeg1545234446 = new i_2(-1545234446, body2, false);
        ComposableBody body3 = new ComposableBody(6);
        singletonLambda2045869875 = new i_2(2045869875, body3, false);
    }

    public static final void AlertsScreen(k_2 onCasinoClick, r_2 modifier, AlertsViewModel viewModel, s0.k_2 composer, int changed) {
        s_2.f(onCasinoClick, "onCasinoClick");
        h0_2 composerImpl = (h0_2) composer;
        composerImpl.Y(1822006116);
        // The onCasinoClick bits are 4 when h reports a change and 2 otherwise; the 0xe mask below
        // reads them back as 4. 0xb0 is always ORed in.
        int dirty = changed | (composerImpl.h(onCasinoClick) ? 4 : 2) | 0xb0;
        r_2 currentModifier;
        AlertsViewModel currentViewModel;
        // When O returns false the body is skipped with R(), and the passed modifier and viewModel
        // are kept for the restart lambda.
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.T();
            int dirtyDefaults;
            // Passed values are kept only when bit 1 of changed is set and y() is false; otherwise
            // the passed modifier and viewModel are ignored and replaced with r_2.Companion and a
            // looked-up view model.
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
                currentViewModel = viewModel;
                dirtyDefaults = dirty & ~0x380;
                currentModifier = modifier;
            } else {
                currentModifier = r_2.Companion;
                ViewModelStoreOwner owner = l4.a_2.a(composerImpl);
                // The lookup needs a ViewModelStoreOwner in composition; without one this throws.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner without default factory extras falls back to k4.b_2.b.
                k4.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : k4.b_2.b;
                currentViewModel = (AlertsViewModel) wc.f_2.Z(g0_2.a.b(AlertsViewModel.class), owner, extras, composerImpl);
                dirtyDefaults = dirty & ~0x380;
            }
            composerImpl.q();
            b1_2 compositionLocal = l_2.a;
            y0_2 uiState = s4_2.n(currentViewModel.state, composerImpl);
            r_2 background = m_2.f(currentModifier.c(k1_2.c), TextStyleDefaults.background, l0_2.b);
            // The content lambda is rebuilt only when uiState or onCasinoClick changed; otherwise
            // the remembered one is reused.
            boolean invalid = composerImpl.f(uiState) | ((dirtyDefaults & 0xe) == 4);
            Object content = composerImpl.L();
            if (invalid || content == j_2.b) {
                content = new SectionItemContent(uiState, 5, onCasinoClick);
                composerImpl.h0(content);
            }
            n6.d_2.a(0, 510, null, background, null, null, composerImpl, null, null, null, (k_2) content, false);
        } else {
            composerImpl.R();
            currentModifier = modifier;
            currentViewModel = viewModel;
        }
        v1_2 scope = composerImpl.r();
        if (scope != null) {
            // Re-runs this screen with the same arguments on recomposition
            scope.d = new RestartLambda(onCasinoClick, currentModifier, currentViewModel, changed, 2);
        }
    }
}
