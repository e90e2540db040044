/*
 * Supplies four composable bodies for the members screen, and caseIndex picks which one runs on
 * each invoke. Case 2 and the default case are lazy-list items: each opens an NkPubCard and gives
 * it a new DirectoryContent, case 1 or case 0 respectively, as the card's column content. Case 1
 * draws the directory header, which holds member, online and offline counts plus a search field
 * wired to the view model's onQueryChange. Case 0 lists pending requests, each with Accept and
 * Decline labels that call back into MembersViewModel through remembered MemberActionHandler
 * instances. Every case reads the current MembersUiState from the shared membersState while it
 * composes.
 */
package app.friends;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.ui.DispatchingFunction;
import icons.Icons;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.data.MemberRow;




import kotlin.Unit;


import app.theme.TextStyleDefaults;



import app.ui2.WidgetsKt;
import app.ui2.Widgets;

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
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.zenrono.compose.MaterialText;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/**
 * A three-argument composable lambda: it takes the receiver scope, the Composer and the
 * changed-flags integer, and returns Unit.
 */
public final class DirectoryContent implements Function3 {
    /**
     * Selects the body in invoke: 0 is the request list, 1 the directory header, 2 the header card
     * item, and any other value the request card item.
     */
    public final int caseIndex;
    public final MembersViewModel viewModel;
    /**
     * State holding MembersUiState. Each use calls getValue again, so every read takes the value
     * current at that point of composition.
     */
    public final State membersState;

    /**
     * Builds the case 1 and case 2 instances here. The constructor below stores the same three
     * fields with the parameters in swapped order, and this class uses it to build case 0.
     */
    public DirectoryContent(MembersViewModel viewModel, State membersState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.membersState = membersState;
    }

