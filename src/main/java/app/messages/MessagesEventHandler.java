/*
 * Function references that take a changed text value and write it into a view model's state flow;
 * kind picks both the receiver type and the field written. Kinds 0, 2 and 3 use compare-and-set
 * retry loops, while kind 1 reads once and calls setValue. Kinds 2 and 3 cut the text to a maximum
 * length before storing it.
 */
package app.messages;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingViewModel;

import app.support.SupportViewModel;
import app.support.SupportUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text-change callbacks; kind chooses the type this.receiver is cast to. Every kind rejects a null
 * string.
 */
public final class MessagesEventHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * 0 writes the messages draft, 1 the onboarding state, and 2 and 3 the support state; any
     * other value throws.
     */
    public final int kind;

    /**
     * extraFlags is not stored; arity, receiver, owner, name, signature and flags go to
     * FunctionReferenceImpl.
     */
    public MessagesEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "p0");
                MessagesViewModel messagesViewModel = (MessagesViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = messagesViewModel.mutableState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    MessagesUiState messagesUiState = (MessagesUiState) value;
                    // Mask 511 keeps every field except the draft, which becomes the new text
                    // unchanged, an empty string included.
                    if (mutableStateFlow.compareAndSet(value, MessagesUiState.copy(messagesUiState, false, false, null, null, null, null, null, str, 511))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                Intrinsics.checkNotNullParameter(str, "p0");
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
                MutableStateFlow onboardingFlow = onboardingViewModel.uiStateFlow;
                // A single getValue then setValue, with the new text as the second copy argument
                // and mask 505; no retry loop here.
                onboardingFlow.setValue(OnboardingUiState.copy$default((OnboardingUiState) onboardingFlow.getValue(), null, str, null, false, null, false, null, false, 505));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(str, "p0");
                SupportViewModel onboarding = (SupportViewModel) this.receiver;
                MutableStateFlow subjectFlow = onboarding.state;
                while (true) {
                    Object value = subjectFlow.getValue();
                    SupportUiState ticketData = (SupportUiState) value;
                    // take keeps at most the first 200 characters, so a 250-character paste stores
                    // only 200, while shorter text is stored as is.
                    if (subjectFlow.compareAndSet(value, SupportUiState.copy(ticketData, false, false, null, null, null, null, kotlin.text.StringsKt.take(str, 200), null, null, null, 1919))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                Intrinsics.checkNotNullParameter(str, "p0");
                SupportViewModel ticketOnboarding = (SupportViewModel) this.receiver;
                MutableStateFlow bodyFlow = ticketOnboarding.state;
                while (true) {
                    Object value = bodyFlow.getValue();
                    SupportUiState ticketData = (SupportUiState) value;
                    // Same pattern with a 4000-character cap and mask 1791, and the text placed
                    // one argument later than in the 200-character case.
                    if (bodyFlow.compareAndSet(value, SupportUiState.copy(ticketData, false, false, null, null, null, null, null, kotlin.text.StringsKt.take(str, 4000), null, null, 1791))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                // Any kind outside 0 to 3 ends in an IllegalStateException naming the kind.
                throw new IllegalStateException("library kind " + kind + ": see MessagesEventHandlerLibraryKinds");
        }
    }
}
