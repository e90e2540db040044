package app.zenrono.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;


public abstract class DefaultLocals {
    public static final StaticProvidableCompositionLocal defaultValue;
    public static final StaticProvidableCompositionLocal fallbackValue;

    static {
        // Both providers are built once when the class loads and are shared by every reader.
        defaultValue = new StaticProvidableCompositionLocal(new FactoryDispatcher(0));
        fallbackValue = new StaticProvidableCompositionLocal(FallbackFactory.INSTANCE);
    }
}
