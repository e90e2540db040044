/*
 * Builds the app's shared Compose pieces: buttons, labels, a divider, a list row, a letter badge,
 * a bottom-sheet wrapper, a pulsing placeholder and two text inputs. Every function runs the same
 * sequence. It opens a restart group under its own key and folds the caller's change flags plus
 * fresh equality checks into a dirty mask. It then either emits its layout nodes or skips to the
 * group end, and finally closes the group and registers a restart lambda. Colours, shapes and
 * spacing come from TextStyleDefaults, SpacingTokens, FoundationDp and UiValues. listItem calls
 * divider, and the two text inputs build the same focus-tinted border.
 */
package app.ui2;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.ui.ScreenLambda2;
import app.bonus.scorer.SwitchedRefCallback;
import app.forum.ui.ForumPanelLambda;
import app.theme.SpacingTokens;
import app.theme.TextStyleDefaults;
import java.util.Locale;
import n4.AppOutlines;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.text.KeyboardOptions;
import app.zenrono.compose.AnimationSpecs;
import app.zenrono.compose.MaterialComponents;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.foundation.text.BasicTextFieldKt;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated directly.
 */
public abstract class Widgets {
    static {
        RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
    }

    /**
     * Emits a full-width, 44 dp tall clickable Box that centres a Row holding the label in bold 14
     * sp text. The modifier chain built in the body starts from Modifier.Companion rather than
     * from the modifier argument.
     */
    public static final void textButton(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1305583741);
        // Packs three bits per argument after the low force bit. text reads 4 when changed and 2
        // when not, onClick 32 or 16, and enabled 2048 or 1024. The constants 0x180 and 0x36000
        // give the remaining slots fixed bits that already include their "unchanged" bit.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x180 | (composerImpl.changed(enabled) ? 2048 : 1024) | 0x36000;
        Modifier usedModifier;
        // The mask keeps the force bit and the "unchanged" bit of every slot. The result equals
        // 74898 (0x12492) only when text, onClick and enabled all read unchanged and no force bit
        // is set. For example, a new text sets 4 instead of 2, bit 1 drops out and the body runs.
        if(composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean composeLocal = ComposerKt.isTraceInProgress();
            long accent = TextStyleDefaults.accent;
            // Disabled uses mutedFill on the background and mutedText for the label. Enabled uses
            // accent and whiteText.
            long background = !enabled ? TextStyleDefaults.mutedFill : accent;
            long textColor = !enabled ? TextStyleDefaults.mutedText : TextStyleDefaults.whiteText;
            // The chain is full width, then 44 dp high, then a rectangle background, then the
            // click handler. Because the click handler wraps the sized background, the whole 44 dp
            // strip is the touch target, and enabled is passed through so a disabled button
            // ignores taps.
            Modifier clickableModifier = FoundationDp.clickableWithDefaults(14, FoundationDp.backgroundColor(FoundationDp.heightDp(SizeKt.fillMaxWidth(companion, 1.0F), 44), background, RectangleShapeKt.getRectangleShape()).then(companion), null, onClick, enabled);
            Alignment.Companion.getClass();
            // Box node
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash and composition locals are read before the node starts, so they
            // describe this call site's position in the composition.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // Materialising resolves any composed modifier elements against the current
            // composition, so it must happen here rather than inside the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every startReusableNode must be matched by one endNode. A first composition creates
            // the layout node, and later passes reuse the existing one in place.
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash and modifier are written through updaters. An
            // updater applies only when its value differs from the one stored for this node.
            ComposeHelpers.set(boxPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, composerImpl, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(boxedKeyHash, composerImpl, setKeyHash);
            Function1 applyUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Runs the deactivated-node assertion between the key-hash update and the modifier
            // update, keeping the same order for every node in this file.
            ComposeHelpers.reconcile(composerImpl, applyUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, composerImpl, setModifier);
            // Row node
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(8), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(rowPolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(rowLocalMap, composerImpl, setLocalMap);
            // Performs the same key-hash write and reconcile step as the separate calls on the
            // outer node, taking both updaters in one call.
            aa.Outlines.setKeyHashAndReconcile(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdater);
            ComposeHelpers.set(rowModifier, composerImpl, setModifier);
            // An empty replace group still occupies a keyed slot. This keeps the group layout
            // identical on every pass even though nothing is emitted inside it.
            composerImpl.startReplaceGroup(1890656475);
            composerImpl.endReplaceGroup();
            long fontSize = TextUnitKt.getSp(14);
            FontWeight.Companion.getClass();
            MaterialText.textWithDefaults(text, null, textColor, fontSize, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 262058, composerImpl, 0, 0);
            // Closes the Row and then the Box; the two endNode calls must mirror the two node
            // starts or the composer's node stack goes out of step.
            composerImpl.endNode();
            composerImpl.endNode();
            // After a full pass the restart lambda receives Modifier.Companion; after a skip it
            // receives the caller's modifier unchanged.
            usedModifier = companion;
        }
        else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in this group can trigger a recomposition
        // of it alone; otherwise the lambda lets the runtime re-run just this call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new TextLambda(changed, usedModifier, text, onClick, enabled));
        }
    }

