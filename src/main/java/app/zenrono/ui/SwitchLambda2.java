package app.zenrono.ui;

import app.zenrono.data.ForumThread;
import app.zenrono.ui2.ComposeContentLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.runtime.collection.MutableVector;
import app.compare.CompareItemContent;
import app.compare.CompareUiState;
import app.compare.CompareViewModel;
import app.forum.ui.ForumViewsKt;
import app.messages.ConversationListContent;
import app.messages.MessagesKt;
import app.messages.MessagesUiState;
import app.messages.MessagesViewModel;
import io.github.jan.supabase.auth.api.AuthenticatedSupabaseApi;
import app.stats.dashboard.AlertsScreenKt;
import app.stats.dashboard.AlertsSectionContent;
import app.stats.dashboard.DashboardContent;
import app.ui.host.HostMath;
import app.ui.host.HostSession;
import app.ui.host.HostState;
import account.ui.AccountScreenContent;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import tasks.TaskConfig;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.zenrono.compose.UiValues;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.navigation.NavHostController;
import io.github.jan.supabase.plugins.SupabasePluginProvider;
import io.github.jan.supabase.SupabaseClient;
import kotlinx.coroutines.android.HandlerContext;
import app.zenrono.compose.PrivateAccess;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.jvm.functions.Function1;
import io.github.jan.supabase.auth.api.AuthenticatedSupabaseApi;
import app.lists.FilterLambda;
import suspending.InvokeSuspend;
import animation.AnimatedColor;
import animation.ObservingNode;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.InfiniteTransition;
import animation.SessionJob;
import animation.SessionHandle;
import observers.ObserverList;
import nodes.ObservableNode;
import o5.AuditComposables;
import o5.AuditLedgerContent;
import o5.AuditLedgerViewModel;
import filtering.FilterMatcher;
import filters.Filter;
import kotlinx.coroutines.Job;
import spans.SpanBuilder;
import spans.ClickSpan;
import spans.Styles;
import spans.Fonts;
import spans.Defaults;
import spans.Weight;
import kotlin.reflect.KProperty;
import callbacks.Callback3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import app.zenrono.compose.FoundationLazy;
import androidx.compose.runtime.DisposableEffectScope;

