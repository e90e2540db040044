/*
 * Builds a screen that compares up to three casinos side by side, plus the score display helpers
 * it uses. A static initializer sets up five weighted score categories with their icons and a
 * low-score color. CompareScreen collects CompareViewModel's uiState and draws, inside one
 * scrolling column: a caption, a removable chip for each selected casino, an add button while
 * fewer than three are selected, and then either an empty message or one casinoCard per casino.
 * When the picker is open it also shows a dialog. ScoreProgress turns a score and a total into a
 * clamped percentage bar, and scoreColor maps a nullable score to a color. Each composable opens a
 * restart group, emits nodes only when it must run, and registers a restart block that can run it
 * again with the same arguments.
 */
package app.compare;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.ui.CapturedValueAction;
import app.zenrono.ui.ScreenLambda2;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.zenrono.data.CasinoRow;
import app.zenrono.data.ComplianceScoreRow;
import app.theme.TextStyleDefaults;
import app.ui2.WidgetsKt;

import app.ui.ViewModelAction;






import java.util.Iterator;
import java.util.List;


import n4.AppOutlines;






import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import app.zenrono.compose.MaterialComponents;
import app.zenrono.compose.MaterialText;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/**
 * Holds the compare screen's composables and the shared values that the static block initializes
 * once, when the class loads.
 */
public abstract class CompareScreenKt {
    /**
     * Five categories in a fixed order (license, sanctions, payout, domain, operational). Their
     * weights are 30, 25, 20, 15 and 10, which sum to 100. The list is built with listOf.
     */
    public static final List scoreCategories;
    /**
     * Shared bar and text color for the lowest band: ScoreProgress uses it below 45 percent, and
     * scoreColor uses it below 60 or when the score is not null.
     */
    public static final long lowScoreColor;

