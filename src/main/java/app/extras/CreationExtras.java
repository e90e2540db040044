package app.extras;

import aa.Intrinsics;

import java.util.LinkedHashMap;

/**
 * Extra values supplied when a view model instance is created. Two instances are equal when they
 * hold the same entries.
 */
public abstract class CreationExtras {
    public static final a_2 Companion = new a_2();

    /**
     * Key/value map shared with the objects that are built from these extras. Empty unless a
     * subclass fills it.
     */
    public final LinkedHashMap extras = new LinkedHashMap();

    /**
     * Equality looks only at the map, so instances of different subclasses holding the same
     * entries compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            CreationExtras other = (CreationExtras) obj;
            return Intrinsics.areEqual(extras, other.extras);
        }
        return false;
    }

    /**
     * Derived from the same map as equals, so equal instances always share a hash code.
     */
    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ')';
    }
}
