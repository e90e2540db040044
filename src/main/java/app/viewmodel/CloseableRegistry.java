/*
 * Holds a registry of closeables, made of a keyed map, a set and a closed flag, plus a helper that
 * closes one of them.
 */
package app.viewmodel;

import lang.ComposeUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final UniqueHolder uniqueHolder = new UniqueHolder();
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();
    public final LinkedHashSet closeableSet = new LinkedHashSet();
    public volatile boolean closed;

    public CloseableRegistry() {
    }

    /**
     * A null argument is ignored. Any exception from close is rethrown wrapped in a
     * RuntimeException, so callers still see the failure.
     */
    public static final void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                ComposeUtils.close(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
