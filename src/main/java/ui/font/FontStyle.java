/*
 * Wraps an int style code. Equality and hash use only that code, and toString names 0 as Normal
 * and 1 as Italic.
 */
package ui.font;

public final class FontStyle {
    public static final Companion Companion = new Companion();
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && this.style == ((FontStyle) obj).style;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int style = this.style;
        // Any other code, whether negative or above 1, prints as Invalid; the constructor accepts
        // every int.
        return style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
    }
}
