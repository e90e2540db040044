/*
 * Joins a list into a string with a separator, prefix, postfix and optional transform. A bitmask
 * chooses the defaults, and any error is rethrown unchanged. A helper throws
 * UnsupportedOperationException with a given message.
 */
package app.zenrono.util;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CollectionJoiner {
    public static String joinToString(List iterable, String str, Function1 callback1, int i) {
        try {
            String str2 = "";
            // Bits of the mask select the defaults for separator, prefix, postfix and transform.
            String str3 = (i & 1) != 0 ? ", " : str;
            // Bit 2 set gives no prefix, otherwise "[\n\t"; bit 4 clear gives the postfix "\n]".
            // For example, mask 7 with list [a, b] yields "a, b", and mask 0 with separator ";"
            // yields "[\n\ta;b\n]".
            String str4 = (i & 2) != 0 ? "" : "[\n\t";
            if ((i & 4) == 0) {
                str2 = "\n]";
            }
            // Bit 32 discards any given transform.
            if ((i & 32) != 0) {
                callback1 = null;
            }

            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append((CharSequence) str4);
            int size = iterable.size();
            int i2 = 0;
            for (int index = 0; index < size; index++) {
                Object item = iterable.get(index);
                i2++;
                // The separator goes before every item but the first.
                if (i2 > 1) {
                    ((Appendable) sb).append((CharSequence) str3);
                }

                // With a transform, its result is appended. Otherwise char sequences and nulls are
                // appended directly (StringBuilder writes null as "null"), characters as chars,
                // and anything else via toString.
                if (callback1 != null) {
                    ((Appendable) sb).append((CharSequence) callback1.invoke(item));
                } else if (item == null || item instanceof CharSequence) {
                    ((Appendable) sb).append((CharSequence) item);
                } else if (item instanceof Character) {
                    char c = ((Character) item).charValue();
                    ((Appendable) sb).append(c);
                } else {
                    ((Appendable) sb).append((CharSequence) item.toString());
                }
            }

            ((Appendable) sb).append((CharSequence) str2);
            return sb.toString();
        } catch (Throwable th) {
            // The generic cast lets checked exceptions pass through as they are, without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    public static final void unsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) (Throwable) throwable;
    }
}
