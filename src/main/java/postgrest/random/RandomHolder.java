/*
 * Base random source whose DEFAULT instance wraps a single SecureRandom, created once when the
 * class initializes.
 */
package postgrest.random;

import ea.RandomBase;

import java.security.SecureRandom;

public abstract class RandomHolder extends RandomBase {
    public static final SecureRandomImpl DEFAULT;

    static {
        SecureRandom random = new SecureRandom();
        DEFAULT = new SecureRandomImpl(random);
    }
}
