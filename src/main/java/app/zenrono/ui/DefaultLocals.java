/*
 * Holds two shared LocalProvider instances, one built from a FactoryDispatcher with 0 and one from
 * FallbackFactory.
 */
package app.zenrono.ui;

import runtime.LocalProvider;

public abstract class DefaultLocals {
    public static final LocalProvider defaultValue;
    public static final LocalProvider fallbackValue;

    static {
        defaultValue = new LocalProvider(new FactoryDispatcher(0));
        fallbackValue = new LocalProvider(FallbackFactory.INSTANCE);
    }
}
