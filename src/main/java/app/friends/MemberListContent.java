/*
 * Builds the members card of the members screen as a lazy-list item. Case 0 opens an NkPubCard and
 * passes it a new MemberListContent with case 1 as its column content; any other case draws that
 * content. The content shows a count title, then one of three bodies: six placeholder boxes while
 * loading, a message when no member is visible, or the member rows. The rows list friends first,
 * then each visible member that is not hidden. Each row gets its relation to the current user and
 * three remembered callbacks: two MemberActionHandler cases and one built from contentSlot.
 */
package app.friends;

import app.zenrono.derived.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.data.FriendshipRow;
import app.zenrono.data.MemberRow;




import java.util.ArrayList;

import kotlin.Unit;



import app.ui2.WidgetsKt;
import app.ui2.Widgets;

import kotlin.jvm.functions.Function2;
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
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * A three-argument composable lambda: it takes the receiver scope, the Composer and the changed
 * flags, and returns Unit.
 */
public final class MemberListContent implements Function3 {
    /**
     * 0 selects the lazy-item wrapper; every other value selects the card content.
     */
    public final int caseIndex;
    public final State membersState;
    public final MembersViewModel viewModel;
    /**
     * A two-argument function passed in by the caller. Each row's third callback is built from it
     * together with that row.
     */
    public final Function2 contentSlot;

