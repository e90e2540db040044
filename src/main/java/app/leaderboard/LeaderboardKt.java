/*
 * Builds the leaderboard screen with Jetpack Compose. LeaderboardScreen gets a
 * LeaderboardViewModel, collects its UI state and passes a content function built from that state
 * to a full-size lazy column on the screen background. ContributorItem draws one ranked
 * contributor: a divider above every row but the first, then a padded rank, an avatar image or an
 * initial in a circle, a name and submission count that fill the spare width, and whole hours at
 * the end. Both functions compare their parameters to decide whether to skip, open and close
 * layout nodes in nested pairs, and register a restart lambda so Compose can rerun them alone.
 */
package app.leaderboard;

import app.zenrono.derived.ComposeHelpers;

import app.zenrono.ui.SectionItemContent;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStoreOwner;

import app.zenrono.data.ContributorRow;





import app.zenrono.compose.RemoteImages;



import java.util.Locale;



import n4.AppOutlines;




import app.theme.TextStyleDefaults;



import app.ui2.Widgets;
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.zenrono.compose.FoundationDp;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;
import app.zenrono.compose.FoundationLazy;
import app.zenrono.compose.MaterialText;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

public abstract class LeaderboardKt {

    /**
     * These three composable lambdas are each built once, when the class loads, from a
     * SectionItemContent with its own argument and a fixed key. Each is created untracked.
     */
    public static final ComposableLambda ContributorRowLambda = new ComposableLambdaImpl(-878677608, false, new SectionItemContent(22));
    public static final ComposableLambda LeaderboardLambda = new ComposableLambdaImpl(-262813999, false, new SectionItemContent(23));
    public static final ComposableLambda PreviewLambda = new ComposableLambdaImpl(536760530, false, new SectionItemContent(24));

