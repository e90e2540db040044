/*
 * Calls FontLoader.load with a new LambdaDispatcher once, when the class first initializes.
 */
package serialization.bytes;

import app.zenrono.ui.LambdaDispatcher;

import nb.FontLoader;

public abstract class Constants {
    public static final int DEFAULT_INDEX = 0;

    static {
        FontLoader.load(new LambdaDispatcher(11));
    }
}
