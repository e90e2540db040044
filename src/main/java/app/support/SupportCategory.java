package app.support;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of ticket the form offers (the ones its intro names: a bug, an account question, a
 * suggestion); key is what submit-support stores, label what the chips and ticket rows show.
 */
public enum SupportCategory {
    BUG("bug", "Bug"),
    ACCOUNT("account", "Account"),
    SUGGESTION("suggestion", "Suggestion");

    public static final EnumEntries<SupportCategory> entries = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final String label;

    SupportCategory(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
