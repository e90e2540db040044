/*
 * Composable body for the operators card, with two modes chosen by kind. Kind 0 is a lazy-list
 * item that wraps a card around a kind-1 instance of the same class, built with the same list,
 * state and callback. Kind 1 draws the card contents: a section title, then one of three branches
 * chosen from the CasinosUiState in the held MutableState. While loading it shows eight skeleton
 * boxes. When the passed list is empty it shows the error or a no-match message. Otherwise it
 * shows a numbered column of operator rows, each clickable, which call onSelect with that row's
 * name.
 */
package app.casino.ui;

import app.zenrono.derived.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.data.CasinoRow;
import app.zenrono.data.UsStates;





import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;






import app.ui2.FaviconLoader;
import app.ui2.WidgetsKt;
import app.ui2.Widgets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;


import kotlin.collections.CollectionsKt;


import app.theme.TextStyleDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

public final class OperatorsListContent implements Function3 {
    /**
     * 0 selects the lazy-item wrapper; any other value selects the card body.
     */
    public final int kind;
    /**
     * The rows drawn and counted are taken from this list, not from the state's all field.
     */
    public final List operators;
    /**
     * Holds a CasinosUiState; it is cast on every read.
     */
    public final MutableState uiState;
    /**
     * Receives an operator's name string when its row is clicked.
     */
    public final Function1 onSelect;

