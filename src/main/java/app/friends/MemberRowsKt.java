/*
 * Jetpack Compose UI for a members list, written as restart-group composables that track argument
 * changes in a packed changed/dirty bit field. drawMessageHost resolves its modifier and
 * MembersViewModel, collects the view model's state and hands a remembered content lambda to a
 * full-screen lazy column. drawMemberWithActions draws one entry: an optional divider, the avatar
 * from drawMemberRow, a weighted name and status column, and an action chip from drawLabel chosen
 * by the relation. formatLastSeen turns an ISO-8601 instant into the relative text shown in that
 * status line. Each composable ends by giving its restart scope an object built from the same
 * arguments, so Compose can rerun that call on its own.
 */
package app.friends;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.ui.SectionItemContent;
import app.zenrono.ui.FunctionDispatcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.zenrono.data.MemberRow;






import java.time.Duration;
import java.time.Instant;
import java.util.Locale;

import kotlin.Result.Failure;


import n4.AppOutlines;




import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.zenrono.compose.FoundationLazy;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public abstract class MemberRowsKt {
    /**
     * Built once at class load, each field wraps a content object in a ComposableLambdaImpl with a
     * fixed key and the tracked flag set to false.
     */
    public static final ComposableLambda lambdaMemberRow;
    public static final ComposableLambda lambdaLabel;
    public static final ComposableLambda lambdaMemberActions;
    public static final ComposableLambda lambdaMessageHost;

    static {
        SectionItemContent memberRowContent = new SectionItemContent(28);
        lambdaMemberRow = new ComposableLambdaImpl(-2104632922, false, memberRowContent);
        lambdaLabel = new ComposableLambdaImpl(1802086822, false, new FunctionDispatcher(27));
        lambdaMemberActions = new ComposableLambdaImpl(-631911009, false, new SectionItemContent(29));
        lambdaMessageHost = new ComposableLambdaImpl(1839869024, false, new ContentItemRenderer(0));
    }

    /**
     * Draws a bordered pill chip holding the upper-cased text in the given color. The border is 1
     * unit wide in the same color at 40% alpha, and padding is 12 by 7. A null onClick leaves the
     * chip without a click handler, which the Sent state relies on.
     */
    public static final void drawLabel(String text, long color, kotlin.jvm.functions.Function0 onClick, Composer composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(1726363222);
        int dirty;
        // Each argument owns a 3-bit slot in changed: text uses mask 6, color 48 and onClick 384.
        // An empty slot means the caller gave no information, so the composer compares the
        // argument with the stored one and writes "changed" (4 shifted into the slot) or "same" (2
        // shifted). For example, an unchanged color adds 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 selects bit 0 plus the low bit of each slot. The result equals 146 (2 + 16 + 128)
        // only when all three arguments report "same" and bit 0 is clear, and only then may the
        // body be skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            // A radius of 999 is far larger than the chip, so the same shape is used for both the
            // clip and the border to give rounded pill ends.
            float radius = 999;
            Modifier chipModifier = FoundationDp.paddingDp(BorderKt.border(ClipKt.clip(modifier, FoundationDp.roundedCornerShapeDp(radius)), FoundationDp.borderStrokeDp(1, UiValues.colorWithAlpha(color, 0.4f)), FoundationDp.roundedCornerShapeDp(radius))
                    .then(onClick != null ? FoundationDp.clickableWithDefaults(15, modifier, null, onClick, false) : modifier), 12, 7);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The Box node setup follows the usual order: the node is created or reused, then the
            // measure policy, composition locals, key hash and modifier are applied. The
            // startReusableNode here must be matched by the endNode after the text.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(Integer.valueOf(compositeKey), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Root locale keeps the upper-casing independent of the device language; under a
            // Turkish locale, for example, "i" would not become "I".
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The label style is tinted with the chip's color, so the text matches the border.
            TextStyle labelStyle = UiValues.copyTextStyle(app.theme.TextStyleDefaults.labelStyle(), color, 0L, null, null, 0L, 0L, 16777214);
            MaterialText.textWithDefaults(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, 131070, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger a restart. Otherwise
        // the scope receives an ActionButtonContent holding the same three arguments and the
        // original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ActionButtonContent(text, color, onClick, changed));
    }

    /**
     * Draws a 32-unit circular avatar inside an outer Box. The avatar is either the remote image
     * at avatarUrl or a tinted circle with the username's initial, and a status dot is anchored to
     * the Box's bottom end.
     */
    public static final void drawMemberRow(MemberRow member, boolean online, Composer composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(-358056625);
        // When bit 8 of changed is set, member is compared by identity with changedInstance;
        // otherwise it is compared by value with changed. Either way the slot gets 4 for changed
        // or 2 for same.
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.changed(member) : composer.changedInstance(member)) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(online) ? 32 : 16;
        }
        // 19 is bit 0 plus the low bits of the member and online slots. 18 means both report
        // "same", which is the only case in which the body may be skipped.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            Alignment.Companion.getClass();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(outerPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(outerLocals, composer, setLocals);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(Integer.valueOf(outerKey), composer, setKey);
            Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(outerMaterialized, composer, setModifier);
            String avatarUrl = member.getAvatarUrl();
            // Without an avatar the first letter of the username is shown instead.
            boolean noAvatar = avatarUrl == null || kotlin.text.StringsKt.isBlank(avatarUrl);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Alignment boxAlignment = Alignment.Companion.getCenter();
            if (noAvatar) {
                composer.startReplaceGroup(1068350252);
                // The fallback circle is clipped to a circle and filled with the accent color at
                // 14% alpha.
                Modifier circleModifier = FoundationDp.backgroundColor(ClipKt.clip(FoundationDp.sizeDp(modifier, 32), RoundedCornerShapeKt.getCircleShape()), UiValues.colorWithAlpha(app.theme.TextStyleDefaults.accent, 0.14f), rectangle);
                MeasurePolicy circlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int circleKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap circleLocals = composer.getCurrentCompositionLocalMap();
                Modifier circleMaterialized = ComposedModifierKt.materializeModifier(composer, circleModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(circlePolicy, composer, setPolicy);
                ComposeHelpers.set(circleLocals, composer, setLocals);
                aa.Outlines.setKeyHashAndReconcile(circleKey, composer, setKey, composer, applyKey);
                ComposeHelpers.set(circleMaterialized, composer, setModifier);
                String forumUsername = member.getForumUsername();
                // A null username shows "?". For an empty username, take(..., 1) returns an empty
                // string, so the circle shows no letter. Otherwise only the first character is
                // kept, upper-cased in the root locale.
                String upperCase = kotlin.text.StringsKt.take(forumUsername == null ? "?" : forumUsername, 1).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // The initial is drawn in the body style at 13 sp.
                TextStyle initialStyle = UiValues.copyTextStyle(app.theme.TextStyleDefaults.bodyStyle(), 0L, TextUnitKt.getSp(13), null, null, 0L, 0L, 16777213);
                MaterialText.textWithDefaults(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, initialStyle, 131070, composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1068820150);
                String avatarUrl2 = member.getAvatarUrl();
                ContentScale.Companion.getClass();
                // Both branches size the avatar to 32 with the same RoundedCornerShapeKt.getCircleShape() shape, so the dot
                // below lands in the same place either way.
                app.zenrono.compose.RemoteImages.remoteImage(avatarUrl2, ClipKt.clip(FoundationDp.sizeDp(modifier, 32), RoundedCornerShapeKt.getCircleShape()), composer, 0);
                composer.endReplaceGroup();
            }
            Alignment dotAlignment = Alignment.Companion.getBottomEnd();
            // The status dot sits in an 11-unit frame filled with TextStyleDefaults.screenBackground around a 7-unit dot,
            // leaving a 2-unit ring on each side. The dot is TextStyleDefaults.faintText when online and TextStyleDefaults.mutedText
            // otherwise.
            Modifier dotFrame = FoundationDp.sizeDp(BoxScopeInstance.INSTANCE.align(modifier, dotAlignment), 11);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // The frame is filled with the screen background, so the 2-unit ring separates the dot
            // from the avatar beneath it.
            Modifier dotBackground = FoundationDp.backgroundColor(ClipKt.clip(dotFrame, circle), app.theme.TextStyleDefaults.screenBackground, rectangle);
            MeasurePolicy dotPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int dotKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap dotLocals = composer.getCurrentCompositionLocalMap();
            Modifier dotMaterialized = ComposedModifierKt.materializeModifier(composer, dotBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(dotPolicy, composer, setPolicy);
            ComposeHelpers.set(dotLocals, composer, setLocals);
            aa.Outlines.setKeyHashAndReconcile(dotKey, composer, setKey, composer, applyKey);
            ComposeHelpers.set(dotMaterialized, composer, setModifier);
            // The dot is a plain Box inside the frame, and the frame's center-aligned measure
            // policy centers it.
            BoxKt.Box(FoundationDp.backgroundColor(ClipKt.clip(FoundationDp.sizeDp(modifier, 7), circle), online ? app.theme.TextStyleDefaults.faintText : app.theme.TextStyleDefaults.mutedText, rectangle), composer, 0);
            // The first endNode closes the dot frame and the second closes the outer Box. The
            // image branch opens no node here, and the initial branch closes its own node.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart object is built from member, online and the original changed flags, so a
        // restart re-enters with the same slot information.
        scope.updateScope(new RequestRowContent(member, online, changed));
    }

    /**
     * Draws one full-width list entry. It starts with a divider unless isFirst, followed by a row
     * of avatar, name and status column, and an action chip. The chip is omitted when isSelf is
     * true.
     */
    public static final void drawMemberWithActions(MemberRow member, boolean online, boolean isSelf, FriendStatus relation, boolean isFirst, kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function0 onAccept, kotlin.jvm.functions.Function0 onMessage, Composer composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(-983425047);
        // The slot masks are member 14, online 112, isSelf 896, relation 7168, isFirst 57344,
        // onAdd 458752, onAccept 3670016 and onMessage 29360128. relation is compared by its
        // ordinal, so passing the same enum constant counts as unchanged.
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(member) : composer.changedInstance(member)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(online) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(isSelf) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(relation.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(isFirst) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onAdd) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onAccept) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(onMessage) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the "same" value of all eight slots: 2, 16, 128, 1024, 8192,
        // 65536, 524288 and 4194304. The extra 1 in the mask adds bit 0, so the body may be
        // skipped only when every argument is unchanged and bit 0 is clear.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(columnLocals, composer, setLocals);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(Integer.valueOf(columnKey), composer, setKey);
            Function1 applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composer, applyKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(columnMaterialized, composer, setModifier);
            // The two branches use different replace-group keys, so showing or hiding the divider
            // is treated as a structural change. Both branches are closed by the single
            // endReplaceGroup below.
            if (!isFirst) {
                composer.startReplaceGroup(-707911170);
                app.ui2.Widgets.divider(null, composer, 0);
            } else {
                composer.startReplaceGroup(-470399217);
            }
            composer.endReplaceGroup();
            Modifier rowModifier = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 14);
            // Row children are spaced 12 apart and centered vertically. 54 (6 | 48) marks both
            // layout arguments as static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(12), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(rowPolicy, composer, setPolicy);
            ComposeHelpers.set(rowLocals, composer, setLocals);
            aa.Outlines.setKeyHashAndReconcile(rowKey, composer, setKey, composer, applyKey);
            ComposeHelpers.set(rowMaterialized, composer, setModifier);
            // The member and online slots (masks 14 and 112) sit in the same positions as
            // drawMemberRow's first two parameters, so they pass straight through.
            // MemberRow.$stable adds that type's stability flag.
            drawMemberRow(member, online, composer, MemberRow.$stable | dirty & 14 | dirty & 112);
            // With the constant weight 1.0 this check never fails.
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true gives the text column all the row width the
            // avatar and the chip leave, which pushes the chip to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int textColumnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(textColumnPolicy, composer, setPolicy);
            ComposeHelpers.set(textColumnLocals, composer, setLocals);
            aa.Outlines.setKeyHashAndReconcile(textColumnKey, composer, setKey, composer, applyKey);
            ComposeHelpers.set(textColumnMaterialized, composer, setModifier);
            String forumUsername = member.getForumUsername();
            // The current user's name gets " (you)" appended, becoming "You (you)" when there is
            // no username. Other members without a username show "Anonymous".
            if (isSelf) {
                forumUsername = (forumUsername == null ? "You" : forumUsername).concat(" (you)");
            } else if (forumUsername == null) {
                forumUsername = "Anonymous";
            }
            TextStyle nameStyle = app.theme.TextStyleDefaults.accentStyle();
            TextOverflow.Companion.getClass();
            MaterialText.textWithDefaults(forumUsername, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, 110590, composer, 0, 0);
            // Online takes precedence. Otherwise a last-seen time is formatted and upper-cased,
            // for example "LAST SEEN 3H AGO", and with neither the status reads "OFFLINE".
            String status = online ? "ONLINE" : member.getLastSeenAt() != null ? "LAST SEEN ".concat(formatLastSeen(member.getLastSeenAt()).toUpperCase(Locale.ROOT)) : "OFFLINE";
            TextStyle statusStyle = app.theme.TextStyleDefaults.tinyLabelStyle();
            // Only the top padding is set, at 4, to separate the status from the name.
            Modifier statusModifier = FoundationDp.paddingDp(modifier, 0.0f, 4, 0.0f, 0.0f);
            MaterialText.textWithDefaults(status, statusModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, 131068, composer, 0, 0);
            // Closes the text column; the chip below is added to the same row.
            composer.endNode();
            if (!isSelf) {
                composer.startReplaceGroup(-1390769313);
                // Ordinals 0 to 3 pick Add, Sent, Accept and Message. Any other ordinal closes its
                // empty group and throws NoWhenBranchMatchedException.
                int ordinal = relation.ordinal();
                if (ordinal == 0) {
                    composer.startReplaceGroup(1340619697);
                    // dirty >> 9 & 896 moves onAdd's slot (458752 >> 9 = 896) onto drawLabel's
                    // onClick slot, and 6 marks the literal text as static.
                    drawLabel("Add", app.theme.TextStyleDefaults.whiteText, onAdd, composer, dirty >> 9 & 896 | 6);
                    composer.endReplaceGroup();
                } else if (ordinal == 1) {
                    composer.startReplaceGroup(1340617296);
                    // Sent has no action, so onClick is null. 390 (6 | 384) marks the text and the
                    // null callback as static, which leaves only the color to be compared.
                    drawLabel("Sent", app.theme.TextStyleDefaults.mutedText, null, composer, 390);
                    composer.endReplaceGroup();
                } else if (ordinal == 2) {
                    composer.startReplaceGroup(1340614363);
                    // Shifting by 12 moves onAccept's slot onto 896 (3670016 >> 12 = 896).
                    drawLabel("Accept", app.theme.TextStyleDefaults.faintText, onAccept, composer, dirty >> 12 & 896 | 6);
                    composer.endReplaceGroup();
                } else if (ordinal == 3) {
                    composer.startReplaceGroup(1340611389);
                    // Shifting by 15 moves onMessage's slot onto 896 (29360128 >> 15 = 896).
                    drawLabel("Message", app.theme.TextStyleDefaults.faintText, onMessage, composer, dirty >> 15 & 896 | 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1340609795);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1390397933);
                composer.endReplaceGroup();
            }
            // These two calls close the row and then the outer column, in the reverse of the order
            // they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart object carries all eight arguments and the original flags.
        scope.updateScope(new MemberRowContent(member, online, isSelf, relation, isFirst, onAdd, onAccept, onMessage, changed));
    }

    /**
     * Hosts the members screen. It resolves the default modifier and view model, collects the view
     * model's state, and passes a remembered content lambda to a lazy column that fills the screen
     * over the screen background.
     */
    public static final void drawMessageHost(kotlin.jvm.functions.Function2 onMessage, Modifier modifier, MembersViewModel viewModel, Composer composerArg, int changed) {
        Intrinsics.checkNotNullParameter(onMessage, "onMessage");
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(1503053841);
        // 176 fills the modifier and viewModel slots without comparing them, so only onMessage is
        // actually checked. The skip test then reduces to onMessage reporting "same" (2) with bit
        // 0 clear.
        int dirty = changed | (composer.changedInstance(onMessage) ? 4 : 2) | 176;
        Modifier resolvedModifier;
        MembersViewModel resolvedViewModel;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            // The passed modifier and viewModel are kept only when bit 0 of changed is set and y()
            // is false. Otherwise the modifier becomes Modifier.Companion and the view model is looked
            // up from the nearest ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
                // -897 is ~896, which clears the viewModel slot once the defaults have been
                // settled.
                defaultsDirty = dirty & (-897);
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that supply default creation extras pass them on; any other owner gets
                // androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // viewModel returns the instance kept in the owner's ViewModelStore, so
                // recompositions reuse the same MembersViewModel rather than creating a new one.
                resolvedViewModel = (MembersViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MembersViewModel.class), owner, null, null, extras, composer, 0, 0);
                defaultsDirty = dirty & (-897);
            }
            composer.endDefaults();
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            // collectAsState returns a State that follows the view model's state stream. Readers
            // of that State recompose when a new value arrives.
            androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.state, null, composer, 0, 1);
            Modifier hostModifier = FoundationDp.backgroundColor(resolvedModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), app.theme.TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());
            // The plain | runs all three comparisons on every pass; with || a true result would
            // skip the later ones. Content is rebuilt when the state, the view model or onMessage
            // (slot value 4) changed, or when the stored value is Composer.Companion.getEmpty().
            boolean invalid = composer.changed(state) | composer.changedInstance(resolvedViewModel) | (defaultsDirty & 14) == 4;
            // The lambda stored on the previous pass comes back here. It is replaced when invalid
            // is true or when nothing has been stored yet.
            Object content = composer.rememberedValue();
            boolean recreate = invalid;
            if (!recreate) {
                Composer.Companion.getClass();
                recreate = content == Composer.Companion.getEmpty();
            }
            if (recreate) {
                // The content captures the view model, the collected state and onMessage, so it is
                // rebuilt only when one of those may have changed.
                content = new a0.TripleCaptureLambda(resolvedViewModel, state, onMessage, 10);
                composer.updateRememberedValue(content);
            }
            FoundationLazy.lazyColumnWithDefaults(hostModifier, null, null, null, (kotlin.jvm.functions.Function1) content, 510, composer, 0);
        } else {
            // On a skip, the incoming modifier and viewModel are passed unchanged to the restart
            // object.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart object receives the resolved modifier and view model together with the
        // original changed flags.
        scope.updateScope(new app.zenrono.ui.ComposableLambda(onMessage, resolvedModifier, resolvedViewModel, changed, 7));
    }

    /** Formats an ISO-8601 timestamp as a relative "m/h/d ago" text. */
    public static final String formatLastSeen(String lastSeenIso) {
        Object parsed;
        try {
            // Instant.parse needs an ISO-8601 instant with a Z or an offset. A malformed string,
            // or a null one, throws, and the catch turns that into a Result failure.
            parsed = Instant.parse(lastSeenIso);
        } catch (Throwable error) {
            parsed = kotlin.ResultKt.createFailure(error);
        }
        // A failure becomes null, which produces the "a while ago" fallback.
        Instant instant = (Instant) (parsed instanceof Failure ? null : parsed);
        if (instant == null) {
            return "a while ago";
        }
        // Minutes are truncated. A timestamp in the future gives negative minutes, which are
        // clamped to 0 and read "0m ago".
        long minutes = Duration.between(instant, Instant.now()).toMinutes();
        if (minutes < 60) {
            if (minutes < 0) {
                minutes = 0;
            }
            return minutes + "m ago";
        }
        // Integer division truncates. For example, 150 minutes gives 2 hours and "2h ago", and
        // 3000 minutes gives 50 hours, then 2 days and "2d ago".
        long hours = minutes / 60;
        return hours < 24 ? hours + "h ago" : (hours / 24) + "d ago";
    }
}
