/*
 * Draws one of several small Compose pieces: section bodies, a card, a sheet and lazy-list items.
 * The piece is picked by an integer branch index fixed at construction and filled from one
 * captured value. The runtime calls invoke with a receiver scope, the Composer and an int of
 * change flags. Each branch casts the captured object to its own type, checks whether it may skip,
 * and otherwise emits layout nodes and text straight through the ComposerImpl. Every node is
 * opened with startNode, created or reused, set up through ComposeHelpers setters, filled with
 * children and closed with endNode, so each start needs exactly one matching end, and conditional
 * content sits inside keyed replace groups.
 */
package app.zenrono.ui2;

import app.bonus.scorer.BonusScorerScreen;
import app.forum.ui.ForumViewModel;
import app.zenrono.data.BonusResult;
import app.zenrono.data.EuCountry;
import app.zenrono.data.ForumPostType;
import app.zenrono.data.ForumThread;
import app.zenrono.data.SupportTicketRow;
import app.zenrono.data.UsState;
import app.zenrono.data.UsTaxResult;
import app.zenrono.derived.ComposeHelpers;
import app.zenrono.ui.TaskDispatcher;
import kotlin.jvm.functions.Function1;
import app.zenrono.ui3.TaxAppSupport;
import app.support.CategoryLabels;
import text.TextHelpers;
import app.support.SupportScreenKt;
import app.theme.TextStyleDefaults;
import app.ui2.WidgetsKt;
import app.ui2.Widgets;
import cache.CoroutineUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;
import format.TextConcat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import icons.Icons;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialComponents;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.ScrollKt;

