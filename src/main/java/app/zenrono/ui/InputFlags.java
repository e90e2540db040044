package app.zenrono.ui;

/**
 * Masked with 7, the values give 1, 2 and 4; masked with 8, all give 8.
 */
public abstract class InputFlags {
    // Each value combines one of the bits 1, 2 or 4 with bit 8.
    public static final int FLAG_FIRST = 9;
    public static final int FLAG_SECOND = 10;
    public static final int FLAG_THIRD = 12;
    public static final InputFlagsCompanion Companion = new InputFlagsCompanion();
}
