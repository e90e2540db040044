/*
 * Draws the onboarding screens by calling the Jetpack Compose runtime directly. showOnboardingFlow
 * resolves an OnboardingViewModel and collects its uiState. It then either calls onFinished or
 * draws a progress bar above an animated area where OnboardingContent draws the current step. The
 * other public methods draw single pages (welcome, location, priorities, username, sign-in prompt,
 * setup complete) from the shared pieces showHeader, showSection, showCaption, showSelectField and
 * showActionButton. User actions reach the view model through remembered function references, and
 * some of these are rebuilt when the view model instance changes. Groups and nodes must open and
 * close in matching pairs, and stored values are matched by call order.
 */
package app.onboarding;

import app.zenrono.derived.ComposeHelpers;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.zenrono.data.onboarding.GeoInfo;
import app.zenrono.data.onboarding.OnboardingOptionsKt;
import app.zenrono.data.onboarding.PriorityOption;
import app.ui.ViewModelAction;

import app.messages.MessagesEventHandler;

import app.friends.ContentItemRenderer;

import app.zenrono.ui4.SwitchLambda;

import com.zenrono.auditguard.R;



import footer.FooterKt;





import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import widgets.SearchBar;

import a0.TwoInputAction;
import app.zenrono.ui.DispatchLambda;
import app.zenrono.ui.StateValueSupplier;
import lambdas.StateSelectAction;

import n4.AppOutlines;

import androidx.compose.foundation.ImageKt;




import app.theme.TextStyleDefaults;

import transitions.StepTransition;



import app.ui2.WidgetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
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
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import app.zenrono.compose.AnimatedContentBridge;
import app.zenrono.compose.MaterialComponents;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.layout.WindowInsetsHolder;

/**
 * Each show* method has the same shape. It opens with comp.Y and a fixed int, then builds a dirty
 * mask from changed plus its own comparisons. It runs or skips the body through comp.O, and
 * finally stores a restart action when comp.endRestartGroup() is non-null. Each parameter owns a three-bit slot
 * in the mask: slot 0 is 0xe (4 or 2), slot 1 is 0x70 (32 or 16), slot 2 is 0x380 (256 or 128) and
 * slot 3 is 0x1c00 (2048 or 1024).
 */
public abstract class OnboardingScreens {
    /**
     * Content for the "How this works" card. showWelcome passes it to showSection, which invokes
     * it inside the card's inner column. It is created once when the class loads, so every
     * composition receives the same lambda instance.
     */
    public static final ComposableLambda howItWorksContent;
    /**
     * Content for the "What you can do here" card, passed by showSetupComplete to showSection.
     * Like howItWorksContent, it is one shared instance built in the static initializer.
     */
    public static final ComposableLambda whatYouCanDoContent;
    /** The globe icon, built on first use (the Filled.Public vector). */
    private static ImageVector publicIconCache;

    static {
        // Each body is wrapped in a ComposableLambdaImpl with its own fixed key and false as the
        // second argument. Both are built before any show method can read the fields. Changing a
        // key gives the lambda a different identity for the runtime.
        ContentItemRenderer howItWorksBody = new ContentItemRenderer(5);
        howItWorksContent = new ComposableLambdaImpl(-546241172, false, howItWorksBody);
        ContentItemRenderer whatYouCanDoBody = new ContentItemRenderer(6);
        whatYouCanDoContent = new ComposableLambdaImpl(-490856801, false, whatYouCanDoBody);
    }

