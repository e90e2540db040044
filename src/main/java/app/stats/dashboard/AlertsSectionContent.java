/*
 * Supplies the content lambdas for the alerts card, and the variant chooses which one runs:
 * variant 0 is a lazy-list item that wraps a card, and any other variant draws the card's body.
 * The card body reads AlertsUiState from the shared State and picks one of three outcomes. While
 * loading it shows skeleton rows, with alerts it emits one settings-style row per alert, and
 * otherwise it shows the error text or a fallback message. Each row's click action is remembered
 * per casino name and forwards that name to the onCasinoClick function passed in from the screen.
 */
package app.stats.dashboard;

import app.zenrono.derived.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.data.AlertRow;




import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;



import app.theme.TextStyleDefaults;


import util.TimeFormat;

import app.ui2.WidgetsKt;
import app.ui2.Widgets;

import kotlin.text.StringsKt;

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
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * One class serves both the outer item and the inner card body; the variant chosen at construction
 * picks the branch, and both branches share alertsState and onCasinoClick.
 */
public final class AlertsSectionContent implements Function3 {
    public final State alertsState;
    public final Function1 onCasinoClick;
    public final int variant;

    public AlertsSectionContent(State alertsState, Function1 onCasinoClick, int variant) {
        this.variant = variant;
        this.alertsState = alertsState;
        this.onCasinoClick = onCasinoClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 carries the Compose changed flags for this call, and obj and obj2 are the receiver
        // scope and composer, cast separately in each branch.
        Integer num = (Integer) obj3;
        switch (this.variant) {
            case 0: {
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = num.intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The card is skipped unless the flags differ from 16 or bit 0 asks for forced
                // execution.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean compositionLocal = ComposerKt.isTraceInProgress();
                    // The card body is a new instance with variant 1, which falls into the default
                    // branch, and it is remembered under key 1823237 so recompositions reuse the
                    // lambda.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(1823237, true, new AlertsSectionContent(this.alertsState, this.onCasinoClick, 1), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every variant except 0, including the variant 1 body created above.
            default: {
                ColumnScopeInstance NkPubCard = (ColumnScopeInstance) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = num.intValue();
                Intrinsics.checkNotNullParameter(NkPubCard, "$this$NkPubCard");
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                androidx.compose.runtime.Applier applier = composerImpl2.getApplier();
                if (composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    boolean cardLocal = ComposerKt.isTraceInProgress();
                    WidgetsKt.SectionTitle("Recent activity", null, composer2, 6);
                    // loading takes priority: while it is true, the alert list and the error are
                    // ignored.
                    boolean loading = ((AlertsUiState) this.alertsState.getValue()).loading;
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    if (loading) {
                        // Each of the three outcomes uses its own replace-group key, so moving
                        // between loading, list and message replaces the previous subtree instead
                        // of reusing its slots.
                        composerImpl2.startReplaceGroup(1752134385);
                        // A column with 10 dp between children and start alignment.
                        Arrangement.HorizontalOrVertical spacing = FoundationDp.spacedByDp(10);
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, composer2, 6);
                        int compoundKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier materialize = ComposedModifierKt.materializeModifier(composer2, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The node is created on first insertion or reused on later passes, and it
                        // must exist before its measure policy, locals, key hash and modifier are
                        // set below.
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(constructor);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeHelpers.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(compoundKeyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(materialize, composer2, ComposeUiNode.Companion.getSetModifier());
                        composerImpl2.startReplaceGroup(-2081042535);
                        // Five placeholder rows while the alerts load
                        int i = 0;
                        while (i < 5) {
                            // Each placeholder spans the full width and is 48 dp tall.
                            Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 48), composer2, 6);
                            i++;
                        }
                        aa.Outlines.endGroups(composerImpl2, false, true, false);
                    } else {
                        // An empty alert list with loading false falls through to the message
                        // branch below.
                        if (!((AlertsUiState) this.alertsState.getValue()).alerts.isEmpty()) {
                            composerImpl2.startReplaceGroup(1752147094);
                            Modifier.Companion companion2 = Modifier.Companion;
                            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Companion.getClass();
                            // Rows stack from the top with no spacing, unlike the 10 dp gap
                            // between placeholders.
                            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer2, 0);
                            int compoundKeyHash2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                            CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer2, companion2);
                            ComposeUiNode.Companion.getClass();
                            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                            composerImpl2.startReusableNode();
                            if (composerImpl2.getInserting()) {
                                composerImpl2.createNode(constructor2);
                            } else {
                                composerImpl2.useNode();
                            }
                            ComposeHelpers.set(measurePolicy2, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(localMap2, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(compoundKeyHash2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(materialize2, composer2, ComposeUiNode.Companion.getSetModifier());
                            composerImpl2.startReplaceGroup(1295673179);
                            // The loop keeps its own index i2 to tell which row is first, and i3
                            // holds the next index.
                            Iterator it = ((AlertsUiState) this.alertsState.getValue()).alerts.iterator();
                            int i2 = 0;
                            while (it.hasNext()) {
                                Object next = it.next();
                                int i3 = i2 + 1;
                                // The index turns negative only after wrapping past
                                // Integer.MAX_VALUE, and then the Kotlin helper throws.
                                if (i2 < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                AlertRow alertRow = (AlertRow) next;
                                String casinoName = alertRow.getCasinoName();
                                String severity = alertRow.getSeverity();
                                // Upper-casing with Locale.ROOT keeps the result the same whatever
                                // the device locale.
                                String upperCase = severity != null ? severity.toUpperCase(Locale.ROOT) : null;
                                String formatRelativeTime = TimeFormat.formatRelativeTime(alertRow.getDetectedAt());
                                // A blank relative time is dropped rather than shown as an empty
                                // segment.
                                if (StringsKt.isBlank(formatRelativeTime)) {
                                    formatRelativeTime = null;
                                }
                                // Null parts are filtered out, the rest are joined with " · ", and
                                // the whole line is upper-cased; for example casinoName "north", a
                                // null severity and a blank time give just "NORTH", while three
                                // present parts give three segments with two separators.
                                String upperCase2 = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{casinoName, upperCase, formatRelativeTime}), " · ", "", "", -1, "...", null).toUpperCase(Locale.ROOT);
                                String description = alertRow.getDescription();
                                // The row text falls back from description to alertType, and then
                                // to the literal "Alert".
                                if (description == null) {
                                    description = alertRow.getAlertType();
                                    if (description == null) {
                                        description = "Alert";
                                    }
                                }
                                String severityLabel = alertRow.getSeverity();
                                boolean rowLocal = ComposerKt.isTraceInProgress();
                                String lowerCase = severityLabel != null ? severityLabel.toLowerCase(Locale.ROOT) : null;
                                // Severity decides the row's accent color
                                long accent;
                                // Matching uses the lower-cased severity, so "HIGH" and "high"
                                // both take the first case; a null or unlisted severity gets
                                // mutedText.
                                if (lowerCase != null) {
                                    switch (lowerCase) {
                                        case "critical":
                                        case "high":
                                            accent = ColorKt.Color(4293534305L);
                                            break;
                                        case "medium":
                                        case "warning":
                                            accent = TextStyleDefaults.warnColor;
                                            break;
                                        default:
                                            accent = TextStyleDefaults.mutedText;
                                            break;
                                    }
                                } else {
                                    accent = TextStyleDefaults.mutedText;
                                }
                                Color color = UiValues.colorOf(accent);
                                // True only for the row at index 0.
                                boolean first = i2 == 0;
                                String casinoName2 = alertRow.getCasinoName();
                                kotlin.jvm.functions.Function0 onClick;
                                // A row without a casino name gets no click action; the two
                                // replace-group keys differ, so switching between the cases never
                                // reuses the other branch's slots.
                                if (casinoName2 == null) {
                                    composerImpl2.startReplaceGroup(1938194245);
                                    composerImpl2.endReplaceGroup();
                                    onClick = null;
                                } else {
                                    composerImpl2.startReplaceGroup(1938194246);
                                    // The remembered action is rebuilt whenever the callback or
                                    // this row's name changes, so a reused slot never fires with a
                                    // stale name.
                                    boolean changed = composerImpl2.changed(this.onCasinoClick) | composerImpl2.changed(casinoName2);
                                    Object rememberedValue = composerImpl2.rememberedValue();
                                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                        // Variant 0 of ProofLinkAction passes the casino name
                                        // itself to onCasinoClick.
                                        rememberedValue = new ProofLinkAction(this.onCasinoClick, casinoName2, 0);
                                        composerImpl2.updateRememberedValue(rememberedValue);
                                    }
                                    onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                                    composerImpl2.endReplaceGroup();
                                }
                                // SettingsItem receives the header line, the description as body
                                // text, the accent color, the first-row flag and the optional
                                // click action.
                                WidgetsKt.SettingsItem(upperCase2, null, description, color, first, null, onClick, composer2, 0, 34);
                                i2 = i3;
                            }
                            aa.Outlines.endGroups(composerImpl2, false, true, false);
                            boolean listLocal = ComposerKt.isTraceInProgress();
                            // Returning here after the list means the trailing trace check below
                            // runs only on the loading and message paths.
                            return Unit.INSTANCE;
                        }
                        composerImpl2.startReplaceGroup(1752141379);
                        // Reached only when loading is false and the list is empty; a non-null
                        // error is shown in place of the fallback message.
                        String str = ((AlertsUiState) this.alertsState.getValue()).error;
                        if (str == null) {
                            str = "Nothing unresolved across the monitored operators.";
                        }
                        WidgetsKt.BodyText(str, null, composer2, 0);
                        composerImpl2.endReplaceGroup();
                    }
                    boolean doneLocal = ComposerKt.isTraceInProgress();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
