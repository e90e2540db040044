/*
 * Puts three unrelated composable lambda bodies behind one Function3, chosen by caseIndex, each
 * reading its captured values from five untyped slots whose types differ per case. Case 0 gives a
 * box's constraints to an image size resolver, then composes image content in a scope built from
 * that box. Case 1 lays out the bonus form: four labelled text inputs in two rows and a
 * wagering-requirement type selector, each bound to a MutableState. Any other index renders one
 * context menu item after checking its label. Every case checks the change bits before emitting
 * and otherwise skips to the group end.
 */
package ui;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.data.WrType;
import app.bonus.scorer.BonusScorerScreen;
import coil3.compose.AsyncImagePainter;
import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.SubcomposeAsyncImageScope;
import java.util.ArrayList;
import kotlin.Unit;
import app.ui.StateSetter;
import app.ui2.WidgetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * Each case casts first to fifth to its own types, so a caller must fill these slots to match the
 * case it selects, or invoke fails with ClassCastException.
 */
public final class BonusFormLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the body: 0 is image content, 1 is the bonus form, and any other value is a context
     * menu item.
     */
    public final int caseIndex;
    /**
     * In case 1 these are the MutableStates for min deposit, bonus percentage, wagering, max win
     * cap and WR type, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public BonusFormLambda(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                // first is cast to SizeResolver here and to ConstraintsSizeResolver where it is
                // used, so it must be the latter at run time.
                coil3.size.SizeResolver onClickHandle = (coil3.size.SizeResolver) first;
                ComposableLambda cardState = (ComposableLambda) second;
                AsyncImagePainter widthRules = (AsyncImagePainter) third;
                Alignment verticalArrangement = (Alignment) fourth;
                ContentScale pressedElevationDp = (ContentScale) fifth;
                androidx.compose.foundation.layout.BoxWithConstraintsScope NkCard = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = (Integer) obj3;
                // If the caller left the scope's bits at 0, this asks the composer whether NkCard
                // differs from last time and records 4 for changed or 2 for same.
                if (($changed & 6) == 0) {
                    $changed |= ((ComposerImpl) $composer).changed(NkCard) ? 4 : 2;
                }
                // Example: an incoming 16 with NkCard unchanged becomes 18, so shouldCompose is
                // false and the body is skipped unless bit 0 forces it. With NkCard changed it
                // becomes 20 and the body runs.
                boolean shouldCompose = ($changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(shouldCompose, $changed & 1)) {
                    // The constraints are handed over first, so the resolver already holds this
                    // box's constraints when the content below composes.
                    app.zenrono.compose.RemoteImages.setConstraints((ConstraintsSizeResolver) onClickHandle, NkCard);
                    // The content lambda gets a scope built from the box scope, painter, alignment
                    // and content scale, with change bits 0.
                    cardState.invoke(app.zenrono.compose.RemoteImages.subcomposeAsyncImageScope(NkCard, widthRules, verticalArrangement, pressedElevationDp), $composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Each state holds its field's raw text as a String, except wrType, which holds a
                // WrType. The casts below fail on anything else.
                MutableState minDeposit = (MutableState) first;
                MutableState bonusPercentage = (MutableState) second;
                MutableState wagering = (MutableState) third;
                MutableState maxWinCap = (MutableState) fourth;
                MutableState wrType = (MutableState) fifth;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = (Integer) obj3;
                // Case 1 has no receiver to check, so only bits 0 and 4 count. An incoming 16
                // gives 16 and skips unless forced, while 0 or 17 lets the body run.
                boolean shouldCompose = ($changed2 & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) $composer2;
                if (composerImpl.shouldExecute(shouldCompose, $changed2 & 1)) {
                    // Outer column holding both input rows and the WR selector
                    Arrangement.HorizontalOrVertical columnSpacing = FoundationDp.spacedByDp(14);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, $composer2, 6);
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode, and each node in this body repeats this read-then-start
                    // sequence.
                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Every startReusableNode here has a matching endNode further down. The
                    // nesting is outer column, then rows, then boxes, plus the selector column.
                    composerImpl.startReusableNode();
                    // On first composition the composer is inserting and builds a new layout node
                    // from nodeFactory. On later passes it reuses the node already at this
                    // position.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Every node in this body gets its setters in the same order: measure policy,
                    // locals, key hash followed by applyKeyHash, then modifier. The rows and boxes
                    // below repeat this order through aa.Outlines.setKeyHash.
                    ComposeHelpers.set(columnPolicy, $composer2, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.set(columnLocals, $composer2, setLocals);
                    Integer columnHashBoxed = columnHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.set(columnHashBoxed, $composer2, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeHelpers.reconcile($composer2, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.set(columnModifier, $composer2, setModifier);

                    // First row: min deposit and bonus percentage
                    float rowSpacing = 12;
                    // Both rows use this 12 dp horizontal gap with top alignment.
                    Arrangement.HorizontalOrVertical firstRowSpacing = FoundationDp.spacedByDp(rowSpacing);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                    MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(firstRowSpacing, rowAlignment, $composer2, 6);
                    int firstRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap firstRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier firstRowModifier = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(firstRowPolicy, $composer2, setMeasurePolicy);
                    ComposeHelpers.set(firstRowLocals, $composer2, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(firstRowHash, $composer2, setKeyHash, $composer2, applyKeyHash);
                    ComposeHelpers.set(firstRowModifier, $composer2, setModifier);

                    // Weight 1 with fill true on both cells splits the row evenly. In a 312 dp
                    // row, 12 dp goes to the gap and each cell gets 150 dp.
                    Modifier minDepositCell = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                    Alignment boxAlignment = Alignment.Companion.getTopStart();
                    // Each labelled input sits in a top-start box that does not pass minimum
                    // constraints down to it.
                    MeasurePolicy minDepositBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int minDepositHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap minDepositLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier minDepositModifier = ComposedModifierKt.materializeModifier($composer2, minDepositCell);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(minDepositBoxPolicy, $composer2, setMeasurePolicy);
                    ComposeHelpers.set(minDepositLocals, $composer2, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(minDepositHash, $composer2, setKeyHash, $composer2, applyKeyHash);
                    ComposeHelpers.set(minDepositModifier, $composer2, setModifier);
                    // Reading the state here subscribes this body to it, so an edit that writes
                    // the state recomposes this lambda with the new text.
                    String minDepositValue = (String) minDeposit.getValue();
                    // Remembered change callback, created only on first composition
                    Object onMinDepositChange = composerImpl.rememberedValue();
                    // getEmpty marks a slot never written. Remembered slots are matched by
                    // position, so the five rememberedValue calls in this body must keep their
                    // order and count on every pass.
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (onMinDepositChange == emptyMarker) {
                        // The setter is built once and holds this minDeposit instance. If a
                        // different MutableState is captured later, the remembered setter still
                        // writes to the first one.
                        onMinDepositChange = new StateSetter(minDeposit, 11);
                        composerImpl.updateRememberedValue(onMinDepositChange);
                    }
                    // Edits come back through the remembered setter, not through this lambda's
                    // return value.
                    BonusScorerScreen.showLabeledValue("Min deposit ($)", minDepositValue, (kotlin.jvm.functions.Function1) onMinDepositChange, $composer2, 390);
                    // Closes the min-deposit box. The first row stays open for its second cell.
                    composerImpl.endNode();

                    Modifier bonusPercentageCell = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                    MeasurePolicy bonusPercentageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int bonusPercentageHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap bonusPercentageLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier bonusPercentageModifier = ComposedModifierKt.materializeModifier($composer2, bonusPercentageCell);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(bonusPercentageBoxPolicy, $composer2, setMeasurePolicy);
                    ComposeHelpers.set(bonusPercentageLocals, $composer2, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(bonusPercentageHash, $composer2, setKeyHash, $composer2, applyKeyHash);
                    ComposeHelpers.set(bonusPercentageModifier, $composer2, setModifier);
                    // Same pattern as min deposit: read the text, then remember a setter bound to
                    // bonusPercentage.
                    String bonusPercentageValue = (String) bonusPercentage.getValue();
                    Object onBonusPercentageChange = composerImpl.rememberedValue();
                    if (onBonusPercentageChange == emptyMarker) {
                        onBonusPercentageChange = new StateSetter(bonusPercentage, 4);
                        composerImpl.updateRememberedValue(onBonusPercentageChange);
                    }
                    BonusScorerScreen.showLabeledValue("Bonus percentage (%)", bonusPercentageValue, (kotlin.jvm.functions.Function1) onBonusPercentageChange, $composer2, 390);
                    // Closes the bonus-percentage box.
                    composerImpl.endNode();
                    // Closes the first row, returning to the outer column.
                    composerImpl.endNode();

                    // Second row: wagering and max win cap
                    MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(rowSpacing), rowAlignment, $composer2, 6);
                    // The second row mirrors the first, with the same gap, top alignment and two
                    // equal-weight cells. It builds a new spacedByDp arrangement rather than
                    // reusing firstRowSpacing.
                    int secondRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap secondRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier secondRowModifier = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(secondRowPolicy, $composer2, setMeasurePolicy);
                    ComposeHelpers.set(secondRowLocals, $composer2, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(secondRowHash, $composer2, setKeyHash, $composer2, applyKeyHash);
                    ComposeHelpers.set(secondRowModifier, $composer2, setModifier);

                    Modifier wageringCell = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                    MeasurePolicy wageringBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int wageringHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap wageringLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier wageringModifier = ComposedModifierKt.materializeModifier($composer2, wageringCell);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(wageringBoxPolicy, $composer2, setMeasurePolicy);
                    ComposeHelpers.set(wageringLocals, $composer2, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(wageringHash, $composer2, setKeyHash, $composer2, applyKeyHash);
                    ComposeHelpers.set(wageringModifier, $composer2, setModifier);
                    // Reading wagering here ties recomposition to its text, as with the first row.
                    String wageringValue = (String) wagering.getValue();
                    Object onWageringChange = composerImpl.rememberedValue();
                    if (onWageringChange == emptyMarker) {
                        // Bound to wagering, so the wagering field's edits write only that state.
                        onWageringChange = new StateSetter(wagering, 5);
                        composerImpl.updateRememberedValue(onWageringChange);
                    }
                    BonusScorerScreen.showLabeledValue("Wagering (x)", wageringValue, (kotlin.jvm.functions.Function1) onWageringChange, $composer2, 390);
                    composerImpl.endNode();

                    Modifier maxWinCapCell = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                    MeasurePolicy maxWinCapBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int maxWinCapHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap maxWinCapLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier maxWinCapModifier = ComposedModifierKt.materializeModifier($composer2, maxWinCapCell);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(maxWinCapBoxPolicy, $composer2, setMeasurePolicy);
                    ComposeHelpers.set(maxWinCapLocals, $composer2, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(maxWinCapHash, $composer2, setKeyHash, $composer2, applyKeyHash);
                    ComposeHelpers.set(maxWinCapModifier, $composer2, setModifier);
                    // Reading maxWinCap here ties recomposition to its text.
                    String maxWinCapValue = (String) maxWinCap.getValue();
                    Object onMaxWinCapChange = composerImpl.rememberedValue();
                    if (onMaxWinCapChange == emptyMarker) {
                        // Bound to maxWinCap. Keep this as the fourth remembered slot.
                        onMaxWinCapChange = new StateSetter(maxWinCap, 6);
                        composerImpl.updateRememberedValue(onMaxWinCapChange);
                    }
                    BonusScorerScreen.showLabeledValue("Max win cap (x deposit)", maxWinCapValue, (kotlin.jvm.functions.Function1) onMaxWinCapChange, $composer2, 390);
                    // Closes the max-win-cap box.
                    composerImpl.endNode();
                    // Closes the second row.
                    composerImpl.endNode();

                    // Wagering requirement type selector
                    MeasurePolicy selectorPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, $composer2, 0);
                    // The selector column uses the default top arrangement, so the header and
                    // selector stack with no added gap, unlike the 14 dp outer column.
                    int selectorHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap selectorLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier selectorModifier = ComposedModifierKt.materializeModifier($composer2, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(selectorPolicy, $composer2, setMeasurePolicy);
                    ComposeHelpers.set(selectorLocals, $composer2, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(selectorHash, $composer2, setKeyHash, $composer2, applyKeyHash);
                    ComposeHelpers.set(selectorModifier, $composer2, setModifier);
                    // The header is shown with a null modifier.
                    WidgetsKt.HeaderText("WR applies to", null, $composer2, 6);
                    Iterable<WrType> entries = WrType.getEntries();
                    // Initial capacity is the entry count when entries is a Collection, else 10.
                    // One (key, label) pair is added per WrType entry, in the order getEntries
                    // yields them.
                    ArrayList<kotlin.Pair> options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (WrType type : entries) {
                        String key = type.getKey();
                        String label = type.getLabel();
                        options.add(new kotlin.Pair(key, label));
                    }
                    // Only the key of the current WrType is passed. A null value in wrType makes
                    // this line throw.
                    String selectedKey = ((WrType) wrType.getValue()).getKey();
                    Object onWrTypeChange = composerImpl.rememberedValue();
                    if (onWrTypeChange == emptyMarker) {
                        // This is the fifth and last remembered slot in this body. The setter is
                        // bound to wrType.
                        onWrTypeChange = new StateSetter(wrType, 7);
                        composerImpl.updateRememberedValue(onWrTypeChange);
                    }
                    // The options list is rebuilt on every pass that runs this body. The current
                    // key and the remembered setter go along with it.
                    WidgetsKt.OptionSelector(options, selectedKey, (kotlin.jvm.functions.Function1) onWrTypeChange, null, $composer2, 384);
                    // Closes the selector column.
                    composerImpl.endNode();
                    // Closes the outer column, balancing the first startReusableNode in this case.
                    composerImpl.endNode();
                } else {
                    // A skipped pass leaves all four inputs and the selector as they were.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // second is not cast here. It is only passed to PrivateAccess.get below.
                kotlin.jvm.functions.Function2 labelProvider = (kotlin.jvm.functions.Function2) first;
                Modifier itemModifier = (Modifier) third;
                kotlin.jvm.functions.Function3 itemContent = (kotlin.jvm.functions.Function3) fourth;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) fifth;
                // The receiver is a ContextMenuColors despite the variable name. It is compared
                // for change below and passed on as the fourth argument.
                androidx.compose.foundation.contextmenu.ContextMenuColors itemScope = (androidx.compose.foundation.contextmenu.ContextMenuColors) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = (Integer) obj3;
                // Same check as in case 0, applied to itemScope: 4 when it differs from last time,
                // 2 when it is the same.
                if (($changed3 & 6) == 0) {
                    $changed3 |= ((ComposerImpl) $composer3).changed(itemScope) ? 4 : 2;
                }
                boolean shouldCompose = ($changed3 & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) $composer3;
                if (composerImpl.shouldExecute(shouldCompose, $changed3 & 1)) {
                    // labelProvider is itself composable and is called with this composer and
                    // change bits 0. An empty or whitespace-only result stops composition with
                    // IllegalStateException before anything is shown.
                    String label = (String) labelProvider.invoke($composer3, 0);
                    if (kotlin.text.StringsKt.isBlank(label)) {
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException("Label must not be blank");
                    }
                    // enabled is always TRUE for this item. The shift below moves bits 1 to 3 to
                    // bits 10 to 12: $changed3 = 4 gives 2048 (0x800), and the 0x1c00 mask drops
                    // everything else. The object taken from second under the name itemUi is cast
                    // to Function8 and invoked with the modifier, label, enabled flag, itemScope,
                    // content, click handler, composer and those bits.
                    Boolean enabled = Boolean.TRUE;
                    // Moves the item scope's change bits into the callee's parameter slot
                    Integer itemFlags = $changed3 << 9 & 0x1c00;
                    ((kotlin.jvm.functions.Function8) app.zenrono.compose.PrivateAccess.get(second, androidx.compose.foundation.contextmenu.ContextMenuScope.class, "itemUi")).invoke(itemModifier, label, enabled, itemScope, itemContent, onClick, $composer3, itemFlags);
                } else {
                    // A skipped pass keeps the earlier item without calling labelProvider again,
                    // so the blank-label check also runs only on passes that execute.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
