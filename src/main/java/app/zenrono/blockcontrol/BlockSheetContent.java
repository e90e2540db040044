/*
 * Column content for a sheet that explains a blocking step and offers to start it. invoke does
 * nothing when the composer says to skip. Otherwise it opens a layout node padded 20, vertically
 * scrollable, with children spaced 12 apart and aligned to the start. It fills the node with four
 * paragraphs, a start button labelled from the configured duration, a privacy-policy link and a
 * bottom spacer, then closes the node. The start callback and the UriHandler come from the
 * constructor and are only handed on to child widgets.
 */
package app.zenrono.blockcontrol;

import app.zenrono.derived.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import account.ui.LinkClickAction;




import java.util.Iterator;
import java.util.List;


import kotlin.Unit;
import kotlin.Pair;

import n4.AppOutlines;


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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import app.zenrono.compose.MaterialText;

public final class BlockSheetContent implements Function3 {
    /**
     * Hours of the block on offer. It is compared with the Integer in the second slot of each
     * durationOptions pair to find a label.
     */
    public final int durationHours;
    public final kotlin.jvm.functions.Function0 onStartBlock;
    public final UriHandler onOpenPolicy;

    public BlockSheetContent(int durationHours, kotlin.jvm.functions.Function0 onStartBlock, UriHandler onOpenPolicy) {
        this.durationHours = durationHours;
        this.onStartBlock = onStartBlock;
        this.onOpenPolicy = onOpenPolicy;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScopeInstance NkPubSheet = (ColumnScopeInstance) scopeArg;
        Composer composer0 = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(NkPubSheet, "$this$NkPubSheet");
        // Only bits 0 and 4 of changed matter. The result is false only when bit 4 is set and bit
        // 0 is clear: changed 16 gives false, while 17 or 0 give true. shouldExecute then receives
        // this together with bit 0.
        boolean shouldCompose = (changed & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) composer0;
        // When shouldExecute returns false nothing is emitted; skipToGroupEnd is called and Unit
        // is returned at once.
        if(!composer.shouldExecute(shouldCompose, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        boolean localsSnapshot = ComposerKt.isTraceInProgress();
        Modifier padded = FoundationDp.paddingDp(Modifier.Companion, 20);
        Modifier scrolled = ScrollKt.verticalScroll(padded, ScrollKt.rememberScrollState(0, composer0, 0, 1), true, null, false);
        Arrangement.HorizontalOrVertical columnArrangement = FoundationDp.spacedByDp(12);
        Alignment.Companion.getClass();
        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer0, 6);
        // Long.hashCode folds the 64-bit composite key hash into the int that the node's key
        // setter takes.
        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier measurePolicy2 = ComposedModifierKt.materializeModifier(composer0, scrolled);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // startReusableNode opens the column node, which is closed by the endNode call after the
        // last child. While inserting, a fresh node is created from nodeFactory; otherwise the
        // existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) composer.createNode(nodeFactory);
        else composer.useNode();
        // The node's measure policy, composition locals, key hash and modifier are written before
        // any child is emitted, so the children below are laid out by this column.
        ComposeHelpers.set(columnMeasure, composer0, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeHelpers.set(localMap, composer0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        ComposeHelpers.set(compositeKey, composer0, ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposeHelpers.reconcile(composer0, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        ComposeHelpers.set(measurePolicy2, composer0, ComposeUiNode.Companion.getSetModifier());
        MaterialText.textWithDefaults("Blocking every gambling site on a phone is only possible through Android\'s VPN, so Android will ask for VPN permission next and will show a key icon while the block runs.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 0x1FFFE, composer0, 0, 0);
        MaterialText.textWithDefaults("Your traffic is not routed to us. Nothing is proxied through our servers and your IP address does not change. The connection exists so the app can answer name lookups on the device: a gambling site is answered with \"does not exist\", and everything else is passed straight to your normal resolver.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 0x1FFFE, composer0, 0, 0);
        MaterialText.textWithDefaults("We are not told which sites you tried to open. None of it is logged, stored or sent anywhere, so nobody can tell you afterwards either.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 0x1FFFE, composer0, 0, 0);
        MaterialText.textWithDefaults("Ending a block takes 24 hours. That wait is the point of it.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.subtitleStyle(), 0L, TextUnitKt.getSp(12), null, null, 0L, 0L, 0xFFFFFD), 0x1FFFE, composer0, 0, 0);
        // Linear search that keeps the first pair whose second value equals durationHours. match
        // stays null when no pair matches or the list is empty.
        List options = BlockScreenKt.durationOptions;
        Iterator optionIndex = options.iterator();
        Object match;
        while(true) {
            if(!optionIndex.hasNext()) {
                match = null;
                break;
            }
            Object found = optionIndex.next();
            if(((Number)((Pair)found).getSecond()).intValue() == durationHours) {
                match = found;
                break;
            }
        }

        Pair option = (Pair)match;
        // str0 stays null when no pair matched, and also when the matching pair's first value is
        // null. Both cases take the fallback below, so 48 hours with no match yields 48-hour.
        String str0 = option == null ? null : (String)option.getFirst();
        // Durations without a label fall back to "<hours>-hour".
        if(str0 == null) {
            str0 = durationHours + "-hour";
        }

        // The three pieces go to AppOutlines.concat3 to build the button text, for example Start
        // the 48-hour block with the fallback label.
        WidgetsKt.ActionButton(AppOutlines.concat3("Start the ", str0, " block"), this.onStartBlock, null, null, null, false, 0L, composer0, 0, 0x7C);
        UriHandler onOpenPolicy = this.onOpenPolicy;
        // The click action is rebuilt only when onOpenPolicy has changed or the slot still holds
        // Composer.Companion.getEmpty(). Otherwise the cached LinkClickAction is reused across recompositions.
        boolean openerChanged = composer.changedInstance(onOpenPolicy);
        Object openPolicy = composer.rememberedValue();
        if(!openerChanged) {
            Composer.Companion.getClass();
        }
        if(openerChanged || openPolicy == Composer.Companion.getEmpty()) {
            openPolicy = new LinkClickAction(onOpenPolicy, 4);
            composer.updateRememberedValue(openPolicy);
        }

        // The remembered value is cast to Function0, so whatever sits in the slot must be usable
        // as a no-argument callback: either a fresh LinkClickAction or the one cached earlier.
        WidgetsKt.LinkButton("Read the privacy policy", ((kotlin.jvm.functions.Function0)openPolicy), null, false, composer0, 6, 12);
        // Empty Box whose only padding is the fourth value, 8, giving trailing space at the end of
        // the column.
        BoxKt.Box(FoundationDp.paddingDp(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8), composer0, 6);
        // Closes the node opened by startReusableNode; every child emitted above belongs to it.
        composer.endNode();
        localsSnapshot = ComposerKt.isTraceInProgress();
        return Unit.INSTANCE;
    }
}