    public MemberListContent(State membersState, MembersViewModel viewModel, Function2 contentSlot, int caseIndex) {
        this.caseIndex = caseIndex;
        this.membersState = membersState;
        this.viewModel = viewModel;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object arg, Object p1, Object p2) {
        // Fields are copied to locals so the nested MemberListContent built in case 0 carries the
        // same state, view model and slot.
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Function2 contentSlot = this.contentSlot;
        MembersViewModel viewModel = this.viewModel;
        State membersState = this.membersState;
        switch (caseIndex) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) arg;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // shouldExecute gets false only when changed & 17 equals 16, e.g. changed 16. In
                // that case the composer may skip the body and keep the earlier output.
                boolean skipping = (changed & 17) != 16;
                int changed2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipping, changed2)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // rememberComposableLambda keeps one lambda for this position and swaps in the
                    // new MemberListContent, so the card content uses the latest fields.
                    WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(1575667250, true, new MemberListContent(membersState, viewModel, contentSlot, 1), composer, 54), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScopeInstance columnScope = (ColumnScopeInstance) arg;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                boolean skipping = (changed & 17) != 16;
                int changed2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                androidx.compose.runtime.Applier applier = composerImpl.getApplier();
                if (composerImpl.shouldExecute(skipping, changed2)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The title is "Members" while loading. Otherwise it counts visible members
                    // with a plural s, e.g. 1 gives "1 member", 0 gives "0 members" and 5 gives "5
                    // members".
                    WidgetsKt.SectionTitle(((MembersUiState) membersState.getValue()).loading ? "Members"
                            : ((MembersUiState) membersState.getValue()).visibleMembers().size() + " member"
                            + (((MembersUiState) membersState.getValue()).visibleMembers().size() == 1 ? "" : "s"), null, composer, 0);
                    boolean loading = ((MembersUiState) membersState.getValue()).loading;
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    // Each of the three branches opens a replace group with its own key. Moving
                    // between loading, empty and list therefore replaces the previous branch's
                    // content instead of matching against it.
                    if (loading) {
                        composerImpl.startReplaceGroup(-1907219970);
                        // The loading placeholder is a column spaced 10 apart holding six
                        // full-width skeleton boxes 48 tall. The count of six is fixed and does
                        // not depend on the member list.
                        Arrangement.HorizontalOrVertical spacing = FoundationDp.spacedByDp(10);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(spacing, horizontalAlignment, composer, 6);
                        int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // The node is created while inserting and reused on recomposition. The set
                        // calls then apply the measure policy, composition locals, key hash and
                        // modifier in that order.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(hash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                        composerImpl.startReplaceGroup(651195270);
                        for (int i = 0; i < 6; i++) {
                            Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48), composer, 6);
                        }
                        aa.Outlines.endGroups(composerImpl, false, true, false);
                    } else if (((MembersUiState) membersState.getValue()).visibleMembers().isEmpty()) {
                        composerImpl.startReplaceGroup(-1907213076);
                        // A null emptyMessage from the state falls back to the no-match text.
                        String text = ((MembersUiState) membersState.getValue()).emptyMessage;
                        if (text == null) {
                            text = "No members match that search.";
                        }
                        WidgetsKt.BodyText(text, null, composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1907209544);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
                        int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(hash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                        composerImpl.startReplaceGroup(-899839573);
                        // friends first, followed by the visible members that are not hidden
                        ArrayList friends = ((MembersUiState) membersState.getValue()).friends();
                        Iterable visibleMembers = ((MembersUiState) membersState.getValue()).visibleMembers();
                        // isHidden is applied to the visible members alone; entries from friends()
                        // skip this filter.
                        ArrayList shownMembers = new ArrayList<>();
                        for (Object member : visibleMembers) {
                            if (!MembersUiState.isHidden((MemberRow) member)) {
                                shownMembers.add(member);
                            }
                        }
                        int index = 0;
                        // plus returns a new list with the friends first. So index 0, and with it
                        // isFirst, belongs to the first friend when any exist, and otherwise to
                        // the first shown member.
                        for (Object item : kotlin.collections.CollectionsKt.plus(friends, shownMembers)) {
                            int nextIndex = index + 1;
                            // A negative index means the count wrapped past Integer.MAX_VALUE, and
                            // throwIndexOverflow throws.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MemberRow row = (MemberRow) item;
                            // The row's dot and status follow the same online rule as the count in
                            // the directory card.
                            boolean online = MembersUiState.isOnline(row);
                            // isSelf compares ids with null-aware equality, so a null
                            // currentUserId matches no row that has an id.
                            boolean isSelf = Intrinsics.areEqual(row.getId(), ((MembersUiState) membersState.getValue()).currentUserId);
                            MembersUiState value = (MembersUiState) membersState.getValue();
                            String otherId = row.getId();
                            // Throws if the row id is null, before the friendship lookup runs.
                            Intrinsics.checkNotNullParameter(otherId, "otherId");
                            FriendshipRow friendship = value.friendshipFor(otherId);
                            // No friendship gives None, and status "accepted" gives Friends.
                            // Otherwise the sender decides: a requester equal to currentUserId
                            // gives PendingOut, and any other requester gives PendingIn.
                            FriendStatus relation = friendship == null ? FriendStatus.None
                                    : Intrinsics.areEqual(friendship.getStatus(), "accepted") ? FriendStatus.Friends
                                    : Intrinsics.areEqual(friendship.getRequesterId(), value.currentUserId) ? FriendStatus.PendingOut : FriendStatus.PendingIn;
                            boolean isFirst = index == 0;
                            // Uses bitwise | so both changedInstance checks run, since each one
                            // consumes a composer slot. The three remembers below must keep the
                            // same order on every recomposition.
                            boolean invalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(row);
                            Object primaryValue = composerImpl.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            if (invalid || primaryValue == empty) {
                                // Case 0 launches the TaskCoroutine for the current user and this
                                // row, but only when a current user id exists.
                                primaryValue = new MemberActionHandler(viewModel, row, 0);
                                composerImpl.updateRememberedValue(primaryValue);
                            }
                            kotlin.jvm.functions.Function0 onPrimaryAction = (kotlin.jvm.functions.Function0) primaryValue;
                            boolean invalid1 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(row);
                            Object secondaryValue = composerImpl.rememberedValue();
                            if (invalid1 || secondaryValue == empty) {
                                // Case 1 calls performAction with the row id.
                                secondaryValue = new MemberActionHandler(viewModel, row, 1);
                                composerImpl.updateRememberedValue(secondaryValue);
                            }
                            kotlin.jvm.functions.Function0 onSecondaryAction = (kotlin.jvm.functions.Function0) secondaryValue;
                            // changed compares contentSlot by equality, while changedInstance
                            // compares the row by identity. The callback is rebuilt when either
                            // one differs.
                            boolean invalid2 = composerImpl.changed(contentSlot) | composerImpl.changedInstance(row);
                            Object removeValue = composerImpl.rememberedValue();
                            if (invalid2 || removeValue == empty) {
                                // Built from contentSlot and this row; drawMemberWithActions
                                // receives it as its last callback.
                                removeValue = new a0.TwoInputAction(contentSlot, 22, row);
                                composerImpl.updateRememberedValue(removeValue);
                            }
                            // online fills the parameter that MemberRowContent calls selected, and
                            // MemberRow.$stable is passed as the changed flags.
                            MemberRowsKt.drawMemberWithActions(row, online, isSelf, relation, isFirst, onPrimaryAction, onSecondaryAction, (kotlin.jvm.functions.Function0) removeValue, composer, MemberRow.$stable);
                            index = nextIndex;
                        }
                        aa.Outlines.endGroups(composerImpl, false, true, false);
                    }
                    boolean endMarker = ComposerKt.isTraceInProgress();
                } else {
                    // When composition is skipped, the title and rows emitted earlier are kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
