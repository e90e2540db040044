/*
 * Adapter whose behaviour is picked by the kind field set at construction. As a SharingStarted it
 * emits START at once for kind 20 and defers to the lazy strategy otherwise. As a DFS.Neighbors it
 * yields a KClass's superclasses. toString names kinds 20, 21 and 22. Static helpers open a
 * classpath resource without URL caching and read a package's signatures.
 */
package builtins.loading;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ConcurrentHashMap;

import app.zenrono.compose.PrivateAccess;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import kotlin.coroutines.CoroutineContext.Key;
import androidx.compose.ui.geometry.Rect;

public class PlatformAdapter implements SharingStarted, Key, DFS.Neighbors {
    public static PlatformAdapter instance;
    /**
     * Read by command and toString. The other constructors fix it at 17 or 27, which both methods
     * send to their default branches.
     */
    public final int kind;

    public PlatformAdapter(int i10) {
        this.kind = i10;
    }

    /**
     * Returns null when the class's loader has no such resource, and falls back to the system
     * class loader when the class has none. The caller owns the returned stream and must close it.
     */
    public static InputStream getResourceStream(String path) {
        URLConnection urlConnectionOpenConnection;
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
            InputStream resourceAsStream = null;
            ClassLoader classLoader = PlatformAdapter.class.getClassLoader();
            if (classLoader == null) {
                resourceAsStream = ClassLoader.getSystemResourceAsStream(path);
            } else {
                URL resource = classLoader.getResource(path);
                if (resource != null) {
                    urlConnectionOpenConnection = resource.openConnection();
                    // With caching off, each call opens its own connection instead of reusing a
                    // cached one.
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
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        switch(this.kind) {
            case 20:
                SharingCommand startCommand = SharingCommand.START;
                return FlowKt.flowOf(startCommand);
            default:
                return SharingStarted.Companion.getLazily().command(subscriptionCount);
        }
    }

    public Signature[] getSigningSignatures(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; without it the signatures array is not filled.
        // An unknown package throws NameNotFoundException.
        return pm.getPackageInfo(pkg, 64).signatures;
    }

    public boolean isBlankSequence(CharSequence charsequence) {
        // Returns false for every input, including empty or whitespace-only sequences.
        return false;
    }

    /**
     * Feeding direct superclasses to a DFS makes the search visit the whole superclass graph of
     * the starting KClass.
     */
    @Override
    public Iterable getNeighbors(Object key) {
        // Throws ClassCastException if key is not an kotlin.reflect.KClass.
        return (Iterable) kotlin.reflect.full.KClasses.getSuperclasses((kotlin.reflect.KClass) key);
    }

    @Override
    public String toString() {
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

    public PlatformAdapter(LockBasedStorageManager storageManager) {
        kind = 17;
        String value = (String) PrivateAccess.get(null, LockBasedStorageManager.class, "PACKAGE_NAME");
        new ConcurrentHashMap(3, 1.0f, 2);
    }

    public PlatformAdapter(androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher dispatchLambda) {
        kind = 27;

        Rect.Companion.getClass();
    }

    /**
     * Lets checked exceptions escape without being declared and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
