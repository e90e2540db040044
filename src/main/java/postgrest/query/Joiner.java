/*
 * Joins its string arguments with a comma separator through a collection helper, then checks the
 * joined result is not null before returning it.
 */
package postgrest.query;

import aa.Intrinsics;

import l9.CollectionHelpers;

public final class Joiner {
    public static String join(String... strArr) {
        String str = CollectionHelpers.joinToString(strArr, ",", null, null, null, 62);
        Intrinsics.checkNotNullParameter(str, "value");
        return str;
    }
}
