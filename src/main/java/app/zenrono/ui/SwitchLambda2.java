/*
 * Implements one Function1 whose behaviour is picked by an integer kind fixed at construction,
 * with two captured objects that are cast to kind-specific types on every call. Kind 2 takes a
 * route string and navigates a NavHostController, choosing one of two LambdaDispatcher options by
 * whether a captured Set holds the route. Kinds 5, 8, 10, 18 and 28 take a LazyListScope, fill it
 * with list entries built from the captured state and view model or callback, and return Unit. Any
 * other kind is accepted by the constructor but throws IllegalStateException when invoked.
 */
package app.zenrono.ui;

import app.zenrono.data.ForumThread;
import app.zenrono.ui2.ComposeContentLambda;
import app.compare.CompareItemContent;
import app.compare.CompareUiState;
import app.compare.CompareViewModel;
import app.forum.ui.ForumViewsKt;
import app.messages.ConversationListContent;
import app.messages.MessagesKt;
import app.messages.MessagesUiState;
import app.messages.MessagesViewModel;
import app.stats.dashboard.AlertsScreenKt;
import app.stats.dashboard.AlertsSectionContent;
import app.stats.dashboard.DashboardContent;
import account.ui.AccountScreenContent;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;
import app.lists.FilterLambda;
import o5.AuditComposables;
import o5.AuditLedgerContent;
import o5.AuditLedgerViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import app.zenrono.compose.FoundationLazy;

