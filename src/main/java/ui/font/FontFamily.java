/*
 * Value type for a list of font files. fonts is built from the varargs; equals delegates the list
 * comparison to Intrinsics.areEqual, and hashCode uses the list's own hash.
 */
package ui.font;

import aa.Intrinsics;

import java.util.List;

public final class FontFamily {
    public final List<FontFile> fonts;

    public FontFamily(FontFile... fontFiles) {
        // An empty argument list is accepted, in which case fonts is built from zero files.
        if (fontFiles.length > 0) {
            FontFile fontFile = fontFiles[0];
        }
        this.fonts = l9.t_2.F0(fontFiles);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontFamily)) {
            return false;
        }
        List<FontFile> list = this.fonts;
        List<FontFile> list2 = ((FontFamily) o).fonts;
        return Intrinsics.areEqual(list, list2);
    }

    @Override
    public final int hashCode() {
        return this.fonts.hashCode();
    }
}
