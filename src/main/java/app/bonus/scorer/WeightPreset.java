/*
 * Value type for one weighting preset, holding its label and the table and roulette percentages as
 * strings, with slots fixed at 100.
 */
package app.bonus.scorer;


public final class WeightPreset {
    public final String label;
    public final String table;
    public final String roulette;

    public WeightPreset(String label, String table, String roulette) {
        this.label = label;
        this.table = table;
        this.roulette = roulette;
    }

    @Override
    public final boolean equals(Object other) {
        // Two presets are equal only when the label and both weight strings match exactly.
        return this == other || (other instanceof WeightPreset o && label.equals(o.label) && table.equals(o.table) && roulette.equals(o.roulette));
    }

    @Override
    public final int hashCode() {
        return roulette.hashCode() + aa.Outlines.hashString((label.hashCode() * 31 + 48625) * 31, 31, table);
    }

    @Override
    public final String toString() {
        // The text includes a fixed slots=100 entry, since the slot weight is not stored.
        return aa.Outlines.appendAndToString(jvm.ComposeUtils.startBuilder("WeightPreset(label=", label, ", slots=100, table=", table, ", roulette="), roulette, ")");
    }
}
