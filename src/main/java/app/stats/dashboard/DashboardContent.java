/*
 * Renders the cards of a stats dashboard in Jetpack Compose, with one class that acts as eleven
 * numbered render paths plus a default, chosen by an index. The item paths (0, 2, 4, 5, 8, 9) run
 * inside a lazy list. Each wraps a card or section around a nested instance of this class, which
 * carries the same State and a different index. The body paths (1, 3, 6, 7, 10 and the default)
 * read state.getValue(), cast it to the UI state type they expect, and emit titles, stat grids,
 * bars or rows. A value that is not ready appears as the dash "—". Every path first asks the
 * composer whether it must run; if not, it skips to the end of its group and leaves the earlier
 * output in place.
 */
package app.stats.dashboard;

import kotlin.jvm.internal.Intrinsics;

import app.casino.ui2.CasinoDetailUiState;
import app.casino.HomeUiState;
import app.leaderboard.LeaderboardKt;
import app.leaderboard.LeaderboardUiState;
import app.zenrono.data.AlertRow;
import app.zenrono.data.CasinoIncident;
import app.zenrono.data.ContributionStats;
import app.zenrono.data.ContributorRow;

import kotlin.collections.CollectionsKt;





import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import dates.DateFormatters;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;






import app.zenrono.derived.ComposeHelpers;






import app.ui2.WidgetsKt;
import app.ui2.Widgets;

import kotlin.text.StringsKt;

import app.theme.TextStyleDefaults;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.text.TextStyle;
import app.zenrono.compose.UiValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.graphics.Color;

/**
 * One instance is one composable body. The item paths create further instances while composing,
 * pass them to rememberComposableLambda, and so build the card tree from this single class.
 */
public final class DashboardContent implements Function3 {
    /**
     * Chooses the switch branch in invoke. The instances created here use 1, 3, 6, 7, 10 and 11,
     * and 11 has no case of its own, so it lands in the default branch.
     */
    public final int index;
    /**
     * The held value's type must match the index, because the bodies cast it without checking: 1
     * expects AlertsUiState, 3 CasinoDetailUiState, 6 and 7 HomeUiState, and 10 and the default
     * LeaderboardUiState. A mismatch fails with ClassCastException when that body composes.
     */
    public final State state;

    /**
     * The argument order is state first, then index, which is the reverse of the field order; the
     * nested constructions in invoke follow this order.
     */
    public DashboardContent(State state, int index) {
        this.index = index;
        this.state = state;
    }

