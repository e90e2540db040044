/*
 * Renders the home screen's top-rated operators card as a Compose lambda that takes a receiver
 * scope, the composer and change flags. With caseIndex 0 it is a lazy-list item that places a card
 * whose content is a second instance of this class with caseIndex 1. That instance reads
 * HomeUiState from the shared State and shows one of four bodies: five loading placeholders, a
 * connection message, an empty message, or the numbered list of rows followed by a button. Row
 * clicks go through onRowClick and the button through onSeeAll, both passed unchanged from the
 * outer instance to the inner one.
 */
package app.casino;

import kotlin.jvm.internal.Intrinsics;

import app.casino.ui.OperatorClickAction;

import app.zenrono.data.CasinoRow;

import app.zenrono.derived.ComposeHelpers;

import app.theme.TextStyleDefaults;


import app.ui2.WidgetsKt;
import app.ui2.Widgets;

import kotlin.collections.CollectionsKt;





import kotlin.Unit;







import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

/**
 * Holds the shared state and both callbacks, so the same type can serve as the lazy item and as
 * the card body it creates.
 */
public final class HomeScreenContent implements Function3 {
    // Selects which composable body invoke renders: 0 wraps the card, anything else fills it.
    public final int caseIndex;
    /**
     * Read during composition, so a change to its value makes the composer run the card body
     * again.
     */
    public final State uiState;
    /**
     * Wired only to the button under the list, so it cannot be reached in the loading, error or
     * empty branches.
     */
    public final Function0 onSeeAll;
    /**
     * Passed into each row's remembered click handler together with that row.
     */
    public final Function1 onRowClick;

