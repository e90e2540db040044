package builtins.loading;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import vb.i_2;

import kotlin.jvm.functions.Function1;

public final class RegisterExtensionsFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Callable reference to registerAllExtensions with one argument; invoke forwards the argument
     * and returns Unit.INSTANCE.
     */
    public static final RegisterExtensionsFunction instance = new RegisterExtensionsFunction(1, qb.c_2.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    public RegisterExtensionsFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an i_2, or this cast throws ClassCastException.
        qb.c_2.a((i_2) obj);
        return Unit.INSTANCE;
    }
}
