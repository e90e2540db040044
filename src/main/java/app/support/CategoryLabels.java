package app.support;

import kotlin.enums.EnumEntries;

import java.util.Iterator;

/** Key → human label; falls back to the raw key (or "" for null) if unknown. */
public final class CategoryLabels {
    /** The holder the compiled callers read categoryLabel through (a Kotlin companion's name). */
    public static final CategoryLabels Companion = new CategoryLabels();

    /**
     * Linear scan over every category, and the first entry whose key equals the argument wins.
     */
    public static String categoryLabel(String key) {
        EnumEntries entries = SupportCategory.entries;
        Iterator iterator = entries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((SupportCategory) found).key.equals(key));
        SupportCategory category = (SupportCategory) found;
        if (category != null) {
            return category.label;
        }
        return key == null ? "" : key;
    }
}