// Shared lambda body; kind selects which captured-pair behaviour runs.
public final class SwitchLambda2 implements Function1 {
   /**
    * Never reassigned; only 2, 5, 8, 10, 18 and 28 are handled by invoke, so any other value makes
    * every call throw.
    */
   public final int kind;
   /**
    * Its type depends on kind, and a mismatch shows up as ClassCastException only when invoke
    * runs; for example, kind 2 needs a NavHostController here.
    */
   public final Object first;
   /**
    * For example, the Set of routes for kind 2, the callback for kind 5, or the view model for
    * kinds 8, 18 and 28.
    */
   public final Object second;
   /**
    * Parameter order is first, kind, second, which differs from the field order, so callers pass
    * kind in the middle.
    */
   public SwitchLambda2(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
   @Override
   public final Object invoke(Object value) {
	   int switchKind = this.kind;
	   Unit unit = Unit.INSTANCE;
	   Object secondValue = this.second;
	   Object firstValue = this.first;
	   switch (switchKind) {
	      case 2: {
	         NavHostController item = (NavHostController)firstValue;
	         Set key = (Set)secondValue;
	         String target = (String)value;
	         // Rejects a null route with an exception before any navigation happens.
	         Intrinsics.checkNotNullParameter(target, "target");
	         // Navigation to target always happens; only the options lambda differs. For example,
	         // with key = {"home"}, "home" gets LambdaDispatcher(19) and "settings" gets
	         // LambdaDispatcher(20).
	         if (key.contains(target)) {
	            item.navigate(target, new LambdaDispatcher(19));
	         } else {
	            item.navigate(target, new LambdaDispatcher(20));
	         }
	
	         return unit;
	      }
	      case 5: {
	         State state = (State)firstValue;
	         Function1 callback = (Function1)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         // Entries are added in the order head, counts, list, fineprint, tail, which is the
	         // order they appear in the column. Only counts and list read state, and only list
	         // receives the callback.
	         FoundationLazy.lazyItem(scope, "head", AlertsScreenKt.SectionHeaderContent);
	         DashboardContent countsContent = new DashboardContent(state, 0);
	         FoundationLazy.lazyItem(scope, "counts", new ComposableLambdaImpl(-137508496, true, countsContent));
	         AlertsSectionContent listContent = new AlertsSectionContent(state, callback, 0);
	         FoundationLazy.lazyItem(scope, "list", new ComposableLambdaImpl(-841371471, true, listContent));
	         FoundationLazy.lazyItem(scope, "fineprint", AlertsScreenKt.AlertsListContent);
	         FoundationLazy.lazyItem(scope, "tail", AlertsScreenKt.EmptyAlertsContent);
	         return unit;
	      }
	      case 8: {
	         State state = (MutableState)firstValue;
	         CompareViewModel viewModel = (CompareViewModel)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         // Reads the state once per invoke, so the key function, the content type function and
	         // the rows all index this one ArrayList. For example, three casinos give three rows
	         // indexed 0 to 2.
	         ArrayList casinos = ((CompareUiState)state.getValue()).filteredCasinos();
	         FilterLambda keyItem = new FilterLambda(23);
	         effects.KeyLambda itemProvider = new effects.KeyLambda(keyItem, 6, casinos);
	         app.messages.ListItemGetter contentType = new app.messages.ListItemGetter(17, casinos);
	         CompareItemContent content = new CompareItemContent(casinos, viewModel, 0);
	         // Passes the count, key function, content-type function and row content to
	         // scope.items, so the row count always equals casinos.size().
	         scope.items(casinos.size(), itemProvider, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, content));
	         return unit;
	      }
	      case 10: {
	         ForumThread thread = (ForumThread)firstValue;
	         MutableState mutableState = (MutableState)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         // Only the kicker uses thread alone; the card gets both thread and mutableState, the
	         // fineprint gets only mutableState, and the tail is a shared constant.
	         ComposeContentLambda kickerContent = new ComposeContentLambda(7, thread);
	         FoundationLazy.lazyItem(scope, "kicker", new ComposableLambdaImpl(-1689103219, true, kickerContent));
	         ScreenLambda2 lambda = new ScreenLambda2(thread, 8, mutableState);
	         FoundationLazy.lazyItem(scope, "card", new ComposableLambdaImpl(924754820, true, lambda));
	         AccountScreenContent fineprintContent = new AccountScreenContent(mutableState, 5);
	         FoundationLazy.lazyItem(scope, "fineprint", new ComposableLambdaImpl(1471147461, true, fineprintContent));
	         FoundationLazy.lazyItem(scope, "tail", ForumViewsKt.composableLambdaFour);
	         return unit;
	      }
	      case 18: {
	         State state = (State)firstValue;
	         AuditLedgerViewModel viewModel = (AuditLedgerViewModel)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         // Head, fineprint and tail are shared composable constants, so only the list entry
	         // depends on state and viewModel.
	         FoundationLazy.lazyItem(scope, "head", AuditComposables.placeholderSlot);
	         AuditLedgerContent content = new AuditLedgerContent(state, viewModel, 0);
	         FoundationLazy.lazyItem(scope, "list", new ComposableLambdaImpl(2014337680, true, content));
	         FoundationLazy.lazyItem(scope, "fineprint", AuditComposables.verifiedBadgeSlot);
	         FoundationLazy.lazyItem(scope, "tail", AuditComposables.detailDialogSlot);
	         return unit;
	      }
	      case 28: {
	         // A plain MessagesUiState value rather than a State, so the list shows the object
	         // captured when this lambda was built.
	         MessagesUiState state = (MessagesUiState)firstValue;
	         MessagesViewModel viewModel = (MessagesViewModel)secondValue;
	         LazyListScope scope = (LazyListScope)value;
	         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
	         FoundationLazy.lazyItem(scope, "head", MessagesKt.lambda2);
	         ConversationListContent content = new ConversationListContent(state, viewModel, 1);
	         FoundationLazy.lazyItem(scope, "list", new ComposableLambdaImpl(781601955, true, content));
	         FoundationLazy.lazyItem(scope, "fineprint", MessagesKt.lambda3);
	         FoundationLazy.lazyItem(scope, "tail", MessagesKt.lambda4);
	         return unit;
	      }
	      default:
	          // Reached for any kind not handled above; the message includes the kind value.
	          throw new IllegalStateException("library kind " + switchKind + ": see SwitchLambda2LibraryKinds");
	   }
	}
}
