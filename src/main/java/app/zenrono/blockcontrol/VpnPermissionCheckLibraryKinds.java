/*
 * Holds the arguments of a two-argument suspend block and, when run, launches two child blocks
 * into its scope. invoke first calls create, which copies controller, repo, dispatcher and state
 * into a fresh kind-1 instance whose scope is the given value. It then runs invokeSuspend on that
 * copy with i0_2.a. invokeSuspend passes the result to s4_2.S before launching, and returns what
 * the second launch returns. Each switch on checkKind has only a default branch, so every kind
 * takes the same path.
 */
package app.zenrono.blockcontrol;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import c.h_2;

import app.zenrono.ui2.b0_2;
import app.zenrono.ui2.y_2;

import fd.w0_2;

import j2.n1_2;

import java.util.List;

import k9.i0_2;

import ka.s4_2;

import o9.c_2;

import app.zenrono.ui4.s0_2;

import app.zenrono.derived.g1_2;
import app.zenrono.derived.y0_2;

import z9.n_2;

/**
 * checkKind is fixed by the constructor. Kind 0 holds a Context in scope. Kind 1 holds the
 * coroutine scope passed to create.
 */
public final class VpnPermissionCheckLibraryKinds extends q9.i_2 implements n_2 {
    public final int checkKind;
    /**
     * Not final: the kind-1 constructor leaves it null, and create sets it on the new copy
     * afterwards.
     */
    public Object scope;
    public final Object controller;
    public final Object repo;
    public final Object dispatcher;
    public final Object state;

    public VpnPermissionCheckLibraryKinds(Context context, BlockControlViewModel controller, h_2 repo, y0_2 dispatcher, g1_2 state, c_2 continuation) {
        super(2, continuation);
        this.checkKind = 0;
        this.scope = context;
        this.controller = controller;
        this.repo = repo;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        switch(this.checkKind) {
            default:
                VpnPermissionCheckLibraryKinds vpnPermissionCheck = new VpnPermissionCheckLibraryKinds(((y.g_2)this.controller), ((n1_2)this.repo), ((d2.d_2)this.dispatcher), ((d1.ContextLauncherCallback)this.state), completion);
                // Kind 1 stores value as scope, so its body can launch into it.
                vpnPermissionCheck.scope = value;
                return vpnPermissionCheck;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch(this.checkKind) {
            default:
                // Runs on the copy from create rather than on this, so the scope set there belongs
                // to that run alone.
                return ((VpnPermissionCheckLibraryKinds)this.create(((y_2)scopeArg), ((c_2)continuationArg))).invokeSuspend(i0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.checkKind) {
            default:
                p9.a_2 coroutineMarker = p9.a_2.COROUTINE_SUSPENDED;
                s4_2.S(result);
                // Both children are launched into the same scope. Only the second launch's result
                // is returned.
                b0_2.v(((y_2)this.scope), null, new s0_2(((y.g_2)this.controller), ((n1_2)this.repo), ((d2.d_2)this.dispatcher), null, 13), 3);
                return b0_2.v(((y_2)this.scope), null, new r.n1_2(((y.g_2)this.controller), ((d1.ContextLauncherCallback)this.state), null, 11), 3);
        }
    }

    /**
     * Called by create, which casts this instance's fields to the types taken here.
     */
    public VpnPermissionCheckLibraryKinds(y.g_2 controller, n1_2 repo, d2.d_2 dispatcher, d1.ContextLauncherCallback state, c_2 continuation) {
        super(2, continuation);
        this.checkKind = 1;
        this.controller = controller;
        this.repo = repo;
        this.dispatcher = dispatcher;
        this.state = state;
    }
}
