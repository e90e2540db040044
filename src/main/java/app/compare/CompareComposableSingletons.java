/*
 * Holds one composable lambda constant, built once with a fixed key and a FunctionDispatcher
 * created with selector 18.
 */
package app.compare;


import app.zenrono.ui.FunctionDispatcher;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CompareComposableSingletons {
    public static final ComposableLambda content = new ComposableLambdaImpl(1242929069, false, new FunctionDispatcher(18));
}
