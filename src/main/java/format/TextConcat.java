package format;

/**
 * Text joined around a value (R8's holder of the shared string helpers).
 */
public final class TextConcat {
    /** The value between a prefix and a suffix: (24, "Federal tax (", "%)") gives "Federal tax (24%)". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
