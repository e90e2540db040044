/*
 * Stateless random source that forwards nextLong and generateLong to the shared
 * RandomHolder.DEFAULT instance, so its callers draw from one SecureRandom.
 */
package postgrest.random;

public final class SecureRandomSource extends RandomHolder {
    @Override
    public final long nextLong() {
        return RandomHolder.DEFAULT.random.nextLong();
    }

    @Override
    public final long generateLong() {
        return RandomHolder.DEFAULT.generateLong();
    }

    @Override
    public final long nextSecureLong() {
        throw null;
    }
}