    /**
     * Emits one row for contributorRow at zero-based position index. Bits of changed carry the
     * caller's change information for each parameter, and the same value is replayed when the row
     * restarts.
     */
    public static final void ContributorItem(ContributorRow contributorRow, int index, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-389967988);
        // Mark which parameters changed since the last composition.
        int dirty;
        // Bits 1-2 describe contributorRow and bits 4-5 describe index. When the caller gave
        // nothing, the composer compares the value itself and records 4 or 32 for changed, or 2 or
        // 16 for unchanged. Bit 8 picks the instance comparison over the plain one.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(contributorRow) : composerImpl.changedInstance(contributorRow)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        // The row is skipped only when both parameters read as unchanged. For example, 2 for the
        // row plus 16 for the index gives 18 under mask 0x13, and bit 0 still lets the composer
        // force execution.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            // Every layout node below gets the composer's current key hash (folded from long to
            // int), the current composition locals, a measure policy and the materialized
            // modifier. The setter functions fetched here are reused for each node.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode is closed by a matching endNode. On first composition a new
            // node is created; later compositions reuse the existing one. This outer column is the
            // last node closed.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(columnPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(localMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(keyHashValue, composerImpl, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeHelpers.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(columnModifier, composerImpl, setModifier);
            // Every row after the first is separated by a divider.
            if (index != 0) {
                // The two branches use different group keys, so the divider's slots never get
                // matched against the empty branch when index moves to or from zero. Both branches
                // share one endReplaceGroup.
                composerImpl.startReplaceGroup(-152300979);
                Widgets.divider(null, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-426352480);
            }
            composerImpl.endReplaceGroup();
            // The row spans the full width with padding arguments 0 and 14. Its children are
            // spaced 12 dp apart and centered vertically.
            Modifier rowModifier = FoundationDp.paddingDp(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 14);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(FoundationDp.spacedByDp(12), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(rowPolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(rowLocalMap, composerImpl, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeHelpers.set(rowMaterialized, composerImpl, setModifier);
            // The one-based rank is left-padded to two characters: index 0 gives " 1" and index 9
            // gives "10". Index 99 gives "100", because padding never shortens a longer string.
            String rank = kotlin.text.StringsKt.padStart(String.valueOf(index + 1), 2, ' ');
            TextStyle rankStyle = TextStyleDefaults.monoStyle();
            MaterialText.textWithDefaults(rank, FoundationDp.widthDp(modifierCompanion, 28), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rankStyle, 131068, composerImpl, 0, 0);
            String avatarUrl = contributorRow.getAvatarUrl();
            // Without an avatar, show a circle with the first letter of the username.
            if (avatarUrl == null || kotlin.text.StringsKt.isBlank(avatarUrl)) {
                composerImpl.startReplaceGroup(-1201021411);
                // The fallback avatar is a 32 dp circle filled with the accent color at 14 percent
                // alpha, with its content centered.
                Modifier avatarModifier = FoundationDp.backgroundColor(ClipKt.clip(FoundationDp.sizeDp(modifierCompanion, 32), RoundedCornerShapeKt.getCircleShape()), UiValues.colorWithAlpha(TextStyleDefaults.accent, 0.14F), RectangleShapeKt.getRectangleShape());
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, avatarModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(boxPolicy, composerImpl, setMeasurePolicy);
                ComposeHelpers.set(boxLocalMap, composerImpl, setLocalMap);
                aa.Outlines.setKeyHashAndReconcile(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ComposeHelpers.set(boxMaterialized, composerImpl, setModifier);
                String forumUsername = contributorRow.getForumUsername();
                // The initial is the first character, uppercased with Locale.ROOT, so the result
                // does not depend on the device language. For example, "alice" gives "A", and a
                // null username gives "?".
                String strUpperCase = kotlin.text.StringsKt.take(forumUsername == null ? "?" : forumUsername, 1).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
                MaterialText.textWithDefaults(strUpperCase, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.bodyStyle(), 0L, TextUnitKt.getSp(13), null, null, 0L, 0L, 16777213), 131070, composerImpl, 0, 0);
                // This closes the fallback circle's box before its replace group ends, keeping the
                // nodes and groups nested.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1200498937);
                String avatarUrl2 = contributorRow.getAvatarUrl();
                ContentScale.Companion.getClass();
                // The image gets the same 32 dp circle clip as the fallback, so either branch
                // takes the same space in the row.
                RemoteImages.remoteImage(avatarUrl2, ClipKt.clip(FoundationDp.sizeDp(modifierCompanion, 32), RoundedCornerShapeKt.getCircleShape()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the info column take all the width left after the
            // rank, the avatar and the hours.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int infoKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(infoPolicy, composerImpl, setMeasurePolicy);
            ComposeHelpers.set(infoLocalMap, composerImpl, setLocalMap);
            aa.Outlines.setKeyHashAndReconcile(infoKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeHelpers.set(infoMaterialized, composerImpl, setModifier);
            String forumUsername = contributorRow.getForumUsername();
            // A null username shows as "Anonymous" here, while the initial circle uses "?".
            String str = forumUsername == null ? "Anonymous" : forumUsername;
            TextStyle titleStyle = TextStyleDefaults.titleStyle();
            TextOverflow.Companion.getClass();
            MaterialText.textWithDefaults(str, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, 110590, composerImpl, 0, 0);
            // With 5 verified submissions the caption reads "5 VERIFIED SUBMISSIONS".
            String submissions = contributorRow.getVerifiedSubmissions() + " VERIFIED SUBMISSIONS";
            TextStyle captionStyle = TextStyleDefaults.captionStyle();
            MaterialText.textWithDefaults(submissions, FoundationDp.paddingDp(modifierCompanion, 0.0F, 4, 0.0F, 0.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, 131068, composerImpl, 0, 0);
            // This closes the info column, so the hours text that follows becomes the row's last
            // child.
            composerImpl.endNode();
            // The int cast drops any fractional part, so 12.9 hours would show as "12h".
            MaterialText.textWithDefaults((int) contributorRow.getTotalHoursEarned() + "h", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composerImpl, 0, 0);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // On the skip path the composer keeps the previous output of this whole group.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds the same row, index and changed values, so a recomposition
            // can rerun just this function.
            scope.updateScope(new j5.ContributorItemRestart(contributorRow, index, changed));
        }
    }

    /**
     * Draws the whole leaderboard. Both parameters have defaults, and bits of changed tell the
     * composer what the caller supplied.
     */
    public static final void LeaderboardScreen(Modifier modifier, LeaderboardViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1677304771);
        // OR-ing 0x16 sets bits 1 and 4, so dirty & 0x13 is always 18. Whether the body runs
        // therefore rests on the composer and bit 0.
        int dirty = changed | 0x16;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 is set and the stored defaults are still valid, the previous default
            // values stand. Otherwise both parameters are reassigned here, whatever the caller
            // passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Default arguments: plain modifier and the view model of the current store owner.
                modifier = Modifier.Companion;
                ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners of the checked lifecycle type supply their own creation extras. Any other
                // owner gets the androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE fallback.
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // The view model is looked up by its class in the owner's store, so recompositions
                // under the same owner get the same instance.
                viewModel = (LeaderboardViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(LeaderboardViewModel.class), storeOwner, null, null, creationExtras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            // Collecting the state flow makes this function recompose whenever the view model
            // publishes a new LeaderboardUiState.
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.uiStateFlow, null, composerImpl, 0, 1);
            // The caller's modifier comes first, then full size, then the screen background behind
            // the whole list.
            Modifier listModifier = FoundationDp.backgroundColor(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());
            boolean stateChanged = composerImpl.changed(uiState);
            Object listContent = composerImpl.rememberedValue();
            if (!stateChanged) {
                Composer.Companion.getClass();
            }
            // The list content is stored in the composer and rebuilt only when uiState changed or
            // the slot still holds the Composer.Companion.getEmpty() marker. Unchanged state reuses the stored object.
            if (stateChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new l9.SingleCaptureLambda(2, uiState);
                composerImpl.updateRememberedValue(listContent);
            }
            // The lazy column receives the content function stored above. It changes identity only
            // when uiState changed, which lets the list skip rebuilding its content otherwise.
            FoundationLazy.lazyColumnWithDefaults(listModifier, null, null, null, (kotlin.jvm.functions.Function1) listContent, 510, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds changed and the resolved modifier and viewModel, so a rerun
            // reuses them.
            scope.updateScope(new b5.TwoArgumentRestart(changed, 7, modifier, viewModel));
        }
    }
}
