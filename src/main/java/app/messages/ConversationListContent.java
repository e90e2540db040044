/*
 * Renders the conversations card of the messages screen as Compose content that the runtime calls
 * with a scope, a Composer and change flags. The default kind is a lazy-list item. It wraps a kind
 * 0 instance, built from the same state and view model, in a remembered composable lambda and
 * hands it to WidgetsKt.NkPubCard. Kind 0 is that card's column body: a title, then one branch
 * chosen from MessagesUiState. The branch shows skeleton rows while loading, a message when the
 * list is empty, or one clickable row per conversation whose click handler is remembered per row.
 */
package app.messages;

import app.zenrono.derived.ComposeHelpers;

import app.friends.MemberRowsKt;
import app.ui2.WidgetsKt;
import app.ui2.Widgets;



import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ConversationListContent implements Function3 {
    /**
     * 0 selects the card body; any other value selects the lazy-item wrapper.
     */
    public final int kind;
    public final MessagesUiState state;
    public final MessagesViewModel viewModel;

    public ConversationListContent(MessagesUiState state, MessagesViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    ColumnScopeInstance columnScope = (ColumnScopeInstance) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                    // changed is false only when bit 16 is set and bit 1 is clear; shouldExecute
                    // takes it with bit 1 to decide between running the body and skipToGroupEnd.
                    boolean changed = (intValue & 17) != 16;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    androidx.compose.runtime.Applier applier = composerImpl.getApplier();
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        boolean localMarker = ComposerKt.isTraceInProgress();
                        MessagesUiState uiState = this.state;
                        boolean loading = uiState.loading;
                        List list = uiState.conversations;
                        // While loading the title is the fixed word; otherwise it is a count with
                        // a plural s except for exactly one, so 0 gives 0 conversations, 1 gives 1
                        // conversation and 3 gives 3 conversations.
                        WidgetsKt.SectionTitle(loading ? "Conversations" : list.size() + " conversation" + (list.size() == 1 ? "" : "s"), null, composer, 0);
                        Alignment.Horizontal alignment = Alignment.Companion.getStart();
                        // Branches are tested in order: loading wins even when a list or an error
                        // is present, and the empty branch is reached only once loading is false.
                        if (loading) {
                            // Each branch opens a replace group with its own key, so switching
                            // branches replaces the slots instead of matching them against the
                            // other branch's content.
                            composerImpl.startReplaceGroup(981059587);
                            Arrangement.HorizontalOrVertical rowArrangement = FoundationDp.spacedByDp(10);
                            Modifier.Companion companion = Modifier.Companion;
                            Alignment.Companion.getClass();
                            MeasurePolicy measure = ColumnKt.columnMeasurePolicy(rowArrangement, alignment, composer, 6);
                            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            composerImpl.startReusableNode();
                            // On first composition a new layout node is created from the factory;
                            // on later passes the existing node is reused and only the properties
                            // set below are updated.
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            // Writes the measure policy, composition locals, key hash and modifier
                            // into the node, so the column measures its children with the chosen
                            // spacing and start alignment.
                            ComposeHelpers.set(measure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(Integer.valueOf(hash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                            composerImpl.startReplaceGroup(-1195693301);
                            // Placeholder rows while the conversations load
                            for (int row = 0; row < 4; row++) {
                                // Each placeholder fills the width and is 48 dp tall, so four of
                                // them with 10 dp gaps take 4 × 48 + 3 × 10 = 222 dp.
                                Widgets.skeletonBox(FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48), composer, 6);
                            }
                            aa.Outlines.endGroups(composerImpl, false, true, false);
                        } else if (list.isEmpty()) {
                            composerImpl.startReplaceGroup(981066860);
                            String error = uiState.error;
                            // The stored error replaces the hint when present, so a failed load
                            // with no conversations shows only the error text.
                            WidgetsKt.BodyText(error == null ? "No conversations yet. Open Members and tap Message on someone you have added." : error, null, composer, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(981074162);
                            Modifier.Companion companion2 = Modifier.Companion;
                            // Same column setup as the loading branch, but it uses the Arrangement.INSTANCE.getTop()
                            // arrangement instead of a spacing of 10 and passes flags 0.
                            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Companion.getClass();
                            MeasurePolicy measure2 = ColumnKt.columnMeasurePolicy(columnArrangement, alignment, composer, 0);
                            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion2);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeHelpers.set(measure2, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(Integer.valueOf(hash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                            composerImpl.startReplaceGroup(1848915248);
                            int i = 0;
                            for (Object item : list) {
                                int next = i + 1;
                                // Mirrors Kotlin's indexed iteration: if the counter ever wraps
                                // past Integer.MAX_VALUE into a negative value, the loop stops
                                // through throwIndexOverflow.
                                if (i < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Conversation conversation = (Conversation) item;
                                String[] parts = new String[2];
                                // The first part, the formatted last-message time, is always
                                // present; the second holds the unread count only when it is above
                                // zero.
                                parts[0] = "Last message " + MemberRowsKt.formatLastSeen(conversation.lastAt);
                                int unread = conversation.unread;
                                parts[1] = unread > 0 ? unread + " unread" : null;
                                // filterNotNull drops the empty unread slot. With unread 0 the
                                // text is just the time part with no separator. With unread 3 it
                                // is the time part, then · 3 unread.
                                String joined = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(parts), " · ", "", "", -1, "...", null);
                                Locale locale = Locale.ROOT;
                                // Locale.ROOT keeps the upper-casing independent of the device
                                // language, so a locale rule such as the Turkish dotted i never
                                // changes the label.
                                String upperCase = joined.toUpperCase(locale);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                String partnerName = conversation.partnerName;
                                // A missing partner name falls back to the generic label instead
                                // of passing null on.
                                if (partnerName == null) {
                                    partnerName = "Member";
                                }
                                MessagesViewModel messagesViewModel = this.viewModel;
                                // True only for the row at index 0; it is passed to SettingsItem
                                // as its fifth argument.
                                boolean first = i == 0;
                                // Both h checks always run, because | does not short-circuit. A
                                // handler is built and stored only when one check reports true or
                                // the slot holds Composer.Companion.getEmpty(). Otherwise the stored handler is reused.
                                boolean invalid = composerImpl.changedInstance(messagesViewModel) | composerImpl.changedInstance(conversation);
                                Object onClick = composerImpl.rememberedValue();
                                if (invalid || onClick == Composer.Companion.getEmpty()) {
                                    onClick = new a0.TwoInputAction(messagesViewModel, 24, conversation);
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                // Rows are emitted in list order, so the remembered slot read
                                // above lines up with the same row on each pass as long as the
                                // list order holds.
                                WidgetsKt.SettingsItem(upperCase, null, partnerName, null, first, null, (Function0) onClick, composer, 0, 42);
                                i = next;
                            }
                            aa.Outlines.endGroups(composerImpl, false, true, false);
                        }
                        boolean localMarkerEnd = ComposerKt.isTraceInProgress();
                    } else {
                        // Nothing changed, so the card body from the previous pass stays in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = ((Integer) obj3).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // Same skip test as kind 0, applied to the item's own flags.
                    boolean changed2 = (intValue2 & 17) != 16;
                    int forceFlag2 = intValue2 & 1;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.shouldExecute(changed2, forceFlag2)) {
                        boolean localMarker2 = ComposerKt.isTraceInProgress();
                        // The lambda is remembered under a fixed key, so the card keeps one
                        // composable identity across recompositions while the wrapped kind 0
                        // instance carries the current state and view model.
                        WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(-97303049, true, new ConversationListContent(this.state, this.viewModel, 0), composer2, 54), composer2, 48, 1);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
