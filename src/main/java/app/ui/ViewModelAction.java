package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import account.ui.AccountUiState;
import account.ui.AccountViewModel;

import actions.SuspendActionLambda;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;


import app.ui.f0_2;

import app.compare.CompareUiState;
import app.compare.CompareViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.forum.ui.ForumUiState;
import app.forum.ui.ForumViewModel;

import h0.e_2;

import kotlin.reflect.KCallable;
import kotlin.reflect.KParameter;
import kotlin.reflect.TypesJVMKt;
import kotlin.reflect.jvm.KTypesJvm;
import kotlin.jvm.internal.KTypeBase;
import kotlin.reflect.KParameter.Kind;
import kotlin.reflect.KType;

import app.casino.HomeViewModel;

import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;


import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.internal.InlineClassHelperKt;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.zenrono.ui4.SuspendAction;


import kotlin.Unit;

import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.ReflectKCallableImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import app.zenrono.compose.PrivateAccess;

import o5.AuditLedgerUiState;
import o5.AuditLedgerViewModel;



import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusOwner;

import onboarding.OnboardingStep;
import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingViewModel;

import androidx.compose.foundation.FocusableNode;

import signin.EmailSignInStep;
import signin.EmailSignInUiState;
import signin.EmailSignInViewModel;

import tasks.TaskCoroutine;

import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;
import androidx.collection.MutableScatterSet;

/**
 * Runs exactly one of the branch bodies below, chosen by the label fixed at construction. Most
 * branches return Unit.INSTANCE; only 7, 12, 13 and 20 return a computed value.
 */