    /**
     * Implements Function3 with untyped arguments. Each branch casts scope to the receiver it
     * needs (LazyItemScope or ColumnScope), casts composerObj to Composer and unboxes flagsObj to
     * int. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
        int index = this.index;
        // This holds the start horizontal alignment even though the local is named for vertical
        // alignment. Case 6 and the default branch pass it as the horizontal alignment of the
        // columns they build.
        androidx.compose.ui.Alignment.Horizontal verticalAlignment = Alignment.Companion.getStart();
        // A fresh local on every call. It is the fallback text for the last stat of cases 1, 7 and
        // 10, and each of those cases overwrites it only once the real value is known, so one
        // call's result never leaks into the next.
        String dash = "—";
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        // Starts at 1, meaning "show placeholders". Only case 7 reads it, and it clears it to 0
        // once the home state has loaded without error.
        int placeholder = 1;
        // The index picks which card, or which card body, this lambda renders.
        switch (index) {
            // List item that hosts the open alerts card; its body is index 1.
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Masks bits 0 and 4 of the flags. canSkip is false only when the masked value is
                // exactly 16: flags 16 gives false, while 0 or 17 give true. shouldExecute then
                // combines this with bit 0 to decide between composing the body and calling
                // skipToGroupEnd.
                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, flags & 1)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // The nested lambda gets the same State, so the card body reads the alerts
                    // state that this item was given.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(705686212, true, new DashboardContent(state, 1), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, flags & 1)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    WidgetsKt.CardTitle("Open alerts", null, composer, 6);
                    // The first tile shows the dash while loading and the list size otherwise. For
                    // example, five alerts give "5".
                    String openCount = ((AlertsUiState) state.getValue()).loading ? "—" : String.valueOf(((AlertsUiState) state.getValue()).alerts.size());
                    Pair openPair = new Pair(openCount, "Unresolved");
                    // The critical count is worked out only after loading. While loading, the
                    // "Critical" tile keeps the default dash.
                    if (!((AlertsUiState) state.getValue()).loading) {
                        List alerts = ((AlertsUiState) state.getValue()).alerts;
                        int criticalCount;
                        if (alerts != null && alerts.isEmpty()) {
                            criticalCount = 0;
                        } else {
                            Iterator iterator = alerts.iterator();
                            criticalCount = 0;
                            while (iterator.hasNext()) {
                                // Severity is compared with "critical" ignoring case, so
                                // "Critical" and "CRITICAL" both count. If the counter wraps past
                                // Integer.MAX_VALUE, the negative check calls throwCountOverflow.
                                if (StringsKt.equals(((AlertRow) iterator.next()).getSeverity(), "critical", true)
                                        && ++criticalCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        dash = String.valueOf(criticalCount);
                    }
                    // Emits two tiles in a grid of two columns. For example, five alerts of which
                    // two are critical give ("5", "Unresolved") and ("2", "Critical").
                    WidgetsKt.StatGrid(CollectionsKt.listOf(new Pair[]{openPair, new Pair(dash, "Critical")}), null, 2, composer, 384);
                    boolean locals2 = ComposerKt.isTraceInProgress();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, flags & 1)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // Section headed "Recent activity"; its body is index 3 and lists incidents
                    // from the casino detail state.
                    WidgetsKt.NkPubSection("Recent activity", null, ComposableLambdaKt.rememberComposableLambda(-1894046263, true, new DashboardContent(state, 3), composer, 54), composer, 390);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubSection");
                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, flags & 1)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // Walks the incidents in list order while keeping a zero-based position. The
                    // position only decides which row is marked as first, and the negative check
                    // guards against the counter overflowing.
                    Iterator iterator = ((CasinoDetailUiState) state.getValue()).incidents.iterator();
                    int incidentIndex = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = incidentIndex + 1;
                        if (incidentIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CasinoIncident incident = (CasinoIncident) item;
                        String kind = incident.getKind();
                        String date = incident.getDate();
                        String formattedDate;
                        if (date != null) {
                            // A date that cannot be parsed falls back to a plain rendering of the raw text.
                            Object formatted;
                            try {
                                // Only the first ten characters are parsed, so a value that
                                // carries a time part after an ISO local date still parses as a
                                // date. A shorter string is taken whole.
                                LocalDate parsedDate = LocalDate.parse(StringsKt.take(date, 10));
                                Locale locale = Locale.UK;
                                formatted = parsedDate.format(DateFormatters.displayFormatter());
                            } catch (Throwable error) {
                                // Any parse or format error is wrapped as a Result failure instead
                                // of propagating. The check below then swaps in the fallback
                                // formatting of the raw string.
                                formatted = kotlin.ResultKt.createFailure(error);
                            }
                            if (formatted instanceof kotlin.Result.Failure) {
                                formatted = DateFormatters.formatFallback(date);
                            }
                            formattedDate = (String) formatted;
                        } else {
                            formattedDate = null;
                        }
                        // listOfNotNull drops a null kind or date before joining with " · ", and
                        // the result is uppercased with Locale.ROOT so that casing does not depend
                        // on the device language. For example, kind "fine" with a date gives "FINE
                        // · " followed by the formatted date; with a null date it gives just
                        // "FINE".
                        String header = kotlin.collections.CollectionsKt.joinToString(CollectionsKt.listOfNotNull(
                                new String[]{kind, formattedDate}), " · ", "", "", -1, "...", null)
                                .toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(header, "toUpperCase(...)");
                        String text = incident.getText();
                        Color color;
                        // Only a kind exactly equal to "enforcement" gets the enforcement colour;
                        // this comparison is case-sensitive. Every other kind passes a null
                        // colour.
                        if (Intrinsics.areEqual(incident.getKind(), "enforcement")) {
                            long enfColor = WidgetsKt.enforcementColor;
                            color = UiValues.colorOf(enfColor);
                        } else {
                            color = null;
                        }
                        // The fifth argument is true only for the first incident in the list. The
                        // trailing integer arguments are passed through unchanged.
                        WidgetsKt.SettingsItem(header, null, text, color, incidentIndex == 0, null, null, composer, 0, 98);
                        incidentIndex = nextIndex;
                    }
                    boolean locals2 = ComposerKt.isTraceInProgress();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, flags & 1)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // List item for the card titled "The index today"; its body is index 7.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(-841950696, true, new DashboardContent(state, 7), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, flags & 1)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // List item for the grade distribution card; its body is index 6.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(1350563097, true, new DashboardContent(state, 6), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                boolean canSkip = (flags & 0x11) != 16;
                int defaultFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                androidx.compose.runtime.Applier contextHolder = composerImpl.getApplier();
                if (composerImpl.shouldExecute(canSkip, defaultFlag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    WidgetsKt.CardTitle("Grade distribution", null, composer, 6);
                    // Rows follow the fixed order of HomeUiState.GRADES, not the order of the
                    // grades map. The map is consulted only to find the count for each listed
                    // grade.
                    HomeUiState.Companion.getClass();
                    Iterator iterator = HomeUiState.GRADES.iterator();
                    int gradeIndex = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = gradeIndex + 1;
                        if (gradeIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String grade = (String) item;
                        Integer count = (Integer) ((HomeUiState) state.getValue()).grades.get(grade);
                        // A grade missing from grades counts as 0, giving an empty bar and a
                        // "0" label.
                        int countValue = count != null ? count.intValue() : 0;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Each grade gets a full-width column node built by hand. The measure
                        // policy, composition locals, key hash and modifier are applied in that
                        // order after the node is created or reused. The three startReusableNode
                        // calls in this iteration (column, row and bar track) are closed by the
                        // three endNode calls near the end, innermost first.
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion.getClass();
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(arrangement, verticalAlignment, composer, 0);
                        boolean locals3 = ComposerKt.isTraceInProgress();
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalState = composerImpl.getCurrentCompositionLocalMap();
                        Modifier fillWithModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // While inserting, a new node is created from the factory. On
                        // recomposition the existing node is reused, and the setters that follow
                        // update only what changed.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(columnMeasure, composer, setMeasurePolicy);
                        Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(compositionLocalState, composer, setResolvedCompositionLocals);
                        Integer compositeKeyHashBox = compositeKeyHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.set(compositeKeyHashBox, composer, setCompositeKeyHash);
                        Function1 reconcile = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeHelpers.reconcile(composer, reconcile);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(fillWithModifier, composer, setModifier);
                        // A divider goes above every row except the first. Both branches open a
                        // replace group with its own key, so adding or removing the divider keeps
                        // the group structure consistent between recompositions.
                        if (gradeIndex != 0) {
                            composerImpl.startReplaceGroup(1532904008);
                            Widgets.divider(null, composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(275394565);
                        }
                        composerImpl.endReplaceGroup();
                        Modifier widthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // The same 12 is used as the row's vertical padding and then as the bar's
                        // horizontal padding.
                        float verticalPadding = 12;
                        Modifier paddedModifier = FoundationDp.paddingDp(widthModifier, 0.0F, verticalPadding);
                        androidx.compose.ui.Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalState = composerImpl.getCurrentCompositionLocalMap();
                        Modifier paddedWithModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(rowMeasure, composer, setMeasurePolicy);
                        ComposeHelpers.set(rowLocalState, composer, setResolvedCompositionLocals);
                        aa.Outlines.setKeyHashAndReconcile(rowKeyHash, composer, setCompositeKeyHash, composer, reconcile);
                        ComposeHelpers.set(paddedWithModifier, composer, setModifier);
                        TextStyle labelStyle = TextStyleDefaults.labelStyle();
                        // The grade label sits in a fixed width of 24, so the bars of all rows
                        // start at the same x position.
                        MaterialText.textWithDefaults(grade, FoundationDp.widthDp(modifierCompanion, 24), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, 131068, composer, 0, 0);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 makes the bar track take whatever row width is left
                        // between the label and the count text.
                        Modifier weightModifier = FoundationDp.paddingDp(new LayoutWeightElement(1.0F, true), verticalPadding, 0.0F);
                        // Despite the local's name, this value is used as the height of both the
                        // track and the filled bar.
                        float barPadding = 6;
                        Modifier heightModifier = FoundationDp.heightDp(weightModifier, barPadding);
                        // The full-width track is drawn in the muted fill. The accent bar inside
                        // it is drawn over the track from the top start.
                        long trackColor = TextStyleDefaults.mutedFill;
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        Modifier backgroundModifier = FoundationDp.backgroundColor(heightModifier, trackColor, shape);
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalState = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(boxMeasurePolicy, composer, setMeasurePolicy);
                        ComposeHelpers.set(boxLocalState, composer, setResolvedCompositionLocals);
                        aa.Outlines.setKeyHashAndReconcile(boxKeyHash, composer, setCompositeKeyHash, composer, reconcile);
                        ComposeHelpers.set(boxModifier, composer, setModifier);
                        // maxOrNull returns null when grades is empty; the null is then
                        // treated as 1.
                        Integer maxCount = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) ((HomeUiState) state.getValue()).grades.values());
                        // The fill fraction is countValue divided by max(1, largest count),
                        // computed as a float. With grades {A: 10, B: 5}, B fills 5/10 = 0.5 of
                        // the track. If every count is 0, or the map is empty, the divisor is 1
                        // and the bar is empty. The maximum is recomputed for every row.
                        BoxKt.Box(FoundationDp.backgroundColor(FoundationDp.heightDp(SizeKt.fillMaxWidth(modifierCompanion, (float) countValue / Math.max(1, maxCount != null ? maxCount.intValue() : 1)), barPadding), TextStyleDefaults.accent, shape), composer, 0);
                        composerImpl.endNode();
                        String countText = String.valueOf(countValue);
                        // The count is shown in the mono body style recoloured gray, in a fixed
                        // width of 28, with an alignment taken from UiValues.textAlignOf.
                        TextStyle valueTextStyle = UiValues.copyTextStyle(TextStyleDefaults.monoBodyStyle(), TextStyleDefaults.grayText, 0L, null, null, 0L, 0L, 16777214);
                        TextAlign.Companion.getClass();
                        MaterialText.textWithDefaults(countText, FoundationDp.widthDp(modifierCompanion, 28), 0L, 0L, null, null, 0L, UiValues.textAlignOf(6), 0L, 0, false, 0, 0, valueTextStyle, 130044, composer, 0, 0);
                        // These two endNode calls close the row and then the column opened for
                        // this grade, matching the order in which they were started.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        gradeIndex = nextIndex;
                    }
                    boolean locals2 = ComposerKt.isTraceInProgress();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                boolean canSkip = (flags & 0x11) != 16;
                int defaultFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, defaultFlag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // The card body for "The index today". The placeholder flag below decides
                    // whether every tile shows the dash.
                    WidgetsKt.CardTitle("The index today", null, composer, 6);
                    // Real values appear only when the state is neither loading nor in error. In
                    // either of those cases all four tiles show the dash and the footnote omits
                    // the graded share.
                    if (!((HomeUiState) state.getValue()).loading && !((HomeUiState) state.getValue()).hasError()) {
                        placeholder = 0;
                    }
                    String casinosText = placeholder != 0 ? "—" : String.valueOf(((HomeUiState) state.getValue()).total);
                    Pair casinosPair = new Pair(casinosText, "Casinos monitored");
                    String averageText = placeholder != 0 ? "—" : String.valueOf(((HomeUiState) state.getValue()).avg);
                    Pair averagePair = new Pair(averageText, "Average score");
                    String licensesText;
                    Long verifiedLicenses;
                    // A null verified count shows the dash even after loading, so this tile can
                    // stay empty while the others show numbers.
                    if (placeholder != 0 || (verifiedLicenses = ((HomeUiState) state.getValue()).verified) == null) {
                        licensesText = "—";
                    } else {
                        licensesText = String.valueOf(verifiedLicenses.longValue());
                        if (licensesText == null) {
                            licensesText = "—";
                        }
                    }
                    Pair licensesPair = new Pair(licensesText, "Licenses verified");
                    // The open alerts tile likewise keeps the dash when loading, on error, or when
                    // the alerts value is null.
                    if (placeholder == 0) {
                        Long alertsValue = ((HomeUiState) state.getValue()).alerts;
                        if (alertsValue != null) {
                            String alertsText = String.valueOf(alertsValue.longValue());
                            if (alertsText != null) {
                                dash = alertsText;
                            }
                        }
                    }
                    // Emits four tiles in two columns. For example, a loaded state with total 52,
                    // verified null and alerts 3 shows "52" for casinos, "—" for licenses and "3"
                    // for open alerts.
                    WidgetsKt.StatGrid(CollectionsKt.listOf(new Pair[]{casinosPair, averagePair, licensesPair, new Pair(dash, "Open alerts")}), null, 2, composer, 384);
                    // Once loaded, the footnote adds the graded share. Example: graded 40 and
                    // total 52 add "40 of 52 operators carry a grade."
                    WidgetsKt.Footnote(placeholder != 0 ? "Scores are recomputed from recorded data."
                            : "Scores are recomputed from recorded data. " + ((HomeUiState) state.getValue()).graded + " of " + ((HomeUiState) state.getValue()).total + " operators carry a grade.",
                            FoundationDp.paddingDp(Modifier.Companion, 0.0F, 14, 0.0F, 0.0F), composer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean canSkip = (flags & 0x11) != 16;
                int defaultFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, defaultFlag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // List item for the submissions card; its body is index 10.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(-1361298653, true, new DashboardContent(state, 10), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean canSkip = (flags & 0x11) != 16;
                int defaultFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, defaultFlag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // List item for the contributor ranking. Index 11 has no case of its own, so
                    // its body is the default branch.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(-561724124, true, new DashboardContent(state, 11), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                boolean canSkip = (flags & 0x11) != 16;
                int defaultFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(canSkip, defaultFlag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    WidgetsKt.CardTitle("Submissions", null, composer, 6);
                    // Each tile reads stats on its own, and a null stats object puts the dash in
                    // all three. For example, stats with total 12, verified 9 and pending 3 give
                    // "12", "9" and "3".
                    ContributionStats stats = ((LeaderboardUiState) state.getValue()).stats;
                    String totalText;
                    if (stats == null || (totalText = String.valueOf(stats.getTotal())) == null) {
                        totalText = "—";
                    }
                    Pair totalPair = new Pair(totalText, "Total");
                    ContributionStats verifiedStats = ((LeaderboardUiState) state.getValue()).stats;
                    String verifiedText;
                    if (verifiedStats == null || (verifiedText = String.valueOf(verifiedStats.getVerified())) == null) {
                        verifiedText = "—";
                    }
                    Pair verifiedPair = new Pair(verifiedText, "Verified");
                    ContributionStats pendingStats = ((LeaderboardUiState) state.getValue()).stats;
                    if (pendingStats != null) {
                        String pendingText = String.valueOf(pendingStats.getPending());
                        if (pendingText != null) {
                            dash = pendingText;
                        }
                    }
                    // All three submission tiles sit in a single row of three columns.
                    WidgetsKt.StatGrid(CollectionsKt.listOf(new Pair[]{totalPair, verifiedPair, new Pair(dash, "Pending")}), null, 3, composer, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                boolean canSkip = (flags & 0x11) != 16;
                int defaultFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                androidx.compose.runtime.Applier contextHolder = composerImpl.getApplier();
                if (composerImpl.shouldExecute(canSkip, defaultFlag)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    WidgetsKt.CardTitle("Ranked by verified hours", null, composer, 6);
                    // There are three outcomes, each in its own replace group: skeletons while
                    // loading, an empty-state message when the list is empty, or a column of
                    // contributor rows.
                    if (((LeaderboardUiState) state.getValue()).loading) {
                        composerImpl.startReplaceGroup(1349000048);
                        Arrangement.HorizontalOrVertical rowArrangement = FoundationDp.spacedByDp(10);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        // The loading column spaces its children 10 apart and uses the start
                        // horizontal alignment.
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(rowArrangement, verticalAlignment, composer, 6);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalState = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(compositionLocalState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(compositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                        composerImpl.startReplaceGroup(-241502088);
                        // Always shows six placeholder boxes, each full width and 48 high,
                        // whatever size the list will have once loaded.
                        for (int skeletonIndex = 0; skeletonIndex < 6; skeletonIndex++) {
                            Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48), composer, 6);
                        }
                        aa.Outlines.endGroups(composerImpl, false, true, false);
                    } else if (((LeaderboardUiState) state.getValue()).contributors.isEmpty()) {
                        composerImpl.startReplaceGroup(1349007275);
                        // An empty list shows the error text if there is one. Otherwise it shows a
                        // prompt asking for verified data.
                        String emptyMessage = ((LeaderboardUiState) state.getValue()).error;
                        WidgetsKt.EmptyState(emptyMessage == null ? "No contributors yet. Submit verified casino data to earn hours." : emptyMessage, null, composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1349013603);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion.getClass();
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(arrangement, verticalAlignment, composer, 0);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocalState = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(compositionLocalState, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(compositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                        composerImpl.startReplaceGroup(-499348062);
                        // Contributors are shown in the order the state gives them; this branch
                        // does no sorting. The negative check guards the position counter against
                        // overflow.
                        Iterator iterator = ((LeaderboardUiState) state.getValue()).contributors.iterator();
                        int contributorIndex = 0;
                        while (iterator.hasNext()) {
                            Object contributorObj = iterator.next();
                            int nextContributorIndex = contributorIndex + 1;
                            if (contributorIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each row receives its zero-based position in the list along with the
                            // contributor data.
                            LeaderboardKt.ContributorItem((ContributorRow) contributorObj, contributorIndex, composer, ContributorRow.$stable);
                            contributorIndex = nextContributorIndex;
                        }
                        aa.Outlines.endGroups(composerImpl, false, true, false);
                    }
                    boolean locals2 = ComposerKt.isTraceInProgress();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