// Shared lambda body; kind selects which captured-pair behaviour runs.
public final class SwitchLambda2 implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;
   /**
    * The argument order is first, kind, second; swapping them makes the casts in invoke fail.
    */
   public SwitchLambda2(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
   @Override
   public final Object invoke(Object value) {
	   // Each kind casts first, second and value to fixed types, so pairing a kind with other
	   // types throws ClassCastException.
	   int switchKind = this.kind;
	   Unit unit = Unit.INSTANCE;
	   Object secondValue = this.second;
	   Object firstValue = this.first;
	   switch (switchKind) {
	      case 0: {
	         ValueSupplier item = (ValueSupplier)firstValue;
	         Brush paint = (Brush)secondValue;
	         ContentDrawScope canvas = (ContentDrawScope)((DrawScope)value);
	         // The canvas is prepared before any draw call in this kind and in kinds 20 and 21.
	         canvas.drawContent();
	         boolean active;
	         // The rectangle is drawn only while loading or refreshing is true; otherwise the
	         // canvas is prepared and left blank.
	         if (!(Boolean)item.loading.getValue() && !(Boolean)item.refreshing.getValue()) {
	            active = false;
	         } else {
	            active = true;
	         }
	
	         if (active) {
	            UiValues.drawBrushRect(canvas, paint);
	         }
	
	         return unit;
	      }
	      case 1: {
	         MutableState destination = (MutableState)firstValue;
	         MutableInteractionSource item = (MutableInteractionSource)secondValue;
	         DisposableEffectScope transition = (DisposableEffectScope)value;
	         return new Action(destination, 0, item);
	      }
	      case 2: {
	         NavHostController item = (NavHostController)firstValue;
	         Set key = (Set)secondValue;
	         String target = (String)value;
	         Intrinsics.checkNotNullParameter(target, "target");
	         // Targets in the set and targets outside it get different dispatchers; the set is
	         // only read here.
	         if (key.contains(target)) {
	            item.navigate(target, new LambdaDispatcher(19));
	         } else {
	            item.navigate(target, new LambdaDispatcher(20));
	         }
	
	         return unit;
	      }
	      case 3: {
	         SupabasePluginProvider item = (SupabasePluginProvider)firstValue;
	         SupabaseClient options = (SupabaseClient)value;
	         Intrinsics.checkNotNullParameter(options, "it");
	         return item.create(options, secondValue);
	      }
	      case 4: {
	         HandlerContext holder = (HandlerContext)firstValue;
	         Runnable task = (Runnable)secondValue;
	         Throwable cause = (Throwable)value;
	         // The cause is not inspected; the pending task is removed for any outcome, including
	         // a null cause.
	         ((android.os.Handler) PrivateAccess.get(holder, HandlerContext.class, "handler")).removeCallbacks(task);
	         return unit;
	      }
	      case 5: {
	         State state = (State)firstValue;
	         Function1 callback = (Function1)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         // Each item has its own fixed key ("head", "counts", "list", "fineprint", "tail"); a
	         // repeated key would make two items indistinguishable.
	         FoundationLazy.lazyItem(scope, "head", AlertsScreenKt.SectionHeaderContent);
	         DashboardContent countsContent = new DashboardContent(state, 0);
	         FoundationLazy.lazyItem(scope, "counts", new ComposableLambdaImpl(-137508496, true, countsContent));
	         AlertsSectionContent listContent = new AlertsSectionContent(state, callback, 0);
	         FoundationLazy.lazyItem(scope, "list", new ComposableLambdaImpl(-841371471, true, listContent));
	         FoundationLazy.lazyItem(scope, "fineprint", AlertsScreenKt.AlertsListContent);
	         FoundationLazy.lazyItem(scope, "tail", AlertsScreenKt.EmptyAlertsContent);
	         return unit;
	      }
	      case 6: {
	         AuthenticatedSupabaseApi item = (AuthenticatedSupabaseApi)firstValue;
	         Function1 loader = (Function1)secondValue;
	         HttpRequestBuilder options = (HttpRequestBuilder)value;
	         Intrinsics.checkNotNullParameter(options, "$this$copy");
	         Function1 onCopy = item.config.request.defaultRequest;
	         // The optional override edits the copy before the loader runs, so the loader sees
	         // those edits.
	         if (onCopy != null) {
	            onCopy.invoke(options);
	         }
	
	         loader.invoke(options);
	         return unit;
	      }
	      case 7: {
	         AuthenticatedSupabaseApi item = (AuthenticatedSupabaseApi)firstValue;
	         String base = (String)secondValue;
	         String string = (String)value;
	         Intrinsics.checkNotNullParameter(string, "it");
	         // The parts are joined with a single slash and nothing is trimmed, so a base ending
	         // in "/" yields "//".
	         return (String)item.getResolveUrl().invoke(base + "/" + string);
	      }
	      case 8: {
	         State state = (MutableState)firstValue;
	         CompareViewModel viewModel = (CompareViewModel)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         ArrayList casinos = ((CompareUiState)state.getValue()).filteredCasinos();
	         FilterLambda keyItem = new FilterLambda(23);
	         effects.KeyLambda itemProvider = new effects.KeyLambda(keyItem, 6, casinos);
	         app.messages.ListItemGetter contentType = new app.messages.ListItemGetter(17, casinos);
	         CompareItemContent content = new CompareItemContent(casinos, viewModel, 0);
	         // The item count, key provider, content type and content all read the same list
	         // instance, so they stay in step for this pass.
	         scope.items(casinos.size(), itemProvider, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, content));
	         return unit;
	      }
	      case 9: {
	         Function0 item = (Function0)firstValue;
	         Function0 condition = (Function0)secondValue;
	         TextContextMenuSession evicted = (TextContextMenuSession)value;
	         // The first function always runs, even when the close is skipped.
	         item.invoke();
	         boolean booleanValue;
	         if (condition != null) {
	            booleanValue = (Boolean)condition.invoke();
	         } else {
	            booleanValue = true;
	         }
	
	         if (booleanValue) {
	            evicted.close();
	         }
	
	         return unit;
	      }
	      case 10: {
	         ForumThread thread = (ForumThread)firstValue;
	         MutableState mutableState = (MutableState)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         // The keys "kicker", "card", "fineprint" and "tail" are distinct within this list.
	         ComposeContentLambda kickerContent = new ComposeContentLambda(7, thread);
	         FoundationLazy.lazyItem(scope, "kicker", new ComposableLambdaImpl(-1689103219, true, kickerContent));
	         ScreenLambda2 lambda = new ScreenLambda2(thread, 8, mutableState);
	         FoundationLazy.lazyItem(scope, "card", new ComposableLambdaImpl(924754820, true, lambda));
	         AccountScreenContent fineprintContent = new AccountScreenContent(mutableState, 5);
	         FoundationLazy.lazyItem(scope, "fineprint", new ComposableLambdaImpl(1471147461, true, fineprintContent));
	         FoundationLazy.lazyItem(scope, "tail", ForumViewsKt.composableLambdaFour);
	         return unit;
	      }
	      case 11: {
	         InfiniteTransition holder = (InfiniteTransition)firstValue;
	         InfiniteTransition.TransitionAnimationState entry = (InfiniteTransition.TransitionAnimationState)secondValue;
	         DisposableEffectScope transition = (DisposableEffectScope)value;
	         // The entry is tracked and busy is set before the Action is built, so both have
	         // happened by the time the caller gets it.
	         holder.addAnimation$animation_core(entry);
	         return new Action(holder, 1, entry);
	      }
	      case 12: {
	         CoroutineScope scope = (CoroutineScope)firstValue;
	         Transition session = (Transition)secondValue;
	         DisposableEffectScope transition = (DisposableEffectScope)value;
	         CoroutineStart start = CoroutineStart.DEFAULT;
	         // The launch does not wait; a fresh handle is returned at once, whatever the job
	         // later does.
	         kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionJob(session, null));
	         return new SessionHandle(0);
	      }
	      case 13: {
	         Transition session = (Transition)firstValue;
	         Transition.TransitionAnimationState listener = (Transition.TransitionAnimationState)secondValue;
	         DisposableEffectScope transition = (DisposableEffectScope)value;
	         // The listener is added before the Action carrying the same session and listener is
	         // returned.
	         session.addAnimation$animation_core(listener);
	         return new Action(session, 4, listener);
	      }
	      case 14: {
	         ObservableNode node = (ObservableNode)firstValue;
	         CoroutineScope scope = (CoroutineScope)secondValue;
	         DisposableEffectScope transition = (DisposableEffectScope)value;
	         // The thread is captured here so the kind 17 lambda can run observer callbacks inline
	         // when they arrive on this same thread.
	         Thread previousThread = Thread.currentThread();
	         ObserverList observer = new ObserverList(new SwitchLambda2(previousThread, 17, scope));
	         ((ObservingNode)node).observe(observer);
	         return new Subscription(8, node);
	      }
	      case 15: {
	         Transition session = (Transition)firstValue;
	         Transition child = (Transition)secondValue;
	         DisposableEffectScope transition = (DisposableEffectScope)value;
	         // The child is registered before the Action carrying it is returned.
	         session.addTransition$animation_core(child);
	         return new Action(session, 2, child);
	      }
	      case 16: {
	         Transition session = (Transition)firstValue;
	         Transition.DeferredAnimation observer = (Transition.DeferredAnimation)secondValue;
	         DisposableEffectScope transition = (DisposableEffectScope)value;
	         return new Action(session, 3, observer);
	      }
	      case 17: {
	         CoroutineScope scope = (CoroutineScope)secondValue;
	         Function0 action = (Function0)value;
	         // Run directly on the capturing thread, otherwise hand off to the scope.
	         if (firstValue == Thread.currentThread()) {
	            action.invoke();
	         } else {
	            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InvokeSuspend(action, null, 3));
	         }
	
	         return unit;
	      }
	      case 18: {
	         State state = (State)firstValue;
	         AuditLedgerViewModel viewModel = (AuditLedgerViewModel)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         // The keys "head", "list", "fineprint" and "tail" are distinct within this list.
	         FoundationLazy.lazyItem(scope, "head", AuditComposables.placeholderSlot);
	         AuditLedgerContent content = new AuditLedgerContent(state, viewModel, 0);
	         FoundationLazy.lazyItem(scope, "list", new ComposableLambdaImpl(2014337680, true, content));
	         FoundationLazy.lazyItem(scope, "fineprint", AuditComposables.verifiedBadgeSlot);
	         FoundationLazy.lazyItem(scope, "tail", AuditComposables.detailDialogSlot);
	         return unit;
	      }
	      case 19: {
	         MutableInteractionSource store = (MutableInteractionSource)firstValue;
	         PressInteraction.Cancel pending = (PressInteraction.Cancel)secondValue;
	         Throwable cause = (Throwable)value;
	         // The cause is not inspected; the pending item is cancelled for any outcome.
	         store.tryEmit(pending);
	         return unit;
	      }
	      case 20: {
	         Path brush = (Path)firstValue;
	         Brush paint = (Brush)secondValue;
	         ContentDrawScope canvas = (ContentDrawScope)((DrawScope)value);
	         canvas.drawContent();
	         UiValues.drawBrushPath(canvas, brush, paint);
	         return unit;
	      }
	      case 21: {
	         Outline.Generic holder = (Outline.Generic)firstValue;
	         // The brush is read from the holder on every draw, so a replaced brush shows up on
	         // the next frame; kind 20 keeps the brush it was built with.
	         Brush paint = (Brush)secondValue;
	         ContentDrawScope canvas = (ContentDrawScope)((DrawScope)value);
	         canvas.drawContent();
	         UiValues.drawBrushPath(canvas, holder.getPath(), paint);
	         return unit;
	      }
	      case 22: {
	         Filter entry = (Filter)firstValue;
	         Ref.BooleanRef ref = (Ref.BooleanRef)secondValue;
	         boolean matched = ((FilterMatcher)value).matchesFilter(entry);
	         boolean anyMatch;
	         // The ref is shared across calls, so once any matcher has matched it stays true for
	         // the rest of the pass.
	         if (ref.element || matched) {
	            anyMatch = true;
	         } else {
	            anyMatch = false;
	         }
	
	         ref.element = anyMatch;
	         // Returns true only while nothing has matched yet, so after the first match every
	         // later call returns false.
	         return !anyMatch;
	      }
	      case 23: {
	         TaskConfig task = (TaskConfig)firstValue;
	         Ref.BooleanRef ref = (Ref.BooleanRef)secondValue;
	         boolean matched = ((FilterMatcher)value).matchesTask(task);
	         boolean anyMatch;
	         if (ref.element || matched) {
	            anyMatch = true;
	         } else {
	            anyMatch = false;
	         }
	
	         ref.element = anyMatch;
	         // Same rule as kind 22: true only until the first task match, then false for every
	         // later call.
	         return !anyMatch;
	      }
	      case 24: {
	         MutableInteractionSource store = (MutableInteractionSource)firstValue;
	         Interaction placeable = (Interaction)secondValue;
	         Throwable cause = (Throwable)value;
	         // The cause is not inspected; the entry is cancelled for any outcome.
	         store.tryEmit(placeable);
	         return unit;
	      }
	      case 25: {
	         HostState host = (HostState)firstValue;
	         AnimatedColor animated = (AnimatedColor)secondValue;
	         GraphicsLayerScope layer = (GraphicsLayerScope)value;
	         float fraction = host.sizing.fraction.current();
	         // The packed size keeps the height in its low 32 bits as raw float bits, so masking
	         // with 0xFFFFFFFF and reinterpreting recovers it without rounding.
	         float height = Float.intBitsToFloat((int)(UiValues.layerSize(layer) & 4294967295L));
	         // Height is the divisor below, so zero or NaN skips every transform for this frame;
	         // the layer keeps whatever translation and pivot it had before.
	         if (!Float.isNaN(fraction) && !Float.isNaN(height) && height != 0.0F) {
	            float progress = ((Number)animated.value()).floatValue();
	            layer.setTranslationX(HostMath.offsetX(layer, progress));
	            layer.setTranslationY(HostMath.offsetY(layer, progress));
	            // The vertical bias is the fraction measured past the layer's height, e.g.
	            // fraction 20 and height 80 give (20 + 80) / 80 = 1.25.
	            UiValues.setLayerTransformOrigin(layer, 0.5F, (fraction + height) / height);
	         }
	
	         return unit;
	      }
	      case 26: {
	         String place = (String)firstValue;
	         Function0 callback = (Function0)secondValue;
	         SpanBuilder b = (SpanBuilder)value;
	         KProperty[] properties = Styles.$$delegatedProperties;
	         Weight weight = Fonts.bold;
	         KProperty property = Styles.$$delegatedProperties[11];
	         // The bold weight is added before the name, so the name is set in bold; the click
	         // span is added after it.
	         b.add(weight, 1.0F);
	         Styles.applyName(b, place);
	         Callback3 span = new Callback3(1, callback);
	         b.add(Defaults.color, new ClickSpan(null, span));
	         return unit;
	      }
	      case 27: {
	         CoroutineScope scope = (CoroutineScope)firstValue;
	         HostSession session = (HostSession)secondValue;
	         Job job = (Job)value;
	         // Each job passed in starts its own coroutine in the captured scope.
	         kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(job, session, null, 26));
	         return unit;
	      }
	      case 28: {
	         MessagesUiState state = (MessagesUiState)firstValue;
	         MessagesViewModel viewModel = (MessagesViewModel)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         // The keys "head", "list", "fineprint" and "tail" are distinct within this list.
	         FoundationLazy.lazyItem(scope, "head", MessagesKt.placeholderLambdaTwo);
	         ConversationListContent content = new ConversationListContent(state, viewModel, 1);
	         FoundationLazy.lazyItem(scope, "list", new ComposableLambdaImpl(781601955, true, content));
	         FoundationLazy.lazyItem(scope, "fineprint", MessagesKt.placeholderLambdaThree);
	         FoundationLazy.lazyItem(scope, "tail", MessagesKt.placeholderLambdaFour);
	         return unit;
	      }
	      default: {
	         BringIntoViewRequestPriorityQueue observerHost = (BringIntoViewRequestPriorityQueue)firstValue;
	         ContentInViewNode.Request observer = (ContentInViewNode.Request)secondValue;
	         Throwable cause = (Throwable)value;
	         // The cause is not inspected; the observer is removed for any outcome.
	         ((MutableVector) PrivateAccess.get(observerHost, BringIntoViewRequestPriorityQueue.class, "requests")).remove(observer);
	         return unit;
	      }
	   }
	}
}