    public HomeScreenContent(State uiState, Function0 onSeeAll, Function1 onRowClick, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.onSeeAll = onSeeAll;
        this.onRowClick = onRowClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Function1 onRowClick = this.onRowClick;
        State uiState = this.uiState;
        switch (index) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // The bits under 0x11 equal 16 when no argument changed and skipping is
                    // allowed; shouldExecute then lets the composer skip the body and keep its
                    // previous output.
                    boolean shouldCheck = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldCheck, flags & 1)) {
                        boolean locals = ComposerKt.isTraceInProgress();
                        // rememberComposableLambda keeps one lambda object at this position and
                        // gives it the new inner instance (caseIndex 1), so the card does not
                        // receive a fresh lambda on each recomposition.
                        WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(-751890406, true, new HomeScreenContent(uiState, onSeeAll, onRowClick, 1), composer, 54), composer, 48, 1);
                    } else {
                        // Skipping moves past the whole group so that later groups keep their
                        // positions from the previous run.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope column = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Runs as the card's content, so its children are laid out in the card's
                    // column.
                    Intrinsics.checkNotNullParameter(column, "$this$NkPubCard");
                    boolean shouldCheck = (flags & 0x11) != 16;
                    int changedFlag = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    androidx.compose.runtime.Applier contextHolder = impl.getApplier();
                    if (impl.shouldExecute(shouldCheck, changedFlag)) {
                        boolean locals = ComposerKt.isTraceInProgress();
                        WidgetsKt.SectionTitle("Top rated", null, composer, 6);
                        // Each branch reads the state value again, and the checks run in order:
                        // loading wins over an error, and an error wins over an empty list.
                        boolean loading = ((HomeUiState) uiState.getValue()).loading;
                        Alignment.Horizontal alignment = Alignment.Companion.getStart();
                        // While loading, five full-width placeholders 44 dp tall are stacked with
                        // 10 dp between them, whatever rows top may still hold.
                        if (loading) {
                            // Each branch opens a replaceable group with its own key, so switching
                            // from loading to the list replaces the old content instead of
                            // matching it against the new one.
                            impl.startReplaceableGroup(-1012171002);
                            Arrangement.HorizontalOrVertical rowArrangement = FoundationDp.spacedByDp(10);
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Alignment.Companion.getClass();
                            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(rowArrangement, alignment, composer, 6);
                            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap localState = impl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            // Each node here follows the same steps: create it on first insertion
                            // or reuse it, then set its measure policy, composition locals, key
                            // hash and modifier; it stays open until its matching endNode.
                            impl.startNode();
                            if (impl.getInserting()) {
                                impl.createNode(factory);
                            } else {
                                impl.useNode();
                            }
                            ComposeHelpers.set(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(localState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            impl.startReplaceableGroup(389369838);
                            for (int skeletonIndex = 0; skeletonIndex < 5; skeletonIndex++) {
                                Widgets.skeletonBox(FoundationDp.sizeDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 44), composer, 6);
                            }
                            aa.Outlines.endGroups(impl, false, true, false);
                        } else if (((HomeUiState) uiState.getValue()).hasLoadError()) {
                            // Reached only when not loading; hasLoadError also needs total to be
                            // zero, so an error with total above zero falls through and the rows
                            // in top are still shown.
                            impl.startReplaceableGroup(-1012164405);
                            WidgetsKt.BodyText("Not loaded \u2014 check your connection.", null, composer, 6);
                            impl.endReplaceGroup();
                        } else if (((HomeUiState) uiState.getValue()).top.isEmpty()) {
                            // Reached for a load that succeeded but returned no rows.
                            impl.startReplaceableGroup(-1012161413);
                            WidgetsKt.BodyText("Nothing scored yet.", null, composer, 6);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceableGroup(-1012156952);
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Companion.getClass();
                            // The list column stacks rows from the top with no spacing; the
                            // dividers provide the separation.
                            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(columnArrangement, alignment, composer, 0);
                            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap localState = impl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            impl.startNode();
                            if (impl.getInserting()) {
                                impl.createNode(factory);
                            } else {
                                impl.useNode();
                            }
                            ComposeHelpers.set(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(localState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            impl.startReplaceableGroup(-1583189132);
                            // Walks the list once per composition; rowIndex counts from zero and
                            // nextIndex is the one-based number shown on the row.
                            Iterator iterator = ((HomeUiState) uiState.getValue()).top.iterator();
                            int rowIndex = 0;
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                int nextIndex = rowIndex + 1;
                                // rowIndex only goes negative after the int counter wraps past
                                // Integer.MAX_VALUE, and then iteration stops with an exception
                                // instead of showing wrong numbers.
                                if (rowIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                CasinoRow row = (CasinoRow) element;
                                Modifier.Companion rowCompanion = Modifier.Companion;
                                Modifier fill = SizeKt.fillMaxWidth(rowCompanion, 1.0F);
                                // The non-short-circuit or calls both changed and changedInstance
                                // each time; each uses a slot, and the number of slots used must
                                // stay the same from one composition to the next.
                                boolean changedState = impl.changed(onRowClick) | impl.changedInstance(row);
                                Object cached = impl.rememberedValue();
                                // Reuse the remembered click handler unless the callback or the row changed.
                                remember: {
                                    if (!changedState) {
                                        Composer.Companion.getClass();
                                        // Empty marks a slot that has never been written, so the
                                        // first composition of a row always builds a handler.
                                        if (cached != Composer.Companion.getEmpty()) {
                                            break remember;
                                        }
                                    }
                                    // Stored in the slot, so the next composition of the same row
                                    // with the same callback finds and reuses it.
                                    cached = new OperatorClickAction(onRowClick, row, 1);
                                    impl.updateRememberedValue(cached);
                                }
                                // The whole full-width row is the click target for that handler.
                                Modifier rowClickable = FoundationDp.clickableWithDefaults(15, fill, null, (Function0) cached, false);
                                Arrangement.Vertical rowTop = Arrangement.INSTANCE.getTop();
                                Alignment.Companion.getClass();
                                MeasurePolicy rowMeasure = ColumnKt.columnMeasurePolicy(rowTop, alignment, composer, 0);
                                boolean rowLocals = ComposerKt.isTraceInProgress();
                                int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocalState = impl.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowClickable);
                                ComposeUiNode.Companion.getClass();
                                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                                // Opens the row's clickable outer column, which is closed by the
                                // last of the three endNode calls at the end of the loop body.
                                impl.startNode();
                                if (impl.getInserting()) {
                                    impl.createNode(rowFactory);
                                } else {
                                    impl.useNode();
                                }
                                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                ComposeHelpers.set(rowMeasure, composer, setPolicy);
                                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                ComposeHelpers.set(rowLocalState, composer, setLocals);
                                Integer hashBoxed = rowKeyHash;
                                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                ComposeHelpers.set(hashBoxed, composer, setHash);
                                Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                                ComposeHelpers.reconcile(composer, initNode);
                                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                ComposeHelpers.set(rowMaterialized, composer, setModifier);
                                // A divider goes above every row except the first, so three rows
                                // get two dividers, both between rows.
                                if (rowIndex != 0) {
                                    impl.startReplaceableGroup(337880130);
                                    Widgets.divider(null, composer, 0);
                                } else {
                                    // An empty group with its own key keeps the first row's group
                                    // structure distinct from rows that carry a divider.
                                    impl.startReplaceableGroup(1884360011);
                                }
                                impl.endReplaceGroup();
                                Modifier rowPadded = SizeKt.fillMaxWidth(rowCompanion, 1.0F);
                                // The same 14 dp value feeds the padding call and the spacing
                                // between the number, the middle column and the score.
                                float gap = 14;
                                Modifier paddedRow = FoundationDp.paddingDp(rowPadded, 0.0F, gap);
                                MeasurePolicy gapRowMeasure = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(gap), Alignment.Companion.getCenterVertically(), composer, 54);
                                int gapKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                                CompositionLocalMap gapLocalState = impl.getCurrentCompositionLocalMap();
                                Modifier gapModifier = ComposedModifierKt.materializeModifier(composer, paddedRow);
                                // Reuses the factory and the setter functions fetched for the
                                // outer column; every node in a row is built by the same
                                // constructor.
                                impl.startNode();
                                if (impl.getInserting()) {
                                    impl.createNode(rowFactory);
                                } else {
                                    impl.useNode();
                                }
                                ComposeHelpers.set(gapRowMeasure, composer, setPolicy);
                                ComposeHelpers.set(gapLocalState, composer, setLocals);
                                aa.Outlines.setKeyHashAndReconcile(gapKeyHash, composer, setHash, composer, initNode);
                                ComposeHelpers.set(gapModifier, composer, setModifier);
                                // Numbers are padded on the left to two characters in the mono
                                // style, so 1 becomes " 1" and lines up under 12; numbers of three
                                // or more digits keep their full width.
                                String rowNumber = kotlin.text.StringsKt.padStart(String.valueOf(nextIndex), 2, ' ');
                                TextStyle style = TextStyleDefaults.monoStyle();
                                MaterialText.textWithDefaults(rowNumber, FoundationDp.heightDp(rowCompanion, 28), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, 131068, composer, 0, 0);
                                if (!(1.0F > 0.0)) {
                                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with fill true makes the middle column take all the
                                // width left after the number and the score, which pushes the
                                // score to the end of the row.
                                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                                MeasurePolicy weightColumn = ColumnKt.columnMeasurePolicy(rowTop, alignment, composer, 0);
                                int weightKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                                CompositionLocalMap weightLocalState = impl.getCurrentCompositionLocalMap();
                                Modifier weightModifier = ComposedModifierKt.materializeModifier(composer, weight);
                                impl.startNode();
                                if (impl.getInserting()) {
                                    impl.createNode(rowFactory);
                                } else {
                                    impl.useNode();
                                }
                                ComposeHelpers.set(weightColumn, composer, setPolicy);
                                ComposeHelpers.set(weightLocalState, composer, setLocals);
                                aa.Outlines.setKeyHashAndReconcile(weightKeyHash, composer, setHash, composer, initNode);
                                ComposeHelpers.set(weightModifier, composer, setModifier);
                                String name = row.getName();
                                TextStyle nameStyle = TextStyleDefaults.accentStyle();
                                TextOverflow.Companion.getClass();
                                MaterialText.textWithDefaults(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, 110590, composer, 0, 0);
                                String complianceGrade = row.getComplianceGrade();
                                // Grade and status are both optional and nulls are dropped before
                                // joining: grade B with status active gives "GRADE B · ACTIVE",
                                // only a status gives "ACTIVE", and neither gives an empty line.
                                String grade = complianceGrade != null ? "GRADE ".concat(complianceGrade) : null;
                                String status = row.getStatus();
                                String upperStatus;
                                if (status != null) {
                                    // Locale.ROOT keeps the uppercasing independent of the device
                                    // language.
                                    upperStatus = status.toUpperCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(upperStatus, "toUpperCase(...)");
                                } else {
                                    upperStatus = null;
                                }
                                String gradeLine = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{grade, upperStatus}), " \u00b7 ", "", "", -1, "...", null);
                                TextStyle headline = TextStyleDefaults.headlineStyle();
                                MaterialText.textWithDefaults(gradeLine, FoundationDp.paddingDp(rowCompanion, 0.0F, 4, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headline, 131068, composer, 0, 0);
                                // Closes the middle column, so the score text that follows becomes
                                // the third child of the row.
                                impl.endNode();
                                Integer complianceScore = row.getComplianceScore();
                                String scoreText;
                                // String.valueOf never returns null, so the dash appears only when
                                // the score is missing; a score of 87 shows as "87".
                                if (complianceScore == null || (scoreText = String.valueOf(complianceScore.intValue())) == null) {
                                    scoreText = "\u2014";
                                }
                                MaterialText.textWithDefaults(scoreText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.smallLabelStyle(), 131070, composer, 0, 0);
                                // These two calls close the horizontal row and then the clickable
                                // outer column, matching the startNode calls inside the loop.
                                impl.endNode();
                                impl.endNode();
                                rowIndex = nextIndex;
                            }
                            // Closes the group opened before the loop, so every row's groups and
                            // nodes must be balanced by this point.
                            impl.endReplaceGroup();
                            SpacerKt.Spacer(FoundationDp.sizeDp(Modifier.Companion, 20), composer, 6);
                            // The button is reached only when at least one row is shown.
                            WidgetsKt.ActionButton("See every operator", onSeeAll, null, null, null, false, 0L, composer, 6, 124);
                            // Closes the list column and then this branch's replaceable group.
                            impl.endNode();
                            impl.endReplaceGroup();
                        }
                        boolean endLocals = ComposerKt.isTraceInProgress();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
