/*
 * Builds a bonus calculator screen: eight text and choice inputs are held as remembered state,
 * parsed into numbers, and turned into a BonusResult by BonusScoreKt.calcBonusScore. ScorerContent
 * owns all the state and lays out a scrolling column with a header, two input cards, a result card
 * and a footnote; the result is recomputed on each recomposition from the current field values.
 * parseAmount is the single conversion path from field text to numbers, so blank or non-numeric
 * text counts as zero. ResultCard renders a computed result as a score out of 10, a grade, any
 * penalties and the money rows, and uses gradeColor and formatTwoDecimals for colouring and
 * amounts.
 */
package app.bonus.scorer;

import app.zenrono.data.BonusPenalty;
import app.zenrono.data.BonusResult;
import app.zenrono.data.BonusScoreKt;
import app.zenrono.data.WrType;


import kotlin.collections.CollectionsKt;

import app.zenrono.ui2.ComposeContentLambda;

import ui.BonusFormLambda;

import kotlin.jvm.functions.Function1;


import helpers.ThrowHelper;

import icons.AppIcons;


import java.util.Arrays;
import java.util.List;
import java.util.Locale;







import app.zenrono.derived.ComposeHelpers;

import kotlin.text.StringsKt;



import app.theme.TextStyleDefaults;





import app.ui2.WidgetsKt;
import app.ui2.Widgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialComponents;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.ScrollKt;

/**
 * Holds only static composable functions and helpers, so the abstract modifier just stops it from
 * being instantiated.
 */
public abstract class BonusScorerScreen {
    /**
     * Three weighting presets, each giving table and roulette contribution percentages as strings
     * in the same form as the input fields; slots stay at 100 in every preset. The defaults set up
     * below (table 20, roulette 10) match the "Standard" entry.
     */
    public static final List presets = CollectionsKt.listOf(new WeightPreset[]{new WeightPreset("Slots only", "0", "0"), new WeightPreset("Standard", "20", "10"), new WeightPreset("Restricted", "10", "5")});

