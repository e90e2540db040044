package builtins.loading;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import be.k1_2;
import be.s_2;
import be.v_2;

import fd.i_2;
import fd.j_2;
import fd.m0;
import fd.o0_2;

import http2.stream.k0_2;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ConcurrentHashMap;

import kc.l_2;

import kotlin.coroutines.CoroutineContext.Key;
import androidx.compose.ui.geometry.Rect;

/**
 * One class fills several roles, and kind chooses the behaviour of a and toString.
 */
public class PlatformAdapter implements be.c_2, s_2, v_2, k1_2, cc.d_2, o0_2, Key, uc.a_2, k0_2 {
    public static PlatformAdapter instance;
    public final int kind;

    public PlatformAdapter(int i10) {
        this.kind = i10;
    }

    /**
     * Returns null when the resource is absent. With caches off, each call opens the resource
     * afresh instead of sharing a cached connection.
     */
    public static InputStream getResourceStream(String path) {
        URLConnection urlConnectionOpenConnection;
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
            InputStream resourceAsStream = null;
            ClassLoader classLoader = PlatformAdapter.class.getClassLoader();
            // A null loader means the bootstrap loader, so the system loader is asked instead.
            if (classLoader == null) {
                resourceAsStream = ClassLoader.getSystemResourceAsStream(path);
            } else {
                URL resource = classLoader.getResource(path);
                if (resource != null) {
                    urlConnectionOpenConnection = resource.openConnection();
                    urlConnectionOpenConnection.setUseCaches(false);
                    resourceAsStream = urlConnectionOpenConnection.getInputStream();
                }
            }
            return resourceAsStream;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public fd.f_2 a(gd.v_2 subscriptionCount) {
        // Only kind 20 takes the first branch; every other kind, including 17 and 27, takes the
        // default.
        switch(this.kind) {
            case 20:
                m0 startCommand = m0.START;
                return new j_2();
            default:
                return new i_2(2, subscriptionCount);
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. An unknown package throws NameNotFoundException.
     */
    public Signature[] getSigningSignatures(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(pkg, 64).signatures;
    }

    /**
     * Always false, whatever the input.
     */
    public boolean isBlankSequence(CharSequence charsequence) {
        return false;
    }

    @Override
    public Iterable f(Object key) {
        // Throws ClassCastException if key is not an kotlin.reflect.KClass.
        return (Iterable) ia.b_2.p.get((kotlin.reflect.KClass) key);
    }

    @Override
    public String toString() {
        // Kinds 20 to 22 have fixed names. Any other kind uses Object's default.
        switch(this.kind) {
            case 20:
                return "SharingStarted.Eagerly";
            case 21:
                return "SharingStarted.Lazily";
            case 22:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public PlatformAdapter(l_2 storageManager) {
        // This constructor always sets kind to 17, whatever storageManager is.
        kind = 17;
        String value = l_2.d;
        new ConcurrentHashMap(3, 1.0f, 2);
    }

    public PlatformAdapter(c2.b_2 dispatchLambda) {
        // This constructor always sets kind to 27.
        kind = 27;

        Rect.Companion.getClass();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