    /**
     * Full-width, 48 dp button whose look depends on variant and enabled. The caller's modifier is
     * the base of the chain, and the shape is SpacingTokens.spacingLg.
     */
    public static final void styledButton(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, ScreenAction variant, boolean enabled, Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(637089779);
        // When the caller already marked text's slot (any of bits 1 to 3 set), that marking is
        // trusted. Only an uncertain zero slot triggers a fresh equality check.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(text) ? 4 : 2) | changed : changed) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // Bit 8 of defaults means the variant argument was omitted. Its slot is then fixed at
        // 0xc00 and the body substitutes ScreenAction.Primary.
        int variantDefault = defaults & 8;
        if(variantDefault != 0) {
            dirty |= 0xc00;
        }
        else if((changed & 0xc00) == 0) {
            // A null variant is compared as ordinal -1, so switching between null and any real
            // constant still counts as a change.
            dirty |= composerImpl.changed(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
        }
        int dirtyAll = dirty | (composerImpl.changed(enabled) ? 16384 : 8192) | 0x30000;
        ScreenAction usedVariant;
        // Same skip rule as textButton. The result equals 74898 only when text, onClick, variant
        // and enabled all read unchanged and no force bit is set.
        if(composerImpl.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            if(variantDefault != 0) {
                usedVariant = ScreenAction.Primary;
            }
            else {
                usedVariant = variant;
            }
            boolean composeLocal = ComposerKt.isTraceInProgress();
            long background;
            // Colour order: disabled wins over variant, then Primary, then everything else. An
            // explicitly passed null variant falls into the last branch, using `UiValues.transparentColor()` and
            // grayText with no border.
            if(!enabled) {
                background = TextStyleDefaults.mutedFill;
            }
            else if(usedVariant == ScreenAction.Primary) {
                background = TextStyleDefaults.accent;
            }
            else {
                Color.Companion.getClass();
                background = UiValues.transparentColor();
            }
            long textColor;
            if(!enabled) {
                textColor = TextStyleDefaults.mutedText;
            }
            else if(usedVariant == ScreenAction.Primary) {
                textColor = TextStyleDefaults.whiteText;
            }
            else {
                textColor = TextStyleDefaults.grayText;
            }
            // The same rounded shape feeds both the background and the border, so their corners
            // line up.
            Modifier sized = FoundationDp.heightDp(SizeKt.fillMaxWidth(modifier, 1.0F), 48);
            RoundedCornerShape shape = SpacingTokens.spacingLg;
            Modifier withBackground = FoundationDp.backgroundColor(sized, background, shape);
            Modifier borderModifier;
            // The border test checks only the variant, not enabled. A disabled Secondary button
            // therefore still shows the 1 dp onSurfaceSubtle outline over its mutedFill
            // background.
            if(usedVariant == ScreenAction.Secondary) {
                borderModifier = BorderKt.border(Modifier.Companion, FoundationDp.borderStrokeDp(1, TextStyleDefaults.onSurfaceSubtle), shape);
            }
            else {
                borderModifier = Modifier.Companion;
            }
            // The border is chained after the background so it draws on top of it. The clickable
            // wraps both, making the whole 48 dp area the touch target.
            Modifier clickableModifier = FoundationDp.clickableWithDefaults(14, withBackground.then(borderModifier), null, onClick, enabled);
            Alignment.Companion.getClass();
            // Box node
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(boxPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, composerImpl, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(boxedKeyHash, composerImpl, setKeyHash);
            Function1 applyUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composerImpl, applyUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, composerImpl, setModifier);
            // Row node
            Arrangement.HorizontalOrVertical spacing = FoundationDp.spacedByDp(10);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(rowPolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(rowLocalMap, composerImpl, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdater);
            ComposeHelpers.set(rowModifier, composerImpl, setModifier);
            composerImpl.startReplaceGroup(-454234468);
            composerImpl.endReplaceGroup();
            long fontSize = TextUnitKt.getSp(14);
            FontWeight.Companion.getClass();
            MaterialText.textWithDefaults(text, null, textColor, fontSize, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 262058, composerImpl, 0, 0);
            composerImpl.endNode();
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
            // On a skip the raw variant is kept even if it was defaulted. Passing defaults to the
            // restart lambda lets a later run substitute Primary again.
            usedVariant = variant;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new BoxImageLambda(text, onClick, modifier, usedVariant, enabled, changed, defaults));
        }
    }

    /**
     * Draws text upper-cased in 10 sp bold mutedText with 1.5 sp letter spacing, above a 6 dp gap.
     */
    public static final void uppercaseLabel(String text, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(886687716);
        // Only modifier's slot is filled here, with the fixed 0x30. text is never probed, so its
        // bits come solely from the caller; a zero there leaves bit 1 clear and the body always
        // runs.
        int dirty = changed | 0x30;
        Modifier usedModifier;
        // The body is skipped only when the masked value is 18, meaning text's slot reads 2,
        // modifier's fixed bit gives 16, and the force bit is clear.
        if(composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean composeLocal = ComposerKt.isTraceInProgress();
            // Locale.ROOT gives the same upper-casing on every device, avoiding language-specific
            // case rules such as the Turkish dotted i.
            String upper = text.toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            long fontSize = TextUnitKt.getSp(10);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            long letterSpacing = TextUnitKt.getSp(1.5);
            long textColor = TextStyleDefaults.mutedText;
            // Of the four padding values, only the last, 6, is nonzero. The label is drawn with
            // Modifier.Companion rather than the modifier argument.
            MaterialText.textWithDefaults(upper, FoundationDp.paddingDp(companion, 0.0F, 0.0F, 0.0F, 6), textColor, fontSize, bold, null, letterSpacing, null, 0L, 0, false, 0, 0, null, 261800, composerImpl, 0, 0);
            usedModifier = companion;
        }
        else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new IconLambda(text, usedModifier, changed, 0));
        }
    }

    /**
     * Draws a full-width, 1 dp high strip in onSurfaceSubtle as a horizontal rule.
     */
    public static final void divider(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1005655029);
        // OR-ing 6 always sets bit 1. The masked value is therefore 2 unless the force bit is set.
        // For example, changed 0 gives dirty 6 and 6 & 3 = 2, so the runtime may skip the body.
        int dirty = changed | 6;
        if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The body replaces modifier with Modifier.Companion before use, so listItem's null
            // argument never reaches fillMaxWidth.
            modifier = Modifier.Companion;
            boolean composeLocal = ComposerKt.isTraceInProgress();
            BoxKt.Box(FoundationDp.backgroundColor(FoundationDp.heightDp(SizeKt.fillMaxWidth(modifier, 1.0F), 1), TextStyleDefaults.onSurfaceSubtle, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new SwitchedRefCallback(modifier, changed, 2));
        }
    }

    /**
     * Builds a full-width Column containing a padded Row (optional leading content, weighted
     * title, optional chevron) and an optional divider beneath it.
     */
    public static final void listItem(String title, Modifier modifier, kotlin.jvm.functions.Function2 leading, boolean flag, boolean showDivider, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(987166639);
        // Only title, showDivider and onClick are probed for changes. 0x361b0 gives fixed bits to
        // other slots, and the remaining slots take their bits from the caller's changed value.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | 0x361b0 | (composerImpl.changed(showDivider) ? 1048576 : 524288) | (composerImpl.changedInstance(onClick) ? 8388608 : 4194304);
        Modifier usedModifier;
        // The body is skipped only when every checked slot shows its "unchanged" bit and no force
        // bit is set, which makes the masked value exactly 4793490 (0x492492).
        if(composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            usedModifier = Modifier.Companion;
            boolean composeLocal = ComposerKt.isTraceInProgress();
            Modifier fullWidth = SizeKt.fillMaxWidth(usedModifier, 1.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // Outer column node
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, composerImpl, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(boxedKeyHash, composerImpl, setKeyHash);
            Function1 applyUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composerImpl, applyUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, composerImpl, setModifier);
            // The row is made clickable only when onClick is non-null. The minimum height of 44 dp
            // is applied after the click handler, so the whole padded row is the target.
            Modifier rowModifier = FoundationDp.minHeightDp(SizeKt.fillMaxWidth(usedModifier, 1.0F).then(onClick != null ? FoundationDp.clickableWithDefaults(15, usedModifier, null, onClick, false) : usedModifier), 44);
            float horizontalPadding = 16;
            float verticalPadding = 12;
            // The padding values are 16 and 12. The same locals later set the Row spacing (12 dp)
            // and the chevron size (16 dp), so changing either one changes those too.
            Modifier paddedRow = FoundationDp.paddingDp(rowModifier, horizontalPadding, verticalPadding);
            // Row node
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(verticalPadding), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, paddedRow);
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(rowPolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(rowLocalMap, composerImpl, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdater);
            ComposeHelpers.set(materializedRow, composerImpl, setModifier);
            // The two branches use different group keys. This lets the composer tell when leading
            // switches between null and non-null and discard the old content instead of reusing
            // its slots.
            if(leading == null) {
                composerImpl.startReplaceGroup(-183185680);
            }
            else {
                composerImpl.startReplaceGroup(548280113);
                // Leading content is invoked with change flags 6, which marks its slot with fixed
                // bits rather than letting it compare anything.
                leading.invoke(composerImpl, 6);
            }
            composerImpl.endReplaceGroup();
            // This guard repeats Row's weight validation and always passes for the literal 1.0. A
            // changed weight that is zero or below would throw here.
            if(!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets the title column take all the width left after the
            // leading content and chevron, which pushes the chevron to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Title column node
            MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int titleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedTitle = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(titleColumnPolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(titleLocalMap, composerImpl, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(titleKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdater);
            ComposeHelpers.set(materializedTitle, composerImpl, setModifier);
            TextStyle titleStyle = TextStyleDefaults.accentStyle();
            TextOverflow.Companion.getClass();
            // The title uses TextStyleDefaults.accentStyle, with overflow and line-limit settings
            // passed positionally after TextOverflow is touched.
            MaterialText.textWithDefaults(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, 110590, composerImpl, 0, 0);
            composerImpl.startReplaceGroup(-1075474269);
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.startReplaceGroup(-182522032);
            composerImpl.endReplaceGroup();
            // The chevron appears only for clickable rows: a 16 dp chevronRight icon tinted
            // mutedText, inside its own keyed group.
            if(onClick != null) {
                composerImpl.startReplaceGroup(-182440718);
                ImageVector chevron = icons.Icons.chevronRight();
                long iconTint = TextStyleDefaults.mutedText;
                MaterialComponents.iconTinted(chevron, null, FoundationDp.sizeDp(usedModifier, horizontalPadding), iconTint, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-182204839);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The divider sits inside the outer Column, after the Row's endNode, so it spans the
            // full width below the padded content.
            if(showDivider) {
                composerImpl.startReplaceGroup(-1288181487);
                divider(null, composerImpl, 0);
            }
            else {
                composerImpl.startReplaceGroup(-1278908899);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // After a full pass the restart lambda receives true for flag whatever was passed in;
            // after a skip it keeps the caller's value.
            flag = true;
        }
        else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ImageContentLambda(title, usedModifier, leading, flag, showDivider, onClick, changed));
        }
    }

    /**
     * Draws a size-by-size badge: the shape from FaviconLoader.defaultPadding, tinted accent
     * background and outline, and the text's first character centred in extra-bold 14 sp accent.
     */
    public static final void captionLabel(String text, Modifier modifier, int size, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-435439743);
        int dirty;
        // Each argument is checked only when the caller left its slot at zero. Bits the caller
        // already set are taken as given.
        if((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size) ? 256 : 128;
        }
        // Mask 0x93 keeps the force bit and bits 1, 4 and 7. The value 146 means text, modifier
        // and size all read unchanged, so the body can be skipped.
        if(composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean composeLocal = ComposerKt.isTraceInProgress();
            Modifier sized = FoundationDp.sizeDp(modifier, size);
            RoundedCornerShape shape = FaviconLoader.defaultPadding;
            // Clipping comes before the background, so the fill stays inside the rounded outline.
            Modifier clipped = ClipKt.clip(sized, shape);
            long accent = TextStyleDefaults.accent;
            // The fill is accent at alpha 0.14 and the 1 dp border is accent at alpha 0.28. The
            // border is drawn after the fill, following the same shape.
            Modifier decorated = BorderKt.border(FoundationDp.backgroundColor(clipped, UiValues.colorWithAlpha(accent, 0.14F), RectangleShapeKt.getRectangleShape()), FoundationDp.borderStrokeDp(1, UiValues.colorWithAlpha(accent, 0.28F)), shape);
            Alignment.Companion.getClass();
            // Box node
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, decorated);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // take(text, 1) returns at most one character and never throws. For example, "forum"
            // gives "F", and an empty text gives an empty initial and a blank badge.
            String initial = kotlin.text.StringsKt.take(text, 1).toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
            long fontSize = TextUnitKt.getSp(14);
            FontWeight.Companion.getClass();
            MaterialText.textWithDefaults(initial, null, accent, fontSize, FontWeight.Companion.getExtraBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 262058, composerImpl, 0, 0);
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ForumPanelLambda(text, modifier, size, changed, 1));
        }
    }

    /**
     * Wraps `content` in the sheet host `i0_2.a`, using screenBackground as the container colour and
     * whiteText for content.
     */
    public static final void modalSheet(kotlin.jvm.functions.Function0 onDismiss, ComposableLambda content, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1300066174);
        // Only onDismiss is probed here. content's slot bits come from the caller's changed value
        // alone, and with mask 0x93 a zero there forces the body to run.
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        if(composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean composeLocal = ComposerKt.isTraceInProgress();
            // Passing true as the first argument to rememberModalBottomSheetState skips the
            // partially expanded state, so the sheet opens fully. The content lambda is remembered
            // under a fixed key so the same instance survives recompositions.
            MaterialComponents.modalBottomSheetOf(onDismiss, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2), TextStyleDefaults.screenBackground, TextStyleDefaults.whiteText, ComposableLambdaKt.rememberComposableLambda(-378196384, true, new ScreenLambda2(content, 11, onDismiss), composerImpl, 54), composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new b5.TwoArgumentRestart(changed, 21, onDismiss, content));
        }
    }

    /**
     * Placeholder block painted in mutedFill, with an alpha that animates continuously while it
     * is shown.
     */
    public static final void skeletonBox(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2041193836);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // The body may be skipped only when modifier's slot reads 2, either from the caller or
        // from a negative equality check, and no force bit is set.
        if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean composeLocal = ComposerKt.isTraceInProgress();
            // Alpha pulses between 0.45 and 1.0, reversing every 900 ms
            androidx.compose.runtime.State alpha = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("skeleton", composerImpl, 0, 0), 0.45F, 1.0F, AnimationSpecs.infiniteRepeatableOf(AnimationSpecKt.tween(900, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "pulse", composerImpl, 29112, 0);
            long baseColor = TextStyleDefaults.mutedFill;
            // Reading alpha during composition subscribes this group to the animation. The group
            // therefore recomposes on every animation frame, which is why a restart scope is
            // registered. Size comes entirely from the caller's modifier, because the Box has no
            // content.
            BoxKt.Box(FoundationDp.backgroundColor(modifier, UiValues.colorWithAlpha(baseColor, ((Number) alpha.getValue()).floatValue()), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new a0.SingleArgumentRestart(modifier, changed, 2, (byte) 0));
        }
    }

    /**
     * Single input field inside a rounded, focus-tinted box, at least minHeight dp tall and full
     * width, with a placeholder drawn over it while value is empty.
     */
    public static final void searchField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, String placeholder, int minHeight, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1651625717);
        int dirty = changed | (composerImpl.changed(value) ? 4 : 2) | (composerImpl.changedInstance(onValueChange) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // placeholder and minHeight are never probed, so their slots rely on the caller's bits. A
        // zero slot there leaves its "unchanged" bit clear and forces the body to run.
        if(composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean composeLocal = ComposerKt.isTraceInProgress();
            // The interaction source is created once on the first composition, when the slot still
            // holds the empty sentinel, and reused afterwards. Without this, each pass would get a
            // fresh source and focus tracking would reset.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if(remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            // The border uses accent while the interaction state reads true, and onSurfaceSubtle
            // otherwise.
            long borderColor = ((Boolean) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composerImpl, 0).getValue()).booleanValue() ? TextStyleDefaults.accent : TextStyleDefaults.onSurfaceSubtle;
            // The text style is titleStyle with whiteText colour. The placeholder reuses this
            // style and overrides only its colour, so both lines up in size.
            TextStyle textStyle = UiValues.copyTextStyle(TextStyleDefaults.titleStyle(), TextStyleDefaults.whiteText, 0L, null, null, 0L, 0L, 16777214);
            Modifier sized = FoundationDp.minHeightDp(SizeKt.fillMaxWidth(companion, 1.0F), minHeight);
            float cornerRadius = TextStyleDefaults.mediumPadding;
            // The clip and the border use the same mediumPadding corner radius. The 12 and 10
            // padding is applied inside the border, so text never touches the outline.
            Modifier decorated = FoundationDp.paddingDp(BorderKt.border(FoundationDp.backgroundColor(ClipKt.clip(sized, FoundationDp.roundedCornerShapeDp(cornerRadius)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape()), FoundationDp.borderStrokeDp(1, borderColor), FoundationDp.roundedCornerShapeDp(cornerRadius)), 12, 10);
            Alignment.Companion.getClass();
            // Box node
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, decorated);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The trailing 40920 is the usual Compose default mask: bits 3 and 4 are set, so the
            // false literals for enabled and readOnly are replaced by their defaults. Bit 8 is
            // also set, so singleLine keeps its default of false.
            BasicTextFieldKt.BasicTextField(value, onValueChange, SizeKt.fillMaxWidth(companion, 1.0F), false, false, textStyle, null, null, false, 0, 0, null, null, interactionSource,
                    UiValues.solidColor(TextStyleDefaults.accent), null, composerImpl, dirty & 0xe | 0x180 | dirty & 0x70, 0, 40920);
            // The placeholder shows only when value is empty and a placeholder is given. Separate
            // keys keep the shown and hidden cases apart in the slot table.
            if(value.length() == 0 && placeholder != null) {
                composerImpl.startReplaceGroup(215748049);
                MaterialText.textWithDefaults(placeholder, null, TextStyleDefaults.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, 131066, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(215821395);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            usedModifier = companion;
        }
        else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new d1.SearchFieldRestart(value, onValueChange, usedModifier, placeholder, minHeight, changed));
        }
    }

    /**
     * Fixed 40 dp single-line input: a focus-tinted rounded Row holds a weighted Box with the
     * field and an optional placeholder on top.
     */
    public static final void outlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, String placeholder, boolean flag, KeyboardOptions keyboardOptions,
            Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1546272593);
        int dirty = (composerImpl.changed(value) ? 4 : 2) | changed | (composerImpl.changedInstance(onValueChange) ? 32 : 16);
        // Bit 4 of defaults means modifier was omitted. Its slot is then fixed at 0x180, and the
        // body later substitutes Modifier.Companion.
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        Modifier usedModifier;
        if(modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x180;
            usedModifier = modifier;
        }
        else {
            usedModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 256 : 128);
        }
        // placeholder is probed only when the caller left its slot at zero. 0x1b6000 gives fixed
        // bits to the flag, keyboardOptions and later slots.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirtyWithModifier | (composerImpl.changed(placeholder) ? 2048 : 1024) : dirtyWithModifier) | 0x1b6000;
        KeyboardOptions usedKeyboardOptions;
        if(composerImpl.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
            if(modifierDefault != 0) {
                usedModifier = Modifier.Companion;
            }
            KeyboardOptions.Companion.getClass();
            // On every full pass keyboardOptions becomes KeyboardOptions.Default, whatever the
            // caller passed, and the restart lambda then receives that default.
            usedKeyboardOptions = KeyboardOptions.Companion.getDefault();
            boolean composeLocal = ComposerKt.isTraceInProgress();
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if(remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            long borderColor = ((Boolean) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composerImpl, 0).getValue()).booleanValue() ? TextStyleDefaults.accent : TextStyleDefaults.onSurfaceSubtle;
            TextStyle textStyle = UiValues.copyTextStyle(TextStyleDefaults.titleStyle(), TextStyleDefaults.whiteText, 0L, null, null, 0L, 0L, 16777214);
            // The height is fixed at 40 dp, unlike searchField's minimum height. Horizontal
            // padding is 12 and vertical padding 0, so the Row's vertical centring positions the
            // text.
            Modifier sized = FoundationDp.heightDp(SizeKt.fillMaxWidth(usedModifier, 1.0F), 40);
            float cornerRadius = TextStyleDefaults.mediumPadding;
            Modifier decorated = FoundationDp.paddingDp(BorderKt.border(FoundationDp.backgroundColor(ClipKt.clip(sized, FoundationDp.roundedCornerShapeDp(cornerRadius)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape()), FoundationDp.borderStrokeDp(1, borderColor), FoundationDp.roundedCornerShapeDp(cornerRadius)), 12, 0.0F);
            Alignment.Companion.getClass();
            // Row node
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(8), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, decorated);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(rowPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, composerImpl, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(boxedKeyHash, composerImpl, setKeyHash);
            Function1 applyUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composerImpl, applyUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, composerImpl, setModifier);
            // An empty keyed group stands before the weighted Box and keeps the slot layout the
            // same on every pass.
            composerImpl.startReplaceGroup(-1570199130);
            composerImpl.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            if(!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            companion.getClass();
            // Box node
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(boxPolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(boxLocalMap, composerImpl, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdater);
            ComposeHelpers.set(materializedBox, composerImpl, setModifier);
            // In the default mask 40600, bits 6 and 8 are clear, so the keyboardOptions value and
            // singleLine true take effect. Bit 9 stays set, so maxLines derives from singleLine
            // and becomes 1.
            BasicTextFieldKt.BasicTextField(value, onValueChange, SizeKt.fillMaxWidth(companion, 1.0F), false, false, textStyle, usedKeyboardOptions, null, true, 0, 0, null, null, interactionSource,
                    UiValues.solidColor(TextStyleDefaults.accent), null, composerImpl, dirtyAll & 0xe | 0x180 | dirtyAll & 0x70 | 0x6180000, 0, 40600);
            if(value.length() == 0 && placeholder != null) {
                composerImpl.startReplaceGroup(861464743);
                MaterialText.textWithDefaults(placeholder, null, TextStyleDefaults.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, 131066, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(861542057);
                composerImpl.endReplaceGroup();
            }
            // Closes the Box and then the Row, matching the two node starts in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
            flag = true;
        }
        else {
            composerImpl.skipToGroupEnd();
            // On a skip the caller's keyboardOptions and modifier reach the restart lambda
            // unchanged, together with defaults so a later run can substitute again.
            usedKeyboardOptions = keyboardOptions;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new TextFieldLambda(value, onValueChange, usedModifier, placeholder, flag, usedKeyboardOptions, changed, defaults));
        }
    }
}
