/*
 * Implements a one-argument Kotlin function whose behaviour is picked by an integer kind, with two
 * captured objects, first and second, that invoke casts together with its argument to the types
 * that kind expects. The kinds draw on a canvas, register or remove listeners and callbacks,
 * launch coroutines, build styled text spans and fold filter matches into a shared flag. Kind 14
 * builds a second instance with kind 17 that captures the current thread, so a later callback runs
 * inline on that thread and is launched on the scope from any other thread. Pairing a kind with
 * captured objects of the wrong types fails with ClassCastException at the first cast.
 */
package app.zenrono.ui;

import app.zenrono.data.ForumThread;
import app.zenrono.derived.AnimatedState;
import app.zenrono.derived.Event;
import app.zenrono.derived.FlagState;
import app.zenrono.ui2.ComposeContentLambda;
import app.zenrono.ui2.CoroutineLauncher;
import app.zenrono.ui2.CoroutineScope;
import app.zenrono.ui2.CoroutineStart;
import app.zenrono.ui4.Observer;
import app.zenrono.ui4.ObserverHost;
import app.compare.CompareItemContent;
import app.compare.CompareUiState;
import app.compare.CompareViewModel;
import app.forum.ui.ForumViewsKt;
import app.messages.ConversationListContent;
import app.messages.MessagesKt;
import app.messages.MessagesUiState;
import app.messages.MessagesViewModel;
import app.net.config.Config;
import app.stats.dashboard.AlertsScreenKt;
import app.stats.dashboard.AlertsSectionContent;
import app.stats.dashboard.DashboardContent;
import app.ui.PendingTask;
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
import disposal.Closeable2;
import composable.ArticleCard;
import tasks.TaskConfig;
import layout.Canvas;
import drawing.DrawScope;
import drawing.DrawHelpers;
import graphics.Paint;
import graphics.Brush;
import graphics.BrushHolder;
import graphics.Alignment;
import graphics.GraphicsLayerScope;
import interaction.Store;
import interaction.Item;
import interaction.Entry;
import settings.Settings;
import settings.SettingsImpl;
import lazylist.LazyListScope;
import resolver.Resolver;
import request.Request;
import handlers.HandlerHolder;
import copying.ConfigCopy;
import fonts.Typeface2;
import formatting.UrlFormatter;
import keys.KeyFunction;
import suspending.InvokeSuspend;
import animation.AnimatedColor;
import animation.ObservingNode;
import animation.SessionRef;
import animation.SessionHolder;
import animation.SessionEntry;
import animation.SessionJob;
import animation.SessionHandle;
import animation.SessionListener;
import animation.SessionObserver;
import observers.ObserverList;
import nodes.ObservableNode;
import o5.AuditComposables;
import o5.AuditLedgerContent;
import o5.AuditLedgerViewModel;
import filtering.FilterMatcher;
import filters.Filter;
import jobs.Job;
import spans.SpanBuilder;
import spans.ClickSpan;
import spans.Styles;
import spans.Fonts;
import spans.Defaults;
import spans.Weight;
import reflection.Property;
import callbacks.Callback3;

