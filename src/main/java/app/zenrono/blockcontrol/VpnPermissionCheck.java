/*
 * Coroutine body that finishes a pending block start once VPN consent is settled. invoke builds a
 * fresh copy through create and runs invokeSuspend with Unit. That body reads the current
 * BlockUiState and does nothing unless needsVpnPermission is set. With consent already held it
 * calls onBlockToggled with the int stored in state and true; without consent it rewrites the view
 * model's uiState and launches the consent Intent through the launcher. Only checkKind 0 has a
 * body: any other kind throws IllegalStateException from create, invoke and invokeSuspend.
 */
package app.zenrono.blockcontrol;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

/**
 * checkKind is fixed by the constructor. Kind 0 holds a Context in scope.
 */
public final class VpnPermissionCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int checkKind;
    /**
     * Holds the Context for kind 0. It is cast back before VpnService.prepare and copied into each
     * new instance by create.
     */
    public Object scope;
    public final Object controller;
    public final Object repo;
    public final Object dispatcher;
    public final Object state;

    public VpnPermissionCheck(Context context, BlockControlViewModel controller, ManagedActivityResultLauncher repo, State dispatcher, MutableIntState state, Continuation continuation) {
        super(2, continuation);
        this.checkKind = 0;
        this.scope = context;
        this.controller = controller;
        this.repo = repo;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(this.checkKind) {
            case 0:
                // The new instance captures the same Context, view model, launcher and state
                // holders plus the given completion; the value argument is not kept.
                return new VpnPermissionCheck(((Context)this.scope), ((BlockControlViewModel)this.controller), ((ManagedActivityResultLauncher)this.repo), ((State)this.dispatcher), ((MutableIntState)this.state), completion);
            default:
                throw new IllegalStateException("library kind " + checkKind + ": see VpnPermissionCheckLibraryKinds");
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch(this.checkKind) {
            case 0:
                return ((VpnPermissionCheck)this.create(((CoroutineScope)scopeArg), ((Continuation)continuationArg))).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("library kind " + checkKind + ": see VpnPermissionCheckLibraryKinds");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.checkKind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendedState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before any state is read.
                kotlin.ResultKt.throwOnFailure(result);
                BlockControlViewModel controller = (BlockControlViewModel)this.controller;
                ManagedActivityResultLauncher prepareLauncher = (ManagedActivityResultLauncher)this.repo;
                State dispatcher = (State)this.dispatcher;
                MutableIntState state = (MutableIntState)this.state;
                List options = BlockScreenKt.durationOptions;
                // A pending start either asks for VPN consent first or starts the block right away.
                if(((BlockUiState)dispatcher.getValue()).needsVpnPermission) {
                    // A null Intent means consent is already granted, so the block starts
                    // directly. A non-null Intent is the consent screen to show.
                    Intent prepareIntent = VpnService.prepare(((Context)this.scope));
                    if(prepareIntent == null) {
                        controller.onBlockToggled(state.getIntValue(), true);
                    }
                    else {
                        MutableStateFlow uiState = controller.uiState;
                        // Mask 0xF7 clears only bit 3, so copy$default keeps every field of the
                        // current value except the fourth, which takes the false passed in that
                        // position. The state is written before the launcher is called.
                        uiState.setValue(BlockUiState.copy$default(((BlockUiState)uiState.getValue()), false, null, null, false, false, false, false, null, 0xF7));
                        prepareLauncher.launch(prepareIntent);
                    }
                }

                // No step suspends, so the body always completes and returns Unit rather than
                // COROUTINE_SUSPENDED.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("library kind " + checkKind + ": see VpnPermissionCheckLibraryKinds");
        }
    }
}
