/*
 * Builds the audit list card for the ledger's lazy column. Kind 0 is the item-level lambda: it
 * wraps an NkPubCard whose content is a kind 1 instance sharing the same uiState and view model.
 * Any other kind renders the card body: a title, then one of three bodies. These are a loading
 * column of six placeholders, a single message when there are no entries, or a column with one
 * SettingsItem per row. The state is read through uiState.getValue() during composition, so each
 * new state recomposes the body.
 */
package o5;

import app.zenrono.derived.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.data.AuditRow;




import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;

import util.TimeFormat;
import n4.AppOutlines;



import app.ui2.WidgetsKt;
import app.ui2.Widgets;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class AuditLedgerContent implements Function3 {
    public final int kind;
    public final State state;
    public final AuditLedgerViewModel viewModel;

    public AuditLedgerContent(State state, AuditLedgerViewModel auditLedgerViewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = auditLedgerViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AuditLedgerViewModel auditLedgerViewModel = this.viewModel;
        State uiState = this.state;
        switch (kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bits 16 and 1 of changed decide execution. Changed 16 gives 16 & 17 = 16, which
                // is a false first argument to shouldExecute; changed 0 or 17 gives true.
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    // The inner lambda is remembered under a fixed key, so the card keeps one
                    // content instance across recompositions rather than building a new one each
                    // pass.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(1045556668, true, new AuditLedgerContent(uiState, auditLedgerViewModel, 1), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScopeInstance cardScope = (ColumnScopeInstance) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$NkPubCard");
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                androidx.compose.runtime.Applier applier = composerImpl2.getApplier();
                if (composerImpl2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    boolean compositionLocals2 = ComposerKt.isTraceInProgress();
                    // While loading, the title is "Audits". Otherwise it counts entries with a
                    // plural suffix for any count but one: 1 gives "1 verified audit", 0 gives "0
                    // verified audits" and 3 gives "3 verified audits".
                    WidgetsKt.SectionTitle(((AuditLedgerUiState) uiState.getValue()).loading ? "Audits" : ((AuditLedgerUiState) uiState.getValue()).entries.size() + " verified audit" + (((AuditLedgerUiState) uiState.getValue()).entries.size() == 1 ? "" : "s"), null, composer2, 0);
                    boolean loading = ((AuditLedgerUiState) uiState.getValue()).loading;
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    // Loading takes precedence, so an error or earlier entries are not shown until
                    // loading is false. The empty branch is checked next and the list branch last.
                    if (loading) {
                        composerImpl2.startReplaceGroup(-242380696);
                        Arrangement.HorizontalOrVertical spacedArrangement = FoundationDp.spacedByDp(10);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The column is emitted inline: a measure policy with 10 dp spacing and
                        // start alignment, then a layout node that is created while inserting and
                        // reused otherwise.
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(spacedArrangement, horizontalAlignment, composer2, 6);
                        int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        // The node receives its measure policy, composition locals, composite key
                        // hash and modifier through ComposeUiNode's setters, in the same order as
                        // in the list branch below.
                        ComposeHelpers.set(columnMeasure, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(materializedModifier, composer2, ComposeUiNode.Companion.getSetModifier());
                        composerImpl2.startReplaceGroup(1759301164);
                        // Six fixed placeholders, full width and 48 dp tall, stand in for rows
                        // however many entries later load.
                        for (int i = 0; i < 6; i++) {
                            Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48), composer2, 6);
                        }
                        aa.Outlines.endGroups(composerImpl2, false, true, false);
                    } else if (((AuditLedgerUiState) uiState.getValue()).entries.isEmpty()) {
                        composerImpl2.startReplaceGroup(-242373697);
                        // Reached only when not loading and entries is empty. A null error falls
                        // back to the default text, so a failed load that set an error shows that
                        // message instead.
                        String str = ((AuditLedgerUiState) uiState.getValue()).error;
                        if (str == null) {
                            str = "No audits recorded yet.";
                        }
                        WidgetsKt.BodyText(str, null, composer2, 0);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-242368817);
                        Modifier.Companion modifierCompanion2 = Modifier.Companion;
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        // Rows stack from the top with no spacing, unlike the 10 dp gaps between
                        // placeholders.
                        MeasurePolicy columnMeasure2 = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer2, 0);
                        int hashCode2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion2);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(nodeFactory2);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeHelpers.set(columnMeasure2, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(localMap2, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(hashCode2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(materializedModifier2, composer2, ComposeUiNode.Companion.getSetModifier());
                        composerImpl2.startReplaceGroup(921812417);
                        Iterator it = ((AuditLedgerUiState) uiState.getValue()).entries.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index turns negative only after wrapping past Integer.MAX_VALUE, and
                            // then throwIndexOverflow raises instead of passing a negative index
                            // on.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            AuditRow auditRow = (AuditRow) next;
                            Number overallScore = auditRow.getOverallScore();
                            // A missing overall score shows "Unscored", so the label list always
                            // has at least one part. A present score is cut to its integer part by
                            // intValue, so 87.9 becomes 87.
                            String scoreLabel = overallScore != null ? AppOutlines.concatInt("Score ", overallScore.intValue()) : null;
                            if (scoreLabel == null) {
                                scoreLabel = "Unscored";
                            }
                            String grade = auditRow.getGrade();
                            // The grade and the relative date become null when absent or blank.
                            // filterNotNull then drops them, leaving no empty separators.
                            String gradeLabel = grade != null ? "Grade ".concat(grade) : null;
                            String dateLabel = TimeFormat.formatRelativeTime(auditRow.getCreatedAt());
                            if (StringsKt.isBlank(dateLabel)) {
                                dateLabel = null;
                            }
                            // Parts join with " · " and no limit, then are uppercased under
                            // Locale.ROOT so the result does not vary with the device language.
                            // For example, a null score, grade "b" and a blank date give "UNSCORED
                            // · GRADE B".
                            String upperCase = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{scoreLabel, gradeLabel, dateLabel}), " · ", "", "", -1, "...", null).toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            // Rows without a casino name show "Audit", unlike the "Audit entry"
                            // dialog title in LedgerScreen.
                            String casinoName = auditRow.getCasinoName();
                            if (casinoName == null) {
                                casinoName = "Audit";
                            }
                            // Only the row at index 0 passes true here.
                            boolean isFirst = index == 0;
                            // The trailing content is a remembered lambda over the row and
                            // uiState, built with selector 9.
                            ComposableLambda trailingContent = ComposableLambdaKt.rememberComposableLambda(1724412337, true, new app.navigation.ContentLambda(auditRow, 9, uiState), composer2, 54);
                            // The click handler is cached in the composer slot and rebuilt only
                            // when the view model or the row changes, or when the slot still holds
                            // Composer.Companion.getEmpty(). This keeps one handler per row across recompositions. Kind 1
                            // opens this row in the detail view.
                            boolean keysChanged = composerImpl2.changedInstance(auditLedgerViewModel) | composerImpl2.changedInstance(auditRow);
                            Object onClick = composerImpl2.rememberedValue();
                            if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                                onClick = new AuditEntryActions(auditLedgerViewModel, auditRow, 1);
                                composerImpl2.updateRememberedValue(onClick);
                            }
                            WidgetsKt.SettingsItem(upperCase, null, casinoName, null, isFirst, trailingContent, (kotlin.jvm.functions.Function0) onClick, composer2, 196608, 10);
                            index = nextIndex;
                        }
                        aa.Outlines.endGroups(composerImpl2, false, true, false);
                    }
                    boolean compositionLocals3 = ComposerKt.isTraceInProgress();
                } else {
                    // On a skipped pass the previous card body stays in place and no state is
                    // read.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
