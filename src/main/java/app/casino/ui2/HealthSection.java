/*
 * Renders the health card from a verdict. Variant 0 draws the titled section with a variant 1
 * instance as its body. Variant 1 walks the verdict's rows in order, turns each row's severity
 * into a text color and draws one settings item per row. Both variants skip drawing when the
 * composer reports unchanged inputs.
 */
package app.casino.ui2;

import app.zenrono.data.HealthRow;
import app.zenrono.data.Severity;
import app.zenrono.data.Verdict;



import java.util.Iterator;

import kotlin.Unit;



import app.theme.TextStyleDefaults;

import app.ui2.WidgetsKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.zenrono.compose.UiValues;

/**
 * Composable content of the health card. Variant 0 is the list item that opens the section,
 * variant 1 draws one row per check of the verdict, coloured by its severity.
 */
public final class HealthSection implements Function3 {
    public final int variant;
    public final Verdict verdict;

    public HealthSection(Verdict verdict, int variant) {
        this.variant = variant;
        this.verdict = verdict;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Drawing is skipped when the changed flags say the inputs are unchanged and
                // skipping is allowed.
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    WidgetsKt.PubSection("What we check", null,
                            ComposableLambdaKt.rememberComposableLambda(1021625575, true, new HealthSection(verdict, 1), composer, 54), composer, 390);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // verdict must be non-null here; an empty row list draws nothing.
                    Iterator<HealthRow> iterator = verdict.getRows().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the index against wrapping past Integer.MAX_VALUE: if the counter
                        // turns negative, the loop throws instead of passing on a bad index.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        HealthRow row = (HealthRow) next;
                        String label = row.getLabel();
                        String detail = row.getDetail();
                        Severity severity = row.getSeverity();
                        long color;
                        // Severity picks the color: Good uses faint text, Warn the warning color,
                        // Bad the bad color and Unknown muted text.
                        switch (severity) {
                            case Good:
                                color = TextStyleDefaults.faintText;
                                break;
                            case Warn:
                                color = TextStyleDefaults.warnColor;
                                break;
                            case Bad:
                                color = WidgetsKt.badColor;
                                break;
                            case Unknown:
                                color = TextStyleDefaults.mutedText;
                                break;
                            default:
                                // Any Severity value not matched above throws rather than leaving
                                // the color unset.
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Only the first row is drawn without a divider above it.
                        WidgetsKt.SettingsItem(label, null, detail, UiValues.colorOf(color), index == 0, null, null, composer, 0, 98);
                        // Advancing only after the row is drawn keeps index at 0 for the first row
                        // alone, which is what the first-row argument tests.
                        index = nextIndex;
                    }
                } else {
                    // A skipped composition keeps the rows drawn last time.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
