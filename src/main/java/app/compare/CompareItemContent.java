/*
 * Draws a single lazy-list item each time it is invoked, choosing the layout from the type given
 * at construction. The item is read from the list at the supplied index, and owner is cast to
 * whatever that layout needs. Each branch first folds the caller's change flags into a dirty mask
 * and skips to the group end when nothing it reads has changed. Otherwise it opens a replace group
 * and emits layout nodes in the same fixed sequence each time: reuse or create the node, then set
 * the measure policy, composition locals, key hash and modifier, then emit the children and close
 * the node. Click actions are kept in the composer's remembered slot and rebuilt only when the
 * values they capture change.
 */
package app.compare;

import app.zenrono.data.CasinoRow;
import app.zenrono.data.remote.DmMessage;


import app.zenrono.ui.ResumableTask;


import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;


import util.TimeFormat;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;




import app.messages.MessagesUiState;


import app.zenrono.derived.ComposeHelpers;



import app.theme.TextStyleDefaults;



import app.ui2.FaviconLoader;
import app.ui2.Widgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.style.TextOverflow;

/**
 * Lazy list item content: 0 = casino picker row, 1 = direct message bubble, other = pillar row.
 */
public final class CompareItemContent implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Indexed directly by the lazy-list index, so the index must be in range or get throws.
     * Elements must match the type: CasinoRow for 0, DmMessage for 1, and a Pair of two strings
     * otherwise. Type 0 also casts the list itself to ArrayList.
     */
    public final List items;
    /**
     * Cast according to type: a CompareViewModel for 0, a MessagesUiState for 1, and a
     * one-argument function for every other value. Pairing the wrong owner with a type fails with
     * a ClassCastException on first composition.
     */
    public final Object owner;
    /**
     * Chooses the switch branch in invoke and never changes, so a single instance always renders
     * the same kind of row.
     */
    public final int type;

    public CompareItemContent(List list, Object obj, int i) {
        this.type = i;
        this.items = list;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Sentinel returned by rememberedValue when the slot holds nothing yet. The remember
        // blocks compare against it to decide whether to build a click action.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Shared start alignment, used by the column measure policies in the branches.
        Alignment.Horizontal start = Alignment.Companion.getStart();
        List items = this.items;
        Object owner = this.owner;
        switch (this.type) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                CompareViewModel viewModel = (CompareViewModel) owner;
                int $dirty;
                // Bits 6 report what the caller already knows about scope. When neither bit is
                // set, the composer compares scope itself and records 4 if it changed or 2 if it
                // is the same.
                if ((changed & 6) == 0) {
                    $dirty = changed | (((ComposerImpl) $composer).changed(scope) ? 4 : 2);
                } else {
                    $dirty = changed;
                }
                // Bits 0x30 carry the same kind of information for index, where 32 means changed
                // and 16 means the same.
                if ((changed & 0x30) == 0) {
                    $dirty |= ((ComposerImpl) $composer).changed(index) ? 32 : 16;
                }
                // The body may be skipped only when the masked value is exactly 146 (128 + 16 +
                // 2): scope and index both unchanged, bit 128 set, and the force bit 1 clear. For
                // example, a new index adds 32 instead of 16, so the masked value is no longer 146
                // and the row is redrawn.
                boolean shouldRun = ($dirty & 0x93) != 146;
                ComposerImpl impl = (ComposerImpl) $composer;
                Applier applier = impl.getApplier();
                // The force bit is passed separately, so a forced recomposition runs the body even
                // when shouldRun is false. The else branch reuses the previous output.
                if (impl.shouldExecute(shouldRun, $dirty & 1)) {
                    boolean snapshot = ComposerKt.isTraceInProgress();
                    // The list is cast to ArrayList here, so type 0 requires that concrete class,
                    // unlike the other branches.
                    CasinoRow casino = (CasinoRow) ((ArrayList) items).get(index);
                    // The fixed key groups this row's slots, including the remembered click, and
                    // is closed by endReplaceGroup at the end of the branch.
                    impl.startReplaceGroup(-1930606374);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    // Both checks run (non-short-circuit |), so each one records its slot. A
                    // different view model or casino instance forces a new click action.
                    boolean invalid = impl.changedInstance(viewModel) | impl.changedInstance(casino);
                    Object onClick = impl.rememberedValue();
                    // Labeled block: leaves early with the stored action when nothing changed and
                    // a value exists, and otherwise falls through to rebuild and store it.
                    remember: {
                        if (!invalid) {
                            Composer.Companion.getClass();
                            if (onClick != empty) {
                                break remember;
                            }
                        }
                        // The action captures the view model and this casino, with 7 passed to
                        // ResumableTask unchanged.
                        onClick = new ResumableTask(viewModel, 7, casino);
                        impl.updateRememberedValue(onClick);
                    }
                    // The whole full-width column is the tap target, so the divider drawn inside
                    // it is clickable too.
                    Modifier clickable = FoundationDp.clickableWithDefaults(15, fillWidth, null, (Function0) onClick, false);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Companion.getClass();
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
                    // Key hash is read before the node starts, so it describes this position in
                    // the composition.
                    int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, clickable);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // When inserting, a fresh UI node is created from the factory; when
                    // recomposing, the existing node at this position is reused.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // Setters are applied in a fixed order: measure policy, locals, key hash, then
                    // modifier. The same setter functions are reused below for the inner row.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.set(columnMeasure, $composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.set(locals, $composer, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.set(keyHashValue, $composer, setKeyHash);
                    kotlin.jvm.functions.Function1 updateKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeHelpers.reconcile($composer, updateKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.set(materialized, $composer, setModifier);
                    // Inner row: full width, padded 20 horizontally and 12 vertically, children
                    // spaced 12 apart and centred vertically.
                    Modifier rowWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    float gap = 12;
                    Modifier rowPadding = FoundationDp.paddingDp(rowWidth, 20, gap);
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(gap), Alignment.Companion.getCenterVertically(), $composer, 54);
                    int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowPadding);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.set(rowMeasure, $composer, setMeasurePolicy);
                    ComposeHelpers.set(rowLocals, $composer, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(rowKeyHash, $composer, setKeyHash, $composer, updateKeyHash);
                    ComposeHelpers.set(rowMaterialized, $composer, setModifier);
                    // Favicon comes first in the row, built from the casino's name, logo URL and
                    // website URL.
                    FaviconLoader.loadFavicon(32, 24576, null, casino.getName(), casino.getLogoUrl(), casino.getWebsiteUrl(), $composer);
                    String name = casino.getName();
                    TextStyle nameStyle = TextStyleDefaults.bodyStyle();
                    TextOverflow.Companion.getClass();
                    // Guard on the weight value; the constant 1.0 always passes it.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weighted name takes whatever row width is left after the favicon and the
                    // score, which pushes the score to the end of the row.
                    MaterialText.textWithDefaults(name, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, 110588, $composer, 0, 0);
                    Integer complianceScore = casino.getComplianceScore();
                    String strValueOf = complianceScore != null ? String.valueOf(complianceScore.intValue()) : null;
                    if (strValueOf == null) {
                        strValueOf = "\u2014";
                    }
                    // Score colour comes from scoreColor applied to the same nullable score, so a
                    // missing score still gets a colour from that function.
                    MaterialText.textWithDefaults(strValueOf, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.smallLabelStyle(), CompareScreenKt.scoreColor(casino.getComplianceScore()), 0L, null, null, 0L, 0L, 16777214), 131070, $composer, 0, 0);
                    // Closes the row first, so the divider becomes the column's second child below
                    // the row, before the column node and the group are closed.
                    impl.endNode();
                    Widgets.divider(null, $composer, 0);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int $dirty;
                if ((changed & 6) == 0) {
                    $dirty = changed | (((ComposerImpl) $composer).changed(scope) ? 4 : 2);
                } else {
                    $dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    $dirty |= ((ComposerImpl) $composer).changed(index) ? 32 : 16;
                }
                boolean shouldRun = ($dirty & 0x93) != 146;
                ComposerImpl impl = (ComposerImpl) $composer;
                Applier applier = impl.getApplier();
                if (impl.shouldExecute(shouldRun, $dirty & 1)) {
                    boolean snapshot = ComposerKt.isTraceInProgress();
                    // Unlike type 0, the list is used through the List interface, so any List
                    // implementation works here.
                    DmMessage msg = (DmMessage) items.get(index);
                    impl.startReplaceGroup(-1353595919);
                    // Uses Intrinsics.areEqual, which is null-safe: a null sender id is treated as
                    // mine only when userId is also null.
                    boolean isMine = Intrinsics.areEqual(msg.getSender_id(), ((MessagesUiState) owner).userId);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    // My messages line up at the end of the row and all others at the start.
                    Arrangement.Horizontal horizontalArrangement = isMine ? Arrangement.INSTANCE.getEnd() : Arrangement.INSTANCE.getStart();
                    Alignment.Companion.getClass();
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), $composer, 0);
                    int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.set(rowMeasure, $composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.set(locals, $composer, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.set(keyHashValue, $composer, setKeyHash);
                    kotlin.jvm.functions.Function1 updateKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeHelpers.reconcile($composer, updateKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.set(materialized, $composer, setModifier);
                    // Bubble, built inside out: width capped at 280dp, clipped to 12dp rounded
                    // corners, filled with accent for mine or mutedFill otherwise, then padded 14
                    // by 10. The clip comes before the background, so a rectangle fill still shows
                    // rounded corners.
                    Modifier bubble = FoundationDp.paddingDp(FoundationDp.backgroundColor(ClipKt.clip(FoundationDp.maxWidthDp(companion, 280), FoundationDp.roundedCornerShapeDp(12)), isMine ? TextStyleDefaults.accent : TextStyleDefaults.mutedFill, RectangleShapeKt.getRectangleShape()), 14, 10);
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, $composer, 0);
                    int bubbleKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap bubbleLocals = impl.getCurrentCompositionLocalMap();
                    Modifier bubbleMaterialized = ComposedModifierKt.materializeModifier($composer, bubble);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.set(columnMeasure, $composer, setMeasurePolicy);
                    ComposeHelpers.set(bubbleLocals, $composer, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(bubbleKeyHash, $composer, setKeyHash, $composer, updateKeyHash);
                    ComposeHelpers.set(bubbleMaterialized, $composer, setModifier);
                    String content;
                    // Moderation-flagged messages never show their content, whatever it is. A null
                    // content on an unflagged message becomes an empty string.
                    if (msg.getAi_flagged()) {
                        content = "[Message removed by moderation]";
                    } else {
                        content = msg.getContent();
                        if (content == null) {
                            content = "";
                        }
                    }
                    // A flagged message always uses the fixed colour constant, even when it is
                    // mine. Otherwise the text is white for mine and gray for others.
                    MaterialText.textWithDefaults(content, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.titleStyle(), msg.getAi_flagged() ? ColorKt.Color(4293534305L) : isMine ? TextStyleDefaults.whiteText : TextStyleDefaults.grayText, 0L, null, null, 0L, 0L, 16777214), 131070, $composer, 0, 0);
                    // Uppercasing with Locale.ROOT keeps the device locale's case rules from
                    // changing letters in the timestamp.
                    String ts = TimeFormat.formatRelativeTime(msg.getCreated_at()).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(ts, "toUpperCase(...)");
                    TextStyle tsBase = TextStyleDefaults.captionStyle();
                    // Timestamp font size is fixed at 8.5sp, overriding the caption style's size.
                    long fontSize = TextUnitKt.getSp(8.5);
                    // On my bubble the timestamp is white at 65% alpha, so it stands out against
                    // accent; on other bubbles it uses mutedText.
                    TextStyle tsStyle = UiValues.copyTextStyle(tsBase, isMine ? UiValues.colorWithAlpha(TextStyleDefaults.whiteText, 0.65F) : TextStyleDefaults.mutedText, fontSize, null, null, 0L, 0L, 16777212);
                    // A 4dp padding on one side separates the timestamp from the message text.
                    MaterialText.textWithDefaults(ts, FoundationDp.paddingDp(companion, 0.0F, 4, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tsStyle, 131068, $composer, 0, 0);
                    aa.Outlines.endGroups(impl, true, true, false);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // For this layout owner is the callback that receives the picked item's first
                // string.
                Function1 onPick = (Function1) owner;
                int $dirty;
                if ((changed & 6) == 0) {
                    $dirty = changed | (((ComposerImpl) $composer).changed(scope) ? 4 : 2);
                } else {
                    $dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    $dirty |= ((ComposerImpl) $composer).changed(index) ? 32 : 16;
                }
                boolean shouldRun = ($dirty & 0x93) != 146;
                // Force bit saved separately and passed to shouldExecute, as in the other
                // branches.
                int force = $dirty & 1;
                ComposerImpl impl = (ComposerImpl) $composer;
                if (impl.shouldExecute(shouldRun, force)) {
                    boolean snapshot = ComposerKt.isTraceInProgress();
                    // First value of the pair is passed to the callback on tap; the second is the
                    // visible label.
                    Pair pair = (Pair) items.get(index);
                    impl.startReplaceGroup(606711028);
                    String field = (String) pair.getFirst();
                    String label = (String) pair.getSecond();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    // Unlike type 0, these checks use equality rather than instance identity, so
                    // an equal field string keeps the stored action.
                    boolean invalid = impl.changed(onPick) | impl.changed(field);
                    Object onClick = impl.rememberedValue();
                    remember: {
                        if (!invalid) {
                            Composer.Companion.getClass();
                            if (onClick != empty) {
                                break remember;
                            }
                        }
                        // The action captures the callback and the field key, with 23 passed to
                        // ResumableTask unchanged.
                        onClick = new ResumableTask(onPick, 23, field);
                        impl.updateRememberedValue(onClick);
                    }
                    Modifier clickable = FoundationDp.clickableWithDefaults(15, fillWidth, null, (Function0) onClick, false);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Companion.getClass();
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
                    int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, clickable);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.set(columnMeasure, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelpers.set(locals, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The key hash is passed directly as an int here, not pre-boxed as in the
                    // other branches.
                    ComposeHelpers.set(keyHash, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeHelpers.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeHelpers.set(materialized, $composer, ComposeUiNode.Companion.getSetModifier());
                    TextStyle style = TextStyleDefaults.bodyStyle();
                    // Label is padded 20 horizontally and 14 vertically, and that padding sets the
                    // row's height.
                    MaterialText.textWithDefaults(label, FoundationDp.paddingDp(companion, 20, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, 131068, $composer, 0, 0);
                    // The divider sits inside the clickable column, below the label and before the
                    // node is closed.
                    Widgets.divider(null, $composer, 0);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