    // A single line with a check mark in front of the text.
    public static final void showCaption(String text, Composer composer, int changed) {
        // The cast to ComposerImpl exposes the group, node and remembered-value calls used below.
        // A Composer of any other class fails here with ClassCastException, and every show method
        // starts with the same cast.
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1405091363);
        // Only text is compared: comp.changed(text) sets 4 when true and 2 when false. The body is
        // skipped only when dirty & 3 equals 2, that is, bit 0 is clear and comp.changed(text) was
        // false.
        int dirty = changed | (comp.changed(text) ? 4 : 2);
        if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Arrangement.HorizontalOrVertical spacing = FoundationDp.spacedByDp(8);
            Modifier.Companion modifier = Modifier.Companion;
            Alignment.Companion.getClass();
            // Row with 8 dp between children and top alignment. It holds the 14 dp check icon,
            // pushed down by 2 dp of top padding, followed by the caption text.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), comp, 6);
            // The composite key hash, the current composition locals and the materialized modifier
            // are captured before the node starts. The setters after node creation then apply
            // them, and every layout block in this file reads these three values in this order.
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            // comp.k receives the factory only when comp.getInserting() is true; otherwise comp.k0 is called.
            // The setters that follow run on both paths in the order policy, locals, key hash,
            // modifier, and every block in this file keeps that order.
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(rowPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(locals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, comp, ComposeUiNode.Companion.getSetModifier());
            ImageVector icon = icons.Icons.check();
            long tint = TextStyleDefaults.faintText;
            MaterialComponents.iconTinted(icon, null, FoundationDp.paddingDp(FoundationDp.sizeDp(modifier, 14), 0.0F, 2, 0.0F, 0.0F), tint, comp, 0);
            // The caption uses titleStyle copied with a 13 sp font size. The text follows the icon
            // in the row, so a long caption wraps beside the icon instead of under it.
            MaterialText.textWithDefaults(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.titleStyle(), 0L, TextUnitKt.getSp(13), null, null, 0L, 0L, 16777213), 131070, comp, 0, 0);
            // Every comp.a0 in this file is balanced by one comp.endNode(), and every comp.W by one
            // comp.endReplaceGroup(). Adding or removing a block must keep those counts equal on each path.
            comp.endNode();
        } else {
            // On the skip path the row emitted earlier stays as it was. Only the restart action
            // below is registered again.
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart action captures text and the caller's original changed value, not dirty.
            // The bits computed in this pass therefore do not travel into the restarted call.
            scope.updateScope(new DispatchLambda(changed, 20, text));
        }
    }

    /**
     * Entry point of the flow. onFinished must be non-null, and the null check runs before any
     * group is opened. viewModel may be null when bit 0 of changed is clear, because it is then
     * looked up instead of used.
     */
    public static final void showOnboardingFlow(kotlin.jvm.functions.Function0 onFinished, OnboardingViewModel viewModel, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1275945668);
        // onFinished is compared by instance into slot 0, giving 4 when it changed and 2 when it
        // is the same. 0x10 is always ORed in, so the viewModel argument never affects the skip
        // test. Example: an unchanged onFinished with changed 0 gives dirty 0x12, and 0x12 & 0x13
        // equals 18.
        int dirty = (comp.changedInstance(onFinished) ? 4 : 2) | changed | 0x10;
        ScopeUpdateScope scope;
        OnboardingEffectBlock restart;
        OnboardingViewModel usedViewModel;
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The defaults group wraps only the view model resolution. endDefaults follows on both
            // branches before any other composable call, so nothing else may be added between the
            // two calls.
            comp.startDefaults();
            OnboardingViewModel resolved;
            // The viewModel argument is kept only when bit 0 of changed is set and comp.getDefaultsInvalid() is
            // false. On every other path it is ignored, and an OnboardingViewModel is looked up
            // from the ViewModelStoreOwner instead.
            if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
                comp.skipToGroupEnd();
                resolved = viewModel;
            } else {
                // The owner comes from LocalViewModelStoreOwner at this point in the composition.
                // Without an owner no view model can be obtained, so the flow stops with
                // IllegalStateException.
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(comp, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner that implements HasDefaultViewModelProviderFactory supplies its own
                // creation extras; any other owner gets androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // viewModel(...) returns the OnboardingViewModel held in the owner's
                // ViewModelStore and creates it with the extras on first use. Recompositions under
                // the same owner therefore get the same instance.
                resolved = (OnboardingViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), owner, null, null, extras, comp, 0, 0);
            }
            comp.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // collectAsState subscribes to resolved.uiState and returns a State. Each
            // state.getValue() below is a read that makes this scope recompose when a new
            // OnboardingUiState arrives. The reads cover skippingToHome, the progress fraction and
            // step.
            androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolved.uiState, null, comp, 0, 1);
            WindowInsetsHolder.Companion sidesCompanion = WindowInsetsHolder.Companion;
            WindowInsets.Companion insets = WindowInsets.Companion;
            insets.getClass();
            // Both insets are read before the finished check. The top one pads the progress area
            // and the bottom one goes to OnboardingContent.
            PaddingValues topInsetPadding = WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, comp, 0), comp, 0);
            insets.getClass();
            PaddingValues bottomInsetPadding = WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, comp, 0), comp, 0);
            // Once skippingToHome is true, onFinished is invoked here, during composition, and none of
            // the layout below is emitted. It is invoked again on every composition while skippingToHome
            // stays true, so onFinished has to tolerate repeat calls.
            if (((OnboardingUiState) state.getValue()).skippingToHome) {
                onFinished.invoke();
                scope = comp.endRestartGroup();
                if (scope != null) {
                    // The finished path registers its own OnboardingEffectBlock (last argument 0) with the
                    // resolved instance and returns before any layout call.
                    restart = new OnboardingEffectBlock(onFinished, resolved, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Full-size column painted with screenBackground on a rectangle. It holds the progress
            // area and then the weighted step area, and the last endNode in the body closes it.
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifier.getClass();
            long background = TextStyleDefaults.screenBackground;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier screen = FoundationDp.backgroundColor(fillSize, background, rectangle);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), comp, 0);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, screen);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnPolicy, comp, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(locals, comp, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(boxedKeyHash, comp, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(comp, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, comp, setModifier);
            // The progress area is padded at the top by the status-bar inset, so the bar starts
            // below the status bar. No side or bottom padding is applied here.
            Modifier progressArea = FoundationDp.paddingDp(modifier, 0.0F, FoundationDp.topPaddingDp(topInsetPadding), 0.0F, 0.0F);
            Alignment boxTopStart = Alignment.Companion.getTopStart();
            MeasurePolicy progressPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxTopStart, false);
            int progressKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap progressLocals = comp.getCurrentCompositionLocalMap();
            Modifier progressMaterialized = ComposedModifierKt.materializeModifier(comp, progressArea);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(progressPolicy, comp, setPolicy);
            ComposeHelpers.set(progressLocals, comp, setLocals);
            aa.Outlines.setKeyHashAndReconcile(progressKeyHash, comp, setKeyHash, comp, applyKeyHash);
            ComposeHelpers.set(progressMaterialized, comp, setModifier);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // barHeight, 2 dp, is used for both the onSurfaceSubtle track and the accent fill
            // drawn inside it. A change here affects both layers together.
            float barHeight = 2;
            Modifier track = FoundationDp.backgroundColor(FoundationDp.heightDp(fullWidth, barHeight), TextStyleDefaults.onSurfaceSubtle, rectangle);
            MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxTopStart, false);
            int trackKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap trackLocals = comp.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = ComposedModifierKt.materializeModifier(comp, track);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(trackPolicy, comp, setPolicy);
            ComposeHelpers.set(trackLocals, comp, setLocals);
            aa.Outlines.setKeyHashAndReconcile(trackKeyHash, comp, setKeyHash, comp, applyKeyHash);
            ComposeHelpers.set(trackMaterialized, comp, setModifier);
            // The filled part of the bar grows with the index of the current step.
            BoxKt.Box(FoundationDp.backgroundColor(FoundationDp.heightDp(SizeKt.fillMaxWidth(modifier, (float) ((OnboardingUiState) state.getValue()).step.ordinal()
                    / (OnboardingStep.getEntries().size() - 1)), barHeight), TextStyleDefaults.accent, rectangle), comp, 0);
            // These two endNode calls close the track box and then the progress-area box. The
            // outer column stays open for the step area.
            comp.endNode();
            comp.endNode();
            OnboardingStep step = ((OnboardingUiState) state.getValue()).step;
            // Weight 1 with fill true gives the step area all the column height left under the
            // progress area.
            Modifier contentArea = ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            // A StepTransition(5) is built and passed to comp.h0 only when comp.rememberedValue() returns the
            // Composer.Companion.getEmpty() marker. Any other value from comp.rememberedValue() is used as the transition unchanged.
            Object transition = comp.rememberedValue();
            Composer.Companion.getClass();
            if (transition == Composer.Companion.getEmpty()) {
                transition = new StepTransition(5);
                comp.updateRememberedValue(transition);
            }
            // step is the value handed to animatedContentOf, together with the remembered
            // transition and the label "onboarding-step". rememberComposableLambda keeps one
            // lambda under key 502574694, so its identity stays fixed across recompositions.
            // OnboardingContent receives the bottom inset padding, the resolved view model,
            // onFinished and the collected state. The inline assignment gives usedViewModel the
            // resolved instance for the restart action.
            AnimatedContentBridge.animatedContentOf(step, contentArea, (kotlin.jvm.functions.Function1) transition, "onboarding-step", ComposableLambdaKt.rememberComposableLambda(502574694, true, new OnboardingContent(bottomInsetPadding, usedViewModel = resolved, onFinished, state), comp, 54), comp, 0);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
            // Nothing is resolved on the skip path, so the restart action carries the caller's
            // viewModel argument, which can be null.
            usedViewModel = viewModel;
        }
        scope = comp.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This path passes 1 as the last argument, where the finished path passed 0. Both keep the
        // caller's original changed value.
        restart = new OnboardingEffectBlock(onFinished, usedViewModel, changed, 1);
        scope.updateScope(restart);
    }

    // Clickable field that shows the placeholder while the value is blank.
    public static final void showSelectField(String value, String placeholder, kotlin.jvm.functions.Function0 onClick, Composer composer,
            int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-234440440);
        String shownValue = value;
        int dirty = changed | (comp.changed(value) ? 4 : 2);
        // The body may be skipped only when dirty & 0x93 equals 146 (0x92). showLocationStep
        // passes changed 432 (0x1B0). An unchanged value gives 0x1B2, and 0x1B2 & 0x93 = 0x92, so
        // the skip test passes. A changed value gives 0x1B4 & 0x93 = 0x90, so the body runs.
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier field = FoundationDp.heightDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48);
            float radius = TextStyleDefaults.mediumPadding;
            // Modifier order matters here. The clip comes before the mutedFill background, so the
            // fill takes the rounded shape. The 1 dp border uses the same radius. Padding of 14
            // and 0 is added after clickable, so the whole 48 dp field reacts to onClick.
            Modifier styled = FoundationDp.paddingDp(FoundationDp.clickableWithDefaults(15, BorderKt.border(FoundationDp.backgroundColor(ClipKt.clip(field, FoundationDp.roundedCornerShapeDp(radius)), TextStyleDefaults.mutedFill, RectangleShapeKt.getRectangleShape()), FoundationDp.borderStrokeDp(1, TextStyleDefaults.onSurfaceSubtle), FoundationDp.roundedCornerShapeDp(radius)), null, onClick, false), 14, 0.0F);
            Alignment.Companion.getClass();
            Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
            // The row uses start arrangement and centres vertically, so the single text line sits
            // in the middle of the 48 dp height.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignCenterVertically, comp, 48);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, styled);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(rowPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(locals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, comp, ComposeUiNode.Companion.getSetModifier());
            // Text and colour follow the same test. When kotlin.text.StringsKt.isBlank(value) holds, placeholder is
            // shown in mutedText; otherwise value is shown in whiteText.
            String text = kotlin.text.StringsKt.isBlank(value) ? placeholder : shownValue;
            // For example, a value of "   " is blank, so "Select country" or "Select your state"
            // is shown in mutedText instead of the spaces.
            TextStyle style = UiValues.copyTextStyle(TextStyleDefaults.titleStyle(), kotlin.text.StringsKt.isBlank(value) ? TextStyleDefaults.mutedText : TextStyleDefaults.whiteText, 0L, null, null, 0L, 0L, 16777214);
            TextOverflow.Companion.getClass();
            MaterialText.textWithDefaults(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, 110590, comp, 0, 0);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart action captures value, placeholder, onClick and the caller's original
            // changed value.
            scope.updateScope(new app.zenrono.ui.ComposableLambda(value, placeholder, onClick, changed, 9));
        }
    }

    /**
     * Full-width centring row around a WidgetsKt.ActionButton that shows label with a
     * chevron-right icon and calls onClick. modifier may be null when its default bit is set,
     * because it is replaced before use.
     */
    public static final void showActionButton(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1935215558);
        int dirty;
        // label is compared only when slot 0 of changed is empty. A caller that passes 6 there, as
        // Confirm and the welcome button do, marks label as known, and those bits are kept as
        // given.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 4 of defaults means modifier was not given, and Modifier.Companion is used. Bit 8 means
        // enabled was not given, and it becomes true. Example: defaults 8 with enabled false, as
        // showWelcome passes, still yields an enabled button; defaults 12 defaults both.
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of slot 2 (0x180), so it is never compared. Its
            // value is replaced with Modifier.Companion only inside the body.
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= comp.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= comp.changed(enabled) ? 2048 : 1024;
        }
        // The skip test needs dirty & 0x493 to equal 0x492. Confirm passes changed 6 and defaults
        // 12, and the same onClick adds 16. That gives 6|16|0x180|0xC00 = 0xD96, and 0xD96 & 0x493
        // = 0x492, so the body may be skipped. A new reference adds 32 instead and gives 0x482, so
        // the button is drawn again.
        if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                usedModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            boolean marker = ComposerKt.isTraceInProgress();
            // The caller's modifier is applied before fillMaxWidth. Padding a caller passes, such
            // as the 24 dp top padding used by several pages, therefore sits outside the
            // full-width row.
            Modifier fullWidth = SizeKt.fillMaxWidth(usedModifier, 1.0F);
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Companion.getClass();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(center, Alignment.Companion.getTop(), comp, 6);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(rowPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(locals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, comp, ComposeUiNode.Companion.getSetModifier());
            ImageVector icon = icons.Icons.chevronRight();
            // The caller's modifier goes on the centring row, while ActionButton always gets a
            // fresh full-width Modifier.Companion. label (dirty & 0xe) and onClick (dirty & 0x70) keep
            // their slots. enabled moves from 0xc00 to 0x30000 through << 6, because it is
            // ActionButton's sixth argument; for example, 0x800 becomes 0x20000.
            WidgetsKt.ActionButton(label, onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, icon, enabled, 0L, comp,
                    dirty & 0xe | 0x180 | dirty & 0x70 | dirty << 6 & 0x70000, 72);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // On the body path usedModifier and enabled already hold their defaults. On the skip
            // path they hold the arguments as passed, and usedModifier may be null. defaults is
            // stored alongside them.
            scope.updateScope(new OnboardingFieldBlock(label, onClick, usedModifier, enabled, changed, defaults, 0));
        }
    }

    /**
     * Sign-in page body. It shows an email sign-in form that reports success to onAuthenticated, a
     * full-width link that calls skipAuth, a note saying scores are readable signed out, and the
     * footer.
     */
    public static final void showAuthPrompt(OnboardingViewModel viewModel, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1922870173);
        // viewModel is compared by instance into slot 0. The body may be skipped only when that
        // gives 2 and bit 0 of changed is clear.
        int dirty = (comp.changedInstance(viewModel) ? 4 : 2) | changed;
        int unchanged = 0;
        if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            // Plain column with top arrangement and no spacing, so children sit in call order with
            // no gap between them. The 20 dp Box below supplies the gap between the form and the
            // link.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), comp, 0);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(columnPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(locals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, comp, ComposeUiNode.Companion.getSetModifier());
            int viewModelBits = dirty & 0xe;
            // The onAuthenticated reference is rebuilt only when viewModel's bits are 4,
            // comp.changedInstance(viewModel) is true, or comp.rememberedValue() gave the Composer.Companion.getEmpty() marker. Otherwise the value
            // from comp.rememberedValue() is passed on.
            int viewModelChanged = viewModelBits != 4 && !comp.changedInstance(viewModel) ? 0 : 1;
            // rememberedValue is read before deciding whether to replace the value. This keeps the
            // slot position the same whether or not the reference is rebuilt. The onSkip read that
            // follows relies on it.
            Object onAuthenticated = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            authBlock: {
                if (viewModelChanged == 0) {
                    Composer.Companion.getClass();
                    if (onAuthenticated != empty) {
                        break authBlock;
                    }
                }
                ViewModelAction action = new ViewModelAction(0, viewModel, OnboardingViewModel.class,
                        "onAuthenticated", "onAuthenticated()V", 0, 0, 22);
                comp.updateRememberedValue(action);
                onAuthenticated = action;
            }
            // The double cast hands the remembered reference over as a Function0. The stored
            // object must therefore be both a KFunction and a Function0, or the call fails with
            // ClassCastException.
            SearchBar.EmailSignInForm(null, (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onAuthenticated, comp, 0);
            BoxKt.Box(FoundationDp.heightDp(modifier, 20), comp, 6);
            // The skipAuth reference follows the same rule, with its own comp.changedInstance(viewModel) call
            // and its own comp.rememberedValue() value.
            int skipChanged = viewModelBits == 4 || comp.changedInstance(viewModel) ? 1 : unchanged;
            Object onSkip = comp.rememberedValue();
            skipBlock: {
                if (skipChanged == 0) {
                    Composer.Companion.getClass();
                    if (onSkip != empty) {
                        break skipBlock;
                    }
                }
                onSkip = new ViewModelAction(0, viewModel, OnboardingViewModel.class, "skipAuth", "skipAuth()V", 0, 0,
                        23);
                comp.updateRememberedValue(onSkip);
            }
            WidgetsKt.LinkButton("Browse without an account", (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onSkip, SizeKt.fillMaxWidth(modifier, 1.0F), false,
                    comp, 390, 8);
            TextStyle noteStyle = TextStyleDefaults.subtitleStyle();
            // The note sits 10 dp below the link in subtitleStyle. The footer follows with 24 dp
            // of top padding, and endNode then closes the column.
            MaterialText.textWithDefaults("Every score is readable signed out. An account is for posting, reporting a payout and play controls.", FoundationDp.paddingDp(modifier, 0.0F, 10, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, 131068, comp, 0, 0);
            FooterKt.Footer(FoundationDp.paddingDp(modifier, 0.0F, 24, 0.0F, 0.0F), comp, 6);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart action captures viewModel and the caller's original changed value.
            scope.updateScope(new DispatchLambda(changed, 21, viewModel));
        }
    }

    // Bordered card with an upper-case title above the given content.
    public static final void showSection(String title, ComposableLambda content, Composer composer, int changed) {
        // Neither title nor content is compared, so the skip test reads changed alone. Both
        // callers pass 54 (0x36). 0x36 & 0x13 is 18, so the decision is left to comp.shouldExecute
        // with bit 0 clear.
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1763542807);
        if (comp.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float radius = 12;
            // Card modifier: full width, clipped to 12 dp rounded corners, and given a 1 dp
            // onSurfaceSubtle border with the same radius. 16 dp of inner padding keeps the
            // heading and items off the border.
            Modifier card = FoundationDp.paddingDp(BorderKt.border(ClipKt.clip(fullWidth, FoundationDp.roundedCornerShapeDp(radius)), FoundationDp.borderStrokeDp(1, TextStyleDefaults.onSurfaceSubtle), FoundationDp.roundedCornerShapeDp(radius)), 16);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignStart, comp, 0);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, card);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnPolicy, comp, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(locals, comp, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(boxedKeyHash, comp, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(comp, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, comp, setModifier);
            // Locale.ROOT makes upper-casing independent of the device locale. For example, "How
            // this works" becomes "HOW THIS WORKS" on any device.
            String heading = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(heading, "toUpperCase(...)");
            TextStyle labelStyle = TextStyleDefaults.labelStyle();
            MaterialText.textWithDefaults(heading, FoundationDp.paddingDp(modifier, 0.0F, 0.0F, 0.0F, 10), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, 131068, comp, 0, 0);
            // Inner column with 8 dp between items, and content is invoked inside it. Every item
            // the lambda emits gets that spacing, while the heading above has only its own 10 dp
            // bottom padding.
            MeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(FoundationDp.spacedByDp(8), alignStart, comp, 6);
            int itemsKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap itemsLocals = comp.getCurrentCompositionLocalMap();
            Modifier itemsMaterialized = ComposedModifierKt.materializeModifier(comp, modifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(itemsPolicy, comp, setPolicy);
            ComposeHelpers.set(itemsLocals, comp, setLocals);
            aa.Outlines.setKeyHashAndReconcile(itemsKeyHash, comp, setKeyHash, comp, applyKeyHash);
            ComposeHelpers.set(itemsMaterialized, comp, setModifier);
            Integer contentChanged = 54;
            // content receives ColumnScopeInstance as its receiver and changed 54. The two endNode
            // calls then close the inner column and the card, in that order.
            content.invoke(ColumnScopeInstance.INSTANCE, comp, contentChanged);
            comp.endNode();
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart action captures title, content and the caller's original changed value.
            scope.updateScope(new b5.TwoArgumentRestart(changed, 13, title, content));
        }
    }

    /**
     * Final page. It shows a check badge and the "YOU'RE SET" title, then a region summary taken
     * from info. After that come the "What you can do here" card and a Start exploring button that
     * calls onStart. info may be null.
     */
    public static final void showSetupComplete(GeoInfo info, kotlin.jvm.functions.Function0 onStart, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-106040519);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects the comparison for info: comp.changed when the bit is clear
            // and comp.changedInstance when it is set. Either way, slot 0 ends up as 4 or 2.
            // showLocationStep, showPrioritiesStep and showUsernameStep use the same switch for
            // state.
            dirty = (((changed & 8) == 0 ? comp.changed(info) : comp.changedInstance(info)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onStart) ? 32 : 16;
        }
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Companion.getClass();
            Alignment boxCenter = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(boxPolicy, comp, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(locals, comp, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(boxedKeyHash, comp, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(comp, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, comp, setModifier);
            // The badge is a 64 dp square, clipped to 16 dp corners and filled with accent at 14%
            // alpha. The box's centre policy centres the 34 dp check icon inside it.
            Modifier badge = FoundationDp.backgroundColor(ClipKt.clip(FoundationDp.sizeDp(modifier, 64), FoundationDp.roundedCornerShapeDp(16)), UiValues.colorWithAlpha(TextStyleDefaults.accent, 0.14F), RectangleShapeKt.getRectangleShape());
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
            int badgeKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = comp.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(comp, badge);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(badgePolicy, comp, setPolicy);
            ComposeHelpers.set(badgeLocals, comp, setLocals);
            aa.Outlines.setKeyHashAndReconcile(badgeKeyHash, comp, setKeyHash, comp, applyKeyHash);
            ComposeHelpers.set(badgeMaterialized, comp, setModifier);
            ImageVector icon = icons.Icons.check();
            long tint = TextStyleDefaults.faintText;
            MaterialComponents.iconTinted(icon, null, FoundationDp.sizeDp(modifier, 34), tint, comp, 0);
            comp.endNode();
            comp.endNode();
            TextStyle titleStyle = TextStyleDefaults.sizedStyle(32);
            TextAlign.Companion.getClass();
            MaterialText.textWithDefaults("YOU'RE SET", FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 20, 0.0F, 0.0F), 0L, 0L, null, null, 0L, UiValues.textAlignOf(3), 0L, 0, false, 0, 0, titleStyle, 130044, comp, 0, 0);
            // The summary appears only when info and its country name are both non-null. The else
            // branch opens an empty group under a different key, so the runtime can tell the two
            // shapes apart.
            if ((info != null ? info.getCountryName() : null) != null) {
                comp.startReplaceGroup(2043643040);
                StringBuilder builder = new StringBuilder("Showing casinos relevant to ");
                builder.append(info.getCountryName());
                String regionCode = info.getRegionCode();
                if (regionCode != null) {
                    // The region code is looked up in US_STATES whatever the country is. A null
                    // code, or one missing from the map, leaves only the country name. For country
                    // C and a code that maps to S, the text reads "Showing casinos relevant to C ·
                    // S".
                    String stateName = (String) OnboardingOptionsKt.getUS_STATES().get(regionCode);
                    if (stateName != null) {
                        builder.append(" \u00b7 ".concat(stateName));
                    }
                }
                String summary = builder.toString();
                TextStyle summaryStyle = TextStyleDefaults.bodyStyle();
                MaterialText.textWithDefaults(summary, FoundationDp.paddingDp(modifier, 0.0F, 8, 0.0F, 0.0F), 0L, 0L, null, null, 0L, UiValues.textAlignOf(3), 0L, 0, false, 0, 0, summaryStyle, 130044, comp, 0, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(2043995913);
                comp.endReplaceGroup();
            }
            float gap = 24;
            BoxKt.Box(FoundationDp.heightDp(modifier, gap), comp, 6);
            // The section sits 24 dp below the title or summary, separated by the Box above. 54 is
            // the same flag value both showSection callers pass.
            showSection("What you can do here", whatYouCanDoContent, comp, 54);
            // onStart's slot 1 bits (dirty & 0x70) are handed on unchanged, because onClick is
            // also showActionButton's second parameter. 0x186 marks label and modifier as known.
            // For example, an unchanged onStart gives 16 | 0x186 = 0x196.
            showActionButton("Start exploring", onStart, FoundationDp.paddingDp(modifier, 0.0F, gap, 0.0F, 0.0F), false, comp,
                    dirty & 0x70 | 0x186, 8);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart action captures info, onStart and the caller's original changed value.
            scope.updateScope(new b5.TwoArgumentRestart(changed, 2, info, onStart));
        }
    }

    /**
     * Page heading. The title is upper-cased with Locale.ROOT in a 26 sp style. The subtitle uses
     * bodyStyle with 8 dp above and 20 dp below. No node is started here, so both texts go
     * straight into the caller's layout.
     */
    public static final void showHeader(String title, String subtitle, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-173059578);
        // Neither string is compared, so skipping depends on changed alone. Every caller in this
        // file passes 54.
        if (comp.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            String heading = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(heading, "toUpperCase(...)");
            MaterialText.textWithDefaults(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.sizedStyle(26), 131070, comp, 0, 0);
            TextStyle subtitleStyle = TextStyleDefaults.bodyStyle();
            MaterialText.textWithDefaults(subtitle, FoundationDp.paddingDp(Modifier.Companion, 0.0F, 8, 0.0F, 20), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, 131068, comp, 0, 0);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OnboardingTextBlock(changed, 0, title, subtitle));
        }
    }

    /**
     * Location page with three shapes driven by OnboardingUiState. It shows a spinner while
     * loadingGeo is true, and a detected-location card with Confirm and Skip when geo has a
     * country code. Otherwise it shows a manual country field with the same two buttons. Two
     * remembered booleans open the state and country dialogs.
     */
    public static final void showLocationStep(OnboardingUiState state, OnboardingViewModel viewModel, Composer composer,
            int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(729024352);
        int dirtyState;
        if ((changed & 6) == 0) {
            dirtyState = changed | (((changed & 8) == 0 ? comp.changed(state) : comp.changedInstance(state)) ? 4 : 2);
        } else {
            dirtyState = changed;
        }
        // viewModel goes into slot 1, giving 32 when it changed and 16 when it is the same. Bit
        // 0x40 switches its check to comp.changedInstance, as bit 8 does for state in slot 0.
        int dirty = (changed & 0x30) == 0
                ? dirtyState | (((changed & 0x40) == 0 ? comp.changed(viewModel) : comp.changedInstance(viewModel)) ? 32 : 16)
                : dirtyState;
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Both picker flags start as false and are created only when comp.rememberedValue() gives the Composer.Companion.getEmpty()
            // marker. They depend on no parameter, and only the StateAction, StateSelectAction and
            // CountrySelectAction objects below receive them.
            Object rememberedStatePicker = comp.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedStatePicker == empty) {
                rememberedStatePicker = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedStatePicker);
            }
            MutableState showStatePicker = (MutableState) rememberedStatePicker;
            // The second rememberedValue read belongs to the country flag. Swapping these two
            // reads would give each flag the other's stored state on the next pass.
            Object rememberedCountryPicker = comp.rememberedValue();
            if (rememberedCountryPicker == empty) {
                rememberedCountryPicker = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedCountryPicker);
            }
            MutableState showCountryPicker = (MutableState) rememberedCountryPicker;
            // geo may be null. The detected branch is entered only with a non-null country code,
            // which implies a non-null geo. The manual branch checks geo itself before reading the
            // country name.
            GeoInfo geo = state.geo;
            showHeader("Your location", "We'll show licensed casinos relevant to where you are.", comp, 54);
            // While loadingGeo is true, neither the card nor the buttons are drawn. The picker
            // dialogs further down still appear if their flags are true.
            if (state.loadingGeo) {
                comp.startReplaceGroup(-1284777344);
                Modifier.Companion modifier = Modifier.Companion;
                Modifier area = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 48);
                Alignment.Companion.getClass();
                // Centred column with 12 dp between children and 48 dp of vertical padding. It
                // holds a 24 dp accent spinner and the "Detecting your region…" text.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(FoundationDp.spacedByDp(12), Alignment.Companion.getCenterHorizontally(), comp, 54);
                int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(comp, area);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }
                ComposeHelpers.set(columnPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeHelpers.set(locals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeHelpers.set(keyHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeHelpers.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeHelpers.set(materialized, comp, ComposeUiNode.Companion.getSetModifier());
                long spinnerColor = TextStyleDefaults.accent;
                MaterialComponents.circularProgressIndicatorWithDefaults(FoundationDp.sizeDp(modifier, 24), spinnerColor, 0.0F, 0L, 0, 0.0F, 60, comp, 0);
                MaterialText.textWithDefaults("Detecting your region\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.subtitleStyle(), 131070, comp, 0, 0);
                comp.endNode();
                comp.endReplaceGroup();
            } else {
                // countryCode chooses between the detected card and the manual branch. A null geo
                // also leads to the manual branch.
                String countryCode = geo != null ? geo.getCountryCode() : null;
                Alignment.Vertical rowTop = Alignment.Companion.getTop();
                Alignment boxTopStart = Alignment.Companion.getTopStart();
                if (countryCode != null) {
                    comp.startReplaceGroup(-1284292504);
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    float radius = 12;
                    // Card modifier like showSection's, but with 14 dp of inner padding. The card
                    // column holds only the icon row, and the state field and buttons come after
                    // it.
                    Modifier card = FoundationDp.paddingDp(BorderKt.border(ClipKt.clip(fullWidth, FoundationDp.roundedCornerShapeDp(radius)), FoundationDp.borderStrokeDp(1, TextStyleDefaults.onSurfaceSubtle), FoundationDp.roundedCornerShapeDp(radius)), 14);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Companion.getClass();
                    Alignment.Horizontal alignStart = Alignment.Companion.getStart();
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, alignStart, comp, 0);
                    int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                    CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(comp, card);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.set(cardPolicy, comp, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.set(locals, comp, setLocals);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.set(boxedKeyHash, comp, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeHelpers.reconcile(comp, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.set(materialized, comp, setModifier);
                    Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
                    // The row reuses radius (12) as the gap between the icon badge and the text
                    // column, with both centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(radius), alignCenterVertically, comp, 54);
                    int rowKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(comp, modifier);
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    ComposeHelpers.set(rowPolicy, comp, setPolicy);
                    ComposeHelpers.set(rowLocals, comp, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(rowKeyHash, comp, setKeyHash, comp, applyKeyHash);
                    ComposeHelpers.set(rowMaterialized, comp, setModifier);
                    Modifier iconSize = FoundationDp.sizeDp(modifier, 36);
                    float smallRadius = 8;
                    // Icon badge: a 36 dp square clipped to 8 dp corners, with accent at 12% alpha
                    // behind an 18 dp globe icon centred by the box.
                    Modifier iconBackground = FoundationDp.backgroundColor(ClipKt.clip(iconSize, FoundationDp.roundedCornerShapeDp(smallRadius)), UiValues.colorWithAlpha(TextStyleDefaults.accent, 0.12F), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    boolean iconMarker = ComposerKt.isTraceInProgress();
                    int iconKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                    CompositionLocalMap iconLocals = comp.getCurrentCompositionLocalMap();
                    Modifier iconMaterialized = ComposedModifierKt.materializeModifier(comp, iconBackground);
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    ComposeHelpers.set(iconPolicy, comp, setPolicy);
                    ComposeHelpers.set(iconLocals, comp, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(iconKeyHash, comp, setKeyHash, comp, applyKeyHash);
                    ComposeHelpers.set(iconMaterialized, comp, setModifier);
                    // The globe vector is built once and cached.
                    ImageVector publicIcon = publicIconCache;
                    if (publicIcon == null) {
                        // The icon is built on first use on a 24 by 24 viewport and stored in
                        // publicIconCache; later calls find it there and skip the path construction.
                        ImageVector.Builder iconBuilder = UiValues.imageVectorBuilder("Filled.Public", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorKt.getDefaultFillType();
                        Color.Companion.getClass();
                        long black = UiValues.blackColor();
                        SolidColor fill = UiValues.solidColor(black);
                        StrokeCap.Companion.getClass();
                        StrokeJoin.Companion.getClass();
                        PathBuilder path = new PathBuilder();
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(11.0F, 19.93F);
                        path.curveToRelative(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
                        path.curveToRelative(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
                        path.lineTo(9.0F, 15.0F);
                        path.verticalLineToRelative(1.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.verticalLineToRelative(1.93F);
                        path.close();
                        path.moveTo(17.9F, 17.39F);
                        path.curveToRelative(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
                        path.horizontalLineToRelative(-1.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(8.0F, 12.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineToRelative(-0.41F);
                        path.curveToRelative(2.93F, 1.19F, 5.0F, 4.06F, 5.0F, 7.41F);
                        path.curveToRelative(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
                        path.close();
                        UiValues.addIconPath(iconBuilder, path.getNodes(), fill);
                        publicIcon = publicIconCache = iconBuilder.build();
                    }
                    long tint = TextStyleDefaults.faintText;
                    MaterialComponents.iconTinted(publicIcon, null, FoundationDp.sizeDp(modifier, 18), tint, comp, 0);
                    // This endNode closes the icon badge. The text column then opens as its
                    // sibling inside the row.
                    comp.endNode();
                    MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, alignStart, comp, 0);
                    int textKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                    CompositionLocalMap textLocals = comp.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifierKt.materializeModifier(comp, modifier);
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    ComposeHelpers.set(textPolicy, comp, setPolicy);
                    ComposeHelpers.set(textLocals, comp, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(textKeyHash, comp, setKeyHash, comp, applyKeyHash);
                    ComposeHelpers.set(textMaterialized, comp, setModifier);
                    MaterialText.textWithDefaults("DETECTED LOCATION", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.labelStyle(), 131070, comp, 0, 0);
                    // The non-null values among city and country name are joined with ", " and no
                    // limit (-1). City "Lyon" with country "France" gives "Lyon, France". A null
                    // city gives "France", and both null give an empty string.
                    String place = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{geo.getCity(), geo.getCountryName()}), ", ", "", "", -1, "...", null);
                    TextStyle placeStyle = TextStyleDefaults.bodyStyle();
                    TextOverflow.Companion.getClass();
                    MaterialText.textWithDefaults(place, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, placeStyle, 110590, comp, 0, 0);
                    // These three endNode calls close the text column, the icon row and the card,
                    // in that order. The state field and button row below are therefore laid out
                    // after the card, not inside it.
                    comp.endNode();
                    comp.endNode();
                    comp.endNode();
                    // Only the country code "US" adds the state field, padded 12 dp from the card.
                    // Other codes get an empty group under a different key.
                    if (Intrinsics.areEqual(geo.getCountryCode(), "US")) {
                        comp.startReplaceGroup(-1282642033);
                        Modifier stateArea = FoundationDp.paddingDp(modifier, 0.0F, radius, 0.0F, 0.0F);
                        MeasurePolicy statePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxTopStart, false);
                        int stateKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                        CompositionLocalMap stateLocals = comp.getCurrentCompositionLocalMap();
                        Modifier stateMaterialized = ComposedModifierKt.materializeModifier(comp, stateArea);
                        comp.startReusableNode();
                        if (comp.getInserting()) {
                            comp.createNode(factory);
                        } else {
                            comp.useNode();
                        }
                        ComposeHelpers.set(statePolicy, comp, setPolicy);
                        ComposeHelpers.set(stateLocals, comp, setLocals);
                        aa.Outlines.setKeyHashAndReconcile(stateKeyHash, comp, setKeyHash, comp, applyKeyHash);
                        ComposeHelpers.set(stateMaterialized, comp, setModifier);
                        String regionCode = geo.getRegionCode();
                        String stateName;
                        // A null region code, or one missing from US_STATES, leaves stateName
                        // empty. Because "" is blank, showSelectField then shows "Select your
                        // state".
                        if (regionCode == null
                                || (stateName = (String) OnboardingOptionsKt.getUS_STATES().get(regionCode)) == null) {
                            stateName = "";
                        }
                        Object openStatePicker = comp.rememberedValue();
                        if (openStatePicker == empty) {
                            // The open action is remembered with no key because it only touches
                            // showStatePicker, which is itself remembered above. A single instance
                            // is enough for as long as this group stays in the composition.
                            openStatePicker = new StateValueSupplier(showStatePicker, 5);
                            comp.updateRememberedValue(openStatePicker);
                        }
                        // changed 432 sets both bits of slots 1 and 2, so showSelectField compares
                        // only the state name, as its skip test shows.
                        showSelectField(stateName, "Select your state", (kotlin.jvm.functions.Function0) openStatePicker, comp, 432);
                        comp.endNode();
                        comp.endReplaceGroup();
                    } else {
                        comp.startReplaceGroup(-1282316254);
                        comp.endReplaceGroup();
                    }
                    Modifier buttonRow = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 16, 0.0F, 0.0F);
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(smallRadius), rowTop, comp, 6);
                    int buttonRowKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                    CompositionLocalMap buttonRowLocals = comp.getCurrentCompositionLocalMap();
                    Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(comp, buttonRow);
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    ComposeHelpers.set(buttonRowPolicy, comp, setPolicy);
                    ComposeHelpers.set(buttonRowLocals, comp, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(buttonRowKeyHash, comp, setKeyHash, comp, applyKeyHash);
                    ComposeHelpers.set(buttonRowMaterialized, comp, setModifier);
                    // The weight is the constant 1.0, so this check passes. The element is then
                    // built with weight 1 and fill true.
                    if ((1.0F > 0.0 ? 1 : 0) == 0) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weighted box holding Confirm takes the row width the Skip link does not
                    // use. Skip follows it in the same 8 dp-spaced row.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy weightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxTopStart, false);
                    int weightKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                    CompositionLocalMap weightLocals = comp.getCurrentCompositionLocalMap();
                    Modifier weightMaterialized = ComposedModifierKt.materializeModifier(comp, weight);
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    ComposeHelpers.set(weightPolicy, comp, setPolicy);
                    ComposeHelpers.set(weightLocals, comp, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(weightKeyHash, comp, setKeyHash, comp, applyKeyHash);
                    ComposeHelpers.set(weightMaterialized, comp, setModifier);
                    int viewModelBits = dirty & 0x70;
                    // onConfirm is rebuilt when viewModel's bits are 32, when bit 0x40 is set and
                    // comp.changedInstance(viewModel) is true, or when comp.rememberedValue() gave the marker. onSkip follows
                    // the same rule.
                    int confirmChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(viewModel)) ? 0 : 1;
                    Object onConfirm = comp.rememberedValue();
                    if (confirmChanged != 0 || onConfirm == empty) {
                        ViewModelAction action = new ViewModelAction(0, viewModel, OnboardingViewModel.class,
                                "confirmLocation", "confirmLocation()V", 0, 0, 24);
                        comp.updateRememberedValue(action);
                        onConfirm = action;
                    }
                    // defaults 12 defaults both modifier and enabled, so Confirm is always enabled
                    // and its modifier is Modifier.Companion.
                    showActionButton("Confirm", (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onConfirm, null, false, comp, 6, 12);
                    comp.endNode();
                    int skipChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(viewModel)) ? 0 : 1;
                    Object onSkip = comp.rememberedValue();
                    if (skipChanged != 0 || onSkip == empty) {
                        ViewModelAction action = new ViewModelAction(0, viewModel, OnboardingViewModel.class,
                                "skipLocation", "skipLocation()V", 0, 0, 25);
                        comp.updateRememberedValue(action);
                        onSkip = action;
                    }
                    // Skip is a LinkButton bound to the remembered skipLocation reference. It sits
                    // after the weighted box, and the next endNode closes the button row.
                    WidgetsKt.LinkButton("Skip", (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onSkip, null, false, comp, 6, 12);
                    comp.endNode();
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(-1281876860);
                    TextStyle messageStyle = TextStyleDefaults.bodyStyle();
                    TextAlign.Companion.getClass();
                    Modifier.Companion modifier = Modifier.Companion;
                    // Manual branch: a centred message with 12 dp of vertical padding above a
                    // country field. countryName falls back to "" when geo or its country name is
                    // null, so the field then shows "Select country".
                    MaterialText.textWithDefaults("Couldn't detect your location.", FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 12), 0L, 0L, null, null, 0L, UiValues.textAlignOf(3), 0L, 0, false, 0, 0, messageStyle, 130044, comp, 0, 0);
                    String countryName;
                    if (geo == null || (countryName = geo.getCountryName()) == null) {
                        countryName = "";
                    }
                    Object openCountryPicker = comp.rememberedValue();
                    if (openCountryPicker == empty) {
                        openCountryPicker = new StateValueSupplier(showCountryPicker, 6);
                        comp.updateRememberedValue(openCountryPicker);
                    }
                    showSelectField(countryName, "Select country", (kotlin.jvm.functions.Function0) openCountryPicker, comp, 432);
                    Modifier buttonRow = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 16, 0.0F, 0.0F);
                    Arrangement.HorizontalOrVertical spacing = FoundationDp.spacedByDp(8);
                    Alignment.Companion.getClass();
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(spacing, rowTop, comp, 6);
                    int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                    CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(comp, buttonRow);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.set(buttonRowPolicy, comp, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.set(locals, comp, setLocals);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.set(boxedKeyHash, comp, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeHelpers.reconcile(comp, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.set(materialized, comp, setModifier);
                    if ((1.0F > 0.0 ? 1 : 0) == 0) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy weightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxTopStart, false);
                    int weightKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                    CompositionLocalMap weightLocals = comp.getCurrentCompositionLocalMap();
                    Modifier weightMaterialized = ComposedModifierKt.materializeModifier(comp, weight);
                    comp.startReusableNode();
                    if (comp.getInserting()) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    ComposeHelpers.set(weightPolicy, comp, setPolicy);
                    ComposeHelpers.set(weightLocals, comp, setLocals);
                    aa.Outlines.setKeyHashAndReconcile(weightKeyHash, comp, setKeyHash, comp, applyKeyHash);
                    ComposeHelpers.set(weightMaterialized, comp, setModifier);
                    int viewModelBits = dirty & 0x70;
                    int confirmChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(viewModel)) ? 0 : 1;
                    Object onConfirm = comp.rememberedValue();
                    if (confirmChanged != 0 || onConfirm == empty) {
                        // This branch builds its own Confirm and Skip references inside its own
                        // replace group. Moving between the detected and manual branches therefore
                        // starts from that group's own remembered slots.
                        ViewModelAction action = new ViewModelAction(0, viewModel, OnboardingViewModel.class,
                                "confirmLocation", "confirmLocation()V", 0, 0, 26);
                        comp.updateRememberedValue(action);
                        onConfirm = action;
                    }
                    showActionButton("Confirm", (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onConfirm, null, false, comp, 6, 12);
                    comp.endNode();
                    int skipChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(viewModel)) ? 0 : 1;
                    Object onSkip = comp.rememberedValue();
                    if (skipChanged != 0 || onSkip == empty) {
                        onSkip = new ViewModelAction(0, viewModel, OnboardingViewModel.class, "skipLocation",
                                "skipLocation()V", 0, 0, 27);
                        comp.updateRememberedValue(onSkip);
                    }
                    WidgetsKt.LinkButton("Skip", (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onSkip, null, false, comp, 6, 12);
                    comp.endNode();
                    comp.endReplaceGroup();
                }
            }
            // The state dialog is composed whenever showStatePicker is true, whichever branch
            // above was drawn, including while loadingGeo is true.
            if ((Boolean) showStatePicker.getValue()) {
                comp.startReplaceGroup(-1280727256);
                Map<String, String> usStates = OnboardingOptionsKt.getUS_STATES();
                int size = usStates.size();
                // One kotlin.Pair is created per US_STATES entry, key then value, in the map's
                // iteration order. The list is rebuilt on every composition while the picker is
                // shown.
                ArrayList list = new ArrayList<>(size);
                for (Map.Entry<String, String> entry : usStates.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    list.add(new kotlin.Pair(key, value));
                }
                // This close action and the selection callback sit inside the picker's replace
                // group. Their slots exist only while the dialog is composed.
                Object closeStatePicker = comp.rememberedValue();
                Composer.Companion.getClass();
                if (closeStatePicker == empty) {
                    closeStatePicker = new StateValueSupplier(showStatePicker, 7);
                    comp.updateRememberedValue(closeStatePicker);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) closeStatePicker;
                // viewModel counts as changed when its slot 1 bits are 32, or when bit 0x40 is set
                // and comp.changedInstance reports a new instance.
                boolean viewModelChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && comp.changedInstance(viewModel);
                // The state selection callback also depends on geo, so a different comp.changedInstance(geo)
                // result produces a new StateSelectAction. The non-short-circuit | calls
                // comp.changedInstance(geo) even when viewModel already counts as changed. The country callback
                // below depends on viewModel only.
                boolean inputsChanged = comp.changedInstance(geo) | viewModelChanged;
                Object onSelect = comp.rememberedValue();
                if (inputsChanged || onSelect == empty) {
                    onSelect = new StateSelectAction(viewModel, geo, showStatePicker);
                    comp.updateRememberedValue(onSelect);
                }
                // Each option is a (code, name) pair, since US_STATES is the map that region codes
                // are looked up in above. onDismiss and onSelect both receive showStatePicker.
                WidgetsKt.SelectionDialog("Your state", list, onDismiss, (kotlin.jvm.functions.Function1) onSelect, comp, 390);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1280363998);
                comp.endReplaceGroup();
            }
            if ((Boolean) showCountryPicker.getValue()) {
                comp.startReplaceGroup(-1280316413);
                // MANUAL_COUNTRIES is passed to the dialog as it is, without building a new list
                // each pass as the state picker does.
                List<kotlin.Pair<String, String>> countries = OnboardingOptionsKt.getMANUAL_COUNTRIES();
                Object closeCountryPicker = comp.rememberedValue();
                Composer.Companion.getClass();
                if (closeCountryPicker == empty) {
                    closeCountryPicker = new StateValueSupplier(showCountryPicker, 8);
                    comp.updateRememberedValue(closeCountryPicker);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) closeCountryPicker;
                int viewModelChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(viewModel)) ? 0 : 1;
                Object onSelect = comp.rememberedValue();
                if (viewModelChanged != 0 || onSelect == empty) {
                    // The country callback keys on viewModel alone. SwitchLambda captures the view
                    // model together with showCountryPicker.
                    onSelect = new SwitchLambda(viewModel, 3, showCountryPicker);
                    comp.updateRememberedValue(onSelect);
                }
                WidgetsKt.SelectionDialog("Your country", countries, onDismiss, (kotlin.jvm.functions.Function1) onSelect, comp, 390);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1279702334);
                comp.endReplaceGroup();
            }
            boolean endMarker = ComposerKt.isTraceInProgress();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart action captures state, viewModel and the caller's original changed
            // value. showPrioritiesStep and showUsernameStep build the same block with 1 and 2 as
            // the last argument.
            scope.updateScope(new OnboardingStepBlock(state, viewModel, changed, 0));
        }
    }

    /**
     * Multi-select page with one clickable row per PRIORITIES option. A row is highlighted and
     * shows a check when state.priorities holds its id. The Continue button calls advanceToDone
     * and is enabled only while at least one priority is selected.
     */
    public static final void showPrioritiesStep(OnboardingUiState state, OnboardingViewModel viewModel,
            Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-617578323);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? comp.changed(state) : comp.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? comp.changed(viewModel) : comp.changedInstance(viewModel)) ? 32 : 16;
        }
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            showHeader("What brings you here?", "Pick all that apply.", comp, 54);
            Arrangement.HorizontalOrVertical spacing = FoundationDp.spacedByDp(8);
            Modifier.Companion modifier = Modifier.Companion;
            Alignment.Companion.getClass();
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), comp, 6);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(listPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(locals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, comp, ComposeUiNode.Companion.getSetModifier());
            // The W group opened before the loop is closed by comp.endReplaceGroup() after it, and each
            // option row closes its own a0 with comp.endNode().
            comp.startReplaceGroup(140447371);
            // Rows carry no keys, so each option's remembered toggle is matched by its position in
            // the loop. If the list changes, comp.changedInstance(option) sees a different option
            // at that position, and a new TwoInputAction is built.
            Iterator<PriorityOption> iterator = OnboardingOptionsKt.getPRIORITIES().iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // empty is read on every pass and once more when hasNext is false, so the Continue
                // block after the loop can use it.
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                PriorityOption option = iterator.next();
                // Selection is by id: a row counts as selected when state.priorities contains
                // option.getId().
                boolean selected = state.priorities.contains(option.getId());
                Modifier.Companion itemModifier = Modifier.Companion;
                Modifier fullWidth = SizeKt.fillMaxWidth(itemModifier, 1.0F);
                float radius = 12;
                Modifier clipped = ClipKt.clip(fullWidth, FoundationDp.roundedCornerShapeDp(radius));
                long background;
                // Selected options get a 10% accent fill and a accent border; the rest use
                // screenBackground with the subtle border.
                if (selected) {
                    background = UiValues.colorWithAlpha(TextStyleDefaults.accent, 0.1F);
                } else {
                    background = TextStyleDefaults.screenBackground;
                }
                Modifier bordered = BorderKt.border(FoundationDp.backgroundColor(clipped, background, RectangleShapeKt.getRectangleShape()), FoundationDp.borderStrokeDp(1, selected ? TextStyleDefaults.accent : TextStyleDefaults.onSurfaceSubtle), FoundationDp.roundedCornerShapeDp(radius));
                boolean viewModelChanged;
                if ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(viewModel))) {
                    viewModelChanged = false;
                } else {
                    viewModelChanged = true;
                }
                // onToggle is rebuilt per option when viewModel counts as changed or
                // comp.changedInstance(option) is true. The | ensures comp.changedInstance(option) is called for every option.
                boolean inputsChanged = viewModelChanged | comp.changedInstance(option);
                Object onToggle = comp.rememberedValue();
                toggleBlock: {
                    if (!inputsChanged) {
                        Composer.Companion.getClass();
                        if (onToggle != empty) {
                            break toggleBlock;
                        }
                    }
                    // TwoInputAction captures viewModel and this option and becomes the row's
                    // click action.
                    onToggle = new TwoInputAction(viewModel, 26, option);
                    comp.updateRememberedValue(onToggle);
                }
                Modifier clickable = FoundationDp.clickableWithDefaults(15, bordered, null, (kotlin.jvm.functions.Function0) onToggle, false);
                float checkSize = 16;
                // Padding of 16 and 14 is added after clickable, so the padded area is part of the
                // click target. The same 16 is used as the check icon's size.
                Modifier padded = FoundationDp.paddingDp(clickable, checkSize, 14);
                Alignment.Companion.getClass();
                Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignCenterVertically, comp, 48);
                boolean itemMarker = ComposerKt.isTraceInProgress();
                int itemKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                CompositionLocalMap itemLocals = comp.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(comp, padded);
                ComposeUiNode.Companion.getClass();
                Function0 itemFactory = ComposeUiNode.Companion.getConstructor();
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(itemFactory);
                } else {
                    comp.useNode();
                }
                ComposeHelpers.set(rowPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeHelpers.set(itemLocals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeHelpers.set(itemKeyHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeHelpers.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeHelpers.set(itemMaterialized, comp, ComposeUiNode.Companion.getSetModifier());
                String label = option.getLabel();
                TextStyle labelStyle = UiValues.copyTextStyle(TextStyleDefaults.bodyStyle(), selected ? TextStyleDefaults.whiteText : TextStyleDefaults.grayText, 0L, null, null, 0L, 0L, 16777214);
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The label gets weight 1, so it fills the row and pushes the check icon, when
                // shown, to the row's end.
                MaterialText.textWithDefaults(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, 131068, comp, 0, 0);
                if (selected) {
                    comp.startReplaceGroup(614730131);
                    ImageVector icon = icons.Icons.check();
                    long tint = TextStyleDefaults.faintText;
                    MaterialComponents.iconTinted(icon, null, FoundationDp.sizeDp(itemModifier, checkSize), tint, comp, 0);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(614974783);
                    comp.endReplaceGroup();
                }
                comp.endNode();
            }
            // endReplaceGroup closes the loop's group and endNode closes the option column, so the
            // Continue button is laid out after the list, not inside it.
            comp.endReplaceGroup();
            comp.endNode();
            // The Continue reference is rebuilt only for a changed view model. It does not depend
            // on the selection, because the enabled flag passed below carries that.
            int viewModelChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(viewModel)) ? 0 : 1;
            Object onContinue = comp.rememberedValue();
            continueBlock: {
                if (viewModelChanged == 0) {
                    Composer.Companion.getClass();
                    if (onContinue != empty) {
                        break continueBlock;
                    }
                }
                onContinue = new ViewModelAction(0, viewModel, OnboardingViewModel.class, "advanceToDone",
                        "advanceToDone()V", 0, 0, 28);
                comp.updateRememberedValue(onContinue);
            }
            // changed 390 (0x186) marks label and modifier as known and leaves onClick and enabled
            // to be compared. defaults 0 keeps both given values. For example, with priorities
            // empty, enabled is false and the button is disabled.
            showActionButton("Continue", (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onContinue,
                    FoundationDp.paddingDp(Modifier.Companion, 0.0F, 24, 0.0F, 0.0F), !((Collection) state.priorities).isEmpty(), comp,
                    390, 0);
            boolean endMarker = ComposerKt.isTraceInProgress();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OnboardingStepBlock(state, viewModel, changed, 1));
        }
    }

    /**
     * Username page. It has a text field bound to onUsernameChange, the length hint and an
     * optional error line from usernameError. A button then calls saveUsername.
     */
    public static final void showUsernameStep(OnboardingUiState state, OnboardingViewModel viewModel, Composer composer,
            int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(1661175745);
        int dirtyState;
        if ((changed & 6) == 0) {
            dirtyState = (((changed & 8) == 0 ? comp.changed(state) : comp.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirtyState = changed;
        }
        int dirty = (changed & 0x30) == 0
                ? dirtyState | (((changed & 0x40) == 0 ? comp.changed(viewModel) : comp.changedInstance(viewModel)) ? 32 : 16)
                : dirtyState;
        if (comp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            showHeader("Choose your username", "Other members see this. Your email stays private.", comp, 54);
            String username = state.username;
            boolean saving = state.savingUsername;
            int viewModelBits = dirty & 0x70;
            int viewModelChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(viewModel)) ? 0 : 1;
            Object onChange = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            changeBlock: {
                if (viewModelChanged == 0) {
                    Composer.Companion.getClass();
                    if (onChange != empty) {
                        break changeBlock;
                    }
                }
                // MessagesEventHandler wraps a one-argument reference to onUsernameChange. It is
                // cast to Function1 below, so each edit passes the new text to the view model.
                MessagesEventHandler reference = new MessagesEventHandler(1, viewModel, OnboardingViewModel.class,
                        "onUsernameChange", "onUsernameChange(Ljava/lang/String;)V", 0, 0, 1);
                comp.updateRememberedValue(reference);
                onChange = reference;
            }
            // The field displays state.username. Typed text goes to onUsernameChange, and the
            // field shows whatever the next state holds.
            WidgetsKt.InputField(username, (kotlin.jvm.functions.Function1) (kotlin.reflect.KFunction) onChange, null, "e.g. SlotHunter99", null, false, 48,
                    null, comp, 1575936, 180);
            TextStyle hintStyle = UiValues.copyTextStyle(TextStyleDefaults.subtitleStyle(), 0L, TextUnitKt.getSp(12), null, null, 0L, 0L, 16777213);
            Modifier.Companion modifier = Modifier.Companion;
            float gap = 8;
            MaterialText.textWithDefaults("3-30 characters, letters, numbers, underscores", FoundationDp.paddingDp(modifier, 0.0F, gap, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, 131068, comp, 0, 0);
            String error = state.usernameError;
            // The error line appears only when usernameError is non-null. Each branch opens a W
            // group under its own key and closes it with comp.endReplaceGroup().
            if (error == null) {
                comp.startReplaceGroup(1473987421);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1473987422);
                TextStyle baseStyle = TextStyleDefaults.subtitleStyle();
                long fontSize = TextUnitKt.getSp(12);
                TextStyle errorStyle = UiValues.copyTextStyle(baseStyle, TextStyleDefaults.faintText, fontSize, null, null, 0L, 0L, 16777212);
                MaterialText.textWithDefaults(error, FoundationDp.paddingDp(modifier, 0.0F, gap, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, 131068, comp, 0, 0);
                comp.endReplaceGroup();
            }
            // While savingUsername is true the label reads "Saving…". For example, "  ab " trims
            // to "ab" (2 characters) and keeps the button disabled, while "abc" enables it unless
            // a save is running.
            String buttonLabel = saving ? "Saving\u2026" : "Continue";
            int saveChanged = viewModelBits != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(viewModel)) ? 0 : 1;
            Object onSave = comp.rememberedValue();
            saveBlock: {
                if (saveChanged == 0) {
                    Composer.Companion.getClass();
                    if (onSave != empty) {
                        break saveBlock;
                    }
                }
                ViewModelAction action = new ViewModelAction(0, viewModel, OnboardingViewModel.class, "saveUsername",
                        "saveUsername()V", 0, 0, 29);
                comp.updateRememberedValue(action);
                onSave = action;
            }
            // Enabled only when kotlin.text.StringsKt.trim(username) has at least 3 characters and no save is in
            // progress. Only the minimum from the 3-30 hint is checked here.
            showActionButton(buttonLabel, (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onSave, FoundationDp.paddingDp(modifier, 0.0F, 24, 0.0F, 0.0F),
                    kotlin.text.StringsKt.trim(state.username).toString().length() >= 3 && !saving, comp, 384, 0);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart action captures state, viewModel and the caller's original changed
            // value, with 2 as the last argument.
            scope.updateScope(new OnboardingStepBlock(state, viewModel, changed, 2));
        }
    }

    /**
     * First page. It shows the logo, title and intro text, then the "How this works" card and a
     * Get started button that calls onGetStarted.
     */
    public static final void showWelcome(kotlin.jvm.functions.Function0 onGetStarted, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(2055288978);
        // onGetStarted is compared by instance into slot 0. Together with bit 0 of changed, that
        // result decides the skip test.
        int dirty = (comp.changedInstance(onGetStarted) ? 4 : 2) | changed;
        if (comp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeHelpers.set(boxPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(locals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(comp, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, comp, ComposeUiNode.Companion.getSetModifier());
            // The logo is drawn at 88 dp, clipped to 16 dp corners and cropped to fill. The
            // full-width box centres it, and endNode closes the box before the title.
            Painter logo = PainterResources_androidKt.painterResource(R.drawable.zenrono_logo, comp, 0);
            ContentScale.Companion.getClass();
            ImageKt.Image(logo, null, ClipKt.clip(FoundationDp.sizeDp(modifier, 88), FoundationDp.roundedCornerShapeDp(16)), null, ContentScale.Companion.getCrop(), 0.0F, null, comp, 24632, 104);
            comp.endNode();
            TextStyle titleStyle = TextStyleDefaults.sizedStyle(32);
            TextAlign.Companion.getClass();
            MaterialText.textWithDefaults("WELCOME TO SCOREHAVEN", FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 20, 0.0F, 0.0F), 0L, 0L, null, null, 0L, UiValues.textAlignOf(3), 0L, 0, false, 0, 0, titleStyle, 130044, comp, 0, 0);
            TextStyle introStyle = TextStyleDefaults.bodyStyle();
            float gap = 24;
            MaterialText.textWithDefaults("Compliance scores for online casinos, built from license registries, sanctions screening, and verified player payouts. Know before you deposit.", FoundationDp.paddingDp(modifier, 0.0F, 12, 0.0F, gap), 0L, 0L, null, null, 0L, UiValues.textAlignOf(3), 0L, 0, false, 0, 0, introStyle, 130044, comp, 0, 0);
            showSection("How this works", howItWorksContent, comp, 54);
            // onGetStarted's slot 0 bits move to slot 1 through << 3 & 0x70, because onClick is
            // showActionButton's second parameter: 4 becomes 32 and 2 becomes 16. 0x186 marks
            // label and modifier as known.
            showActionButton("Get started", onGetStarted, FoundationDp.paddingDp(modifier, 0.0F, gap, 0.0F, 0.0F), false, comp,
                    dirty << 3 & 0x70 | 0x186, 8);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart action captures onGetStarted and the caller's original changed value.
            scope.updateScope(new DispatchLambda(changed, 19, onGetStarted));
        }
    }
}
