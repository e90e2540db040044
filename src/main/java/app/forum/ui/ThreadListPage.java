/*
 * Compose content lambda that draws a bordered card listing forum threads. It draws a count
 * header, then one of four bodies chosen from ForumUiState: loading skeleton, error with retry,
 * empty message, or thread rows. It adds a pager row when there is more than one page. Each layout
 * node follows the same order: capture key hash and locals, startNode, create or reuse, apply
 * measure policy, locals, key hash and modifier, emit children, endNode. Callbacks are remembered
 * in the composer and rebuilt only when their inputs change.
 */
package app.forum.ui;

import app.zenrono.data.ForumThread;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.KFunction;
import androidx.compose.ui.unit.TextUnitKt;

import a0.TwoInputAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;

import jvm.ComposeUtils;





import app.ui.ViewModelAction;

import app.zenrono.derived.ComposeHelpers;



import app.theme.TextStyleDefaults;


import app.ui2.Widgets;
import app.ui2.WidgetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;

public final class ThreadListPage implements Function3 {
   /**
    * Total page count. The pager row appears only when this is above 1, and the OLDER link appears
    * only while the current page is below it.
    */
   public final int pageCount;
   /**
    * Holds the ForumUiState. The code reads getValue() again at each use instead of caching it
    * once.
    */
   public final MutableState threadsState;
   public final ForumViewModel pager;
   /**
    * Receives clicks on thread rows. It is wrapped together with each thread into a
    * TwoInputAction.
    */
   public final Function1 onThreadClick;

   public ThreadListPage(int pageCount, MutableState threadsState, ForumViewModel pager, Function1 onThreadClick) {
      this.pageCount = pageCount;
      this.threadsState = threadsState;
      this.pager = pager;
      this.onThreadClick = onThreadClick;
   }

