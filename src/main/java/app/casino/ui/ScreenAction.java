package app.casino.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The operators directory's filter, in chip order: every operator, the compliant ones (a score of
 * 75 or more) and the risky ones (flagged, or a score under 45). key is what the chips select by,
 * label what they show.
 */
public enum ScreenAction {
    All("all", "All"),
    Compliant("compliant", "Compliant"),
    Risky("risky", "Risky");

    public static final EnumEntries<ScreenAction> entries = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final String label;

    ScreenAction(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