    /**
     * Top-level screen composable; modifier is the caller's layout modifier and i carries the
     * Compose change and force bits for that parameter.
     */
    public static final void ScorerContent(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group lets Compose re-run just this function when state read inside it
        // changes; it must be closed by endRestartGroup below on both branches.
        composerImpl.startRestartGroup(1390236054);
        // OR-ing in 6 marks the modifier parameter as already settled, so whether the body runs
        // depends only on the low bit of i and on whether the composer allows skipping.
        int i2 = i | 6;
        Modifier modifier2;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            modifier2 = Modifier.Companion;
            boolean locals = ComposerKt.isTraceInProgress();
            // remembered input fields
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel appears only on first composition, so each default is created
            // once and later recompositions reuse the same MutableState.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf("100", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State depositAmount = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf("100", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            State matchPercent = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf("40", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            State wageringMultiple = (MutableState) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf("5", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            State winCap = (MutableState) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                // The wagering-requirement type starts at DepositBonus and is the only input held
                // as an enum rather than text.
                rememberedValue5 = SnapshotStateKt.mutableStateOf(WrType.DepositBonus, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            State wrType = (MutableState) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = SnapshotStateKt.mutableStateOf("100", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // Slot weight defaults to 100, meaning slots count in full toward wagering; table and
            // roulette below default to 20 and 10.
            State slotsWeight = (MutableState) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = SnapshotStateKt.mutableStateOf("20", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            State tableWeight = (MutableState) rememberedValue7;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = SnapshotStateKt.mutableStateOf("10", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            State rouletteWeight = (MutableState) rememberedValue8;
            // a result is only computed once deposit, match and wagering are all positive
            BonusResult terms;
            // Any of the three fields being blank, non-numeric, zero or negative parses to a value
            // of 0 or less, which leaves terms null and skips the calculation entirely.
            if (parseAmount((String) depositAmount.getValue()) > 0.0 && parseAmount((String) matchPercent.getValue()) > 0.0
                    && parseAmount((String) wageringMultiple.getValue()) > 0.0) {
                double wagering = parseAmount((String) wageringMultiple.getValue());
                WrType type = (WrType) wrType.getValue();
                double deposit = parseAmount((String) depositAmount.getValue());
                double matchedDeposit = parseAmount((String) depositAmount.getValue());
                // The bonus amount passed in is match percent divided by 100 times the deposit:
                // deposit 100 and match 50 give 0.5 × 100 = 50, while the default 100 and 100 give
                // 100. The cap and the three weights are passed through parseAmount too, so blank
                // ones arrive as 0.
                terms = BonusScoreKt.calcBonusScore(wagering, type, deposit, parseAmount((String) matchPercent.getValue()) / 100 * matchedDeposit,
                        parseAmount((String) winCap.getValue()), parseAmount((String) slotsWeight.getValue()), parseAmount((String) tableWeight.getValue()),
                        parseAmount((String) rouletteWeight.getValue()));
            } else {
                // A null result is handed to the result card lambda below, which decides how an
                // incomplete form is shown.
                terms = null;
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            modifier2.then(fillWidth);
            // Full width, the screen background colour with a rectangular shape, then vertical
            // scrolling whose position is remembered across recompositions.
            Modifier screenModifier = ScrollKt.verticalScroll(FoundationDp.backgroundColor(fillWidth, TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            // The column stacks children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node setup for the column: on first composition a new layout node is created,
            // otherwise the existing one is reused, and then the measure policy, composition
            // locals, key hash and modifier are written onto it in this order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The header text is fixed; the leading integers are Compose flag and default masks
            // for the widget.
            WidgetsKt.screenHeader(438, 8, null, "Calculator", "Bonus scorer",
                    "What a bonus is actually worth once the wagering requirement, the win cap and the game weightings are priced in.",
                    composerImpl);
            // Each section body is a remembered composable lambda with its own constant key, so
            // the same lambda instance survives recomposition; this one receives the five
            // bonus-term states so it can read and write them.
            WidgetsKt.sectionCard("Bonus terms", null, ComposableLambdaKt.rememberComposableLambda(43333372, true, new BonusFormLambda(depositAmount, matchPercent, wageringMultiple, winCap, wrType, 1), composerImpl, 54), composerImpl, 390);
            // The weightings card gets only the three weight states, so presets or edits there
            // change only these values.
            WidgetsKt.sectionCard("Game weightings", null, ComposableLambdaKt.rememberComposableLambda(-941452379, true, new CasinoDetailContent(slotsWeight, tableWeight, rouletteWeight, 0), composerImpl, 54), composerImpl, 390);
            // The result card lambda captures the terms computed in this pass, so it sees a fresh
            // result whenever any input changes.
            WidgetsKt.sectionCard("Result", null, ComposableLambdaKt.rememberComposableLambda(-772308604, true, new ComposeContentLambda(1, terms), composerImpl, 54), composerImpl, 390);
            WidgetsKt.footnote("A bonus score is an estimate from publicly stated terms. Actual expected value varies with how you play.",
                    FoundationDp.paddingDp(FoundationDp.paddingDp(modifier2, 20, 0.0F), 0.0F, 16, 0.0F, 0.0F), composerImpl, 54);
            SpacerKt.Spacer(FoundationDp.heightDp(modifier2, 24), composerImpl, 6);
            // Closes the column node opened above; every child emitted since startReusableNode
            // belongs to it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // The returned scope is null when nothing read during composition can trigger a restart,
        // so the callback is registered only when needed.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart the screen is invoked again with the same modifier and the original
            // flags.
            endRestartGroup.updateScope(new SwitchedRefCallback(modifier2, i, 0));
        }
    }

    /**
     * When StringsKt gives null the result is 0.0, so an empty field reads as zero instead of
     * throwing. Negative numbers pass through unchanged.
     */
    public static final double parseAmount(String str) {
        Double doubleOrNull = StringsKt.toDoubleOrNull(str);
        if (doubleOrNull != null) {
            return doubleOrNull.doubleValue();
        }
        return 0.0d;
    }

    /**
     * Composable pairing an uppercase label with a numeric input field in a full-width column;
     * callback1 receives each edited text and i carries the change bits for all three parameters.
     */
    public static final void showLabeledValue(final String label, final String value, final Function1 callback1, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(659936648);
        // Only value is compared here: 32 marks it changed and 16 unchanged, while the bits for
        // label and callback1 come from i as given by the caller.
        int changed = i | (composerImpl.changed(value) ? 32 : 16);
        // The mask 0x93 keeps the force bit plus the unchanged markers; for example, with value
        // unchanged and i = 0x82, changed is 0x92 = 146 and the body may be skipped, while a
        // changed value sets 32 instead of 16 and forces it to run.
        if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            boolean locals = ComposerKt.isTraceInProgress();
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The label text is converted to uppercase by the widget and sits above the input in
            // the column.
            Widgets.uppercaseLabel(label, null, composerImpl, 6);
            Object optionsCompanion = KeyboardOptions.Companion;
            KeyboardType.Companion.getClass();
            // The shift moves the value's change bits from the 16 and 32 positions down to 2 and
            // 4, the first parameter slot of InputField, so the field can skip when its text is
            // unchanged.
            WidgetsKt.InputField(value, callback1, null, null, null, false, 0, FoundationDp.keyboardOptionsOf(9, 123), composerImpl, changed >> 3 & 0xe | 0xc00030, 124);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same label, value, callback and flags when its
            // scope is invalidated.
            endRestartGroup.updateScope(new SwitchedStringCallback(label, value, callback1, i, 0));
        }
    }

    /**
     * Renders one BonusResult: a large score with a "/10" suffix coloured by grade, the grade
     * name, an optional penalty list, and rows for bonus amount, total wagering, expected loss,
     * effective value and profit chance.
     */
    public static final void ResultCard(final BonusResult bonusResultNullable, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1916309579);
        // When the caller has not settled the parameter, bit 8 selects between comparing by
        // equality and comparing by instance; 4 then means changed and 2 unchanged.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composerImpl.changed(bonusResultNullable) : composerImpl.changedInstance(bonusResultNullable)) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The body runs when the result changed or the force bit is set, otherwise the previous
        // output is reused.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            boolean locals = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // score row
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(rowPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, composerImpl, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(keyHash, composerImpl, setKeyHash);
            Function1 reconcileUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composerImpl, reconcileUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, composerImpl, setModifier);
            double score = bonusResultNullable.getScore();
            long wholeScore = (long) score;
            // A score with no fractional part prints as a whole number and any other prints with
            // one decimal in US format: 7.0 shows "7", 7.46 shows "7.5".
            MaterialText.textWithDefaults(score == wholeScore ? String.valueOf(wholeScore)
                    : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score)}, 1)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.sizedStyle(44), gradeColor(bonusResultNullable.getGrade()), 0L, null, null, 0L, 0L, 16777214), 131070, composerImpl, 0, 0);
            TextStyle x = UiValues.copyTextStyle(TextStyleDefaults.bodyStyle(), TextStyleDefaults.mutedText, 0L, null, null, 0L, 0L, 16777214);
            float f = 6;
            // The suffix uses the muted body style, so the score out of ten reads as one unit.
            MaterialText.textWithDefaults("/10", FoundationDp.paddingDp(modifierCompanion, f, 0.0F, 0.0F, f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, x, 131068, composerImpl, 0, 0);
            composerImpl.endNode();
            // Locale.ROOT keeps the uppercasing identical on every device locale, avoiding
            // language-specific case rules.
            String grade = bonusResultNullable.getGrade().toUpperCase(Locale.ROOT);
            TextStyle gradeStyle = UiValues.copyTextStyle(TextStyleDefaults.tinyLabelStyle(), gradeColor(bonusResultNullable.getGrade()), 0L, null, null, 0L, 0L, 16777214);
            MaterialText.textWithDefaults(grade, FoundationDp.paddingDp(modifierCompanion, 0.0F, f, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, gradeStyle, 131068, composerImpl, 0, 0);
            // Penalty rendering sits in a replace group, so the slot table stays consistent
            // whenever the list switches between empty and non-empty.
            boolean noPenalties = bonusResultNullable.getPenalties().isEmpty();
            Alignment topStart = Alignment.Companion.getTopStart();
            if (!noPenalties) {
                composerImpl.startReplaceGroup(-72716137);
                Modifier dividerPadding = FoundationDp.paddingDp(modifierCompanion, 0.0F, 14);
                // A top-start box with padding holds the divider above the penalty list.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int dividerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap dividerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier dividerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, dividerPadding);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(boxPolicy, composerImpl, setMeasurePolicy);
                ComposeHelpers.set(dividerLocals, composerImpl, setLocals);
                aa.Outlines.setKeyHashAndReconcile(dividerHash, composerImpl, setKeyHash, composerImpl, reconcileUpdate);
                ComposeHelpers.set(dividerMaterialized, composerImpl, setModifier);
                Widgets.divider(null, composerImpl, 0);
                composerImpl.endNode();
                float rowGap = 8;
                // Penalty rows are stacked with 8 dp between them; the same 8 dp also pads each
                // label from its icon.
                MeasurePolicy penaltyColumnPolicy = ColumnKt.columnMeasurePolicy(FoundationDp.spacedByDp(rowGap), Alignment.Companion.getStart(), composerImpl, 6);
                int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(penaltyColumnPolicy, composerImpl, setMeasurePolicy);
                ComposeHelpers.set(columnLocals, composerImpl, setLocals);
                aa.Outlines.setKeyHashAndReconcile(columnHash, composerImpl, setKeyHash, composerImpl, reconcileUpdate);
                ComposeHelpers.set(columnMaterialized, composerImpl, setModifier);
                // A separate group wraps the loop so a change in the number of penalties only
                // affects this group.
                composerImpl.startReplaceGroup(178924168);
                // Each penalty becomes one row: a 12 dp tinted icon, a label that takes the
                // remaining width, and its value in the accent colour.
                for (BonusPenalty penalty : bonusResultNullable.getPenalties()) {
                    Alignment.Companion.getClass();
                    Modifier.Companion rowModifier = Modifier.Companion;
                    MeasurePolicy penaltyRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
                    boolean rowCompositionLocals = ComposerKt.isTraceInProgress();
                    int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(rowConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(penaltyRowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(rowLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(rowHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(rowMaterialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    ImageVector icon = AppIcons.penaltyIcon();
                    long penaltyColor = WidgetsKt.accentColor;
                    MaterialComponents.iconTinted(icon, null, FoundationDp.sizeDp(rowModifier, 12), penaltyColor, composerImpl, 0);
                    String label = penalty.getLabel();
                    TextStyle labelStyle = UiValues.copyTextStyle(TextStyleDefaults.subtitleStyle(), 0L, TextUnitKt.getSp(12), null, null, 0L, 0L, 16777213);
                    // inlined weight validation
                    if ((1.0F > 0.0 ? 1 : 0) == 0) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weight of 1 with fill enabled makes the label absorb leftover row width,
                    // which pushes the value to the far end.
                    MaterialText.textWithDefaults(label, FoundationDp.paddingDp(new LayoutWeightElement(1.0F, true), rowGap, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, 131068, composerImpl, 0, 0);
                    double value = penalty.getValue();
                    long wholeValue = (long) value;
                    // Penalty values use the same whole-or-one-decimal rule as the score: 2.0
                    // shows "2" and 1.5 shows "1.5".
                    MaterialText.textWithDefaults(value == wholeValue ? String.valueOf(wholeValue)
                            : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.monoBodyStyle(), penaltyColor, TextUnitKt.getSp(13), null, null, 0L, 0L, 16777212), 131070, composerImpl, 0, 0);
                    composerImpl.endNode();
                }
                aa.Outlines.endGroups(composerImpl, false, true, false);
            } else {
                // The empty-list branch opens and closes a group with its own key, so the two
                // branches never share slots.
                composerImpl.startReplaceGroup(-71772435);
                composerImpl.endReplaceGroup();
            }
            // A second padded box draws the divider that separates the score area from the money
            // rows.
            Modifier paddingAllqDBjuR$default = FoundationDp.paddingDp(Modifier.Companion, 0.0F, 14);
            Alignment.Companion.getClass();
            MeasurePolicy bottomBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            boolean boxCompositionLocals = ComposerKt.isTraceInProgress();
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, paddingAllqDBjuR$default);
            ComposeUiNode.Companion.getClass();
            Function0 boxConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(boxConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(bottomBoxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(boxLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(boxHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(boxMaterialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            Widgets.divider(null, composerImpl, 0);
            composerImpl.endNode();
            // Amounts go through formatTwoDecimals, so a bonus of 50 shows "$50.00".
            WidgetsKt.resultRow("Bonus amount", "$".concat(formatTwoDecimals(bonusResultNullable.getBonusAmount())), null, null, composerImpl, 6, 12);
            Object[] wageringArgs = new Object[1];
            double totalWagering = bonusResultNullable.getTotalWagering();
            Locale locale = Locale.US;
            wageringArgs[0] = totalWagering;
            // Total wagering is rounded to whole dollars with thousands separators: 4000 shows
            // "$4,000".
            String totalText = "$".concat(String.format(locale, "%,.0f", Arrays.copyOf(wageringArgs, 1)));
            long grayText = TextStyleDefaults.grayText;
            WidgetsKt.resultRow("Total to wager", totalText, null, UiValues.colorOf(grayText), composerImpl, 6, 4);
            // The house edge is held as a fraction and shown as a percentage with one decimal:
            // 0.027 becomes 2.7.
            String lossLabel = n4.AppOutlines.concat3("Expected loss (",
                    String.format(locale, "%.1f",
                    Arrays.copyOf(new Object[]{Double.valueOf(bonusResultNullable.getHouseEdge() * 100)}, 1)), "% house edge)");
            // Expected loss is shown with a leading minus, so the stored value is expected to be a
            // positive cost.
            String lossText = "-$".concat(formatTwoDecimals(bonusResultNullable.getExpectedLoss()));
            long accentColor = WidgetsKt.accentColor;
            WidgetsKt.resultRow(lossLabel, lossText, null, UiValues.colorOf(accentColor), composerImpl, 0, 4);
            String effectiveText = "$".concat(formatTwoDecimals(bonusResultNullable.getEffectiveBonus()));
            // A positive effective value uses the faint text colour; zero or negative uses the
            // accent colour.
            long effectiveColor = bonusResultNullable.getEffectiveBonus() > 0.0 ? TextStyleDefaults.faintText : accentColor;
            WidgetsKt.resultRow("Effective bonus value", effectiveText, null, UiValues.colorOf(effectiveColor), composerImpl, 6, 4);
            String chanceText = bonusResultNullable.getProfitChance() + "%";
            // A profit chance above 30 uses the faint colour, and 30 or less uses the accent
            // colour.
            long chanceColor = bonusResultNullable.getProfitChance() > 30 ? TextStyleDefaults.faintText : accentColor;
            WidgetsKt.resultRow("Profit chance", chanceText, null, UiValues.colorOf(chanceColor), composerImpl, 6, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback re-renders with the same result object and flags.
            endRestartGroup.updateScope(new MultiActionCallback(i, 0, bonusResultNullable));
        }
    }

    /**
     * Maps a grade name to a text colour; the match is exact and case-sensitive, so only "Fair",
     * "Poor" and "Average" get their own colours.
     */
    public static final long gradeColor(String str) {
        boolean locals = ComposerKt.isTraceInProgress();
        // Switching on the hash first narrows the candidates, and the equals checks keep a
        // different string with the same hash from matching.
        switch (str.hashCode()) {
            case 2181956:
                if (str.equals("Fair")) {
                    return TextStyleDefaults.faintText;
                }
                break;
            case 2493506:
                if (str.equals("Poor")) {
                    return TextStyleDefaults.mutedText;
                }
                break;
            case 1033205245:
                if (str.equals("Average")) {
                    return TextStyleDefaults.grayText;
                }
                break;
        }
        // Any other grade string, including differently cased ones, falls back to the accent
        // colour.
        return WidgetsKt.accentColor;
    }

    /**
     * Always two decimals with a dot separator and no grouping, regardless of device locale:
     * 1234.5 gives "1234.50".
     */
    public static final String formatTwoDecimals(double d) {
        return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }
}
