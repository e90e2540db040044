package app.extras;

/**
 * A {@link CreationExtras} that never holds any entries. Used as the default when no extras are
 * given.
 */
public final class EmptyCreationExtras extends CreationExtras {
    /** The shared empty instance. */
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