// Shared lambda body; kind selects which captured-pair behaviour runs.
public final class SwitchLambda2LibraryKinds implements Function1 {
   /**
    * Fixed at construction; any value without its own case falls through to the default branch,
    * which removes an observer.
    */
   public final int kind;
   /**
    * Meaning and type depend on kind, for example a Thread for kind 17 and a CoroutineScope for
    * kinds 12 and 27.
    */
   public final Object first;
   public final Object second;
   /**
    * Arguments are ordered first, kind, second, not the order of the fields, so callers building
    * new instances (as kind 14 does) must keep that order.
    */
   public SwitchLambda2LibraryKinds(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
   @Override
   public final Object invoke(Object value) {
	   // Fields are copied into locals once so each case works on the same captured values.
	   int switchKind = this.kind;
	   Unit unit = Unit.INSTANCE;
	   Object secondValue = this.second;
	   Object firstValue = this.first;
	   switch (switchKind) {
	      case 0: {
	         // Draws only while either the loading or the refreshing flag is true; with both false
	         // the canvas is prepared but left empty.
	         ValueSupplier item = (ValueSupplier)firstValue;
	         Paint paint = (Paint)secondValue;
	         Canvas canvas = (Canvas)((DrawScope)value);
	         canvas.prepare();
	         boolean active;
	         if (!(Boolean)item.loading.getValue() && !(Boolean)item.refreshing.getValue()) {
	            active = false;
	         } else {
	            active = true;
	         }
	
	         if (active) {
	            // The trailing 126 and the zero offsets are passed as given; the rectangle's
	            // extent is left to DrawHelpers.
	            DrawHelpers.drawRect(canvas, paint, 0L, 0L, 0.0F, null, 126);
	         }
	
	         return unit;
	      }
	      case 1: {
	         FlagState destination = (FlagState)firstValue;
	         Store item = (Store)secondValue;
	         Event transition = (Event)value;
	         // The event argument is not read; the result is an Action of kind 0 over the captured
	         // destination and store.
	         return new Action(destination, 0, item);
	      }
	      case 3: {
	         Resolver item = (Resolver)firstValue;
	         Request options = (Request)value;
	         // Throws with the parameter name "it" when the request is null, before the resolver
	         // is reached.
	         Intrinsics.checkNotNullParameter(options, "it");
	         return item.resolve(options, secondValue);
	      }
	      case 4: {
	         HandlerHolder holder = (HandlerHolder)firstValue;
	         PendingTask task = (PendingTask)secondValue;
	         Throwable cause = (Throwable)value;
	         // Called with the completion cause, which may be null; the pending task is removed
	         // from the handler whatever the cause is.
	         holder.handler.removeCallbacks(task);
	         return unit;
	      }
	      case 6: {
	         Config item = (Config)firstValue;
	         Typeface2 loader = (Typeface2)secondValue;
	         ConfigCopy options = (ConfigCopy)value;
	         Intrinsics.checkNotNullParameter(options, "$this$copy");
	         // The optional override hook runs first so the loader sees any changes it makes to
	         // the copy.
	         Function1 onCopy = item.options.overrides.onCopy;
	         if (onCopy != null) {
	            onCopy.invoke(options);
	         }
	
	         loader.invoke(options);
	         return unit;
	      }
	      case 7: {
	         UrlFormatter item = (UrlFormatter)firstValue;
	         String base = (String)secondValue;
	         String string = (String)value;
	         Intrinsics.checkNotNullParameter(string, "it");
	         // Joins with a single slash, so base "x" and argument "y" give "x/y" before
	         // formatting; a trailing slash on base would produce a double slash.
	         return (String)item.format.invoke(base + "/" + string);
	      }
	      case 9: {
	         Function0 item = (Function0)firstValue;
	         Function0 condition = (Function0)secondValue;
	         Closeable2 evicted = (Closeable2)value;
	         // The captured action always runs; only closing the evicted value is conditional.
	         item.invoke();
	         boolean booleanValue;
	         if (condition != null) {
	            // A null condition counts as true, so without one the evicted value is always
	            // closed.
	            booleanValue = (Boolean)condition.invoke();
	         } else {
	            booleanValue = true;
	         }
	
	         if (booleanValue) {
	            evicted.close();
	         }
	
	         return unit;
	      }
	      case 11: {
	         SessionHolder holder = (SessionHolder)firstValue;
	         SessionEntry entry = (SessionEntry)secondValue;
	         Event transition = (Event)value;
	         // Tracks the entry and marks the holder busy before returning the Action of kind 1
	         // that is tied to the same entry.
	         holder.manager.track(entry);
	         holder.busy.setValue(true);
	         return new Action(holder, 1, entry);
	      }
	      case 12: {
	         CoroutineScope scope = (CoroutineScope)firstValue;
	         SessionRef session = (SessionRef)secondValue;
	         Event transition = (Event)value;
	         CoroutineStart start = CoroutineStart.DEFAULT;
	         // Starts the session job on the captured scope and returns a fresh handle built with
	         // 0 at once, without waiting for the job.
	         CoroutineLauncher.launch(scope, null, new SessionJob(session, null), 1);
	         return new SessionHandle(0);
	      }
	      case 13: {
	         SessionRef session = (SessionRef)firstValue;
	         SessionListener listener = (SessionListener)secondValue;
	         Event transition = (Event)value;
	         // The listener is added here; the returned Action of kind 4 carries the same session
	         // and listener.
	         session.listeners.add(listener);
	         return new Action(session, 4, listener);
	      }
	      case 14: {
	         ObservableNode node = (ObservableNode)firstValue;
	         CoroutineScope scope = (CoroutineScope)secondValue;
	         Event transition = (Event)value;
	         // The thread that handles the event is captured so the kind-17 callback can later
	         // tell whether it is still on that thread.
	         Thread previousThread = Thread.currentThread();
	         ObserverList observer = new ObserverList(new SwitchLambda2LibraryKinds(previousThread, 17, scope));
	         ((ObservingNode)node).observe(observer);
	         // Returns a Subscription of kind 8 over the node that was just given the observer.
	         return new Subscription(8, node);
	      }
	      case 15: {
	         SessionRef session = (SessionRef)firstValue;
	         SessionRef child = (SessionRef)secondValue;
	         Event transition = (Event)value;
	         // Adds the child to the parent's children and returns an Action of kind 2 that
	         // carries both.
	         session.children.add(child);
	         return new Action(session, 2, child);
	      }
	      case 16: {
	         SessionRef session = (SessionRef)firstValue;
	         SessionObserver observer = (SessionObserver)secondValue;
	         Event transition = (Event)value;
	         // Unlike kinds 11, 13 and 15, nothing is registered here; only the Action of kind 3
	         // is built.
	         return new Action(session, 3, observer);
	      }
	      case 17: {
	         // firstValue is the Thread captured in kind 14, compared by identity below.
	         CoroutineScope scope = (CoroutineScope)secondValue;
	         Function0 action = (Function0)value;
	         // Run directly on the capturing thread, otherwise hand off to the scope.
	         if (firstValue == Thread.currentThread()) {
	            action.invoke();
	         } else {
	            CoroutineLauncher.launch(scope, null, new InvokeSuspend(action, null, 3), 3);
	         }
	
	         return unit;
	      }
	      case 19: {
	         Store store = (Store)firstValue;
	         Item pending = (Item)secondValue;
	         Throwable cause = (Throwable)value;
	         // Runs on completion whatever the cause, cancelling the pending item in the store.
	         store.cancel(pending);
	         return unit;
	      }
	      case 20: {
	         Brush brush = (Brush)firstValue;
	         Paint paint = (Paint)secondValue;
	         Canvas canvas = (Canvas)((DrawScope)value);
	         canvas.prepare();
	         // Paints the captured brush directly; kind 21 differs only in reading the brush from
	         // a holder at draw time, so later changes to that holder's brush are seen.
	         DrawHelpers.drawBrush(canvas, brush, paint, 0.0F, null, 60);
	         return unit;
	      }
	      case 21: {
	         BrushHolder holder = (BrushHolder)firstValue;
	         Paint paint = (Paint)secondValue;
	         Canvas canvas = (Canvas)((DrawScope)value);
	         canvas.prepare();
	         DrawHelpers.drawBrush(canvas, holder.brush, paint, 0.0F, null, 60);
	         return unit;
	      }
	      case 22: {
	         Filter entry = (Filter)firstValue;
	         Ref.BooleanRef ref = (Ref.BooleanRef)secondValue;
	         // Folds this match into the shared flag with OR and returns its negation, so the
	         // result stays false once any item has matched. For example, flag false and a match
	         // give flag true and false; a later miss leaves the flag true and still returns
	         // false.
	         boolean matched = ((FilterMatcher)value).matchesFilter(entry);
	         boolean anyMatch;
	         if (ref.element || matched) {
	            anyMatch = true;
	         } else {
	            anyMatch = false;
	         }
	
	         ref.element = anyMatch;
	         return !anyMatch;
	      }
	      case 23: {
	         TaskConfig task = (TaskConfig)firstValue;
	         Ref.BooleanRef ref = (Ref.BooleanRef)secondValue;
	         // Same fold as kind 22, but matching against a task configuration instead of a
	         // filter.
	         boolean matched = ((FilterMatcher)value).matchesTask(task);
	         boolean anyMatch;
	         if (ref.element || matched) {
	            anyMatch = true;
	         } else {
	            anyMatch = false;
	         }
	
	         ref.element = anyMatch;
	         return !anyMatch;
	      }
	      case 24: {
	         Store store = (Store)firstValue;
	         Entry placeable = (Entry)secondValue;
	         Throwable cause = (Throwable)value;
	         // Cancels the captured entry in the store on completion, whatever the cause.
	         store.cancel(placeable);
	         return unit;
	      }
	      case 25: {
	         HostState host = (HostState)firstValue;
	         AnimatedColor animated = (AnimatedColor)secondValue;
	         GraphicsLayerScope layer = (GraphicsLayerScope)value;
	         float fraction = host.sizing.fraction.current();
	         // The height is taken from the low 32 bits of the packed size, read back as float
	         // bits.
	         float height = Float.intBitsToFloat((int)(layer.size & 4294967295L));
	         // Skips all changes when the fraction or height is NaN or the height is zero, which
	         // also guards the division below.
	         if (!Float.isNaN(fraction) && !Float.isNaN(height) && height != 0.0F) {
	            float progress = ((Number)animated.value()).floatValue();
	            layer.setTranslationX(HostMath.offsetX(layer, progress));
	            layer.setTranslationY(HostMath.offsetY(layer, progress));
	            // The second bias is (fraction + height) / height; for example fraction 10 and
	            // height 40 give 1.25.
	            layer.setPivot(Alignment.bias(0.5F, (fraction + height) / height));
	         }
	
	         return unit;
	      }
	      case 26: {
	         String place = (String)firstValue;
	         Function0 callback = (Function0)secondValue;
	         SpanBuilder b = (SpanBuilder)value;
	         Property[] properties = Styles.$$delegatedProperties;
	         Weight weight = Fonts.bold;
	         Property property = Styles.$$delegatedProperties[11];
	         // Applies bold weight before the name text so the weight covers it, then attaches a
	         // clickable span that invokes the captured callback.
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
	         // Each emitted job gets its own coroutine on the captured scope, tied to the captured
	         // host session.
	         CoroutineLauncher.launch(scope, null, new TaskCoroutine(job, session, null, 26), 3);
	         return unit;
	      }
	      default: {
	         ObserverHost observerHost = (ObserverHost)firstValue;
	         Observer observer = (Observer)secondValue;
	         Throwable cause = (Throwable)value;
	         // Reached by every kind that has no case of its own; the observer is removed whatever
	         // the completion cause.
	         observerHost.observers.remove(observer);
	         return unit;
	      }
	   }
	}
}
