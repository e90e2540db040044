/*
 * Card content that reports the block state and offers a way back when the filter is not running.
 * invoke does nothing when the composer says to skip. Otherwise it opens a column node padded 16
 * and emits, in order, a coloured caption and a larger headline. Two optional sections follow,
 * each in its own replace group: a warning with a Turn the block on button when isBlockRunning is
 * true, and a cool-off note when the loaded controls carry a cooloffUntil. isBlockRunning,
 * isBlockActive and playControls together decide every text; errorMessage only replaces the
 * warning sentence.
 */
package app.zenrono.blockcontrol;

import app.zenrono.derived.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.data.playcontrols.PlayControls;




import kotlin.Unit;


import app.theme.TextStyleDefaults;



import app.ui2.WidgetsKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.UiValues;
import app.zenrono.compose.MaterialText;

public final class BlockStatusCardContent implements Function3 {
    /**
     * Shown as the warning text when isBlockRunning is true; a null value falls back to a fixed
     * sentence.
     */
    public final String errorMessage;
    public final boolean isBlockActive;
    public final boolean isBlockRunning;
    public final PlayControls playControls;
    public final kotlin.jvm.functions.Function0 onTurnOnBlock;

    public BlockStatusCardContent(boolean isBlockRunning, boolean isBlockActive, PlayControls playControls, String errorMessage, kotlin.jvm.functions.Function0 onTurnOnBlock) {
        this.isBlockRunning = isBlockRunning;
        this.isBlockActive = isBlockActive;
        this.playControls = playControls;
        this.errorMessage = errorMessage;
        this.onTurnOnBlock = onTurnOnBlock;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScopeInstance NkPubCard = (ColumnScopeInstance) scopeArg;
        Composer composer0 = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(NkPubCard, "$this$NkPubCard");
        // Only bits 0 and 4 matter here: changed 16 makes this false, while 0, 1 and 17 make it
        // true.
        boolean shouldCompose = (changed & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl)composer0;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if(composer.shouldExecute(shouldCompose, changed & 1)) {
            boolean localsSnapshot = ComposerKt.isTraceInProgress();
            Arrangement.Vertical arrangement0 = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement0, Alignment.Companion.getStart(), composer0, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap compositionLocalState1 = composer.getCurrentCompositionLocalMap();
            Modifier padding1 = FoundationDp.paddingDp(Modifier.Companion, 16);
            Modifier measurePolicy2 = ComposedModifierKt.materializeModifier(composer0, padding1);
            ComposeUiNode.Companion.getClass();
            // The same node factory is used again for the nested Box in the warning section.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            // Node properties are written before any child is emitted; the matching endNode is the
            // last step of the composing branch.
            ComposeHelpers.set(measurePolicy, composer0, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(compositionLocalState1, composer0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(compositeKey, composer0, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composer0, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(measurePolicy2, composer0, ComposeUiNode.Companion.getSetModifier());
            // A true isBlockRunning selects the BLOCK NOT RUNNING caption in the accent colour.
            // Otherwise isBlockActive picks BLOCK ACTIVE with faintText, or NOT BLOCKED with
            // mutedText.
            boolean running = this.isBlockRunning;
            String status = running ? "BLOCK NOT RUNNING" : (this.isBlockActive ? "BLOCK ACTIVE" : "NOT BLOCKED");
            long statusColor = running ? WidgetsKt.accentColor : (this.isBlockActive ? TextStyleDefaults.faintText : TextStyleDefaults.mutedText);
            MaterialText.textWithDefaults(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.captionStyle(), statusColor, 0L, null, null, 0L, 0L, 0xFFFFFE), 0x1FFFE, composer0, 0, 0);
            PlayControls play = this.playControls;
            // The checks run in order, so a null playControls wins over every flag. Example:
            // running false, active true and cooloffUntil set gives Ending after cool-off plus the
            // formatted endsAt. Clearing cooloffUntil instead gives Ends plus the same timestamp.
            String text0;
            if(play == null) {
                text0 = "Couldn't load your controls.";
            }
            else if(running) {
                text0 = "Gambling sites are still reachable";
            }
            else if(this.isBlockActive && play.getCooloffUntil() != null) {
                // The timestamp shown is endsAt; cooloffUntil is only tested for null.
                text0 = "Ending after cool-off: " + BlockScreenKt.formatTimestamp(play.getEndsAt());
            }
            else {
                text0 = this.isBlockActive ? "Ends " + BlockScreenKt.formatTimestamp(play.getEndsAt()) : "Gambling sites are reachable on this device.";
            }

            TextStyle headlineStyle = TextStyleDefaults.sizedStyle(22);
            MaterialText.textWithDefaults(text0, FoundationDp.paddingDp(Modifier.Companion, 0.0f, 4, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, 0x1FFFC, composer0, 0, 0);
            // Each branch opens and closes a replace group with its own key, so the slot layout
            // differs between the warning and no-warning cases even though the else group is
            // empty.
            if(running) {
                composer.startReplaceGroup(-1880049444);
                String error = this.errorMessage;
                String text1 = error == null ? "Your block is recorded on your account, but the filter is not running on this phone yet." : error;
                TextStyle warningStyle = UiValues.copyTextStyle(TextStyleDefaults.bodyStyle(), WidgetsKt.accentColor, 0L, null, null, 0L, 0L, 0xFFFFFE);
                MaterialText.textWithDefaults(text1, FoundationDp.paddingDp(Modifier.Companion, 0.0f, 8, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, 0x1FFFC, composer0, 0, 0);
                Modifier measurePolicy0 = FoundationDp.paddingDp(Modifier.Companion, 0.0f, 16, 0.0f, 0.0f);
                // The button sits in a Box aligned top-start, carrying the 16 top padding from the
                // line above, as a second node nested inside the column.
                MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap coli1 = composer.getCurrentCompositionLocalMap();
                Modifier padding2 = ComposedModifierKt.materializeModifier(composer0, measurePolicy0);
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }

                ComposeHelpers.set(boxMeasure, composer0, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeHelpers.set(coli1, composer0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                // One call here passes both the key hash setter and the deactivated-node
                // assertion, where the column above uses two separate calls.
                aa.Outlines.setKeyHashAndReconcile(boxKey, composer0, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer0, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeHelpers.set(padding2, composer0, ComposeUiNode.Companion.getSetModifier());
                WidgetsKt.ActionButton("Turn the block on", this.onTurnOnBlock, null, null, null, false, 0L, composer0, 6, 124);
                // Closes the Box node before its replace group ends, keeping node and group
                // nesting balanced.
                composer.endNode();
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1879560295);
                composer.endReplaceGroup();
            }

            // A null playControls counts as no cool-off. The note therefore appears only for
            // loaded controls with cooloffUntil set, whatever isBlockActive and isBlockRunning
            // are.
            if((play == null ? null : play.getCooloffUntil()) != null) {
                composer.startReplaceGroup(-1879484779);
                TextStyle noteStyle = TextStyleDefaults.subtitleStyle();
                MaterialText.textWithDefaults("You asked to end this block. It lifts once the 24-hour cool-off finishes \u2014 that wait is the point of it.", FoundationDp.paddingDp(Modifier.Companion, 0.0f, 8, 0.0f, 0.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, 0x1FFFC, composer0, 0, 0);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1879221031);
                composer.endReplaceGroup();
            }

            // Closes the column node opened at the start of the composing branch.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
