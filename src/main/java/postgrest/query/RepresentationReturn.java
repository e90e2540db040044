/*
 * Preference with the value "representation" that also records the selected columns. Equality and
 * hashing depend only on those columns, and toString wraps them as
 * Representation(columns=Columns(value=...)).
 */
package postgrest.query;

import aa.Intrinsics;

public final class RepresentationReturn extends Preference {
    public final String columns;

    public RepresentationReturn(String columns) {
        super("representation");
        this.columns = columns;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RepresentationReturn) {
                if (Intrinsics.areEqual(this.columns, ((RepresentationReturn) obj).columns)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null columns value makes this call throw.
        return this.columns.hashCode();
    }

    public final String toString() {
        return "Representation(columns=" + String.valueOf("Columns(value=" + this.columns + ")") + ")";
    }
}
