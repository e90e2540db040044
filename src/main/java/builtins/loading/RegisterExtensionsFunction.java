/*
 * Function object of arity one that casts its argument to vb.i_2 and passes it to qb.c_2.a, then
 * returns i0_2.a. The shared instance describes its target as qb.c_2.registerAllExtensions.
 */
package builtins.loading;

import aa.o_2;

import k9.i0_2;

import vb.i_2;

import z9.k_2;

public final class RegisterExtensionsFunction extends o_2 implements k_2 {
    public static final RegisterExtensionsFunction instance = new RegisterExtensionsFunction(1, qb.c_2.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    public RegisterExtensionsFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // z9.k_2
    public final Object invoke(Object obj) {
        qb.c_2.a((i_2) obj);
        return i0_2.a;
    }
}
