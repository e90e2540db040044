/*
 * Random implementation that delegates nextLong to the SecureRandom it is given; RandomHolder
 * builds its shared default this way.
 */
package postgrest.random;

import java.security.SecureRandom;

public final class SecureRandomImpl extends RandomHolder {
    public final SecureRandom random;

    public SecureRandomImpl(SecureRandom random) {
        this.random = random;
    }

    @Override
    public final long nextLong() {
        return this.random.nextLong();
    }
}
