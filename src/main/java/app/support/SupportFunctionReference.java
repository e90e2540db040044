/*
 * Binds the support view model's submit action as a zero-argument function. The superclass keeps
 * the bound receiver along with its name and signature, and invoke casts that receiver and
 * dispatches on kind.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function references to the support view model's actions; kind 0 is submit(). */
public final class SupportFunctionReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public SupportFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int flag, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SupportViewModel) this.receiver).submit();
                return Unit.INSTANCE;
            default:
                // An unknown kind fails only when the function is invoked, not when it is built.
                throw new IllegalStateException("SupportFunctionReference: no body for kind " + this.kind);
        }
    }
}