    @Override
    public final Object invoke(Object arg, Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        // Sentinel that rememberedValue returns for a slot that has never stored a value. It is
        // compared below to decide whether a new callback must be built.
        Object empty = Composer.Companion.getEmpty();
        MembersViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        State membersState = this.membersState;
        switch (caseIndex) {
            case 0: {
                ColumnScopeInstance columnScope = (ColumnScopeInstance) arg;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                // The body runs when shouldExecute accepts. For example, changed 16 gives 16 & 17
                // = 16, so false is passed and the composer may skip to the group end; changed 17
                // or 0 pass true.
                boolean skipping = (changed & 17) != 16;
                int changed2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                androidx.compose.runtime.Applier applier = composerImpl.getApplier();
                if (composerImpl.shouldExecute(skipping, changed2)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The title counts requests from the state value read at this point, e.g.
                    // three requests give "Requests · 3".
                    WidgetsKt.SectionTitle("Requests \u00b7 " + ((MembersUiState) membersState.getValue()).requests().size(), null, composer, 0);
                    int index = 0;
                    // The list is read from the state again rather than reused from the title
                    // line, and each element is cast to MemberRow.
                    for (Object item : ((MembersUiState) membersState.getValue()).requests()) {
                        int nextIndex = index + 1;
                        // index only goes negative after incrementing past Integer.MAX_VALUE. In
                        // that case throwIndexOverflow throws, so the throw null is never reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MemberRow row = (MemberRow) item;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // A full-width outer column is drawn for each request. Its node is opened
                        // here and closed by the last of the three endNode calls at the bottom of
                        // the loop.
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
                        boolean rowMarker = ComposerKt.isTraceInProgress();
                        // Each node is created only while the composer is inserting; on
                        // recomposition useNode reuses the existing node. The set calls that
                        // follow then apply the measure policy, the composition locals, the key
                        // hash and the modifier.
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(columnMeasure, composer, setMeasurePolicy);
                        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(localMap, composer, setCompositionLocals);
                        Integer keyHash = compositeKeyHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.set(keyHash, composer, setCompositeKeyHash);
                        Function1 resetNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeHelpers.reconcile(composer, resetNode);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(modifier, composer, setModifier);
                        // Every request except the first gets a divider above it. The two branches
                        // use different group keys, so the composer can tell the divider group
                        // from the empty one when a row moves into or out of first place.
                        if (index != 0) {
                            composerImpl.startReplaceGroup(-351397297);
                            Widgets.divider(null, composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(1991596254);
                        }
                        composerImpl.endReplaceGroup();
                        // The inner row is full width and padded, with children spaced 12 apart
                        // and centred vertically. It holds the drawMemberRow output, the text
                        // column and both action labels.
                        Modifier rowModifier = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 14);
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(12), Alignment.Companion.getCenterVertically(), composer, 54);
                        int compositeKeyHash1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(rowMeasure, composer, setMeasurePolicy);
                        ComposeHelpers.set(localMap1, composer, setCompositionLocals);
                        aa.Outlines.setKeyHashAndReconcile(compositeKeyHash1, composer, setCompositeKeyHash, composer, resetNode);
                        ComposeHelpers.set(modifier1, composer, setModifier);
                        // Passes false as the second argument, which RequestRowContent stores as
                        // isPending.
                        MemberRowsKt.drawMemberRow(row, false, composer, MemberRow.$stable | 0x30);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the text column all the row width left
                        // over after the unweighted children. This pushes the Accept and Decline
                        // labels that follow it to the row's end.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnMeasure2 = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
                        int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, weight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(columnMeasure2, composer, setMeasurePolicy);
                        ComposeHelpers.set(localMap2, composer, setCompositionLocals);
                        aa.Outlines.setKeyHashAndReconcile(compositeKeyHash2, composer, setCompositeKeyHash, composer, resetNode);
                        ComposeHelpers.set(modifier2, composer, setModifier);
                        String forumUsername = row.getForumUsername();
                        // A row with no forum username shows the fallback "A member".
                        if (forumUsername == null) {
                            forumUsername = "A member";
                        }
                        TextStyle nameStyle = TextStyleDefaults.accentStyle();
                        MaterialText.textWithDefaults(forumUsername, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, 110590, composer, 0, 0);
                        MaterialText.textWithDefaults("WANTS TO CONNECT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.headlineStyle(), 131070, composer, 0, 0);
                        // Closes the weighted text column. The two endNode calls after the labels
                        // then close the row and the outer column, and this order must mirror the
                        // three startReusableNode calls.
                        composerImpl.endNode();
                        long j = TextStyleDefaults.faintText;
                        // Uses bitwise | rather than || so both changedInstance checks always run.
                        // Each check consumes a composer slot, and skipping one would shift the
                        // slots read after it.
                        boolean acceptInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(row);
                        Object onAccept = composerImpl.rememberedValue();
                        // A new handler is built when the view model or row instance has changed,
                        // or on first composition while the slot is still empty. Case 2 of
                        // MemberActionHandler calls performAction with the row id.
                        if (acceptInvalid || onAccept == empty) {
                            onAccept = new MemberActionHandler(viewModel, row, 2);
                            composerImpl.updateRememberedValue(onAccept);
                        }
                        MemberRowsKt.drawLabel("Accept", j, (kotlin.jvm.functions.Function0) onAccept, composer, 6);
                        long j2 = TextStyleDefaults.mutedText;
                        boolean declineInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(row);
                        Object onDecline = composerImpl.rememberedValue();
                        if (declineInvalid || onDecline == empty) {
                            // Case 3 reaches MemberActionHandler's default branch. That branch
                            // looks up the friendship for this row and, when one exists with an
                            // id, launches FriendRequestAction with that id.
                            onDecline = new MemberActionHandler(viewModel, row, 3);
                            composerImpl.updateRememberedValue(onDecline);
                        }
                        MemberRowsKt.drawLabel("Decline", j2, (kotlin.jvm.functions.Function0) onDecline, composer, 6);
                        composerImpl.endNode();
                        composerImpl.endNode();
                        // index advances only after the row is fully drawn, so the divider check
                        // above sees 0 only for the first request.
                        index = nextIndex;
                    }
                    boolean endMarker = ComposerKt.isTraceInProgress();
                } else {
                    // When composition is skipped, the nodes emitted earlier stay in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScopeInstance columnScope = (ColumnScopeInstance) arg;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                boolean skipping = (changed & 17) != 16;
                int changed2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipping, changed2)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    WidgetsKt.SectionTitle("Directory", null, composer, 6);
                    // While loading, each of the three stats shows an em dash instead of a number.
                    String memberCount = ((MembersUiState) membersState.getValue()).loading ? "\u2014" : String.valueOf(((MembersUiState) membersState.getValue()).members.size());
                    kotlin.Pair membersStat = new kotlin.Pair(memberCount, "Members");
                    String onlineCount = ((MembersUiState) membersState.getValue()).loading ? "\u2014" : String.valueOf(((MembersUiState) membersState.getValue()).onlineCount());
                    kotlin.Pair onlineStat = new kotlin.Pair(onlineCount, "Online");
                    // Offline is members minus online: 10 members with 4 online show 10, 4 and 6.
                    String offlineCount = !((MembersUiState) membersState.getValue()).loading
                            ? String.valueOf(((MembersUiState) membersState.getValue()).members.size() - ((MembersUiState) membersState.getValue()).onlineCount()) : "\u2014";
                    // Each pair holds the displayed value first and its label second.
                    WidgetsKt.ChunkedGrid(kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{membersStat, onlineStat, new kotlin.Pair(offlineCount, "Offline")}), null, 3, composer, 384);
                    // Puts a fixed gap of 16 between the stats grid and the search field.
                    BoxKt.Box(FoundationDp.heightDp(Modifier.Companion, 16), composer, 6);
                    String query = ((MembersUiState) membersState.getValue()).query;
                    // The query callback is rebuilt only when the viewModel instance changes.
                    // Otherwise the remembered reference is reused, so InputField receives the
                    // same callback across recompositions.
                    boolean invalid = composerImpl.changedInstance(viewModel);
                    Object onQueryChange = composerImpl.rememberedValue();
                    if (invalid || onQueryChange == empty) {
                        // DispatchingFunction holds a reference to MembersViewModel.onQueryChange
                        // along with its JVM signature. It is cast to a one-argument function, and
                        // onQueryChange takes a String.
                        DispatchingFunction queryReference = new DispatchingFunction(1, viewModel, MembersViewModel.class, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0,
                                0, 29);
                        composerImpl.updateRememberedValue(queryReference);
                        onQueryChange = queryReference;
                    }
                    // The field's text is the query read from the state, so it changes on screen
                    // only as the state's query changes.
                    WidgetsKt.InputField(query, (kotlin.jvm.functions.Function1) (kotlin.reflect.KFunction) onQueryChange, null, "Search members", Icons.searchLeadingIcon, false, 0, null, composer, 27648, 228);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) arg;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean skipping = (changed & 17) != 16;
                int changed2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipping, changed2)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Wraps the directory header (case 1) in an NkPubCard.
                    // rememberComposableLambda keeps one lambda for this position and updates it
                    // with the new DirectoryContent.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(-896112783, true, new DirectoryContent(viewModel, membersState, 1), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) arg;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean skipping = (changed & 17) != 16;
                int changed2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipping, changed2)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Uses the same card shape for the request list; the swapped-order constructor
                    // builds case 0 with the same state and view model.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(-2128228203, true, new DirectoryContent(membersState, viewModel, 0), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the same fields as the first constructor, but takes the state before the view model.
     */
    public DirectoryContent(State membersState, MembersViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.membersState = membersState;
        this.viewModel = viewModel;
    }
}