/**
 * Implements Function3 so one class can serve as many different three-argument composable lambdas;
 * the branch is chosen inside invoke from switchIndex on every call.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Branch selector read by invoke: 1, 6, 7, 9, 10 and 11 each have their own case, and every
     * other value, including 0 or a negative number, falls to the default branch, which treats
     * captured as an EuCountry.
     */
    public final int switchIndex;
    /**
     * Value the chosen branch reads, cast to that branch's type. A mismatch between index and type
     * only surfaces as a ClassCastException when invoke runs. Branches 1 and 11 accept null and
     * show a prompt instead, while branches 7, 10 and the default call methods on it directly.
     */
    public final Object captured;

    /**
     * Stores both values as given; nothing here checks that the captured object matches the type
     * the index's branch will cast it to.
     */
    public ComposeContentLambda(int switchIndex, Object captured) {
        this.switchIndex = switchIndex;
        this.captured = captured;
    }

    /** The return value is Unit. */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The three alignment constants and Unit are fetched once up front because several
        // branches share them: start for columns, topStart for boxes and centerVertically for
        // rows.
        int index = switchIndex;
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Alignment topStart = Alignment.Companion.getTopStart();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Unit unit = Unit.INSTANCE;
        Object value = captured;
        switch (index) {
            // Branch 1 fills a section with either a prompt or the scored bonus result card.
            case 1: {
                BonusResult bonusResult = (BonusResult) value;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                // The third argument must be a non-null Integer; unboxing a null here would throw
                // NullPointerException before any UI is emitted.
                int changedFlags = (Integer) third;
                // Throws if the receiver scope is null, naming the receiver in the message; the
                // scope is not used further in this branch.
                Intrinsics.checkNotNullParameter(scope, "$this$NkPubSection");
                // Skipping is only possible when bit 4 of the flags is set and bit 0 is clear.
                // Flags of 16 give 16 & 17 = 16, so shouldRun is false. Flags of 17 give 17, and 0
                // gives 0, and both of those force the body to run. shouldExecute then makes the
                // final decision using the low bit.
                boolean shouldRun = (changedFlags & 17) != 16;
                // The cast assumes the runtime's own ComposerImpl; any other Composer
                // implementation would throw ClassCastException here.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    // A null result means nothing has been scored yet, so a prompt replaces the
                    // card. Each side opens a replace group with its own key, so switching between
                    // prompt and card swaps the whole group rather than patching one into the
                    // other.
                    if (bonusResult == null) {
                        composerImpl.startReplaceGroup(294220978);
                        WidgetsKt.BodyText("Enter the bonus terms to see the score, the expected value and the chance of coming out ahead.", null, composer, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(294363020);
                        BonusScorerScreen.ResultCard(bonusResult, composer, BonusResult.$stable);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // The flags allow skipping, so the composer jumps past this lambda's groups
                    // and the previously emitted content stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 6 is a lazy-list item: a tappable pill row holding an info icon and a NEW
            // THREAD label.
            case 6: {
                ForumViewModel forumViewModel = (ForumViewModel) value;
                LazyItemScope item = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                boolean shouldRun = (changedFlags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // The same 20 value feeds both padding calls, giving this pill the same outer
                    // padding chain as the caption in branch 7.
                    float outerPadding = 20;
                    Modifier background = FoundationDp.backgroundColor(FoundationDp.paddingDp(FoundationDp.paddingDp(companion, outerPadding, 0.0F), 0.0F, outerPadding, 0.0F, 0.0F), TextStyleDefaults.accent, FoundationDp.roundedCornerShapeDp(999));
                    // The click handler is kept in the slot table. A new TaskDispatcher is built
                    // only on first composition, when the slot still holds the empty marker, or
                    // when changed reports a different view model. Otherwise the stored object is
                    // reused, so the clickable modifier receives the same handler across
                    // recompositions.
                    boolean changed = composerImpl.changed(forumViewModel);
                    Object onClick = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new TaskDispatcher(18, forumViewModel);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The clickable modifier is built on the padded, coloured background, and the
                    // 18 and 13 padding is added after it, so the content sits inset within the
                    // tappable shape.
                    Modifier clickable = FoundationDp.paddingDp(FoundationDp.clickableWithDefaults(15, background, null, (Function0) onClick, false), 18, 13);
                    Alignment.Companion.getClass();
                    // Row children are spaced 7 apart and centred on the vertical axis.
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(7), centerVertically, composer, 54);
                    // The key hash, current composition locals and materialized modifier are read
                    // before startNode and written onto the node once it exists.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localsScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startNode opens the node slot. On first composition, when the composer is
                    // inserting, the factory builds a fresh layout node; on recomposition useNode
                    // picks up the existing one. The setters below must come after this choice
                    // because they write onto whichever node is current.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash, the deactivation check and the modifier
                    // are applied in this order, all before any child is emitted.
                    ComposeHelpers.set(rowMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(localsScope, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(Integer.valueOf(compositeKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    ImageVector infoIcon = Icons.info();
                    long tint = TextStyleDefaults.whiteText;
                    Modifier iconSize = FoundationDp.sizeDp(companion, 15);
                    MaterialComponents.iconTinted(infoIcon, null, iconSize, tint, composer, 0);
                    // The label copies the mono body style with the same tint as the icon, so icon
                    // and text share one colour.
                    MaterialText.textWithDefaults("NEW THREAD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.monoBodyStyle(), tint, 0L, null, null, 0L, 0L, 16777214), 131070, composer, 0, 0);
                    // Closes the row; children emitted after this would land in the enclosing list
                    // item instead.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 7 is a lazy-list header text built from the thread's post type label.
            case 7: {
                ForumThread forumThread = (ForumThread) value;
                LazyItemScope item = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                boolean shouldRun = (changedFlags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    // Upper-casing with Locale.ROOT keeps the result the same on every device
                    // language, avoiding locale rules such as Turkish dotted and dotless i. A
                    // label of "question" becomes "THE BOARD · QUESTION".
                    String upperCase = ForumPostType.Companion.labelFor(forumThread.getPostType()).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    String title = "THE BOARD \u00b7 ".concat(upperCase);
                    TextStyle captionStyle = TextStyleDefaults.captionStyle();
                    Modifier.Companion companion = Modifier.Companion;
                    float outerPadding = 20;
                    MaterialText.textWithDefaults(title, FoundationDp.paddingDp(FoundationDp.paddingDp(companion, outerPadding, 0.0F), 0.0F, outerPadding, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, 131068, composer, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 9 fills a card with a sign-in notice: a column of three texts followed by a
            // box holding the sign-in button.
            case 9: {
                // The callback is passed straight to the button and is not called during
                // composition.
                Function0 onSignIn = (Function0) value;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                Intrinsics.checkNotNullParameter(scope, "$this$NkPubCard");
                boolean shouldRun = (changedFlags & 17) != 16;
                int skipBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                androidx.compose.runtime.Applier contextHolder = composerImpl.getApplier();
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier cardPadding = FoundationDp.paddingDp(companion, 16);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Companion.getClass();
                    // The column stacks its children from the top, aligned to the start edge, in
                    // the order they are emitted below.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localsScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardPadding);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node setters are kept in locals so the nested box further down can reuse
                    // them, together with nodeFactory, without fetching them again.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.set(columnMeasure, composer, setMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.set(localsScope, composer, setCompositionLocals);
                    Integer keyHash = compositeKeyHash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.set(keyHash, composer, setHash);
                    Function1 emptyUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeHelpers.reconcile(composer, emptyUpdater);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.set(materialized, composer, setModifier);
                    TextStyle captionStyle = TextStyleDefaults.captionStyle();
                    MaterialText.textWithDefaults("SIGN IN NEEDED", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, 131070, composer, 0, 0);
                    // The headline uses size 22 and sits 4 below the caption; the body text that
                    // follows gets 8 in the same padding slot.
                    TextStyle headlineStyle = TextStyleDefaults.sizedStyle(22);
                    MaterialText.textWithDefaults("Play controls belong to your account", FoundationDp.paddingDp(companion, 0.0F, 4, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, 131068, composer, 0, 0);
                    TextStyle bodyStyle = TextStyleDefaults.bodyStyle();
                    MaterialText.textWithDefaults("A block follows your account rather than this phone, so it holds when you reinstall the app or pick up another device. That only works if the block is attached to something more durable than an install.", FoundationDp.paddingDp(companion, 0.0F, 8, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, 131068, composer, 0, 0);
                    Modifier buttonPadding = FoundationDp.paddingDp(companion, 0.0F, 20, 0.0F, 0.0F);
                    // The button gets its own box with 20 in the same padding slot used for the
                    // texts above, separating it from the body without changing the column's
                    // arrangement.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, buttonPadding);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(boxPolicy, composer, setMeasurePolicy);
                    ComposeHelpers.set(boxLocals, composer, setCompositionLocals);
                    aa.Outlines.setKeyHashAndReconcile(boxKeyHash, composer, setHash, composer, emptyUpdater);
                    ComposeHelpers.set(boxModifier, composer, setModifier);
                    WidgetsKt.ActionButton("Sign in", onSignIn, null, null, null, false, 0L, composer, 6, 124);
                    // Two endNode calls in a row: the first closes the box around the button, the
                    // second closes the column opened earlier. Dropping or reordering either one
                    // would leave the node tree unbalanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 10 fills a sheet with one support ticket: a meta line, the message and any
            // reply from the support team.
            case 10: {
                SupportTicketRow supportTicketRow = (SupportTicketRow) value;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                Intrinsics.checkNotNullParameter(scope, "$this$NkPubSheet");
                boolean shouldRun = (changedFlags & 17) != 16;
                int skipBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // The sheet content scrolls vertically inside 20 of padding.
                    // rememberScrollState starts at 0 and keeps its position across
                    // recompositions, so long messages and replies stay reachable.
                    Modifier modifierWithBorder = ScrollKt.verticalScroll(FoundationDp.paddingDp(companion, 20), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    Arrangement.HorizontalOrVertical rowArrangementSpacedBy = FoundationDp.spacedByDp(14);
                    Alignment.Companion.getClass();
                    // Children are stacked from the start edge with 14 between each.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(rowArrangementSpacedBy, start, composer, 6);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localsScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierWithBorder);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(localsScope, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(Integer.valueOf(compositeKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    String statusLabel = SupportScreenKt.statusLabel(supportTicketRow.getStatus());
                    CategoryLabels categoryLabelsHolder = CategoryLabels.Companion;
                    String category = supportTicketRow.getCategory();
                    categoryLabelsHolder.getClass();
                    String strCategoryLabel = CategoryLabels.categoryLabel(category);
                    String dateOnly = TextHelpers.formatDate(supportTicketRow.getCreatedAt());
                    // A blank date is turned into null first, and listOfNotNull then drops it, so
                    // no stray separator is left. With a status label "Open", category "Billing"
                    // and a blank date, the line reads "OPEN · BILLING". A limit of -1 means the
                    // list is never truncated, so the "..." marker does not appear. The result is
                    // upper-cased with Locale.ROOT.
                    String upperCase = kotlin.collections.CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{statusLabel, strCategoryLabel, StringsKt.isBlank(dateOnly) ? null : dateOnly}), " \u00b7 ", "", "", -1, "...", null).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    TextStyle metaStyle = TextStyleDefaults.tinyLabelStyle();
                    MaterialText.textWithDefaults(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, 131070, composer, 0, 0);
                    String message = supportTicketRow.getMessage();
                    // A null message is drawn as an empty string, so the title text is emitted
                    // either way.
                    MaterialText.textWithDefaults(message == null ? "" : message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.titleStyle(), 131070, composer, 0, 0);
                    String adminResponse = supportTicketRow.getAdminResponse();
                    // Without a reply, an empty keyed group is still opened and closed, keeping
                    // the two outcomes in distinct groups. With a reply, a divider, a faint
                    // caption and the reply text are added.
                    if (adminResponse == null) {
                        composerImpl.startReplaceGroup(-1236130592);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1236130591);
                        Widgets.divider(null, composer, 0);
                        TextStyle teamStyle = UiValues.copyTextStyle(TextStyleDefaults.labelStyle(), TextStyleDefaults.faintText, 0L, null, null, 0L, 0L, 16777214);
                        MaterialText.textWithDefaults("SUPPORT TEAM", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, teamStyle, 131070, composer, 0, 0);
                        MaterialText.textWithDefaults(adminResponse, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.titleStyle(), 131070, composer, 0, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // A trailing spacer of 8 follows the last item, on top of the 14 arrangement
                    // spacing.
                    SpacerKt.Spacer(FoundationDp.heightDp(companion, 8), composer, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 11 fills a section with a tax breakdown: an optional threshold notice, the
            // total, the effective rate, a divider and labelled rows.
            case 11: {
                UsTaxResult usTaxResult = (UsTaxResult) value;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                Intrinsics.checkNotNullParameter(scope, "$this$NkPubSection");
                boolean shouldRun = (changedFlags & 17) != 16;
                int skipBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                androidx.compose.runtime.Applier contextHolder = composerImpl.getApplier();
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    // A null result means nothing has been entered yet, so a prompt is shown in
                    // its own keyed group instead of the breakdown.
                    if (usTaxResult == null) {
                        composerImpl.startReplaceGroup(341360045);
                        WidgetsKt.BodyText("Enter your winnings to see federal tax, state tax, and what is still owed after withholding.", null, composer, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(341549486);
                        // The notice row appears only when the result reports the W-2G threshold
                        // as triggered; otherwise an empty group with a different key is emitted.
                        if (usTaxResult.getW2gTriggered()) {
                            composerImpl.startReplaceGroup(341569512);
                            Modifier.Companion companion = Modifier.Companion;
                            // The value 14 is used twice: as the last argument of the row's
                            // padding and as the icon size below.
                            float iconSize = 14;
                            Modifier rowPadding = FoundationDp.paddingDp(companion, 0.0F, 0.0F, 0.0F, iconSize);
                            Alignment.Companion.getClass();
                            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(8), centerVertically, composer, 54);
                            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap localsScope = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowPadding);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            composerImpl.startNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeHelpers.set(rowMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(localsScope, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(Integer.valueOf(compositeKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            // Build the info icon once and cache it for later compositions.
                            ImageVector infoIcon = CoroutineUtils.infoIcon;
                            // The icon is kept in a static field, so only the first composition
                            // that reaches here builds it; later compositions, from any instance,
                            // reuse the stored vector.
                            if (infoIcon == null) {
                                // Width, height and both viewport sizes are 24, and the path is
                                // filled with a solid black brush.
                                ImageVector.Builder builder = UiValues.imageVectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorKt.getDefaultFillType();
                                Color.Companion.getClass();
                                long black = UiValues.blackColor();
                                SolidColor fill = UiValues.solidColor(black);
                                StrokeCap.Companion.getClass();
                                StrokeJoin.Companion.getClass();
                                // The path is made of three subpaths, each started with moveTo and
                                // finished with close.
                                PathBuilder path = new PathBuilder();
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(13.0F, 17.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(-6.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(6.0F);
                                path.close();
                                path.moveTo(13.0F, 9.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.lineTo(11.0F, 7.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.close();
                                UiValues.addIconPath(builder, path.getNodes(), fill);
                                infoIcon = builder.build();
                                // Stored before use so every later pass skips the builder
                                // entirely.
                                CoroutineUtils.infoIcon = infoIcon;
                            }
                            long grayText = TextStyleDefaults.grayText;
                            Modifier iconModifier = FoundationDp.sizeDp(companion, iconSize);
                            MaterialComponents.iconTinted(infoIcon, null, iconModifier, grayText, composer, 0);
                            MaterialText.textWithDefaults("Above the W-2G reporting threshold for this game type.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.subtitleStyle(), grayText, TextUnitKt.getSp(11), null, null, 0L, 0L, 16777212), 131070, composer, 0, 0);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(342266671);
                            composerImpl.endReplaceGroup();
                        }
                        // The total is prefixed with "$" and shown in a size 34 style recoloured
                        // to the accent colour.
                        String totalTax = "$".concat(TaxAppSupport.formatMoney(usTaxResult.getTotalTax()));
                        TextStyle totalStyle = TextStyleDefaults.sizedStyle(34);
                        long accentColor = WidgetsKt.accentColor;
                        TextStyle accentTotalStyle = UiValues.copyTextStyle(totalStyle, accentColor, 0L, null, null, 0L, 0L, 16777214);
                        MaterialText.textWithDefaults(totalTax, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, accentTotalStyle, 131070, composer, 0, 0);
                        Object[] objArr = new Object[1];
                        double effectiveRate = usTaxResult.getEffectiveRate();
                        Locale locale = Locale.US;
                        objArr[0] = effectiveRate;
                        // Locale.US fixes the decimal point regardless of device settings, and
                        // %.1f rounds to one place: an effective rate of 24.37 becomes "24.4%
                        // EFFECTIVE RATE".
                        String rateText = String.format(locale, "%.1f", Arrays.copyOf(objArr, 1)).concat("% EFFECTIVE RATE");
                        TextStyle rateStyle = TextStyleDefaults.tinyLabelStyle();
                        Modifier.Companion companion = Modifier.Companion;
                        MaterialText.textWithDefaults(rateText, FoundationDp.paddingDp(companion, 0.0F, 6, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rateStyle, 131068, composer, 0, 0);
                        Modifier dividerPadding = FoundationDp.paddingDp(companion, 0.0F, 14);
                        Alignment.Companion.getClass();
                        // The divider is wrapped in its own box padded with 0 and 14, so the
                        // spacing around it does not depend on the rows.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localsScope = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, dividerPadding);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(localsScope, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(Integer.valueOf(compositeKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        Widgets.divider(null, composer, 0);
                        composerImpl.endNode();
                        String netIncome = "$".concat(TaxAppSupport.formatMoney(usTaxResult.getNetIncome()));
                        WidgetsKt.LabeledValueRow("Taxable income after losses", netIncome, null, null, composer, 6, 12);
                        // The federal label is built around the federal rate percent, and its
                        // amount is tinted with the accent colour.
                        WidgetsKt.LabeledValueRow(TextConcat.surround(usTaxResult.getFederalRatePercent(), "Federal tax (", "%)"),
                                "$".concat(TaxAppSupport.formatMoney(usTaxResult.getFederalTax())), null, UiValues.colorOf(accentColor), composer, 0, 4);
                        UsState state = usTaxResult.getState();
                        // A missing state falls back to an em dash and a missing rate to "0", so
                        // with no state the label reads "State tax (— 0%)".
                        String name = state != null ? state.getName() : null;
                        if (name == null) {
                            name = "\u2014";
                        }
                        UsState state2 = usTaxResult.getState();
                        String strFormatNumber = state2 != null ? TaxAppSupport.formatNumber(state2.getRate()) : null;
                        if (strFormatNumber == null) {
                            strFormatNumber = "0";
                        }
                        WidgetsKt.LabeledValueRow("State tax (" + name + " " + strFormatNumber + "%)", "$".concat(TaxAppSupport.formatMoney(usTaxResult.getStateTax())),
                                null, UiValues.colorOf(accentColor), composer, 0, 4);
                        String stillOwed = "$".concat(TaxAppSupport.formatMoney(usTaxResult.getStillOwed()));
                        // The amount is highlighted in the accent colour only when it is above
                        // zero; zero or a negative value is shown in the faint colour.
                        long stillOwedColor = usTaxResult.getStillOwed() > 0.0d ? accentColor : TextStyleDefaults.faintText;
                        WidgetsKt.LabeledValueRow("Still owed after withholding", stillOwed, null, UiValues.colorOf(stillOwedColor), composer, 6, 4);
                        // Closes the result group opened for the non-null case, after every row of
                        // the breakdown.
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Default branch: used for every index without its own case, and the cast throws
            // ClassCastException if captured is not an EuCountry.
            default: {
                EuCountry euCountry = (EuCountry) value;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                Intrinsics.checkNotNullParameter(scope, "$this$NkPubSection");
                boolean shouldRun = (changedFlags & 17) != 16;
                int skipBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    boolean compositionLocals = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();
                    Arrangement.HorizontalOrVertical rowArrangementSpacedBy = FoundationDp.spacedByDp(8);
                    Modifier.Companion companion = Modifier.Companion;
                    // The row spaces flag, name and optional badge 8 apart and centres them
                    // vertically.
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(rowArrangementSpacedBy, centerVertically, composer, 54);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localsScope = composerImpl.getCurrentCompositionLocalMap();
                    // The plain Modifier is materialized because this row has no padding or
                    // decoration of its own.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(rowMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(localsScope, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeHelpers.set(Integer.valueOf(compositeKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    String flag = euCountry.getFlag();
                    long flagSize = TextUnitKt.getSp(18);
                    // The flag is drawn at 18 sp with no text style passed.
                    MaterialText.textWithDefaults(flag, null, 0L, flagSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262126, composer, 0, 0);
                    MaterialText.textWithDefaults(euCountry.getName(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.accentStyle(), 131070, composer, 0, 0);
                    // The TAX FREE badge appears only for tax-free countries; otherwise an empty
                    // group with its own key is emitted.
                    if (euCountry.getTaxFree()) {
                        composerImpl.startReplaceGroup(89618451);
                        MaterialText.textWithDefaults("TAX FREE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.labelStyle(), TextStyleDefaults.faintText, 0L, null, null, 0L, 0L, 16777214), 131070, composer, 0, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(89724161);
                        composerImpl.endReplaceGroup();
                    }
                    // Closing the row here puts the rule text outside it, so the rule is emitted
                    // into the section's column below the flag, name and badge, with 10 of
                    // padding.
                    composerImpl.endNode();
                    String rule = euCountry.getRule();
                    TextStyle bodyStyle = TextStyleDefaults.bodyStyle();
                    MaterialText.textWithDefaults(rule, FoundationDp.paddingDp(companion, 0.0F, 10, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, 131068, composer, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
