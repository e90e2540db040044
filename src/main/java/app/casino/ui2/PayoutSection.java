/*
 * Renders the payout card. The non-zero variant draws the titled section and uses a variant 0
 * instance as its body. That body shows a text naming the casino, a spacer, a report button and a
 * clickable complaint note. Both click actions are OpenUrlAction instances built from the casino
 * slug, one for the report page and one for the complaint page, and both are cached in the
 * composer so they are rebuilt only when the handler or the slug changes.
 */
package app.casino.ui2;

import app.zenrono.data.CasinoDetailRow;




import kotlin.Unit;




import app.theme.TextStyleDefaults;


import app.ui2.WidgetsKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.foundation.layout.BoxKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;

/**
 * Composable content of the payout card. Variant 0 draws the section body with the payout report
 * button and the complaint link, any other variant is the list item that opens the section.
 */
public final class PayoutSection implements Function3 {
    public final int variant;
    public final CasinoDetailRow casino;
    public final UriHandler uriHandler;
    public final String casinoSlug;

    public PayoutSection(CasinoDetailRow casino, UriHandler uriHandler, String casinoSlug, int variant) {
        this.variant = variant;
        this.casino = casino;
        this.uriHandler = uriHandler;
        this.casinoSlug = casinoSlug;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MaterialText.textWithDefaults("A confirmed withdrawal from a real player is the strongest evidence this index holds, and it outweighs every automated check on this page. If "
                            + casino.getName() + " has paid you, say so and it becomes part of the score.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composer, 0, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    BoxKt.Box(FoundationDp.heightDp(modifierCompanion, 20), composer, 6);
                    String buttonLabel = "Report a " + casino.getName() + " payout";
                    // changedInstance and changed are joined with a non-short-circuit or, so both
                    // checks run and record their slots every time; a short-circuit would skip one
                    // of them and shift the slot positions read later.
                    boolean reportInvalid = composerImpl.changedInstance(uriHandler) | composerImpl.changed(casinoSlug);
                    Object reportAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (reportInvalid || reportAction == empty) {
                        // Variant 0 makes the action open the casino's report page for casinoSlug.
                        reportAction = new OpenUrlAction(uriHandler, casinoSlug, 0);
                        composerImpl.updateRememberedValue(reportAction);
                    }
                    WidgetsKt.ActionButton(buttonLabel, (kotlin.jvm.functions.Function0) reportAction, null, null, null, false, 0L, composer, 0,
                            124);
                    Modifier notePadding = FoundationDp.paddingDp(modifierCompanion, 0.0F, 10, 0.0F, 0.0F);
                    // The same checks run again for the complaint action. Each remember step reads
                    // its own slot, so the two actions are cached separately and their order must
                    // stay fixed.
                    boolean complaintInvalid = composerImpl.changedInstance(uriHandler) | composerImpl.changed(casinoSlug);
                    Object complaintAction = composerImpl.rememberedValue();
                    // empty was read once above and is the same marker in both checks.
                    if (complaintInvalid || complaintAction == empty) {
                        // Variant 1 opens the complaint page for the same slug.
                        complaintAction = new OpenUrlAction(uriHandler, casinoSlug, 1);
                        composerImpl.updateRememberedValue(complaintAction);
                    }
                    WidgetsKt.NoteText("Withheld winnings, a closed account, a bonus dispute? File a complaint.",
                            FoundationDp.clickableWithDefaults(15, notePadding, null, (kotlin.jvm.functions.Function0) complaintAction, false), composer, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Drawing is skipped when the changed flags report unchanged inputs and skipping
                // is allowed.
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The section body is built from a variant 0 instance carrying the same
                    // casino, handler and slug, and is remembered under a fixed key.
                    WidgetsKt.PubSection("Were you paid?", null,
                            ComposableLambdaKt.rememberComposableLambda(-1457619293, true, new PayoutSection(casino, uriHandler, casinoSlug, 0), composer, 54),
                            composer, 390);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