   /**
    * scope is unused. Only composerArg and changedArg steer the work.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Body work can be skipped only when the 0x11 bits of changed equal exactly 16, and
      // shouldExecute makes the final decision with bit 0. For example, changed = 16 gives 16 &
      // 0x11 = 16, so shouldRun is false. changed = 17 gives 17, so shouldRun is true.
      boolean shouldRun = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(shouldRun, forceFlag)) {
         Modifier.Companion modifier = Modifier.Companion;
         float largePadding = 16;
         // Modifier order matters. The padding applied before border lies outside the outline, and
         // the final padding (20, smallPadding) lies inside it. The card takes the full width with
         // a 1 dp onSurfaceSubtle stroke and corners of mediumPadding.
         Modifier cardModifier = FoundationDp.paddingDp(BorderKt.border(SizeKt.fillMaxWidth(FoundationDp.paddingDp(FoundationDp.paddingDp(modifier, largePadding, 0.0F), 0.0F, 28, 0.0F, 0.0F), 1.0F), FoundationDp.borderStrokeDp(1, TextStyleDefaults.onSurfaceSubtle), FoundationDp.roundedCornerShapeDp(TextStyleDefaults.mediumPadding)), 20, TextStyleDefaults.smallPadding);
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal start = Alignment.Companion.getStart();
         MeasurePolicy cardMeasure = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         // The key hash and locals are captured before startNode, so the new node records this
         // position's composite key and the locals in force here.
         int cardHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startNode();
         // While inserting, a new node is built from the factory. On recomposition, the existing
         // node at this slot is reused instead.
         if(composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         // These setters are also reused by the nested column nodes below, which keeps every
         // node's setup order identical.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeHelpers.set(cardMeasure, composer, setMeasurePolicy);
         Function2 setLocalState = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeHelpers.set(cardLocals, composer, setLocalState);
         Integer cardHashBoxed = cardHash;
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeHelpers.set(cardHashBoxed, composer, setCompositeKeyHash);
         Function1 updater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeHelpers.reconcile(composer, updater);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeHelpers.set(cardMaterialized, composer, setModifier);
         MutableState state = this.threadsState;
         boolean loading = ((ForumUiState)state.getValue()).loading;
         // The header stays "THREADS" while loading or when total is 0 or below. Otherwise it
         // shows the count with a plural "S" except for exactly 1. For example, total 1 gives "1
         // THREAD" and total 12 gives "12 THREADS".
         String header = "THREADS";
         if(loading) {
            header = "THREADS";
         } else if(((ForumUiState)state.getValue()).total > 0L) {
            header = ((ForumUiState)state.getValue()).total + " THREAD" + (((ForumUiState)state.getValue()).total == 1L ? "" : "S");
         }

         TextStyle captionStyle = TextStyleDefaults.captionStyle();
         MaterialText.textWithDefaults(header, FoundationDp.paddingDp(modifier, 0.0F, 0.0F, 0.0F, largePadding), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, 131068, composer, 0, 0);
         boolean stillLoading = ((ForumUiState)state.getValue()).loading;
         ForumViewModel pager = this.pager;
         // Sentinel returned by rememberedValue when nothing has been stored in the slot yet.
         Object empty = Composer.Companion.getEmpty();
         // Each body branch opens a replaceable group with its own key, so switching between
         // loading, error, empty and list replaces slots instead of mismatching them.
         if(stillLoading) {
            composerImpl.startReplaceableGroup(-1211186871);
            MeasurePolicy skeletonMeasure = ColumnKt.columnMeasurePolicy(FoundationDp.spacedByDp(10), start, composer, 6);
            int skeletonHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap skeletonLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier skeletonModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composerImpl.startNode();
            if(composerImpl.getInserting()) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            ComposeHelpers.set(skeletonMeasure, composer, setMeasurePolicy);
            ComposeHelpers.set(skeletonLocals, composer, setLocalState);
            aa.Outlines.setKeyHashAndReconcile(skeletonHash, composer, setCompositeKeyHash, composer, updater);
            ComposeHelpers.set(skeletonModifier, composer, setModifier);
            composerImpl.startReplaceableGroup(1158244869);

            // Always draws exactly six full-width, 48 dp placeholder boxes, spaced 10 dp apart by
            // the column's arrangement.
            for(int row = 0; row < 6; ++row) {
               Widgets.skeletonBox(FoundationDp.sizeDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48), composer, 6);
            }

            aa.Outlines.endGroups(composerImpl, false, true, false);
         } else if(((ForumUiState)state.getValue()).error != null && ((ForumUiState)state.getValue()).threads.isEmpty()) {
            composerImpl.startReplaceableGroup(-1211170301);
            Modifier errorModifier = FoundationDp.paddingDp(modifier, 0.0F, 22);
            MeasurePolicy errorMeasure = ColumnKt.columnMeasurePolicy(FoundationDp.spacedByDp(largePadding), start, composer, 6);
            int errorHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap errorLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, errorModifier);
            composerImpl.startNode();
            if(composerImpl.getInserting()) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            ComposeHelpers.set(errorMeasure, composer, setMeasurePolicy);
            ComposeHelpers.set(errorLocals, composer, setLocalState);
            aa.Outlines.setKeyHashAndReconcile(errorHash, composer, setCompositeKeyHash, composer, updater);
            ComposeHelpers.set(errorMaterialized, composer, setModifier);
            String error = ((ForumUiState)state.getValue()).error;
            String message = error == null ? "" : error;
            MaterialText.textWithDefaults(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.headlineStyle(), 0L, TextUnitKt.getSp(12), null, null, 0L, 0L, 16777213), 131070, composer, 0, 0);
            // The retry reference to ForumViewModel.retry is rebuilt only when pager changed or
            // the slot is still empty. Otherwise the stored instance is passed again, so
            // ActionButton sees the same callback across recompositions.
            boolean pagerChanged = composerImpl.changed(pager);
            Object retryAction = composerImpl.rememberedValue();
            retry: {
               if(!pagerChanged) {
                  if(retryAction != empty) {
                     break retry;
                  }
               }

               ViewModelAction reference = new ViewModelAction(0, pager, ForumViewModel.class, "retry", "retry()V", 0, 0, 14);
               composerImpl.updateRememberedValue(reference);
               retryAction = reference;
            }

            WidgetsKt.ActionButton("Try again", (Function0)(KFunction)retryAction, null, null, null, false, 0L, composer, 6, 124);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
         } else if(((ForumUiState)state.getValue()).threads.isEmpty()) {
            composerImpl.startReplaceableGroup(1108957954);
            TextStyle emptyStyle = UiValues.copyTextStyle(TextStyleDefaults.headlineStyle(), 0L, TextUnitKt.getSp(12), null, null, 0L, 0L, 16777213);
            MaterialText.textWithDefaults("No threads yet.", FoundationDp.paddingDp(modifier, 0.0F, 22), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, 131068, composer, 0, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceableGroup(-1211144448);
            MeasurePolicy listMeasure = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int listHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier listModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composerImpl.startNode();
            if(composerImpl.getInserting()) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            ComposeHelpers.set(listMeasure, composer, setMeasurePolicy);
            ComposeHelpers.set(listLocals, composer, setLocalState);
            aa.Outlines.setKeyHashAndReconcile(listHash, composer, setCompositeKeyHash, composer, updater);
            ComposeHelpers.set(listModifier, composer, setModifier);
            composerImpl.startReplaceableGroup(599938474);
            // Iterates with a manual index so each row can be compared against the last index. The
            // index < 0 check fires only if the count overflows int.
            Iterator iterator = ((ForumUiState)state.getValue()).threads.iterator();
            int index = 0;
            while(iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               if(index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               ForumThread thread = (ForumThread)next;
               // Computed against the current list. For example, with 3 threads only index 2 gets
               // isLast = true.
               boolean isLast = index == CollectionsKt.getLastIndex(((ForumUiState)state.getValue()).threads);
               Function1 onThreadClick = this.onThreadClick;
               // The non-short-circuit | makes both changed checks run on every pass, so each one
               // records its value in the slot table in a fixed order. The click action is rebuilt
               // when either the callback instance or the thread changes.
               boolean clickChanged = composerImpl.changedInstance(onThreadClick) | composerImpl.changed(thread);
               Object clickAction = composerImpl.rememberedValue();
               click: {
                  if(!clickChanged) {
                     if(clickAction != empty) {
                        break click;
                     }
                  }

                  clickAction = new TwoInputAction(onThreadClick, 16, thread);
                  composerImpl.updateRememberedValue(clickAction);
               }

               ForumViewsKt.ThreadRow(thread, isLast, (Function0)clickAction, composer, ForumThread.$stable);
               index = nextIndex;
            }

            aa.Outlines.endGroups(composerImpl, false, true, false);
         }

         int pageCount = this.pageCount;
         // With a single page, the else branch below opens and closes an empty group, so the slot
         // structure stays parallel to the multi-page case.
         if(pageCount > 1) {
            composerImpl.startReplaceableGroup(1109814732);
            Modifier.Companion rowCompanion = Modifier.Companion;
            // The row takes the full width with 22 dp top padding, puts 10 dp between its
            // children, and centers them vertically.
            Modifier rowModifier = FoundationDp.paddingDp(SizeKt.fillMaxWidth(rowCompanion, 1.0F), 0.0F, 22, 0.0F, 0.0F);
            Arrangement.HorizontalOrVertical rowSpacing = FoundationDp.spacedByDp(10);
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(rowSpacing, Alignment.Companion.getCenterVertically(), composer, 54);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if(composerImpl.getInserting()) {
               composerImpl.createNode(rowFactory);
            } else {
               composerImpl.useNode();
            }

            ComposeHelpers.set(rowMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(rowHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(rowMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            // NEWER appears only after page 1, which keeps direction 0 from requesting page 0. The
            // else branch's empty group keeps the following group keys aligned.
            if(((ForumUiState)state.getValue()).page > 1) {
               composerImpl.startReplaceableGroup(-1647208846);
               TextStyle newerStyle = TextStyleDefaults.monoBodyStyle();
               // The page-back action is rebuilt when either the pager or the state instance
               // changes.
               boolean newerChanged = composerImpl.changed(pager) | composerImpl.changedInstance(state);
               Object newerAction = composerImpl.rememberedValue();
               newer: {
                  if(!newerChanged) {
                     if(newerAction != empty) {
                        break newer;
                     }
                  }

                  newerAction = new PageChangeAction(pager, state, 0);
                  composerImpl.updateRememberedValue(newerAction);
               }

               MaterialText.textWithDefaults("\u2190 NEWER", FoundationDp.clickableWithDefaults(15, rowCompanion, null, (Function0)newerAction, false), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, newerStyle, 131068, composer, 0, 0);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceableGroup(-1646939797);
               composerImpl.endReplaceGroup();
            }

            // Builds the middle label from the current page, pageCount and the "PAGE " and " OF "
            // fragments, in muted mono text.
            MaterialText.textWithDefaults(ComposeUtils.formatPageLabel(((ForumUiState)state.getValue()).page, pageCount, "PAGE ", " OF "), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UiValues.copyTextStyle(TextStyleDefaults.monoBodyStyle(), TextStyleDefaults.mutedText, 0L, null, null, 0L, 0L, 16777214), 131070, composer, 0, 0);
            // OLDER appears only while the current page is below pageCount. For example, it shows
            // on page 2 of 3 and is hidden on page 3 of 3.
            if(((ForumUiState)state.getValue()).page < pageCount) {
               composerImpl.startReplaceableGroup(-1646634478);
               TextStyle olderStyle = TextStyleDefaults.monoBodyStyle();
               boolean olderChanged = composerImpl.changed(pager) | composerImpl.changedInstance(state);
               Object olderAction = composerImpl.rememberedValue();
               older: {
                  if(!olderChanged) {
                     if(olderAction != empty) {
                        break older;
                     }
                  }

                  olderAction = new PageChangeAction(pager, state, 1);
                  composerImpl.updateRememberedValue(olderAction);
               }

               MaterialText.textWithDefaults("OLDER \u2192", FoundationDp.clickableWithDefaults(15, rowCompanion, null, (Function0)olderAction, false), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, olderStyle, 131068, composer, 0, 0);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceableGroup(-1646365429);
               composerImpl.endReplaceGroup();
            }

            // Closes the pager row node and then its replaceable group, in reverse order of
            // opening.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceableGroup(1111042890);
            composerImpl.endReplaceGroup();
         }

         // Closes the card column opened at the top. Every branch above must leave its own groups
         // and nodes balanced before this runs.
         composerImpl.endNode();
      } else {
         // When no work is needed, the composer skips to the end of this group and keeps the
         // previous output.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
