/*
 * Renders the reputation card. Variant 0 draws the titled section around a variant 1 instance.
 * Variant 1 reads the current reputation list from the screen's state holder and draws one
 * settings item per signal: its figures, a click action when the signal has a source address, and
 * its summary beneath when one is present. A fixed note follows the list. Optional parts are
 * wrapped in replace groups with separate keys, so the composer can tell their present and absent
 * forms apart across recompositions.
 */
package app.casino.ui2;

import app.zenrono.data.ReputationSignal;




import java.util.Iterator;


import kotlin.Unit;



import app.theme.TextStyleDefaults;


import app.ui2.WidgetsKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.TextStyle;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import app.zenrono.compose.MaterialText;

/**
 * Composable content of the reputation card. Variant 0 is the list item that opens the section,
 * variant 1 lists the published reputation signals with their optional summaries.
 */
public final class ReputationSection implements Function3 {
    public final int variant;
    public final State uiState;
    public final UriHandler uriHandler;

    public ReputationSection(State uiState, UriHandler uriHandler, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.uriHandler = uriHandler;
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
                    WidgetsKt.PubSection("What others report", null,
                            ComposableLambdaKt.rememberComposableLambda(1475866656, true, new ReputationSection(uiState, uriHandler, 1), composer, 54), composer, 390);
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
                    // One replace group spans the whole loop, so rows can come and go between
                    // compositions while the note after it keeps its own position.
                    composerImpl.startReplaceGroup(968651158);
                    // Reading the state value here makes this body depend on it, so the body draws
                    // again when a new list is published; the list must be non-null.
                    Iterator iterator = ((CasinoDetailUiState) uiState.getValue()).reputation.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Guards against the counter wrapping negative after Integer.MAX_VALUE
                        // rows.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ReputationSignal signal = (ReputationSignal) next;
                        String displayName = signal.getDisplayName();
                        String figures = signal.getFigures();
                        // Only the first signal gets the first-row flag.
                        boolean first = index == 0;
                        String sourceUrl = signal.getSourceUrl();
                        kotlin.jvm.functions.Function0 onClick;
                        // Each branch opens a group with its own key, even the empty branch, so a
                        // signal gaining or losing a source address changes the group key rather
                        // than shifting the slots that follow.
                        if (sourceUrl == null) {
                            composerImpl.startReplaceGroup(-468291487);
                            composerImpl.endReplaceGroup();
                            onClick = null;
                        } else {
                            composerImpl.startReplaceGroup(-468291486);
                            // The non-short-circuit or keeps both change checks running every
                            // time; the action is rebuilt only when the handler or the address
                            // differs.
                            boolean invalid = composerImpl.changedInstance(uriHandler) | composerImpl.changed(sourceUrl);
                            Object remembered = composerImpl.rememberedValue();
                            if (invalid || remembered == Composer.Companion.getEmpty()) {
                                // Variant 2 opens sourceUrl as given.
                                remembered = new OpenUrlAction(uriHandler, sourceUrl, 2);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            onClick = (kotlin.jvm.functions.Function0) remembered;
                            composerImpl.endReplaceGroup();
                        }
                        WidgetsKt.SettingsItem(displayName, null, figures, null, first, null, onClick, composer, 0, 42);
                        String summary = signal.getSummary();
                        // A null summary, or one for which kotlin.text.StringsKt.isBlank is true, is dropped and no
                        // text is drawn under the row.
                        if (summary == null || kotlin.text.StringsKt.isBlank(summary)) {
                            summary = null;
                        }
                        // The summary branches use a second pair of keys, in the same pattern as
                        // the link branches.
                        if (summary == null) {
                            composerImpl.startReplaceGroup(-468056662);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-468056661);
                            // The body style is copied with its size set to 14 sp for the summary
                            // text.
                            TextStyle style = UiValues.copyTextStyle(TextStyleDefaults.bodyStyle(), 0L, TextUnitKt.getSp(14), null, null, 0L, 0L, 16777213);
                            MaterialText.textWithDefaults(summary, FoundationDp.paddingDp(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, 131068, composer, 0, 0);
                            composerImpl.endReplaceGroup();
                        }
                        index = nextIndex;
                    }
                    // Closes the loop's group before the note, so the note sits outside it.
                    composerImpl.endReplaceGroup();
                    // The note is drawn once after all signals, even when the list is empty.
                    WidgetsKt.NoteText(
                            "Gathered from independent sources and shown as published. These are not inputs to the Larkspur score.",
                            FoundationDp.paddingDp(Modifier.Companion, 0.0F, 12, 0.0F, 0.0F), composer, 54);
                } else {
                    // A skipped composition keeps the previous rows and note.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
