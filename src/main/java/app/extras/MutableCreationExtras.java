package app.extras;

import aa.Intrinsics;

import builtins.loading.f_2;

/**
 * Mutable {@link CreationExtras}. Cannot be shared between threads as there is no
 * synchronization inside.
 */
public final class MutableCreationExtras extends CreationExtras {
    /**
     * Creates an instance holding a copy of the given entries.
     *
     * @param initialExtras extras to copy into the new instance
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Entries are copied into this instance's own map, so later changes here do not alter
        // initialExtras.
        extras.putAll(initialExtras.extras);
    }

   /**
     * Creates an instance without entries.
     */
    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }

    /**
     * The key is checked for null first; an absent key returns null.
     */
    public final Object get(f_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return extras.get(key);
    }
}