    public OperatorsListContent(List operators, MutableState state, Function1 callback1, int kind) {
        this.kind = kind;
        this.operators = operators;
        this.uiState = state;
        this.onSelect = callback1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 onSelect = this.onSelect;
        MutableState uiState = this.uiState;
        List list = this.operators;
        switch (kind) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer c = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // The body runs unless the masked flag bits equal exactly 16; shouldExecute
                    // also uses bit 1. When they say nothing changed, the group is skipped.
                    boolean changed = (intValue & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) c;
                    if (composer.shouldExecute(changed, intValue & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The key constant lets the runtime keep the same inner lambda across
                        // recompositions, and the inner instance gets the same list, state and
                        // callback.
                        WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(-859671567, true, new OperatorsListContent(list, uiState, onSelect, 1), c, 54), c, 48, 1);
                    } else {
                        // Skipping leaves the UI emitted earlier in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$NkPubCard");
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) c;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(changed, skipFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // While loading the title is the plain word; otherwise it is the count
                        // with a plural suffix, e.g. size 1 gives "1 operator", and 0 or 12 give
                        // "0 operators" and "12 operators".
                        WidgetsKt.SectionTitle(((CasinosUiState) uiState.getValue()).loading ? "Operators"
                                : list.size() + " operator" + (list.size() == 1 ? "" : "s"), null, c, 0);
                        boolean loading = ((CasinosUiState) uiState.getValue()).loading;
                        // Every column built in this body aligns its children to the start.
                        Alignment.Horizontal columnAlign = Alignment.Companion.getStart();
                        if (loading) {
                            // Each branch opens a replace group with its own key. When the screen
                            // moves between loading, empty and list, the old subtree is replaced
                            // instead of being matched slot by slot.
                            composer.startReplaceGroup(-1510647043);
                            Arrangement.HorizontalOrVertical spaced = FoundationDp.spacedByDp(10);
                            Modifier.Companion modifier = Modifier.Companion;
                            Alignment.Companion.getClass();
                            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(spaced, columnAlign, c, 6);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(c, modifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            // Node emission pattern: create a node on first insertion, otherwise
                            // reuse the existing one, then apply measure policy, composition
                            // locals, key hash and modifier. Every startReusableNode here must be
                            // balanced by a later node end, or the slot table breaks.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(policy, c, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(localMap, c, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(hashCode, c, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(materialized, c, ComposeUiNode.Companion.getSetModifier());
                            composer.startReplaceGroup(1047768453);
                            // Placeholder rows while loading.
                            for (int i2 = 0; i2 < 8; i2++) {
                                // The count is fixed at eight, whatever the list size. Each box
                                // fills the width and is 48 dp tall.
                                Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48), c, 6);
                            }
                            aa.Outlines.endGroups(composer, false, true, false);
                        } else if (list.isEmpty()) {
                            // This branch runs only when not loading. An error takes precedence
                            // over the default text, but an error is never shown while the list
                            // has rows.
                            composer.startReplaceGroup(-1510640292);
                            String text = ((CasinosUiState) uiState.getValue()).error;
                            WidgetsKt.MessageText(text == null ? "No operators match that search." : text, null, c, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1510632881);
                            Modifier.Companion modifier = Modifier.Companion;
                            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Companion.getClass();
                            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, columnAlign, c, 0);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(c, modifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(policy, c, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(localMap, c, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(hashCode, c, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(materialized, c, ComposeUiNode.Companion.getSetModifier());
                            composer.startReplaceGroup(-503264805);
                            // index is the zero-based position used for the divider check;
                            // position is the one-based number shown on the row.
                            Iterator it = list.iterator();
                            int index = 0;
                            while (it.hasNext()) {
                                Object next = it.next();
                                int position = index + 1;
                                // index can be negative only after int wraparound. Iteration then
                                // stops with an index-overflow error instead of numbering rows
                                // wrongly.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                CasinoRow row = (CasinoRow) next;
                                Modifier.Companion rowModifier = Modifier.Companion;
                                Modifier fullWidth = SizeKt.fillMaxWidth(rowModifier, 1.0F);
                                // The remembered click handler is rebuilt when onSelect or the row
                                // changes, or when nothing is stored yet. Otherwise the clickable
                                // modifier gets the same handler instance.
                                boolean rowChanged = composer.changedInstance(onSelect) | composer.changed(row);
                                Object onClick = composer.rememberedValue();
                                rememberClick: {
                                    if (!rowChanged) {
                                        Composer.Companion.getClass();
                                        if (onClick != Composer.Companion.getEmpty()) {
                                            break rememberClick;
                                        }
                                    }
                                    onClick = new OperatorClickAction(onSelect, row, 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                // The clickable area spans the full width of the item column.
                                Modifier clickable = FoundationDp.clickableWithDefaults(15, fullWidth, null, (Function0) onClick, false);
                                Arrangement.Vertical itemArrangement = Arrangement.INSTANCE.getTop();
                                Alignment.Companion.getClass();
                                // Each operator row starts with a vertical column holding the
                                // optional divider and the row itself.
                                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(itemArrangement, columnAlign, c, 0);
                                boolean itemMarker = ComposerKt.isTraceInProgress();
                                int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(c, clickable);
                                ComposeUiNode.Companion.getClass();
                                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                ComposeHelpers.set(itemPolicy, c, setPolicy);
                                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                ComposeHelpers.set(itemLocalMap, c, setLocalMap);
                                Integer hashValue = itemHash;
                                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                ComposeHelpers.set(hashValue, c, setHash);
                                Function1 initializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                                ComposeHelpers.reconcile(c, initializer);
                                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                ComposeHelpers.set(itemMaterialized, c, setModifier);
                                // Separator before every row but the first.
                                if (index != 0) {
                                    // The divider and no-divider cases use different group keys,
                                    // both closed right after. A row that becomes first or stops
                                    // being first is then replaced cleanly.
                                    composer.startReplaceGroup(-1189885159);
                                    Widgets.divider(null, c, 0);
                                } else {
                                    composer.startReplaceGroup(1768276308);
                                }
                                composer.endReplaceGroup();
                                Modifier rowWidth = SizeKt.fillMaxWidth(rowModifier, 1.0F);
                                float f = 14;
                                // The same 14 dp value is used for this padding and for the gap
                                // between the row's children.
                                Modifier padded = FoundationDp.paddingDp(rowWidth, 0.0F, f);
                                // Number, favicon, text column and score are centred vertically in
                                // one row.
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(f), Alignment.Companion.getCenterVertically(), c, 54);
                                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(c, padded);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeHelpers.set(rowPolicy, c, setPolicy);
                                ComposeHelpers.set(rowLocalMap, c, setLocalMap);
                                aa.Outlines.setKeyHashAndReconcile(rowHash, c, setHash, c, initializer);
                                ComposeHelpers.set(rowMaterialized, c, setModifier);
                                // The number is padded to two characters with leading spaces: 3
                                // gives " 3", 12 stays "12" and 123 stays "123". Monospace style
                                // and a 28 dp box keep the digits aligned.
                                String number = kotlin.text.StringsKt.padStart(String.valueOf(position), 2, ' ');
                                TextStyle numberStyle = TextStyleDefaults.monoStyle();
                                MaterialText.textWithDefaults(number, FoundationDp.sizeDp(rowModifier, 28), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, 131068, c, 0, 0);
                                // The favicon gets the row's name, logo URL and website URL.
                                FaviconLoader.loadFavicon(34, 24576, null, row.getName(), row.getLogoUrl(), row.getWebsiteUrl(), c);
                                // The weight must be positive; the constant 1.0 always passes.
                                if (!(1.0F > 0.0)) {
                                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with fill=true gives the text column all width left
                                // after the number, favicon and score, so long names shrink
                                // instead of pushing the score out.
                                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                                MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(itemArrangement, columnAlign, c, 0);
                                int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier textMaterialized = ComposedModifierKt.materializeModifier(c, weight);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeHelpers.set(textPolicy, c, setPolicy);
                                ComposeHelpers.set(textLocalMap, c, setLocalMap);
                                aa.Outlines.setKeyHashAndReconcile(textHash, c, setHash, c, initializer);
                                ComposeHelpers.set(textMaterialized, c, setModifier);
                                String name = row.getName();
                                TextStyle nameStyle = TextStyleDefaults.titleStyle();
                                TextOverflow.Companion.getClass();
                                // The name is limited to a single line.
                                MaterialText.textWithDefaults(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, 110590, c, 0, 0);
                                String complianceGrade = row.getComplianceGrade();
                                // Grade and licence label are joined with " · " after nulls are
                                // dropped, then upper-cased with Locale.ROOT so the result does
                                // not depend on the device locale. For example, grade "b" and a
                                // non-null label L give "GRADE B · L" in upper case. With no grade
                                // only the label remains, and if both are null the line is empty.
                                String details = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{complianceGrade != null
                                        ? "GRADE ".concat(complianceGrade) : null,
                                        UsStates.INSTANCE.licenseLabel(row.getLicense())}), " \u00b7 ", "", "", -1, "...", null).toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(details, "toUpperCase(...)");
                                TextStyle detailsStyle = TextStyleDefaults.captionStyle();
                                // The caption is indented 4 dp by the first non-zero padding
                                // argument.
                                MaterialText.textWithDefaults(details, FoundationDp.paddingDp(rowModifier, 0.0F, 4, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, detailsStyle, 110588, c, 0, 0);
                                // Closes the weighted text column; the next two node ends close
                                // the row and then the item column, in that order.
                                composer.endNode();
                                Integer complianceScore = row.getComplianceScore();
                                String score;
                                // A missing score is shown as an em dash.
                                if (complianceScore == null || (score = String.valueOf(complianceScore.intValue())) == null) {
                                    score = "\u2014";
                                }
                                MaterialText.textWithDefaults(score, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.smallLabelStyle(), 131070, c, 0, 0);
                                composer.endNode();
                                composer.endNode();
                                // Advances the zero-based index for the next row.
                                index = position;
                            }
                            aa.Outlines.endGroups(composer, false, true, false);
                        }
                        boolean endMarker = ComposerKt.isTraceInProgress();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