public final class ViewModelAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int label;

    public ViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int flag, int label) {
        super(arity, receiver, owner, name, signature, flags);
        this.label = label;
    }

    @Override
    public final Object invoke() {

        // Every case casts the receiver j to a different type, so a label must always be paired
        // with a receiver of the matching class.
        switch (this.label) {
            // Cases 0 and 1 run the same body.
            case 0: {
                ((f0_2) this.receiver).e();
                return Unit.INSTANCE;
            }
            case 1: {
                ((f0_2) this.receiver).e();
                return Unit.INSTANCE;
            }
            case 2: {
                MutableStateFlow mutableStateFlow = ((AccountViewModel) (Object) this.receiver).mutableUiState;
                // Rereads the current value and retries until g accepts the copy built from it. A
                // concurrent update between the read and g therefore causes a retry rather than a
                // lost change.
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, AccountUiState.copy((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, true, null, false, false, false, null, false, null, 2088957))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow mutableStateFlow = ((AccountViewModel) (Object) this.receiver).mutableUiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, AccountUiState.copy((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false, false, true, "", false, null, 655359))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow mutableStateFlow = ((AccountViewModel) (Object) this.receiver).mutableUiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, AccountUiState.copy((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false, false, false, null, false, null, 2088959))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 5: {
                AccountViewModel viewModel = (AccountViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.mutableUiState;
                AccountUiState state = (AccountUiState) mutableStateFlow.getValue();
                String userId = state.userId;
                if (userId != null) {
                    // Accepts handles of 3 to 30 characters inclusive: 30 passes and 31 fails.
                    // Nothing happens when userId is null or canSubmit() is false.
                    String handle = StringsKt.trim(state.handle).toString();
                    int length = handle.length();
                    if (3 <= length && length < 31 && state.canSubmit()) {
                        // The flow is updated before the coroutine is launched, so the new state
                        // is visible before any of the coroutine's work runs.
                        do {
                            Object value = mutableStateFlow.getValue();
                            if (mutableStateFlow.compareAndSet(value, AccountUiState.copy((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, true, false, false, null, false, null, 2064381))) {
                                break;
                            }
                        } while (true);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendActionLambda(viewModel, userId, handle, null, 2));
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MutableStateFlow mutableStateFlow = ((AccountViewModel) (Object) this.receiver).mutableUiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, AccountUiState.copy((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false, false, false, null, false, null, 1966079))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 7:
                return ((e_2) (Object) this.receiver).q0();
            case 8: {
                EmailSignInViewModel viewModel = (EmailSignInViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                String email = StringsKt.trim(((EmailSignInUiState) mutableStateFlow.getValue()).email).toString();
                // An email rejected by p0 only sets the error text, and no request is launched.
                if (StringsKt.isBlank(email)) {
                    mutableStateFlow.setValue(EmailSignInUiState.copy((EmailSignInUiState) mutableStateFlow.getValue(), null, null, null, false, "Enter your email", 15));
                } else {
                    mutableStateFlow.setValue(EmailSignInUiState.copy((EmailSignInUiState) mutableStateFlow.getValue(), null, null, null, true, null, 7));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendActionLambda(viewModel, email, null, 5));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                EmailSignInViewModel viewModel = (EmailSignInViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                EmailSignInUiState current = (EmailSignInUiState) mutableStateFlow.getValue();
                if (StringsKt.isBlank(current.code)) {
                    mutableStateFlow.setValue(EmailSignInUiState.copy(current, null, null, null, false, "Enter the code", 15));
                } else {
                    mutableStateFlow.setValue(EmailSignInUiState.copy(current, null, null, null, true, null, 7));
                    // The coroutine receives the snapshot read at the start of this case, not the
                    // value just written.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendActionLambda(viewModel, current, null, 6));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                MutableStateFlow mutableStateFlow = ((EmailSignInViewModel) (Object) this.receiver).uiState;
                // Goes back to EMAIL_ENTRY and puts an empty string in the third field of the
                // copy.
                mutableStateFlow.setValue(EmailSignInUiState.copy((EmailSignInUiState) mutableStateFlow.getValue(), EmailSignInStep.EMAIL_ENTRY, null, "", false, null, 10));
                return Unit.INSTANCE;
            }
            case 11: {
                MutableStateFlow mutableStateFlow = ((CompareViewModel) (Object) this.receiver).uiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, null, null, false, null, 191))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 12: {
                View view = (View) (Object) this.receiver;
                ContentCaptureSessionCompat viewHolder = null;
                // ContentCaptureSession exists from API 29, so below 29 this always returns null.
                // It also returns null when no session is found.
                int sdkInt = Build.VERSION.SDK_INT;

                if (sdkInt >= 30) {
                    ViewCompatShims.setImportantForContentCapture(view, 1);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = view.getContentCaptureSession();
                    if (session != null) {
                        viewHolder = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                return viewHolder;
            }
            case 13: {
                KCallable emptyValueConstructorFor = (ReflectKCallableImpl) (Object) this.receiver;
                Intrinsics.checkNotNullParameter(emptyValueConstructorFor, "<this>");
                List parameters = emptyValueConstructorFor.getParameters();
                int parameterCount = parameters.size();
                // Worked count: one extra slot when i() is true, so 4 parameters with i() true
                // give 5 value slots.
                int valueArgumentCount = (emptyValueConstructorFor.isSuspend() ? 1 : 0) + parameterCount;
                int maskCount = 0;
                if (parameters.isEmpty()) {
                    maskCount = 0;
                } else {
                    Iterator it = parameters.iterator();
                    while (it.hasNext()) {
                        KParameter parameter = (KParameter) it.next();
                        if (parameter.getKind() == Kind.VALUE || parameter.getKind() == Kind.CONTEXT) {
                            maskCount++;
                            // The counter wrapping negative is treated as an error rather than
                            // producing a wrong array size.
                            if (maskCount < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // One mask word per 32 counted parameters, rounded up: 32 give 1 and 33 give 2.
                int maskCount2 = ((maskCount + 31) / 32);
                // Layout: value slots, then mask words, then one trailing slot.
                Object[] arguments = new Object[valueArgumentCount + maskCount2 + 1];
                for (Object obj : parameters) {
                    KParameter parameter = (KParameter) obj;
                    // Each matching parameter gets the value from n5_2.f at its own index, j().
                    // Other slots stay null unless the K() branch fills them.
                    if (parameter.isOptional() && !UtilKt.isInlineClassType(parameter.getType())) {
                        Type type = null;
                        int index = parameter.getIndex();
                        KType parameterType = parameter.getType();
                        Intrinsics.checkNotNullParameter(parameterType, "<this>");
                        boolean isTypeImpl = parameterType instanceof KTypeBase;
                        // Prefers the type cached on wc.a_2 and falls back to d0_2.q when that is
                        // absent or yields null.
                        if (isTypeImpl) {
                            Type computeJavaType = ((KTypeBase) parameterType).getJavaType();
                            if (computeJavaType != null) {
                                type = (Type) computeJavaType;
                            }
                            if (type == null) {
                                type = (Type) PrivateAccess.call(null, TypesJVMKt.class, "computeJavaType", new Class[]{KType.class, boolean.class}, parameterType, false);
                            }
                        } else {
                            type = (Type) PrivateAccess.call(null, TypesJVMKt.class, "computeJavaType", new Class[]{KType.class, boolean.class}, parameterType, false);
                        }
                        arguments[index] = UtilKt.defaultPrimitiveValue(type);
                    } else if (parameter.isVararg()) {
                        int index = parameter.getIndex();
                        Class arrayClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(KTypesJvm.getJvmErasure(parameter.getType()));
                        // A K() parameter whose type is not an array fails here instead of at
                        // Array.newInstance.
                        if (!arrayClass.isArray()) {
                            throw new KotlinReflectionInternalError("Cannot instantiate the default empty array of type " + arrayClass.getSimpleName() + ", because it is not an array type");
                        }
                        Object result = Array.newInstance(arrayClass.getComponentType(), 0);
                        Intrinsics.checkNotNullExpressionValue(result, "run(...)");
                        arguments[index] = result;
                    }
                }
                // Mask words are set to boxed 0 so they are never null.
                for (int i = 0; i < maskCount2; i++) {
                    arguments[valueArgumentCount + i] = 0;
                }
                return arguments;
            }
            case 14: {
                ForumViewModel viewModel = (ForumViewModel) (Object) this.receiver;
                // Reloads whatever page the current state holds.
                viewModel.loadPage(((ForumUiState) viewModel.uiState.getValue()).page);
                return Unit.INSTANCE;
            }
            case 15: {
                MutableStateFlow mutableStateFlow = ((ForumViewModel) (Object) this.receiver).uiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, false, null, null, null, null, null, 8127))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 16: {
                ForumViewModel viewModel = (ForumViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                ForumUiState state = (ForumUiState) mutableStateFlow.getValue();
                // Nothing is marked or launched unless canSubmit() is true. The coroutine gets the
                // state read before the flag change.
                if (state.canSubmit()) {
                    do {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, true, null, null, null, null, null, 7807))) {
                            break;
                        }
                    } while (true);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(viewModel, state, null, 19));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ((HomeViewModel) (Object) this.receiver).refresh();
                return Unit.INSTANCE;
            }
            case 18: {
                // Settles the focus states of the collected nodes, then resets the bookkeeping. e
                // is cleared only after both sets are emptied.
                FocusInvalidationManager invalidationManager = (FocusInvalidationManager) (Object) this.receiver;
                MutableScatterSet focusTargetNodes = (MutableScatterSet) PrivateAccess.get(invalidationManager, FocusInvalidationManager.class, "focusTargetNodes");
                MutableScatterSet activeNodes = (MutableScatterSet) PrivateAccess.get(invalidationManager, FocusInvalidationManager.class, "focusEventNodes");
                FocusOwner pointerPositionRecord = (FocusOwner) PrivateAccess.get(invalidationManager, FocusInvalidationManager.class, "focusOwner");
                FocusTargetNode activeNode = pointerPositionRecord.getActiveFocusTargetNode();
                // With no active node, every node left in activeNodes becomes Inactive.
                if (activeNode == null) {
                    Object[] elements = activeNodes.elements;
                    long[] metadata = activeNodes.metadata;
                    // Each long in metadata packs 8 one-byte slots. A byte below 128 marks a
                    // filled slot, whose element is at index i*8+j.
                    int size = metadata.length - 2;
                    if (size >= 0) {
                        int i = 0;
                        do {
                            long slot = metadata[i];
                            // A group is skipped whole when every byte has its top bit set and its
                            // low bit clear, since then none of its bytes is below 128.
                            if (((((~slot) << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last (i ==
                                // size), because ~0 >>> 31 is 1. The loop then stops after that
                                // group.
                                int count = 8 - ((~(i - size)) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 255) < 128) {
                                        FocusEventModifierNode focusEventNode = (FocusEventModifierNode) elements[(i << 3) + j];
                                        focusEventNode.onFocusEvent(FocusStateImpl.Inactive);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            i++;
                        } while (i <= size);
                    }
                } else if (activeNode.isAttached()) {
                    if (focusTargetNodes.contains(activeNode)) {
                        activeNode.invalidateFocus$ui();
                    }
                    FocusStateImpl nodeParent = activeNode.getFocusState();
                    if (!activeNode.getNode().isAttached()) {
                        // Reports the message but does not stop the walk.
                        InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
                    }
                    Modifier.Node node = activeNode.getNode();
                    LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(activeNode);
                    int lastOnPath = 0;
                    while (layoutNode != null) {
                        // Only layout nodes whose aggregate mask has a bit of 5120 (1024 | 4096)
                        // are searched.
                        if ((layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui() & 5120) != 0) {
                            while (node != null) {
                                int kind = node.getKindSet$ui();
                                if ((kind & 5120) != 0) {
                                    if ((kind & 1024) != 0) {
                                        lastOnPath++;
                                    }
                                    if (node instanceof FocusEventModifierNode) {
                                        FocusEventModifierNode modifierNode = (FocusEventModifierNode) node;
                                        if (activeNodes.contains(modifierNode)) {
                                            // lastOnPath counts 1024-kind nodes met so far while
                                            // walking upward. The first such node gets
                                            // nodeParent's state, and nodes further up get
                                            // ActiveParent.
                                            if (lastOnPath <= 1) {
                                                modifierNode.onFocusEvent(nodeParent);
                                            } else {
                                                modifierNode.onFocusEvent(FocusStateImpl.ActiveParent);
                                            }
                                            // Removing the node here keeps the pass below from
                                            // resetting it to Inactive.
                                            activeNodes.remove(modifierNode);
                                        }
                                    }
                                }
                                node = node.getParent$ui();
                            }
                        }
                        layoutNode = layoutNode.getParent$ui();
                        if (layoutNode != null) {
                            NodeChain nodeChain = layoutNode.getNodes$ui();
                            node = nodeChain != null ? nodeChain.getTail$ui() : null;
                        } else {
                            node = null;
                        }
                    }
                    // Anything not reached on the ancestor path is set Inactive.
                    Object[] elements = activeNodes.elements;
                    long[] metadata = activeNodes.metadata;
                    int size = metadata.length - 2;
                    if (size >= 0) {
                        int i = 0;
                        do {
                            long slot = metadata[i];
                            if (((((~slot) << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
                                int count = 8 - ((~(i - size)) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 255) < 128) {
                                        FocusEventModifierNode focusEventNode = (FocusEventModifierNode) elements[(i << 3) + j];
                                        focusEventNode.onFocusEvent(FocusStateImpl.Inactive);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            i++;
                        } while (i <= size);
                    }
                }
                if (pointerPositionRecord.getActiveFocusTargetNode() == null || pointerPositionRecord.getRootState() == FocusStateImpl.Inactive) {
                    pointerPositionRecord.clearOwnerFocus();
                }
                focusTargetNodes.clear();
                activeNodes.clear();
                PrivateAccess.set(invalidationManager, FocusInvalidationManager.class, "isInvalidationScheduled", false);
                return Unit.INSTANCE;
            }
            case 19: {
                MutableStateFlow mutableStateFlow = ((AuditLedgerViewModel) (Object) this.receiver).uiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, AuditLedgerUiState.copy((AuditLedgerUiState) value, false, null, null, null, null, 31))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 20:
                return ((FocusableNode) (Object) this.receiver).requestFocus();
            case 21: {
                MutableStateFlow mutableStateFlow = ((OnboardingViewModel) (Object) this.receiver).uiState;
                // The last argument, 510, is shared by every step change in this class.
                mutableStateFlow.setValue(OnboardingUiState.copy((OnboardingUiState) mutableStateFlow.getValue(), OnboardingStep.AUTH, null, null, false, null, false, null, false, 510));
                return Unit.INSTANCE;
            }
            case 22: {
                OnboardingViewModel viewModel = (OnboardingViewModel) (Object) this.receiver;
                String uid = viewModel.authRepository.getCurrentUserId();
                if (uid != null) {
                    // userId is stored before the launch. The default case does nothing until it
                    // is set.
                    viewModel.userId = uid;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendAction(viewModel, uid, null, 5));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                OnboardingViewModel viewModel = (OnboardingViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                mutableStateFlow.setValue(OnboardingUiState.copy((OnboardingUiState) mutableStateFlow.getValue(), OnboardingStep.LOCATION, null, null, false, null, false, null, false, 510));
                // Steps first, then notifies, so onLocationStep sees LOCATION already set.
                viewModel.onLocationStep();
                return Unit.INSTANCE;
            }
            // Cases 24 and 26 are identical, and so are cases 25 and 27.
            case 24: {
                ((OnboardingViewModel) (Object) this.receiver).onPrimaryAction();
                return Unit.INSTANCE;
            }
            case 25: {
                ((OnboardingViewModel) (Object) this.receiver).onSecondaryAction();
                return Unit.INSTANCE;
            }
            case 26: {
                ((OnboardingViewModel) (Object) this.receiver).onPrimaryAction();
                return Unit.INSTANCE;
            }
            case 27: {
                ((OnboardingViewModel) (Object) this.receiver).onSecondaryAction();
                return Unit.INSTANCE;
            }
            case 28: {
                MutableStateFlow mutableStateFlow = ((OnboardingViewModel) (Object) this.receiver).uiState;
                mutableStateFlow.setValue(OnboardingUiState.copy((OnboardingUiState) mutableStateFlow.getValue(), OnboardingStep.DONE, null, null, false, null, false, null, false, 510));
                return Unit.INSTANCE;
            }
            default: {
                OnboardingViewModel viewModel = (OnboardingViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                String uid = viewModel.userId;
                if (uid != null) {
                    String handle = StringsKt.trim(((OnboardingUiState) mutableStateFlow.getValue()).handle).toString();
                    // Checks run in order: too short, then too long, then characters. "ab" reports
                    // the length rule even though it also fails no character check, and "a-b"
                    // reports the character rule.
                    String handleError = handle.length() < 3 ? "At least 3 characters" : handle.length() > 30 ? "30 characters max" : !Pattern.compile("^[a-zA-Z0-9_]+$").matcher(handle).matches() ? "Letters, numbers, underscores only" : null;
                    if (handleError != null) {
                        // A rejected handle only sets the error and launches nothing.
                        mutableStateFlow.setValue(OnboardingUiState.copy((OnboardingUiState) mutableStateFlow.getValue(), null, null, handleError, false, null, false, null, false, 507));
                    } else {
                        mutableStateFlow.setValue(OnboardingUiState.copy((OnboardingUiState) mutableStateFlow.getValue(), null, null, null, true, null, false, null, false, 499));
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.lifecycle.TaskCoroutine(viewModel, uid, handle, 18));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