    static {
        // The license and sanctions icons come from CompareIcons. The wallet, language and
        // trending icons below are built here unless a cached instance already exists.
        ImageVector licenseIcon = icons.CompareIcons.license();
        ScoreCategory license = new ScoreCategory("license", "License", 30, licenseIcon);
        ImageVector sanctionsIcon = icons.CompareIcons.sanctions();
        ScoreCategory sanctions = new ScoreCategory("sanctions", "Sanctions", 25, sanctionsIcon);
        // Vector icons are built once and cached in their holder fields
        ImageVector walletIcon = icons.VectorCache.wallet;
        // A wallet icon cached earlier is reused as is, so its path is built at most once for the
        // cache field.
        if (walletIcon == null) {
            // Starts a "Filled.Wallet" vector with a 24 by 24 viewport. The path commands below
            // draw into that coordinate space.
            ImageVector.Builder builder = UiValues.imageVectorBuilder("Filled.Wallet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorKt.getDefaultFillType();
            Color.Companion.getClass();
            long fillColor = UiValues.blackColor();
            SolidColor fill = UiValues.solidColor(fillColor);
            StrokeCap.Companion.getClass();
            StrokeJoin.Companion.getClass();
            PathBuilder path = new PathBuilder();
            path.moveTo(18.0F, 4.0F);
            path.horizontalLineTo(6.0F);
            path.curveTo(3.79F, 4.0F, 2.0F, 5.79F, 2.0F, 8.0F);
            path.verticalLineToRelative(8.0F);
            path.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
            path.verticalLineTo(8.0F);
            path.curveTo(22.0F, 5.79F, 20.21F, 4.0F, 18.0F, 4.0F);
            path.close();
            path.moveTo(16.14F, 13.77F);
            path.curveToRelative(-0.24F, 0.2F, -0.57F, 0.28F, -0.88F, 0.2F);
            path.lineTo(4.15F, 11.25F);
            path.curveTo(4.45F, 10.52F, 5.16F, 10.0F, 6.0F, 10.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(0.67F, 0.0F, 1.26F, 0.34F, 1.63F, 0.84F);
            path.lineTo(16.14F, 13.77F);
            path.close();
            path.moveTo(6.0F, 6.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            path.verticalLineToRelative(0.55F);
            path.curveTo(19.41F, 8.21F, 18.73F, 8.0F, 18.0F, 8.0F);
            path.horizontalLineTo(6.0F);
            path.curveTo(5.27F, 8.0F, 4.59F, 8.21F, 4.0F, 8.55F);
            path.verticalLineTo(8.0F);
            path.curveTo(4.0F, 6.9F, 4.9F, 6.0F, 6.0F, 6.0F);
            path.close();
            // The finished path nodes are added to the builder with a solid black fill before
            // build() freezes the vector.
            UiValues.addIconPath(builder, path.getNodes(), fill);
            walletIcon = builder.build();
            // Storing the built icon lets any later reader of VectorCache.wallet skip the path
            // work.
            icons.VectorCache.wallet = walletIcon;
        }
        // The category key is "blockchain" while its label is "Payout". Code that matches
        // categories by key must use "blockchain".
        ScoreCategory payout = new ScoreCategory("blockchain", "Payout", 20, walletIcon);
        ImageVector languageIcon = icons.VectorCache.language;
        // Same build-once pattern as the wallet icon, this time for the globe-style language icon
        // used by the domain category.
        if (languageIcon == null) {
            ImageVector.Builder builder = UiValues.imageVectorBuilder("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorKt.getDefaultFillType();
            Color.Companion.getClass();
            long fillColor = UiValues.blackColor();
            SolidColor fill = UiValues.solidColor(fillColor);
            StrokeCap.Companion.getClass();
            StrokeJoin.Companion.getClass();
            PathBuilder path = new PathBuilder();
            path.moveTo(11.99F, 2.0F);
            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
            path.close();
            path.moveTo(18.92F, 8.0F);
            path.horizontalLineToRelative(-2.95F);
            path.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
            path.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
            path.close();
            path.moveTo(12.0F, 4.04F);
            path.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
            path.horizontalLineToRelative(-3.82F);
            path.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
            path.close();
            path.moveTo(4.26F, 14.0F);
            path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
            path.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
            path.horizontalLineToRelative(3.38F);
            path.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
            path.curveToRelative(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
            path.lineTo(4.26F, 14.0F);
            path.close();
            path.moveTo(5.08F, 16.0F);
            path.horizontalLineToRelative(2.95F);
            path.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
            path.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
            path.close();
            path.moveTo(8.03F, 8.0F);
            path.lineTo(5.08F, 8.0F);
            path.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
            path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
            path.close();
            path.moveTo(12.0F, 19.96F);
            path.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
            path.horizontalLineToRelative(3.82F);
            path.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
            path.close();
            path.moveTo(14.34F, 14.0F);
            path.lineTo(9.66F, 14.0F);
            path.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
            path.curveToRelative(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
            path.horizontalLineToRelative(4.68F);
            path.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
            path.curveToRelative(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
            path.close();
            path.moveTo(14.59F, 19.56F);
            path.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
            path.horizontalLineToRelative(2.95F);
            path.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
            path.close();
            path.moveTo(16.36F, 14.0F);
            path.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
            path.curveToRelative(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
            path.horizontalLineToRelative(3.38F);
            path.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
            path.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
            path.horizontalLineToRelative(-3.38F);
            path.close();
            UiValues.addIconPath(builder, path.getNodes(), fill);
            languageIcon = builder.build();
            icons.VectorCache.language = languageIcon;
        }
        // Domain carries weight 15.
        ScoreCategory domain = new ScoreCategory("domain", "Domain", 15, languageIcon);
        ImageVector trendingIcon = icons.VectorCache.trendingUp;
        // Builds the trending-up arrow once; it is cached like the other icons and used for the
        // operational category.
        if (trendingIcon == null) {
            ImageVector.Builder builder = UiValues.imageVectorBuilder("Filled.TrendingUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorKt.getDefaultFillType();
            Color.Companion.getClass();
            long fillColor = UiValues.blackColor();
            SolidColor fill = UiValues.solidColor(fillColor);
            StrokeCap.Companion.getClass();
            StrokeJoin.Companion.getClass();
            PathBuilder path = new PathBuilder();
            path.moveTo(16.0F, 6.0F);
            path.lineToRelative(2.29F, 2.29F);
            path.lineToRelative(-4.88F, 4.88F);
            path.lineToRelative(-4.0F, -4.0F);
            path.lineTo(2.0F, 16.59F);
            path.lineTo(3.41F, 18.0F);
            path.lineToRelative(6.0F, -6.0F);
            path.lineToRelative(4.0F, 4.0F);
            path.lineToRelative(6.3F, -6.29F);
            path.lineTo(22.0F, 12.0F);
            path.verticalLineTo(6.0F);
            path.close();
            UiValues.addIconPath(builder, path.getNodes(), fill);
            trendingIcon = builder.build();
            icons.VectorCache.trendingUp = trendingIcon;
        }
        // The order of this array is the display order anywhere the list is iterated. The five
        // weights total 100.
        scoreCategories = kotlin.collections.CollectionsKt.listOf(new ScoreCategory[]{license, sanctions, payout, domain, new ScoreCategory("operational", "Operational", 10, trendingIcon)});
        // A packed ARGB value, converted once and reused by ScoreProgress and scoreColor.
        lowScoreColor = ColorKt.Color(4293534305L);
    }

    /**
     * Draws one casino inside a CardContainer. The card body is a remembered composable lambda
     * that captures casino, pillars, the loading flag and the remove callback. The changed bits
     * hold three bits per parameter: casino in bits 1 to 3, pillars in 4 to 6, pillarsLoading in 7
     * to 9, onRemove in 10 to 12. Bit 0 forces the body to run.
     */
    public static final void casinoCard(CasinoRow casino, ComplianceScoreRow pillars, boolean pillarsLoading, kotlin.jvm.functions.Function0 onRemove, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1460661401);
        int dirty;
        // If the caller already told us whether casino changed (bits 1 and 2), that answer is
        // reused. Otherwise it is compared here and recorded as 4 (different) or 2 (same).
        if ((changed & 6) == 0) {
            // When bit 3 is set the argument is compared by instance identity through
            // changedInstance; otherwise changed() is used. The caller sets that bit from the
            // class's stability flag.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(casino) : composerImpl.changedInstance(casino)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for pillars, shifted by 3 bits: 0x30 is its known-state mask, 0x40 picks
        // identity comparison, and 32 or 16 record different or same.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(pillars) : composerImpl.changedInstance(pillars)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(pillarsLoading) ? 256 : 128;
        }
        // onRemove is always compared by identity, so callers should pass a remembered callback. A
        // new lambda on each call would make the card redraw every time.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onRemove) ? 2048 : 1024;
        }
        // 0x493 keeps each parameter's "same" bit, each parameter's "different" bit and bit 0. It
        // equals 1170 only when all four parameters are recorded as the same and nothing forces a
        // run. In that case the composer may skip to the group end.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            // The content lambda is keyed and tracked, so a new set of captured values updates the
            // same lambda slot instead of creating a new one.
            WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(-472604013, true, new FriendStatus(pillarsLoading, pillars, onRemove, casino), composerImpl, 54), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group read state that could invalidate
        // it. In that case no restart block is needed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed value, so a recomposition started from
            // this scope runs the same comparisons again.
            scope.updateScope(new CasinoCardRestart(casino, pillars, pillarsLoading, onRemove, changed, 0));
        }
    }

    /**
     * Entry point for the compare screen. The modifier and viewModel may be defaults: when
     * defaults are used, the view model is looked up from the current ViewModelStoreOwner. All
     * drawing is driven by the collected uiState.
     */
    public static final void CompareScreen(Modifier modifier, CompareViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2101725763);
        // 0x16 sets the bits that mark modifier as known-same and viewModel as
        // known-different-or-default. Afterwards only bit 0 from the caller can decide the
        // shouldExecute test below.
        int dirty = changed | 0x16;
        CompareViewModel resolvedViewModel;
        Modifier resolvedModifier;
        // dirty & 0x13 is 18 unless bit 0 of changed is set, which gives 19. So the first argument
        // is true only when the caller forces execution; otherwise running depends on the
        // composer's skipping state.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // The passed modifier and viewModel are kept only when bit 0 of changed is set and y()
            // is false. Otherwise both are replaced: the modifier by Modifier.Companion and the view
            // model by one obtained from the current owner. On that path the arguments are
            // ignored.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedViewModel = viewModel;
            } else {
                resolvedModifier = Modifier.Companion;
                // The owner comes from the LocalViewModelStoreOwner composition local. Without one
                // there is nowhere to store the view model, hence the exception below.
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner that supplies a default factory also supplies its own creation extras;
                // any other owner gets androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // The view model is looked up by its class in the owner's store. The same owner
                // therefore yields the same CompareViewModel across recompositions, and it is
                // created only when the store has none.
                resolvedViewModel = (CompareViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CompareViewModel.class), owner, null, null, extras, composerImpl, 0, 0);
            }
            // endDefaults closes the defaults group opened above. Code from here on must use
            // resolvedModifier and resolvedViewModel, not the raw arguments.
            composerImpl.endDefaults();
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            // Collecting the flow as State makes each later uiState.getValue() read register this
            // scope. Any new state emitted recomposes the screen.
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.uiState, null, composerImpl, 0, 1);
            // The caller's modifier comes first, then fillMaxSize, so anything the caller applied
            // wraps the full-size layout.
            Modifier filled = resolvedModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            long background = TextStyleDefaults.screenBackground;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The background is applied before verticalScroll, so it covers the full size and
            // stays in place while the content inside scrolls. The scroll position is remembered
            // across recompositions.
            Modifier screenModifier = ScrollKt.verticalScroll(FoundationDp.backgroundColor(filled, background, rectangle), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // The outer column stacks children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composerImpl, 0);
            // The composer's long key hash is folded to an int because the node's composite-key
            // setter stores an int.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every startReusableNode must be paired with an endNode. The outer column node opened
            // here is closed only after the cards and the bottom spacer.
            composerImpl.startReusableNode();
            // During insertion a new layout node is created; on later recompositions the existing
            // node is reused, and the setters below update only values that differ.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(locals, composerImpl, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(boxedKeyHash, composerImpl, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // This runs after the key hash is stored, so the reconcile step sees the current hash
            // for this node.
            ComposeHelpers.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, composerImpl, setModifier);
            long captionSize = TextUnitKt.getSp(12);
            long mutedColor = TextStyleDefaults.mutedText;
            Modifier.Companion companion = Modifier.Companion;
            float dp16 = 16;
            Modifier paddedHorizontally = FoundationDp.paddingDp(companion, dp16, 0.0F);
            float dp12 = 12;
            float dp4 = 4;
            // A muted 12sp caption with extra top and bottom padding, inset 16dp like the rest of
            // the content.
            MaterialText.textWithDefaults("Compare up to 3 casinos side by side.", FoundationDp.paddingDp(paddedHorizontally, 0.0F, dp12, 0.0F, dp4), mutedColor, captionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262120, composerImpl, 0, 0);
            float dp8 = 8;
            // The chips area gets 16dp horizontal and 8dp vertical padding.
            Modifier chipRowModifier = FoundationDp.paddingDp(companion, dp16, dp8);
            // The chips are laid out as a column spaced 8dp apart, so each selected casino gets
            // its own line rather than sharing a row.
            MeasurePolicy chipRowPolicy = ColumnKt.columnMeasurePolicy(FoundationDp.spacedByDp(dp8), horizontalAlignment, composerImpl, 6);
            int chipRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap chipRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, chipRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(chipRowPolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(chipRowLocals, composerImpl, setLocals);
            aa.Outlines.setKeyHashAndReconcile(chipRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeHelpers.set(chipRowMaterialized, composerImpl, setModifier);
            // A replace group around the loop lets the number of chips change between
            // recompositions without disturbing the slots that follow.
            composerImpl.startReplaceGroup(1816094105);
            // One removable chip per selected casino
            Iterator iterator = ((CompareUiState) uiState.getValue()).selected.iterator();
            Alignment.Vertical verticalAlignment;
            Object emptySlot;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // These two values are read on every pass, including the last one that exits the
                // loop. They are therefore set after the loop, where the add button uses both.
                verticalAlignment = Alignment.Companion.getCenterVertically();
                emptySlot = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                // Elements are cast to CasinoRow, so selected must hold only CasinoRow instances.
                CasinoRow row = (CasinoRow) iterator.next();
                Modifier.Companion rowCompanion = Modifier.Companion;
                long subtleColor = TextStyleDefaults.onSurfaceSubtle;
                // Built from the inside out: a background at 10 percent of the subtle color, then
                // a 1dp border at 25 percent, then inner padding, then a fixed height of 36dp.
                Modifier chipModifier = FoundationDp.heightDp(FoundationDp.paddingDp(BorderKt.border(FoundationDp.backgroundColor(rowCompanion, UiValues.colorWithAlpha(subtleColor, 0.1F), rectangle), FoundationDp.borderStrokeDp(1, UiValues.colorWithAlpha(subtleColor, 0.25F)), rectangle), 10, 0.0F, dp4, 0.0F), 36);
                Alignment.Companion.getClass();
                // Each chip is a row whose children are centered vertically and start at the
                // leading edge.
                MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                boolean innerLocal = ComposerKt.isTraceInProgress();
                int chipKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap chipLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composerImpl, chipModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 nodeSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeHelpers.set(chipPolicy, composerImpl, nodeSetMeasurePolicy);
                Function2 nodeSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeHelpers.set(chipLocals, composerImpl, nodeSetLocals);
                Integer boxedChipKeyHash = chipKeyHash;
                Function2 nodeSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeHelpers.set(boxedChipKeyHash, composerImpl, nodeSetKeyHash);
                Function1 nodeApplyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposeHelpers.reconcile(composerImpl, nodeApplyKeyHash);
                Function2 nodeSetModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeHelpers.set(chipMaterialized, composerImpl, nodeSetModifier);
                String name = row.getName();
                long nameSize = TextUnitKt.getSp(12);
                FontWeight.Companion.getClass();
                FontWeight fontWeight = FontWeight.Companion.getBold();
                TextOverflow.Companion.getClass();
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The name gets weight 1 so it takes whatever width the 28dp remove box leaves. A
                // long name is limited by the text settings passed here rather than pushing the
                // button out of the chip.
                MaterialText.textWithDefaults(name, new LayoutWeightElement(1.0F, false), subtleColor, nameSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, 241576, composerImpl, 0, 0);
                Modifier removeSize = FoundationDp.sizeDp(rowCompanion, 28);
                // Both changedInstance calls must run on every pass, which is why the bitwise | is
                // used instead of ||. Each call reads and updates a slot in the composer, and
                // skipping one would shift every slot after it.
                boolean changedInputs = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(row);
                // The callback is cached in the composer's slots. It is rebuilt only when the view
                // model or the row instance changes, or on the first composition, when the slot
                // still holds the empty marker.
                Object onRemove = composerImpl.rememberedValue();
                rememberRemove: {
                    if (!changedInputs) {
                        Composer.Companion.getClass();
                        if (onRemove != emptySlot) {
                            break rememberRemove;
                        }
                    }
                    // Tag 0 gives the chip's remove callback; the card loop below uses tag 1 with
                    // the same view model and row.
                    onRemove = new CasinoRowCallback(resolvedViewModel, row, 0);
                    composerImpl.updateRememberedValue(onRemove);
                }
                // The clickable area is the 28dp box, while the close icon inside is only 14dp.
                // Taps anywhere in the box trigger the remembered callback.
                Modifier removeModifier = FoundationDp.clickableWithDefaults(15, removeSize, null, (kotlin.jvm.functions.Function0) onRemove, false);
                MeasurePolicy removeBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int removeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap removeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier removeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, removeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(removeBoxPolicy, composerImpl, nodeSetMeasurePolicy);
                ComposeHelpers.set(removeLocals, composerImpl, nodeSetLocals);
                aa.Outlines.setKeyHashAndReconcile(removeKeyHash, composerImpl, nodeSetKeyHash, composerImpl, nodeApplyKeyHash);
                ComposeHelpers.set(removeMaterialized, composerImpl, nodeSetModifier);
                // The content description includes the casino name, so each remove button can be
                // told apart by accessibility services.
                MaterialComponents.iconTinted(icons.ForumIcons.close(), "Remove " + row.getName(), FoundationDp.sizeDp(rowCompanion, 14), subtleColor, composerImpl, 0);
                // The first endNode closes the remove box and the second closes the chip row,
                // matching the two startReusableNode calls in this iteration.
                composerImpl.endNode();
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // The add button is only offered while fewer than 3 casinos are selected
            if (((CompareUiState) uiState.getValue()).selected.size() < 3) {
                // The keyed replace group for the add button, paired with the empty group in the
                // else branch, keeps the slot layout stable when the button appears or disappears.
                composerImpl.startReplaceGroup(465800587);
                Modifier.Companion addCompanion = Modifier.Companion;
                // Muted fill with a 1dp white border, in the same rectangle shape as the chips.
                Modifier addBackground = BorderKt.border(FoundationDp.backgroundColor(addCompanion, TextStyleDefaults.mutedFill, rectangle), FoundationDp.borderStrokeDp(1, TextStyleDefaults.whiteText), rectangle);
                boolean viewModelChanged = composerImpl.changedInstance(resolvedViewModel);
                Object onAdd = composerImpl.rememberedValue();
                rememberAdd: {
                    if (!viewModelChanged) {
                        Composer.Companion.getClass();
                        if (onAdd != emptySlot) {
                            break rememberAdd;
                        }
                    }
                    // The add callback is remembered keyed only on the view model, since it
                    // captures nothing else.
                    onAdd = new CapturedValueAction(18, resolvedViewModel);
                    composerImpl.updateRememberedValue(onAdd);
                }
                // Clickable is applied before the height and the horizontal padding. The whole
                // 36dp-high padded area responds to taps.
                Modifier addModifier = FoundationDp.paddingDp(FoundationDp.heightDp(FoundationDp.clickableWithDefaults(15, addBackground, null, (kotlin.jvm.functions.Function0) onAdd, false), 36), dp12, 0.0F);
                Alignment.Companion.getClass();
                // Icon and label sit 6dp apart and are centered vertically.
                MeasurePolicy addPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(6), verticalAlignment, composerImpl, 54);
                boolean innerLocal = ComposerKt.isTraceInProgress();
                int addKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap addLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier addMaterialized = ComposedModifierKt.materializeModifier(composerImpl, addModifier);
                ComposeUiNode.Companion.getClass();
                Function0 addConstructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(addConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(addPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeHelpers.set(addLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeHelpers.set(addKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeHelpers.set(addMaterialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                ImageVector addIcon = icons.CompareIcons.add();
                long addColor = TextStyleDefaults.mutedText;
                MaterialComponents.iconTinted(addIcon, null, FoundationDp.sizeDp(addCompanion, 14), addColor, composerImpl, 0);
                long addTextSize = TextUnitKt.getSp(12);
                FontWeight.Companion.getClass();
                // A bold 12sp label in the same muted color as the icon.
                MaterialText.textWithDefaults("Add casino", null, addColor, addTextSize, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 262058, composerImpl, 0, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the slot position occupied when three casinos are already
                // selected.
                composerImpl.startReplaceGroup(466621715);
                composerImpl.endReplaceGroup();
            }
            // Closes the chip column, so the cards and the empty message are placed in the outer
            // column below it.
            composerImpl.endNode();
            // With nothing selected, only the caption, the add button and this message appear; no
            // cards are drawn.
            if (((CompareUiState) uiState.getValue()).selected.isEmpty()) {
                composerImpl.startReplaceGroup(-2027731792);
                WidgetsKt.BodyText("No casinos selected", null, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2027654323);
                // The cards column is inset 16dp horizontally and spaces the cards 12dp apart.
                Modifier cardsModifier = FoundationDp.paddingDp(Modifier.Companion, dp16, 0.0F);
                Arrangement.HorizontalOrVertical cardsSpacing = FoundationDp.spacedByDp(dp12);
                Alignment.Companion.getClass();
                MeasurePolicy cardsPolicy = ColumnKt.columnMeasurePolicy(cardsSpacing, horizontalAlignment, composerImpl, 6);
                boolean innerLocal = ComposerKt.isTraceInProgress();
                int cardsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap cardsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier cardsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardsModifier);
                ComposeUiNode.Companion.getClass();
                Function0 cardsConstructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(cardsConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(cardsPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeHelpers.set(cardsLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeHelpers.set(cardsKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeHelpers.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeHelpers.set(cardsMaterialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                // A replace group around the card loop, so the number of cards can change like the
                // chips do.
                composerImpl.startReplaceGroup(-43883143);
                for (CasinoRow row : (List<CasinoRow>) ((CompareUiState) uiState.getValue()).selected) {
                    // Pillars are looked up by casino name, so this is null when the map has no
                    // entry yet. Two selected rows with the same name would share one entry.
                    ComplianceScoreRow pillars = (ComplianceScoreRow) ((CompareUiState) uiState.getValue()).pillarsByName.get(row.getName());
                    // One loading flag is shared by all cards, so each card sees the same
                    // pillarsLoading value.
                    boolean pillarsLoading = ((CompareUiState) uiState.getValue()).pillarsLoading;
                    // Same slot discipline as the chip loop: both checks run, and the callback is
                    // rebuilt only when the view model or row instance changes.
                    boolean changedInputs = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(row);
                    Object onRemove = composerImpl.rememberedValue();
                    rememberCardRemove: {
                        if (!changedInputs) {
                            Composer.Companion.getClass();
                            if (onRemove != emptySlot) {
                                break rememberCardRemove;
                            }
                        }
                        // Tag 1 distinguishes the card's remove callback from the chip's, which
                        // was built with tag 0.
                        onRemove = new CasinoRowCallback(resolvedViewModel, row, 1);
                        composerImpl.updateRememberedValue(onRemove);
                    }
                    // Passes the two classes' stability flags into the bits casinoCard tests: 8
                    // for the casino, and 0x40 for pillars after the shift by 3. These decide
                    // whether casinoCard compares by identity or with changed().
                    casinoCard(row, pillars, pillarsLoading, (kotlin.jvm.functions.Function0) onRemove, composerImpl, CasinoRow.$stable | ComplianceScoreRow.$stable << 3);
                }
                aa.Outlines.endGroups(composerImpl, false, true, false);
            }
            // A 16dp spacer leaves room under the last card at the bottom of the scroll.
            BoxKt.Box(FoundationDp.heightDp(Modifier.Companion, dp16), composerImpl, 6);
            // Closes the outer scrolling column; everything after this is emitted outside it.
            composerImpl.endNode();
            // The dialog is emitted only while pickerOpen is true, and it sits outside the
            // scrolling column.
            if (((CompareUiState) uiState.getValue()).pickerOpen) {
                composerImpl.startReplaceGroup(482878104);
                boolean viewModelChanged = composerImpl.changedInstance(resolvedViewModel);
                Object onDismiss = composerImpl.rememberedValue();
                rememberDismiss: {
                    if (!viewModelChanged) {
                        Composer.Companion.getClass();
                        if (onDismiss != emptySlot) {
                            break rememberDismiss;
                        }
                    }
                    // A remembered function reference to closePicker. The dialog receives the same
                    // dismiss instance on each recomposition unless the view model changes.
                    ViewModelAction closePicker = new ViewModelAction(0, resolvedViewModel, CompareViewModel.class, "closePicker", "closePicker()V", 0, 0, 11);
                    composerImpl.updateRememberedValue(closePicker);
                    onDismiss = closePicker;
                }
                // The dialog is titled "Add casino". Its content lambda captures the uiState
                // holder and the view model, so it reads current state whenever it recomposes.
                WidgetsKt.DismissibleDialog("Add casino", (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onDismiss, ComposableLambdaKt.rememberComposableLambda(-1958178308, true, new ScreenLambda2(uiState, 5, resolvedViewModel), composerImpl, 54), composerImpl, 390);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the slot layout identical whether or not the dialog is
                // shown.
                composerImpl.startReplaceGroup(485683263);
                composerImpl.endReplaceGroup();
            }
            boolean trailingLocal = ComposerKt.isTraceInProgress();
        } else {
            // On the skip path nothing is resolved, so the restart block is given the arguments
            // exactly as they were passed.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier and view model with the original
            // changed flags, so a later restart reuses them instead of looking the view model up
            // again.
            scope.updateScope(new b5.TwoArgumentRestart(changed, 4, resolvedModifier, resolvedViewModel));
        }
    }

    /**
     * Draws one category row: icon, a 72dp label, a bar whose filled share is score over total,
     * and the "score/total" text in the bar's color.
     */
    public static final void ScoreProgress(ScoreCategory category, int score, int total, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-164412900);
        // Every parameter is compared here regardless of what the caller reported: 4, 32 and 256
        // mean different; 2, 16 and 128 mean same.
        int dirty = changed | (composerImpl.changed(category) ? 4 : 2) | (composerImpl.changed(score) ? 32 : 16) | (composerImpl.changed(total) ? 256 : 128);
        // 0x93 keeps the three "same" bits and bit 0. It equals 146 only when all three parameters
        // are unchanged and nothing forces a run.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            int percent;
            // A total of zero or less gives 0 percent instead of dividing by zero.
            if (total > 0) {
                // Integer division truncates before clamping. For example, 17 of 25 gives 1700 /
                // 25 = 68, and 30 of 25 gives 120, which is clamped to 100. score * 100 is
                // computed in int.
                percent = kotlin.ranges.RangesKt.coerceIn(score * 100 / total, 0, 100);
            } else {
                percent = 0;
            }
            // At 70 percent or more the color is faintText, from 45 to 69 it is grayText, and
            // below 45 it is lowScoreColor. For example, 18 of 25 is 72 percent and gets
            // faintText; 10 of 25 is 40 percent and gets the low color.
            long barColor = percent >= 70 ? TextStyleDefaults.faintText : percent >= 45 ? TextStyleDefaults.grayText : lowScoreColor;
            Alignment.Companion.getClass();
            Arrangement.HorizontalOrVertical rowSpacing = FoundationDp.spacedByDp(8);
            Modifier.Companion companion = Modifier.Companion;
            // The four children sit 8dp apart and are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(rowPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(locals, composerImpl, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(boxedKeyHash, composerImpl, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(materialized, composerImpl, setModifier);
            ImageVector icon = category.icon;
            long mutedColor = TextStyleDefaults.mutedText;
            MaterialComponents.iconTinted(icon, null, FoundationDp.sizeDp(companion, 14), mutedColor, composerImpl, 0);
            String label = category.label;
            long labelSize = TextUnitKt.getSp(11);
            FontWeight.Companion.getClass();
            FontWeight labelWeight = FontWeight.Companion.getSemiBold();
            // The fixed 72dp label width keeps the bars of different categories aligned when rows
            // are stacked.
            MaterialText.textWithDefaults(label, FoundationDp.widthDp(companion, 72), mutedColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 262056, composerImpl, 0, 0);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the track take all width left after the 14dp icon, the
            // 72dp label, the 44dp score text and the three 8dp gaps.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            float barHeight = 6;
            Modifier trackSize = FoundationDp.heightDp(weight, barHeight);
            long trackColor = TextStyleDefaults.mutedFill;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The muted track is painted over the full weighted width; the colored fill inside it
            // starts at the top-left corner.
            Modifier trackModifier = FoundationDp.backgroundColor(trackSize, trackColor, rectangle);
            MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int trackKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap trackLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composerImpl, trackModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(trackPolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(trackLocals, composerImpl, setLocals);
            aa.Outlines.setKeyHashAndReconcile(trackKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeHelpers.set(trackMaterialized, composerImpl, setModifier);
            // Filled part of the bar, as wide as the percentage
            BoxKt.Box(FoundationDp.backgroundColor(FoundationDp.heightDp(SizeKt.fillMaxWidth(companion, percent / 100.0F), barHeight), barColor, rectangle), composerImpl, 0);
            composerImpl.endNode();
            // The text shows the raw values, so a clamped score still reads, for example, "30/25"
            // while the bar is full.
            String scoreText = score + "/" + total;
            long scoreSize = TextUnitKt.getSp(11);
            FontWeight scoreWeight = FontWeight.Companion.getBold();
            // A fixed 44dp width keeps the bars equally long across rows, whatever the digits.
            MaterialText.textWithDefaults(scoreText, FoundationDp.widthDp(companion, 44), barColor, scoreSize, scoreWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 262056, composerImpl, 0, 0);
            // Closes the outer row node; the track's node was closed right after its fill box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the three arguments and the original changed bits, so a
            // restart compares them again.
            scope.updateScope(new ScoreProgressBlock(category, score, total, changed));
        }
    }

    /**
     * Maps an overall score to a color. These thresholds (75 and 60) differ from the 70 and 45
     * percent bands ScoreProgress uses, so the same number can be colored differently by the two.
     */
    public static final long scoreColor(Integer score) {
        boolean compositionLocal = ComposerKt.isTraceInProgress();
        // A missing score gets the muted color rather than any of the three score bands.
        if (score == null) {
            return TextStyleDefaults.mutedText;
        }
        // 75 and above gets faintText. For example, 80 gets faintText and 74 falls to the next
        // check.
        if (score.intValue() >= 75) {
            return TextStyleDefaults.faintText;
        }
        // 60 through 74 gets grayText.
        if (score.intValue() >= 60) {
            return TextStyleDefaults.grayText;
        }
        // Everything below 60 gets the shared low color, including negative values.
        return lowScoreColor;
    }
}
