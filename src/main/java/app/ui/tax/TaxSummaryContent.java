/*
 * Lays out a tax-input form as the body of a column section. An outer column holds a gross
 * winnings text field, a row of two equal-weight boxes with the losses and tax withheld fields, a
 * state-of-residence label over a picker field, and a game-type label over a chip selector built
 * from WinTaxKt.getGAME_TYPES(). The text fields and chips read their current strings from the
 * MutableState fields and write back through remembered StateSetter callbacks. The picker click
 * comes from a remembered StateValueSupplier built on onStateSelected. Each layout node is emitted
 * by hand: start, create or reuse, set measure policy, locals, key hash and modifier, draw the
 * children, then endNode.
 */
package app.ui.tax;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.data.UsState;
import app.zenrono.data.WinTaxKt;

import app.zenrono.ui.StateValueSupplier;
import app.ui.StateSetter;

import app.ui2.WidgetsKt;
import app.ui2.Widgets;

import app.zenrono.ui3.TaxAppSupport;




import java.util.List;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class TaxSummaryContent implements Function3 {
    /**
     * Holds the text of the gross winnings field as a String; its StateSetter writes edits back
     * into it.
     */
    public final MutableState grossWinnings;
    public final MutableState losses;
    public final MutableState taxWithheld;
    /**
     * May be null; the picker then shows an empty label.
     */
    public final UsState state;
    /**
     * Used only to build the StateValueSupplier that serves as the picker's click callback.
     */
    public final MutableState onStateSelected;
    /**
     * Holds the selected game type String that ChipSelector shows and its StateSetter replaces.
     */
    public final MutableState gameType;

    public TaxSummaryContent(MutableState flagState, MutableState flagState2, MutableState flagState3, UsState usState, MutableState flagState4, MutableState gameType) {
        this.grossWinnings = flagState;
        this.losses = flagState2;
        this.taxWithheld = flagState3;
        this.state = usState;
        this.onStateSelected = flagState4;
        this.gameType = gameType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScopeInstance columnScope = (ColumnScopeInstance) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubSection");
        // Same skip test as the other section lambdas: only changed values whose 17-masked bits
        // equal 16 allow shouldExecute to skip.
        boolean execute = (changed & 17) != 16;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        if (composerImpl.shouldExecute(execute, i)) {
            boolean compositionLocals = ComposerKt.isTraceInProgress();
            // Spacing passed to the outer column's measure policy, so it applies between the gross
            // field, the row, the picker block and the chips block.
            Arrangement.HorizontalOrVertical columnSpacing = FoundationDp.spacedByDp(14);
            Modifier.Companion modifier = Modifier.Companion;
            Alignment.Companion.getClass();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
            // Long.hashCode folds the key hash to an int as the high 32 bits XOR the low 32 bits;
            // for example, 0x1_00000002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused. Either way it must happen before the setters below write
            // to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setter functions fetched for the outer column are reused for every nested row,
            // box and column below, so they are looked up only once.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnPolicy, composer, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, composer, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(keyHashValue, composer, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(columnModifier, composer, setModifier);

            // Gross winnings field
            MutableState grossWinnings = this.grossWinnings;
            // Reading the state value during composition makes this body run again whenever
            // grossWinnings changes, so the field always shows the latest text.
            String grossValue = (String) grossWinnings.getValue();
            Object grossSetter = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // Each remembered slot below is compared by identity with this sentinel to decide
            // whether its callback must be built.
            Object empty = Composer.Companion.getEmpty();
            // The setter is built only when L yields Composer.Companion.getEmpty(). Later passes reuse it, and it keeps
            // writing into the same grossWinnings holder.
            if (grossSetter == empty) {
                grossSetter = new StateSetter(grossWinnings, 16);
                composerImpl.updateRememberedValue(grossSetter);
            }
            TaxAppSupport.LabeledTextField("Gross winnings ($)", grossValue, (Function1) grossSetter, composer, 390);

            // Row holding losses and tax withheld
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(12), Alignment.Companion.getTop(), composer, 6);
            // The row's measure policy spaces its two cells by the value from
            // FoundationDp.spacedByDp with 12 and aligns them to the top.
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(rowPolicy, composer, setPolicy);
            ComposeHelpers.set(rowLocalMap, composer, setLocalMap);
            // aa.Outlines.setKeyHash is handed both setKeyHash and applyKeyHash, the two steps applied one at a
            // time for the outer column.
            aa.Outlines.setKeyHashAndReconcile(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeHelpers.set(rowModifier, composer, setModifier);
            // Both cells have weight 1.0 with fill true, so they split the width left after
            // spacing equally; a 312-wide row gives (312 - 12) / 2 = 150 for each.
            Modifier lossesCell = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            Alignment topStart = Alignment.Companion.getTopStart();
            // A box measure policy that aligns its content top-start without propagating minimum
            // constraints, shared by both cells.
            MeasurePolicy lossesBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int lossesKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap lossesLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier lossesModifier = ComposedModifierKt.materializeModifier(composer, lossesCell);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(lossesBoxPolicy, composer, setPolicy);
            ComposeHelpers.set(lossesLocalMap, composer, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(lossesKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeHelpers.set(lossesModifier, composer, setModifier);
            MutableState losses = this.losses;
            String lossesValue = (String) losses.getValue();
            // Remembered slots are matched by position. The order of the rememberedValue calls
            // must stay the same on every pass, or a field would get another field's setter.
            Object lossesSetter = composerImpl.rememberedValue();
            if (lossesSetter == empty) {
                lossesSetter = new StateSetter(losses, 17);
                composerImpl.updateRememberedValue(lossesSetter);
            }
            TaxAppSupport.LabeledTextField("Losses ($)", lossesValue, (Function1) lossesSetter, composer, 390);
            // Closes the losses box. Without it the withheld box would be nested inside it.
            composerImpl.endNode();
            Modifier withheldCell = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            MeasurePolicy withheldBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int withheldKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap withheldLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier withheldModifier = ComposedModifierKt.materializeModifier(composer, withheldCell);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(withheldBoxPolicy, composer, setPolicy);
            ComposeHelpers.set(withheldLocalMap, composer, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(withheldKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeHelpers.set(withheldModifier, composer, setModifier);
            MutableState taxWithheld = this.taxWithheld;
            String withheldValue = (String) taxWithheld.getValue();
            Object withheldSetter = composerImpl.rememberedValue();
            if (withheldSetter == empty) {
                withheldSetter = new StateSetter(taxWithheld, 18);
                composerImpl.updateRememberedValue(withheldSetter);
            }
            TaxAppSupport.LabeledTextField("Tax withheld ($)", withheldValue, (Function1) withheldSetter, composer, 390);
            // Closes the tax withheld box; the endNode that follows closes the row that holds both
            // boxes.
            composerImpl.endNode();
            composerImpl.endNode();

            // State of residence picker
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Arrangement.Top puts no spacing between the label and the picker, unlike the 14 used
            // by the outer column.
            MeasurePolicy stateColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int stateKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap stateLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier stateModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(stateColumnPolicy, composer, setPolicy);
            ComposeHelpers.set(stateLocalMap, composer, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(stateKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeHelpers.set(stateModifier, composer, setModifier);
            Widgets.uppercaseLabel("State of residence", null, composer, 6);
            UsState state = this.state;
            String stateLabel;
            // With a state present, the label is the name, " · ", the rate from
            // TaxAppSupport.formatNumber and "%"; if formatNumber returned "4", it would end in "
            // · 4%". A null state gives "".
            if (state == null || (stateLabel = state.getName() + " \u00b7 " + TaxAppSupport.formatNumber(state.getRate()) + "%") == null) {
                stateLabel = "";
            }
            Object stateClick = composerImpl.rememberedValue();
            // Built once and then reused, so the supplier keeps the onStateSelected holder it
            // captured on the first pass, even if a later TaxSummaryContent brings a different
            // one.
            if (stateClick == empty) {
                stateClick = new StateValueSupplier(onStateSelected, 12);
                composerImpl.updateRememberedValue(stateClick);
            }
            WidgetsKt.PickerField(stateLabel, (Function0) stateClick, null, null, composer, 48);
            composerImpl.endNode();

            // Game type chips
            MeasurePolicy gameColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int gameKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap gameLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier gameModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(gameColumnPolicy, composer, setPolicy);
            ComposeHelpers.set(gameLocalMap, composer, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(gameKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeHelpers.set(gameModifier, composer, setModifier);
            Widgets.uppercaseLabel("Game type", null, composer, 6);
            // Each pair in this list is one chip. gameValue tells ChipSelector which one is
            // current.
            List<Pair<String, String>> game_TYPES = WinTaxKt.getGAME_TYPES();
            MutableState gameType = this.gameType;
            String gameValue = (String) gameType.getValue();
            Object gameSetter = composerImpl.rememberedValue();
            if (gameSetter == empty) {
                gameSetter = new StateSetter(gameType, 19);
                composerImpl.updateRememberedValue(gameSetter);
            }
            // Choosing a chip writes into gameType through this setter, which triggers a
            // recomposition that passes the new gameValue.
            WidgetsKt.ChipSelector(game_TYPES, gameValue, (Function1) gameSetter, null, composer, 384);
            // Closes the game-type column; the endNode after it closes the outer column opened
            // first, balancing every startReusableNode.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skipping leaves all the nodes emitted earlier in place and creates no new setters.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
