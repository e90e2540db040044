/*
 * Wraps a one-argument callback that takes a String, whose target depends on kind. Kind 4 forwards
 * the string to one receiver's method, and any other kind forwards it to another's, returning that
 * call's result.
 */
package app.messages;

import aa.o_2;

import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingViewModel;

import app.support.Onboarding;
import app.support.TicketData;

import fd.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesEventHandlerLibraryKinds extends o_2 implements Function1 {
    public final int kind;

    /**
     * The first seven arguments go straight to the superclass, and kind alone picks the body.
     */
    public MessagesEventHandlerLibraryKinds(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 4:
                // Each branch rejects a null string before forwarding it, reporting the parameter
                // as p0.
                Intrinsics.checkNotNullParameter(str, "p0");
                return ((w7.a_2) this.j).a(str);
            default:
                Intrinsics.checkNotNullParameter(str, "p0");
                return ((wb.j_2) this.j).n(str);
        }
    }
}
