/*
 * Supplies the bodies of the support screen's cards as Compose lambdas whose branch is picked by
 * variant. Variants 0 and 1 each wrap CardContainer around another instance of this class, built
 * by rememberComposableLambda, that holds the form (variant 3) or the ticket list (variant 2). The
 * list branch shows skeleton rows while loading, an empty message when there are no tickets, and
 * one clickable row per ticket otherwise. The form branch sends category, subject, message and
 * submit events to the shared SupportViewModel. Every branch reads the same State of
 * SupportUiState and first lets the composer decide whether to run or skip.
 */
package app.support;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.data.SupportTicketRow;
import kotlin.enums.EnumEntries;
import adapters.IndexedLambda;
import kotlin.collections.CollectionsKt;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;



import kotlin.Pair;
import kotlin.Unit;




import app.messages.MessagesEventHandler;


import kotlin.text.StringsKt;

import text.TextHelpers;

import app.theme.TextStyleDefaults;



import app.ui2.Widgets;
import app.ui2.WidgetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;

/**
 * Support screen body. Variants 0 and 1 wrap the content in cards,
 * 2 renders the ticket list and 3 the new-ticket form.
 */
public final class SupportScreenContent implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value,
     * including 3, draws the new-ticket form.
     */
    public final int variant;
    /**
     * Holds the current SupportUiState; each getValue call during composition also makes this
     * lambda recompose when the value changes.
     */
    public final State state;
    /**
     * Receives every input from the list and form branches; the remembered callbacks are rebuilt
     * whenever a different instance arrives.
     */
    public final SupportViewModel viewModel;

    /**
     * Both constructors store the same three fields; this parameter order is used when case 1
     * builds the list variant.
     */
    public SupportScreenContent(State state, SupportViewModel viewModel, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Sentinel returned by rememberedValue for a slot that was never written, tested below to
        // decide whether a callback has to be created.
        Object empty = Composer.Companion.getEmpty();
        SupportViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        boolean no = false;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Runs unless the bits under 0x11 are exactly 16: changed = 16 leaves
                    // shouldRun false and the force bit 0, letting shouldExecute skip, while 17 or
                    // 0 make it run.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : no;
                    int forceFlag = changed & 1;
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The nested form lambda is stored under a fixed key by
                        // rememberComposableLambda, so the card gets the same lambda instance on
                        // each pass instead of a new one.
                        WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(-110932829, true, new SupportScreenContent(viewModel, state, 3), composer, 54), composer, 48, 1);
                    } else {
                        // On skip, skipToGroupEnd moves past this lambda's group so the card
                        // composed earlier stays in place.
                        composerState.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : no;
                    int forceFlag = changed & 1;
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Same wrapper as case 0, but around the ticket-list variant built with
                        // the other constructor.
                        WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(591001764, true, new SupportScreenContent(state, viewModel, 2), composer, 54), composer, 48, 1);
                    } else {
                        composerState.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerState = (ComposerImpl) composer;
                    androidx.compose.runtime.Applier applier = composerState.getApplier();
                    if (composerState.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The title is drawn before the state checks, so it appears whether
                        // tickets are loading, empty or listed.
                        WidgetsKt.CardTitle("My tickets", null, composer, 6);
                        // Loading takes priority: while it is true, neither the list nor the empty
                        // message is drawn, even if tickets are present.
                        boolean loading = ((SupportUiState) state.getValue()).loading;
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        if (loading) {
                            // Each of the three outcomes opens a replace group with its own key,
                            // so moving between loading, empty and list replaces the old content
                            // instead of reusing slots laid out for another shape.
                            composerState.startReplaceGroup(1017015600);
                            Arrangement.HorizontalOrVertical spacing = FoundationDp.spacedByDp(10);
                            Modifier.Companion modifier = Modifier.Companion;
                            // From here to the modifier set this is an inline Column: a vertical
                            // measure policy with 10 dp between children and start alignment.
                            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                            // The composite key hash is a long and is folded to an int for the
                            // node's setter.
                            int keyHash = Long.hashCode(composerState.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composerState.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            // startReusableNode comes first; while the composer is inserting it
                            // creates a new layout node from the factory, otherwise it reuses the
                            // existing node and the set calls below update it.
                            composerState.startReusableNode();
                            if (composerState.getInserting()) {
                                composerState.createNode(factory);
                            } else {
                                composerState.useNode();
                            }
                            // The measure policy, composition locals, key hash and modifier are
                            // applied in this order, with the deactivated-node assertion
                            // reconciled between the key hash and the modifier.
                            ComposeHelpers.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            composerState.startReplaceGroup(2039558136);
                            // Three placeholder bars while tickets load.
                            for (int i = 0; i < 3; i++) {
                                Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48), composer, 6);
                            }
                            // The loading and list branches both finish with this same call after
                            // their column content.
                            aa.Outlines.endGroups(composerState, false, true, false);
                        } else if (((SupportUiState) state.getValue()).tickets.isEmpty()) {
                            composerState.startReplaceGroup(1017022551);
                            WidgetsKt.EmptyState("Tickets you submit will show up here.", null, composer, 6);
                            composerState.endReplaceGroup();
                        } else {
                            composerState.startReplaceGroup(1017025845);
                            Modifier.Companion modifier = Modifier.Companion;
                            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                            // Unlike the loading column, rows here stack from the top with no
                            // added spacing.
                            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int keyHash = Long.hashCode(composerState.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composerState.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            composerState.startReusableNode();
                            if (composerState.getInserting()) {
                                composerState.createNode(factory);
                            } else {
                                composerState.useNode();
                            }
                            ComposeHelpers.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            // The rows sit in their own replace group inside the column.
                            composerState.startReplaceGroup(-381627207);
                            // Iteration follows the order of the tickets list in state.
                            Iterator iterator = ((SupportUiState) state.getValue()).tickets.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // index goes negative only after int overflow past
                                // Integer.MAX_VALUE rows, which throwIndexOverflow reports before
                                // any row with a wrong index is drawn.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                SupportTicketRow row = (SupportTicketRow) item;
                                String category = row.getCategory();
                                String categoryLabel = CategoryLabels.categoryLabel(category);
                                String statusLabel = SupportScreenKt.statusLabel(row.getStatus());
                                String date = TextHelpers.formatDate(row.getCreatedAt());
                                // A blank formatted date becomes null, so listOfNotNull drops it
                                // and the header gets no trailing separator.
                                if (StringsKt.isBlank(date)) {
                                    date = null;
                                }
                                // Header line: category · status · date.
                                String header = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{categoryLabel, statusLabel, date}), " \u00b7 ", "", "", -1, "...", null).toUpperCase(Locale.ROOT);
                                String subject = row.getSubject();
                                if (subject == null) {
                                    // A ticket with no subject shows the word Ticket as its title.
                                    subject = "Ticket";
                                }
                                // first is true only for index 0 and is passed to SettingsItem for
                                // the top row.
                                boolean first = index == 0;
                                // The non-short-circuit | makes both changed calls run on every
                                // pass; each call records its argument in the composer's slots, so
                                // skipping the second would shift later slot reads.
                                boolean argsChanged = composerState.changed(viewModel) | composerState.changed(row);
                                Object onClick = composerState.rememberedValue();
                                remember: {
                                    // A new SupportCallback is built only when the view model or
                                    // the row changed or the slot is still empty; otherwise the
                                    // remembered one is reused, so SettingsItem gets the same
                                    // instance on each pass.
                                    if (!argsChanged) {
                                        if (onClick != empty) {
                                            break remember;
                                        }
                                    }
                                    // Variant 0 of SupportCallback swaps this row into the view
                                    // model state when the item is clicked.
                                    onClick = new SupportCallback(viewModel, 0, row);
                                    composerState.updateRememberedValue(onClick);
                                }
                                // SettingsItem gets the uppercase header, the subject as title,
                                // the first flag and the remembered click callback.
                                WidgetsKt.SettingsItem(header, null, subject, null, first, null, (Function0) onClick, composer, 0, 42);
                                index = nextIndex;
                            }
                            aa.Outlines.endGroups(composerState, false, true, false);
                        }
                        boolean endMarker = ComposerKt.isTraceInProgress();
                    } else {
                        composerState.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.shouldExecute(shouldRun, forceFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        WidgetsKt.CardTitle("New ticket", null, composer, 6);
                        MaterialText.textWithDefaults("CATEGORY", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.labelStyle(), 131070, composer, 0, 0);
                        Modifier.Companion modifier = Modifier.Companion;
                        // Spacing in dp: 8 between a label and its control, 16 between sections,
                        // and 20 above the submit button.
                        float smallGap = 8;
                        SpacerKt.Spacer(FoundationDp.heightDp(modifier, smallGap), composer, 6);
                        EnumEntries entries = SupportCategory.entries;
                        // Capacity comes from the entries' size, with 10 used only for a
                        // non-collection; each entry becomes a key and label Pair in enum order
                        // for ChipSelector.
                        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (SupportCategory category : (Iterable<SupportCategory>) entries) {
                            String key = category.key;
                            String title = category.label;
                            options.add(new Pair(key, title));
                        }
                        // The key of the category held in state is passed as the selected option.
                        String selectedKey = ((SupportUiState) state.getValue()).category.key;
                        SupportViewModel model = this.viewModel;
                        // Like every callback in this form, the selector callback is recreated
                        // only when the model instance changes or its slot is empty.
                        boolean modelChanged = composerState.changed(model);
                        Object onSelect = composerState.rememberedValue();
                        rememberSelect: {
                            if (!modelChanged) {
                                if (onSelect != empty) {
                                    break rememberSelect;
                                }
                            }
                            onSelect = new IndexedLambda(14, model);
                            composerState.updateRememberedValue(onSelect);
                        }
                        WidgetsKt.ChipSelector(options, selectedKey, (Function1) onSelect, null, composer, 0);
                        Modifier.Companion fieldModifier = Modifier.Companion;
                        float largeGap = 16;
                        SpacerKt.Spacer(FoundationDp.heightDp(fieldModifier, largeGap), composer, 6);
                        MaterialText.textWithDefaults("SUBJECT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.labelStyle(), 131070, composer, 0, 0);
                        SpacerKt.Spacer(FoundationDp.heightDp(fieldModifier, smallGap), composer, 6);
                        String subject = ((SupportUiState) state.getValue()).subject;
                        // Each remember block checks the model with its own changed call, which
                        // reads and updates its own slot.
                        boolean subjectModelChanged = composerState.changed(model);
                        Object onSubjectChange = composerState.rememberedValue();
                        rememberSubject: {
                            if (!subjectModelChanged) {
                                if (onSubjectChange != empty) {
                                    break rememberSubject;
                                }
                            }
                            // The handler is built with the model, the method name onSubjectChange
                            // and its JVM signature, then used as the field's Function1 callback.
                            onSubjectChange = new MessagesEventHandler(1, model, SupportViewModel.class, "onSubjectChange", "onSubjectChange(Ljava/lang/String;)V",
                                    0, 0, 2);
                            composerState.updateRememberedValue(onSubjectChange);
                        }
                        WidgetsKt.InputField(subject, (Function1) onSubjectChange, null, "Brief summary", null, false, 0, null, composer, 3072, 244);
                        SpacerKt.Spacer(FoundationDp.heightDp(fieldModifier, largeGap), composer, 6);
                        MaterialText.textWithDefaults("MESSAGE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.labelStyle(), 131070, composer, 0, 0);
                        SpacerKt.Spacer(FoundationDp.heightDp(fieldModifier, smallGap), composer, 6);
                        String message = ((SupportUiState) state.getValue()).message;
                        boolean messageModelChanged = composerState.changed(model);
                        Object onMessageChange = composerState.rememberedValue();
                        rememberMessage: {
                            if (!messageModelChanged) {
                                if (onMessageChange != empty) {
                                    break rememberMessage;
                                }
                            }
                            // Same construction as the subject handler, pointed at
                            // onMessageChange.
                            onMessageChange = new MessagesEventHandler(1, model, SupportViewModel.class, "onMessageChange", "onMessageChange(Ljava/lang/String;)V",
                                    0, 0, 3);
                            composerState.updateRememberedValue(onMessageChange);
                        }
                        WidgetsKt.InputField(message, (Function1) onMessageChange, null,
                                "Describe what's going on. The more detail, the faster we can help.", null, false, 120,
                                null, composer, 1772544, 148);
                        SpacerKt.Spacer(FoundationDp.heightDp(fieldModifier, 20), composer, 6);
                        String buttonText = ((SupportUiState) state.getValue()).submitting ? "Sending\u2026" : "Submit ticket";
                        boolean submitModelChanged = composerState.changed(model);
                        Object submitRef = composerState.rememberedValue();
                        rememberSubmit: {
                            if (!submitModelChanged) {
                                if (submitRef != empty) {
                                    break rememberSubmit;
                                }
                            }
                            // A reference to submit(), remembered like the other callbacks so the
                            // button receives a stable Function0.
                            submitRef = new SupportFunctionReference(0, model, SupportViewModel.class, "submit", "submit()V", 0, 0, 0);
                            composerState.updateRememberedValue(submitRef);
                        }
                        Function0 onSubmit = (Function0) submitRef;
                        // All three enable conditions come from this one value, so they are judged
                        // against the same state.
                        SupportUiState value = (SupportUiState) state.getValue();
                        // Enabled only with a subject and message and while not already sending.
                        WidgetsKt.ActionButton(buttonText, onSubmit, null, null, null, !StringsKt.isBlank(value.subject) && !StringsKt.isBlank(value.message) && !value.submitting, 0L, composer,
                                0, 92);
                        String error = ((SupportUiState) state.getValue()).error;
                        // Null and non-null errors use replace groups with neighbouring keys; the
                        // empty group for null keeps the slot structure stable as an error appears
                        // or clears.
                        if (error == null) {
                            composerState.startReplaceGroup(-1968397165);
                            composerState.endReplaceGroup();
                        } else {
                            composerState.startReplaceGroup(-1968397164);
                            TextStyle base = TextStyleDefaults.bodyStyle();
                            long fontSize = TextUnitKt.getSp(12);
                            // Error text takes the body style at 12 sp with a fixed colour.
                            TextStyle style = UiValues.copyTextStyle(base, ColorKt.Color(4293534305L), fontSize, null, null, 0L, 0L, 16777212);
                            MaterialText.textWithDefaults(error, FoundationDp.paddingDp(fieldModifier, 0.0F, 10, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, 131068, composer, 0, 0);
                            composerState.endReplaceGroup();
                        }
                        String notice = ((SupportUiState) state.getValue()).notice;
                        // The notice uses the same group pattern and layout as the error, but in
                        // the faint text colour.
                        if (notice == null) {
                            composerState.startReplaceGroup(-1968101518);
                            composerState.endReplaceGroup();
                        } else {
                            composerState.startReplaceGroup(-1968101517);
                            TextStyle base = TextStyleDefaults.bodyStyle();
                            long fontSize = TextUnitKt.getSp(12);
                            TextStyle style = UiValues.copyTextStyle(base, TextStyleDefaults.faintText, fontSize, null, null, 0L, 0L, 16777212);
                            MaterialText.textWithDefaults(notice, FoundationDp.paddingDp(fieldModifier, 0.0F, 10, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, 131068, composer, 0, 0);
                            composerState.endReplaceGroup();
                        }
                        boolean endMarker = ComposerKt.isTraceInProgress();
                    } else {
                        // Skipping leaves the form as last composed.
                        composerState.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same fields as the first constructor with the view model first; case 0 uses this order to
     * build the form variant.
     */
    public SupportScreenContent(SupportViewModel viewModel, State state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }
}
