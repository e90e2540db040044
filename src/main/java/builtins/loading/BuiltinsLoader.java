/*
 * Builds a package fragment from a serialized stream by reading a version header and comparing it
 * with qb.b_2.f. Only on a match does it parse a g0_2 message, using an extension registry built
 * from qb.d_2.p. On success the stream is closed. On any failure the stream and the error go to
 * t0_2.l, and the error is rethrown unchecked. An unsupported version ends in
 * UnsupportedOperationException naming both versions.
 */
package builtins.loading;

import aa.s_2;

import app.zenrono.ui2.r_2;

import builtins.loading.e_2;

import java.io.InputStream;

import kc.l_2;

import n4.t0_2;

import na.g_2;

import pb.g0_2;

import qa.z_2;

import vb.i_2;
import vb.x_2;

public final class BuiltinsLoader {
    /**
     * The stream must be positioned at the version header, and this call consumes it.
     */
    public static e_2 createPackageFragment(ub.f_2 fqName, l_2 storageManager, z_2 module, InputStream stream) {
        try {
            s_2.f(fqName, "fqName");
            s_2.f(module, "module");
            qb.b_2 version;
            rb.b_2 ourVersion;
            g0_2 proto;
            try {
                qb.b_2.Companion.getClass();
                version = qb.a_2.a(stream);
                ourVersion = qb.b_2.f;
                int minor = version.c;
                s_2.f(ourVersion, "ourVersion");
                int ourMinor = ourVersion.c;
                int ourMajor = ourVersion.b;
                int major = version.b;
                // Major version 0 must match exactly; otherwise the major must match and the minor may not be newer
                if (major == 0 ? ourMajor == 0 && minor == ourMinor : major == ourMajor && minor <= ourMinor) {
                    // For example, with our version 1.4, file 1.3 gets here. File 1.5 or 2.0
                    // leaves proto null, and so does file 0.2 against our 0.3.
                    i_2 registry = g_2.a(qb.d_2.p);
                    x_2 parser = g0_2.t;
                    parser.getClass();
                    vb.f_2 input = new vb.f_2(stream);
                    vb.b_2 message = (vb.b_2) parser.a(input, registry);
                    try {
                        // Never taken; lets the checked exception be caught below
                        if (false) {
                            throw (vb.s_2) null;
                        }
                        // Any vb.s_2 thrown by input.a(0) gets the parsed message attached in
                        // field i before it propagates.
                        input.a(0);
                    } catch (vb.s_2 invalid) {
                        invalid.i = message;
                        throw invalid;
                    }
                    // A message for which a() is false is also rejected with a vb.s_2 carrying it
                    // in field i.
                    if (!message.a()) {
                        Throwable cause = new r_2();
                        vb.s_2 invalid = new vb.s_2(cause.getMessage());
                        invalid.i = message;
                        throw invalid;
                    }
                    proto = (g0_2) message;
                } else {
                    proto = null;
                }
            } catch (Throwable e) {
                // The failure propagates unchanged, but the finally hands the stream and that
                // failure to t0_2.l first.
                try {
                    throw e;
                } finally {
                    t0_2.l(stream, e);
                }
            }
            // Reached for a version mismatch too, so the stream is closed before the mismatch is
            // reported.
            stream.close();
            if (proto == null) {
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected " + ourVersion + ", actual " + version + ". Please update Kotlin");
            }
            return new e_2(fqName, storageManager, module, proto, version);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable, checked or not, with no throws clause and never returns. The return
     * type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
