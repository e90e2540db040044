/*
 * Preference that carries the value "minimal". Equality holds for any MinimalReturn, so all
 * instances compare equal and share one fixed hash code.
 */
package postgrest.query;

public final class MinimalReturn extends Preference {
    public static final MinimalReturn INSTANCE = new MinimalReturn("minimal");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof MinimalReturn;
        }
        return true;
    }

    public final int hashCode() {
        return -1374471108;
    }

    public final String toString() {
        return "Minimal";
    }

    public MinimalReturn(Object obj) {
        super(obj);
    }
}
