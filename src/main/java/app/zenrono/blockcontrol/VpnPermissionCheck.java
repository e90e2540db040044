package app.zenrono.blockcontrol;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.zenrono.compose.FoundationBodies;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * checkKind is fixed by the constructor. Kind 0 holds a Context in scope. Kind 1 holds the
 * coroutine scope passed to create.
 */
public final class VpnPermissionCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int checkKind;
    public Object scope;
    public final Object controller;
    public final Object repo;
    public final Object dispatcher;
    public final Object state;

    public VpnPermissionCheck(Context context, BlockControlViewModel controller, ManagedActivityResultLauncher repo, MutableState dispatcher, MutableIntState state, Continuation continuation) {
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
                // Kind 0 ignores value and keeps the Context as scope.
                return new VpnPermissionCheck(((Context)this.scope), ((BlockControlViewModel)this.controller), ((ManagedActivityResultLauncher)this.repo), ((MutableState)this.dispatcher), ((MutableIntState)this.state), completion);
            default:
                VpnPermissionCheck vpnPermissionCheck = new VpnPermissionCheck(((androidx.compose.foundation.relocation.BringIntoViewResponderNode)this.controller), ((LayoutCoordinates)this.repo), ((kotlin.jvm.functions.Function0)this.dispatcher), ((kotlin.jvm.functions.Function0)this.state), completion);
                // Kind 1 stores value as scope, so its body can launch into it.
                vpnPermissionCheck.scope = value;
                return vpnPermissionCheck;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch(this.checkKind) {
            case 0:
                return ((VpnPermissionCheck)this.create(((CoroutineScope)scopeArg), ((Continuation)continuationArg))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((VpnPermissionCheck)this.create(((CoroutineScope)scopeArg), ((Continuation)continuationArg))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.checkKind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendedState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                BlockControlViewModel controller = (BlockControlViewModel)this.controller;
                ManagedActivityResultLauncher prepareLauncher = (ManagedActivityResultLauncher)this.repo;
                MutableState dispatcher = (MutableState)this.dispatcher;
                MutableIntState state = (MutableIntState)this.state;
                List options = BlockScreenKt.durationOptions;
                // A pending start either asks for VPN consent first or starts the block right away.
                if(((BlockUiState)dispatcher.getValue()).startPending) {
                    Intent prepareIntent = VpnService.prepare(((Context)this.scope));
                    if(prepareIntent == null) {
                        // A null intent from prepare means consent is already held, so the block
                        // starts right away.
                        controller.onBlockToggled(state.getIntValue(), true);
                    }
                    else {
                        MutableStateFlow uiState = controller.uiState;
                        // Mask 0xF7 leaves only bit 3 clear, so only the fourth field is replaced
                        // (with false) and the rest are copied. The state is updated before the
                        // consent screen is launched.
                        uiState.setValue(BlockUiState.copy$default(((BlockUiState)uiState.getValue()), false, null, null, false, false, false, false, null, 0xF7));
                        prepareLauncher.launch(prepareIntent);
                    }
                }

                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Both children are launched into the same scope. Only the second launch's result
                // is returned.
                kotlinx.coroutines.BuildersKt.launch(((CoroutineScope)this.scope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, FoundationBodies.bringChildIntoViewBody(((androidx.compose.foundation.relocation.BringIntoViewResponderNode)this.controller), ((LayoutCoordinates)this.repo), ((kotlin.jvm.functions.Function0)this.dispatcher)));
                return kotlinx.coroutines.BuildersKt.launch(((CoroutineScope)this.scope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, FoundationBodies.bringParentIntoViewBody(((androidx.compose.foundation.relocation.BringIntoViewResponderNode)this.controller), ((kotlin.jvm.functions.Function0)this.state)));
        }
    }

    public VpnPermissionCheck(androidx.compose.foundation.relocation.BringIntoViewResponderNode controller, LayoutCoordinates repo, kotlin.jvm.functions.Function0 dispatcher, kotlin.jvm.functions.Function0 state, Continuation continuation) {
        super(2, continuation);
        this.checkKind = 1;
        this.controller = controller;
        this.repo = repo;
        this.dispatcher = dispatcher;
        this.state = state;
    }
}
