package app.bonus.scorer;

import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.EuCountry;
import app.zenrono.data.Verdict;

import app.zenrono.ui.DispatchingFunction;
import app.ui.StateSetter;
import app.zenrono.ui.StateValueSupplier;

import app.casino.ui2.CasinoDetailUiState;
import app.casino.ui2.CasinoDetailViewModel;
import casino.CasinoDetailViews;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;


import icons.VectorCache;
import androidx.compose.ui.unit.TextUnitKt;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;



import itemviews.EntryIcon;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import lambdas.ItemLambda;


import kotlin.collections.CollectionsKt;



import nav.NavDrawer;
import nav.NavItem;



import app.zenrono.derived.ComposeHelpers;



import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.ui3.TaxAppSupport;


import app.theme.TextStyleDefaults;



import app.ui2.Widgets;
import app.ui2.WidgetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.draw.ClipKt;

/**
 * Composable content blocks for several screens; caseIndex selects which block runs.
 */
public final class CasinoDetailContent implements Function3 {
    /**
     * Selects the block that invoke runs. Values 0 to 5 pick fixed blocks, and any other value
     * falls through to the default header-and-body block.
     */
    public final int caseIndex;
    /**
     * Each block reads the three captured values by position and casts them to its own types. A
     * value of the wrong type for the chosen caseIndex fails with a ClassCastException only when
     * that block composes, not when this object is built.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    /**
     * This constructor always uses block 4. The country goes in capturedFirst, the picker-open
     * flag in capturedSecond and the winnings state in capturedThird, matching the casts in case
     * 4.
     */
    public CasinoDetailContent(EuCountry euCountry, MutableState flagState, MutableState flagState2) {
        this.caseIndex = 4;
        this.capturedFirst = euCountry;
        this.capturedSecond = flagState;
        this.capturedThird = flagState2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int variant = this.caseIndex;
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = this.capturedFirst;
        Object third = this.capturedThird;
        Object second = capturedSecond;
        switch (variant) {
            case 0:
                {
                    MutableState slotsState = (MutableState) second;
                    MutableState blackjackState = (MutableState) third;
                    MutableState rouletteState = (MutableState) first;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    // Only bits 0x01 and 0x10 of the flags count. The result is false only when
                    // 0x10 is set and 0x01 is clear, so flags 16 gives false while 0, 1 and 17
                    // give true. Every block opens with this same test.
                    boolean dirty = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    androidx.compose.runtime.Applier holder = impl.getApplier();
                    // The body runs only when shouldExecute agrees. Otherwise skipToGroupEnd jumps
                    // past the whole group, so work that must happen on every pass has to sit
                    // before this test.
                    if (impl.shouldExecute(dirty, flags & 1)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Arrangement.HorizontalOrVertical columnSpacing = FoundationDp.spacedByDp(14);
                        Modifier.Companion modifier = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
                        int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Every node follows the same steps. It starts a reusable node, creates it
                        // while inserting or reuses the existing one otherwise, then sets the
                        // measure policy, locals, key hash, deactivation check and modifier in
                        // that order. Each start in this block is closed further down, either by
                        // end(true) or by the endNodes call at the end, and the counts must stay
                        // paired.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(columnPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(columnLocals, composer, setLocals);
                        Integer boxedHash = columnHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.set(boxedHash, composer, setKeyHash);
                        Function1 checkDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeHelpers.reconcile(composer, checkDeactivated);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(columnModifier, composer, setModifier);
                        Arrangement.HorizontalOrVertical chipSpacing = FoundationDp.spacedByDp(8);
                        Alignment.Vertical top = Alignment.Companion.getTop();
                        MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(chipSpacing, top, composer, 6);
                        int chipRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap chipRowLocals = impl.getCurrentCompositionLocalMap();
                        Modifier chipRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.set(chipRowPolicy, composer, setMeasurePolicy);
                        ComposeHelpers.set(chipRowLocals, composer, setLocals);
                        aa.Outlines.setKeyHashAndReconcile(chipRowHash, composer, setKeyHash, composer, checkDeactivated);
                        ComposeHelpers.set(chipRowModifier, composer, setModifier);
                        // This replace group wraps the chip loop. It is closed by end(false) after
                        // the loop, not by end(true), because it is a group rather than a node.
                        impl.startReplaceGroup(-609664011);
                        // The loop draws one chip per preset, in list order, and an empty list
                        // leaves the row with no chips. The remembered handlers below are looked
                        // up by position, so each chip keeps its handler only while the list order
                        // stays the same.
                        for (WeightPreset preset : (List<WeightPreset>) BonusScorerScreen.presets) {
                            // The weight must stay above zero. With the constant 1.0 this check
                            // always passes.
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Every chip gets the same weight, so the row width is split evenly;
                            // three presets each take a third.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            Modifier sized = FoundationDp.heightDp(weight, 36);
                            // The clip and the border share this radius so that the outline
                            // follows the clipped shape.
                            float cornerRadius = 999;
                            Modifier bordered = BorderKt.border(ClipKt.clip(sized, FoundationDp.roundedCornerShapeDp(cornerRadius)), FoundationDp.borderStrokeDp(1, TextStyleDefaults.onSurfaceSubtle), FoundationDp.roundedCornerShapeDp(cornerRadius));
                            // The handler is rebuilt only when the preset differs from the last
                            // pass or nothing was stored yet. Otherwise the stored instance is
                            // reused and passed to clickable.
                            boolean presetChanged = impl.changed(preset);
                            Object onClick = impl.rememberedValue();
                            rememberClick: {
                                if (!presetChanged) {
                                    if (onClick != empty) {
                                        break rememberClick;
                                    }
                                }
                                // The handler captures the chip's preset together with all three
                                // field states.
                                StateUpdateAction click = new StateUpdateAction(preset, slotsState, blackjackState, rouletteState, 0);
                                impl.updateRememberedValue(click);
                                onClick = click;
                            }
                            Modifier chipModifier = FoundationDp.clickableWithDefaults(15, bordered, null, (Function0) onClick, false);
                            MeasurePolicy chipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            boolean chipKey = ComposerKt.isTraceInProgress();
                            int chipHash = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap chipLocals = impl.getCurrentCompositionLocalMap();
                            Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
                            Function0 chipFactory = ComposeUiNode.Companion.getConstructor();
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(chipFactory);
                            } else {
                                impl.useNode();
                            }
                            ComposeHelpers.set(chipPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeHelpers.set(chipLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeHelpers.set(chipHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            ComposeHelpers.set(chipMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                            // Locale.ROOT keeps the uppercase form independent of the device
                            // language. Under a Turkish locale, for example, "i" would otherwise
                            // become a dotted capital I.
                            String label = preset.label.toUpperCase(Locale.ROOT);
                            MaterialText.textWithDefaults(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, UiValues.copyTextStyle(TextStyleDefaults.labelStyle(), TextStyleDefaults.mutedText, 0L, null, null, 0L, 0L, 16777214), 114686, composer, 0, 0);
                            impl.endNode();
                        }
                        // This closes the replace group around the chips. The end(true) that
                        // follows closes the chip row node.
                        impl.endReplaceGroup();
                        impl.endNode();
                        Arrangement.HorizontalOrVertical fieldSpacing = FoundationDp.spacedByDp(12);
                        Modifier.Companion fieldModifier = Modifier.Companion;
                        MeasurePolicy fieldRowPolicy = RowKt.rowMeasurePolicy(fieldSpacing, top, composer, 6);
                        boolean fieldKey = ComposerKt.isTraceInProgress();
                        int fieldRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap fieldRowLocals = impl.getCurrentCompositionLocalMap();
                        Modifier fieldRowModifier = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                        Function0 fieldFactory = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(fieldFactory);
                        } else {
                            impl.useNode();
                        }
                        Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(fieldRowPolicy, composer, rowSetMeasurePolicy);
                        Function2 rowSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(fieldRowLocals, composer, rowSetLocals);
                        Integer boxedRowHash = fieldRowHash;
                        Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.set(boxedRowHash, composer, rowSetKeyHash);
                        Function1 rowCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeHelpers.reconcile(composer, rowCheck);
                        Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(fieldRowModifier, composer, rowSetModifier);
                        // The slots, blackjack and roulette cells each take an equal share of the
                        // field row width.
                        Modifier slotsCell = RowScopeInstance.INSTANCE.weight(fieldModifier, 1.0F, true);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        MeasurePolicy slotsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int slotsHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap slotsLocals = impl.getCurrentCompositionLocalMap();
                        Modifier slotsModifier = ComposedModifierKt.materializeModifier(composer, slotsCell);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(fieldFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.set(slotsPolicy, composer, rowSetMeasurePolicy);
                        ComposeHelpers.set(slotsLocals, composer, rowSetLocals);
                        aa.Outlines.setKeyHashAndReconcile(slotsHash, composer, rowSetKeyHash, composer, rowCheck);
                        ComposeHelpers.set(slotsModifier, composer, rowSetModifier);
                        String slots = (String) slotsState.getValue();
                        // This callback is remembered with no change check. It is built once and
                        // keeps the slotsState object from the first pass, so a different state
                        // object passed later would not reach it. The blackjack and roulette
                        // fields follow the same rule.
                        Object onSlots = impl.rememberedValue();
                        if (onSlots == empty) {
                            onSlots = new StateSetter(slotsState, 8);
                            impl.updateRememberedValue(onSlots);
                        }
                        BonusScorerScreen.showLabeledValue("Slots (%)", slots, (Function1) onSlots, composer, 390);
                        impl.endNode();
                        Modifier blackjackCell = RowScopeInstance.INSTANCE.weight(fieldModifier, 1.0F, true);
                        MeasurePolicy blackjackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int blackjackHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap blackjackLocals = impl.getCurrentCompositionLocalMap();
                        Modifier blackjackModifier = ComposedModifierKt.materializeModifier(composer, blackjackCell);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(fieldFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.set(blackjackPolicy, composer, rowSetMeasurePolicy);
                        ComposeHelpers.set(blackjackLocals, composer, rowSetLocals);
                        aa.Outlines.setKeyHashAndReconcile(blackjackHash, composer, rowSetKeyHash, composer, rowCheck);
                        ComposeHelpers.set(blackjackModifier, composer, rowSetModifier);
                        String blackjack = (String) blackjackState.getValue();
                        Object onBlackjack = impl.rememberedValue();
                        if (onBlackjack == empty) {
                            onBlackjack = new StateSetter(blackjackState, 9);
                            impl.updateRememberedValue(onBlackjack);
                        }
                        BonusScorerScreen.showLabeledValue("Blackjack (%)", blackjack, (Function1) onBlackjack, composer, 390);
                        impl.endNode();
                        Modifier rouletteCell = RowScopeInstance.INSTANCE.weight(fieldModifier, 1.0F, true);
                        MeasurePolicy roulettePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int rouletteHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap rouletteLocals = impl.getCurrentCompositionLocalMap();
                        Modifier rouletteModifier = ComposedModifierKt.materializeModifier(composer, rouletteCell);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(fieldFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.set(roulettePolicy, composer, rowSetMeasurePolicy);
                        ComposeHelpers.set(rouletteLocals, composer, rowSetLocals);
                        aa.Outlines.setKeyHashAndReconcile(rouletteHash, composer, rowSetKeyHash, composer, rowCheck);
                        ComposeHelpers.set(rouletteModifier, composer, rowSetModifier);
                        String roulette = (String) rouletteState.getValue();
                        Object onRoulette = impl.rememberedValue();
                        if (onRoulette == empty) {
                            onRoulette = new StateSetter(rouletteState, 10);
                            impl.updateRememberedValue(onRoulette);
                        }
                        BonusScorerScreen.showLabeledValue("Roulette (%)", roulette, (Function1) onRoulette, composer, 390);
                        // This closes three nodes at once: the roulette cell, the field row and
                        // the outer column opened at the top of the block.
                        aa.Outlines.endGroups(impl, true, true, true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    CasinoDetailRow row = (CasinoDetailRow) second;
                    Verdict verdict = (Verdict) third;
                    Function1 openUri = (Function1) first;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    boolean dirty = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, flags & 1)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        // The root locale is used for the same reason as the preset labels, so the
                        // name's casing does not depend on the device language.
                        String name = row.getName().toUpperCase(Locale.ROOT);
                        MaterialText.textWithDefaults(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.sizedStyle(38), 131070, composer, 0, 0);
                        String headline;
                        // A missing verdict and a verdict without a headline both show the same
                        // placeholder.
                        if (verdict == null || (headline = verdict.getHeadline()) == null) {
                            headline = "Not rated yet";
                        }
                        TextStyle headlineStyle = TextStyleDefaults.bodyStyle();
                        Modifier.Companion modifier = Modifier.Companion;
                        MaterialText.textWithDefaults(headline, FoundationDp.paddingDp(modifier, 0.0F, 12, 0.0F, 18), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, 131068, composer, 0, 0);
                        Integer complianceScore = row.getComplianceScore();
                        String score;
                        // A null score shows an em dash. String.valueOf never yields null, so only
                        // a missing score reaches the fallback.
                        if (complianceScore == null || (score = String.valueOf(complianceScore.intValue())) == null) {
                            score = "\u2014";
                        }
                        MaterialText.textWithDefaults(score, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.sizedStyle(52), 131070, composer, 0, 0);
                        String complianceGrade = row.getComplianceGrade();
                        // "OF 100" always comes first. The grade part is added only when a grade
                        // exists, because listOfNotNull drops the null entry. Grade "B" gives "OF
                        // 100 · GRADE B", and no grade gives just "OF 100" with no separator.
                        String scoreCaption = kotlin.collections.CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{"OF 100",
                                complianceGrade != null ? "GRADE ".concat(complianceGrade) : null}), " \u00b7 ", "", "", -1, "...", null);
                        TextStyle captionStyle = TextStyleDefaults.captionStyle();
                        MaterialText.textWithDefaults(scoreCaption, FoundationDp.paddingDp(modifier, 0.0F, 6, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, 131068, composer, 0, 0);
                        String websiteUrl = row.getWebsiteUrl();
                        // The visit section needs a URL that is neither null nor blank; a URL of
                        // only spaces counts as missing.
                        if (websiteUrl != null && !StringsKt.isBlank(websiteUrl)) {
                            // Both branches open a replace group with their own key and close it
                            // with end(false). This keeps the group structure balanced whether or
                            // not the visit section is shown.
                            impl.startReplaceGroup(358992213);
                            SpacerKt.Spacer(FoundationDp.heightDp(modifier, 24), composer, 6);
                            String visitLabel = "Visit " + row.getName();
                            ImageVector icon = VectorCache.openInNew;
                            // Built once on first use and cached.
                            if (icon == null) {
                                // The icon is 24 by 24 in both size and viewport, and the path
                                // coordinates below are in that 24-unit space.
                                ImageVector.Builder builder = UiValues.imageVectorBuilder("Filled.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorKt.getDefaultFillType();
                                long black = UiValues.blackColor();
                                SolidColor fill = UiValues.solidColor(black);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(19.0F, 19.0F);
                                path.horizontalLineTo(5.0F);
                                path.verticalLineTo(5.0F);
                                path.horizontalLineToRelative(7.0F);
                                path.verticalLineTo(3.0F);
                                path.horizontalLineTo(5.0F);
                                path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineToRelative(14.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(14.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.verticalLineToRelative(-7.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(7.0F);
                                path.close();
                                path.moveTo(14.0F, 3.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(3.59F);
                                path.lineToRelative(-9.83F, 9.83F);
                                path.lineToRelative(1.41F, 1.41F);
                                path.lineTo(19.0F, 6.41F);
                                path.verticalLineTo(10.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineTo(3.0F);
                                path.horizontalLineToRelative(-7.0F);
                                path.close();
                                UiValues.addIconPath(builder, path.getNodes(), fill);
                                icon = builder.build();
                                // The icon is stored in a static field, so every later composition
                                // reuses this instance instead of building the path again.
                                VectorCache.openInNew = icon;
                            }
                            // This uses the non-short-circuit | so that both changed() calls run
                            // on every pass. With || the second call would be skipped whenever the
                            // first one reports a change.
                            boolean visitChanged = impl.changed(openUri) | impl.changedInstance(row);
                            Object onVisit = impl.rememberedValue();
                            rememberVisit: {
                                if (!visitChanged) {
                                    if (onVisit != empty) {
                                        break rememberVisit;
                                    }
                                }
                                // The handler is rebuilt whenever the open callback or the row
                                // instance changes, so the button uses the current row's URL.
                                onVisit = new a0.TwoInputAction(openUri, 12, row);
                                impl.updateRememberedValue(onVisit);
                            }
                            WidgetsKt.ActionButton(visitLabel, (Function0) onVisit, null, icon, null, false, 0L, composer, 0, 116);
                            WidgetsKt.footnote("Paid link. Corvana may earn a commission if you sign up through it. The score is computed before any of that and cannot see it, so a commission cannot move this operator up or down.",
                                    FoundationDp.paddingDp(modifier, 0.0F, 14, 0.0F, 0.0F), composer, 54);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(359703353);
                            impl.endReplaceGroup();
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    CasinoDetailViewModel viewModel = (CasinoDetailViewModel) second;
                    String slug = (String) third;
                    State uiState = (State) first;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    boolean dirty = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, flags & 1)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Modifier.Companion modifier = Modifier.Companion;
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeHelpers.set(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeHelpers.set(columnHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeHelpers.set(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // This block assumes the state holds an error. checkNotNull throws when
                        // the error is null.
                        String error = ((CasinoDetailUiState) uiState.getValue()).error;
                        Intrinsics.checkNotNull(error);
                        WidgetsKt.errorState(54, 8, null, "Operator", "Couldn't load this operator", error, composer);
                        // The same non-short-circuit pattern applies here. The retry callback is
                        // rebuilt when the view model instance or the slug changes.
                        boolean retryChanged = impl.changedInstance(viewModel) | impl.changed(slug);
                        Object onRetry = impl.rememberedValue();
                        rememberRetry: {
                            if (!retryChanged) {
                                if (onRetry != empty) {
                                    break rememberRetry;
                                }
                            }
                            onRetry = new a0.TwoInputAction(viewModel, 11, slug);
                            impl.updateRememberedValue(onRetry);
                        }
                        WidgetsKt.ActionButton("Try again", (Function0) onRetry, FoundationDp.paddingDp(modifier, 20, 0.0F), null, null, false, 0L, composer, 390,
                                120);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CasinoDetailRow row = (CasinoDetailRow) second;
                    UriHandler uriOpener = (UriHandler) third;
                    State uiState = (State) first;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    boolean dirty = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, flags & 1)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Verdict verdict = ((CasinoDetailUiState) uiState.getValue()).verdict;
                        // The method reference is rebuilt only when a different opener instance
                        // arrives, so header receives the same callback across passes.
                        boolean openerChanged = impl.changedInstance(uriOpener);
                        Object openUri = impl.rememberedValue();
                        rememberOpen: {
                            if (!openerChanged) {
                                if (openUri != empty) {
                                    break rememberOpen;
                                }
                            }
                            // This wraps uriOpener.openUri(String) as a one-argument callback for
                            // the header.
                            openUri = new DispatchingFunction(1, uriOpener, UriHandler.class, "openUri", "openUri(Ljava/lang/String;)V", 0, 0, 19);
                            impl.updateRememberedValue(openUri);
                        }
                        CasinoDetailViews.header(row, verdict, (Function1) openUri, composer, CasinoDetailRow.$stable | Verdict.$stable << 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    EuCountry country = (EuCountry) first;
                    MutableState pickerOpen = (MutableState) second;
                    MutableState winningsState = (MutableState) third;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    boolean dirty = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    androidx.compose.runtime.Applier holder = impl.getApplier();
                    if (impl.shouldExecute(dirty, flags & 1)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Arrangement.HorizontalOrVertical columnSpacing = FoundationDp.spacedByDp(14);
                        Modifier.Companion modifier = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
                        int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(columnPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(columnLocals, composer, setLocals);
                        Integer boxedHash = columnHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.set(boxedHash, composer, setKeyHash);
                        Function1 checkDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeHelpers.reconcile(composer, checkDeactivated);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(columnModifier, composer, setModifier);
                        // This inner column groups the label and the selector with no spacing
                        // between them. It is closed by the end(true) after the selector, before
                        // the winnings field.
                        MeasurePolicy countryPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int countryHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap countryLocals = impl.getCurrentCompositionLocalMap();
                        Modifier countryModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.set(countryPolicy, composer, setMeasurePolicy);
                        ComposeHelpers.set(countryLocals, composer, setLocals);
                        aa.Outlines.setKeyHashAndReconcile(countryHash, composer, setKeyHash, composer, checkDeactivated);
                        ComposeHelpers.set(countryModifier, composer, setModifier);
                        Widgets.uppercaseLabel("Country of residence", null, composer, 6);
                        // Two spaces separate the flag from the country name.
                        String countryLabel = country.getFlag() + "  " + country.getName();
                        Object onPick = impl.rememberedValue();
                        // Like the winnings callback below, this one is remembered once with no
                        // change check, so it keeps the flag state from the first pass.
                        if (onPick == empty) {
                            onPick = new StateValueSupplier(pickerOpen, 11);
                            impl.updateRememberedValue(onPick);
                        }
                        WidgetsKt.selector(countryLabel, (Function0) onPick, null, null, composer, 48);
                        impl.endNode();
                        String winnings = (String) winningsState.getValue();
                        Object onWinnings = impl.rememberedValue();
                        if (onWinnings == empty) {
                            onWinnings = new StateSetter(winningsState, 15);
                            impl.updateRememberedValue(onWinnings);
                        }
                        TaxAppSupport.amountField("Winnings (\u20ac)", winnings, (Function1) onWinnings, composer, 390);
                        // This closes the outer column opened at the top of the block.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    MutableState sheetOpen = (MutableState) second;
                    PaddingValues insets = (PaddingValues) third;
                    Function1 onNavigate = (Function1) first;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    // The list is read before the skip test but used only when the body runs.
                    List entries = NavDrawer.allItems;
                    boolean dirty = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    androidx.compose.runtime.Applier holder = impl.getApplier();
                    if (impl.shouldExecute(dirty, flags & 1)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier headerModifier = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0F), 16, 12);
                        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getCenterVertically(), composer, 54);
                        int headerHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(headerPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(headerLocals, composer, setLocals);
                        Integer boxedHash = headerHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.set(boxedHash, composer, setKeyHash);
                        Function1 checkDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeHelpers.reconcile(composer, checkDeactivated);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(headerMaterialized, composer, setModifier);
                        long titleSize = TextUnitKt.getSp(14);
                        FontWeight bold = FontWeight.Companion.getBold();
                        MaterialText.textWithDefaults("More", null, 0L, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, 262062, composer, 0, 0);
                        long closeSize = TextUnitKt.getSp(11);
                        long accent = TextStyleDefaults.faintText;
                        Object onClose = impl.rememberedValue();
                        if (onClose == empty) {
                            onClose = new StateValueSupplier(sheetOpen, 18);
                            impl.updateRememberedValue(onClose);
                        }
                        MaterialText.textWithDefaults("Close", FoundationDp.clickableWithDefaults(15, modifier, null, (Function0) onClose, false), accent, closeSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, 262056, composer, 0, 0);
                        impl.endNode();
                        Widgets.divider(null, composer, 0);
                        // Only the item list scrolls; the header row and the divider above it stay
                        // fixed.
                        Modifier listModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int listHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap listLocals = impl.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.set(listPolicy, composer, setMeasurePolicy);
                        ComposeHelpers.set(listLocals, composer, setLocals);
                        aa.Outlines.setKeyHashAndReconcile(listHash, composer, setKeyHash, composer, checkDeactivated);
                        ComposeHelpers.set(listMaterialized, composer, setModifier);
                        // This replace group wraps the item loop and is closed by end(false) after
                        // it.
                        impl.startReplaceGroup(465942460);
                        Iterator iterator = entries.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextPosition = position + 1;
                            // The position can only go negative after the int counter wraps past
                            // Integer.MAX_VALUE items. throwCountOverflow then ends the loop, and
                            // throw null is reached only if that call returns.
                            if (position < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                            NavItem navItem = (NavItem) next;
                            String label = navItem.label;
                            // Each row's icon is a remembered composable lambda built around that
                            // row's item.
                            ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(-1353458739, true, new EntryIcon(1, navItem), composer, 54);
                            // Every row except the last gets a divider. For an empty list no row
                            // is drawn, so a lastIndex of -1 never comes into play.
                            boolean showDivider = position != CollectionsKt.getLastIndex(entries);
                            // The non-short-circuit | is used again. The handler is rebuilt when
                            // the navigate callback or the item changes.
                            boolean itemChanged = impl.changed(onNavigate) | impl.changed(navItem);
                            Object onSelect = impl.rememberedValue();
                            rememberSelect: {
                                if (!itemChanged) {
                                    if (onSelect != empty) {
                                        break rememberSelect;
                                    }
                                }
                                // Besides the item and the navigate callback, the handler also
                                // captures sheetOpen.
                                onSelect = new ItemLambda(onNavigate, navItem, sheetOpen, 9);
                                impl.updateRememberedValue(onSelect);
                            }
                            Widgets.listItem(label, null, icon, false, showDivider, (Function0) onSelect, composer, 3072);
                            position = nextPosition;
                        }
                        impl.endReplaceGroup();
                        // The bottom spacer is the bottom inset plus 8, so the last row clears the
                        // inset; an inset of 24 gives 32. It sits inside the scrolling column,
                        // after the rows.
                        SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, FoundationDp.bottomPaddingDp(insets) + 8), composer, 0);
                        impl.endNode();
                        boolean endKey = ComposerKt.isTraceInProgress();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposableLambda content = (ComposableLambda) second;
                    String title = (String) third;
                    Function0 onClose = (Function0) first;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    boolean dirty = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    androidx.compose.runtime.Applier holder = impl.getApplier();
                    if (impl.shouldExecute(dirty, skipBit)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier headerModifier = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0F), 20, 14);
                        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getCenterVertically(), composer, 54);
                        int headerHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(headerPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(headerLocals, composer, setLocals);
                        Integer boxedHash = headerHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.set(boxedHash, composer, setKeyHash);
                        Function1 checkDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeHelpers.reconcile(composer, checkDeactivated);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(headerMaterialized, composer, setModifier);
                        // The title is uppercased with the root locale, as in the other blocks.
                        String upperTitle = title.toUpperCase(Locale.ROOT);
                        TextStyle titleStyle = TextStyleDefaults.titleStyle();
                        // This is the same weight guard as in block 0 and always passes for 1.0.
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The weight makes the title take the width left over after the close
                        // label, so the close label keeps its own space.
                        MaterialText.textWithDefaults(upperTitle, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, 110588, composer, 0, 0);
                        TextStyle closeStyle = UiValues.copyTextStyle(TextStyleDefaults.monoBodyStyle(), TextStyleDefaults.faintText, 0L, null, null, 0L, 0L, 16777214);
                        MaterialText.textWithDefaults("CLOSE", FoundationDp.paddingDp(FoundationDp.clickableWithDefaults(15, modifier, null, onClose, false), 12, 0.0F, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, closeStyle, 131068, composer, 0, 0);
                        impl.endNode();
                        Widgets.divider(null, composer, 0);
                        MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int bodyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap bodyLocals = impl.getCurrentCompositionLocalMap();
                        Modifier bodyModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.set(bodyPolicy, composer, setMeasurePolicy);
                        ComposeHelpers.set(bodyLocals, composer, setLocals);
                        aa.Outlines.setKeyHashAndReconcile(bodyHash, composer, setKeyHash, composer, checkDeactivated);
                        ComposeHelpers.set(bodyModifier, composer, setModifier);
                        // The caller's content runs inside the body column and receives
                        // ColumnScope, so it can use column-only modifiers.
                        content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The argument order is rotated. obj goes to capturedSecond, obj2 to capturedThird and obj3 to
     * capturedFirst. Callers therefore pass values in the order the chosen block reads them as
     * second, third, first. Case 1, for example, expects (row, verdict, openUri) here.
     */
    public CasinoDetailContent(Object obj, Object obj2, Object obj3, int i10) {
        this.caseIndex = i10;
        this.capturedSecond = obj;
        this.capturedThird = obj2;
        this.capturedFirst = obj3;
    }
}
