/*
 * Renders the casino list screen in Compose. It gets a CasinosViewModel, collects its uiState,
 * narrows the full casino list by a trimmed, lowercased name prefix and then by the selected
 * filter, and passes the result to a lazy column. The narrowed list, the collected state, the view
 * model and the click callback are captured in a remembered ScreenLambda that is rebuilt only when
 * one of them changes. The four static ComposableLambdaImpl fields are created once, when the
 * class loads.
 */
package app.casino.ui;

import app.zenrono.ui.ComposableLambda;
import app.zenrono.ui.FunctionDispatcher;
import app.zenrono.ui.ScreenLambda;
import app.zenrono.ui.SectionItemContent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.zenrono.data.CasinoRow;
import app.theme.TextStyleDefaults;

import kotlin.NoWhenBranchMatchedException;



import java.util.ArrayList;
import java.util.Locale;








import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.FoundationLazy;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class CasinoListKt {
   public static final ComposableLambdaImpl CasinoListLambda;
   public static final ComposableLambdaImpl CasinoRowLambda;
   public static final ComposableLambdaImpl FilterBarLambda;
   public static final ComposableLambdaImpl EmptyStateLambda;

   static {
      // Each singleton wraps a content object chosen by its integer argument; building them here
      // means every composition shares the same instances.
      SectionItemContent listContent = new SectionItemContent(7);
      ComposableLambdaImpl listLambda = new ComposableLambdaImpl(-245004443, false, listContent);
      CasinoListLambda = listLambda;
      FunctionDispatcher rowContent = new FunctionDispatcher(17);
      ComposableLambdaImpl rowLambda = new ComposableLambdaImpl(-633251995, false, rowContent);
      CasinoRowLambda = rowLambda;
      SectionItemContent filterContent = new SectionItemContent(8);
      ComposableLambdaImpl filterLambda = new ComposableLambdaImpl(1227717470, false, filterContent);
      FilterBarLambda = filterLambda;
      SectionItemContent emptyContent = new SectionItemContent(9);
      ComposableLambdaImpl emptyLambda = new ComposableLambdaImpl(-595469793, false, emptyContent);
      EmptyStateLambda = emptyLambda;
   }

   /**
    * onCasinoClick must be non-null. modifier and viewModel are replaced by defaults unless the
    * caller's defaults are still valid. The restart group opened here is closed by endRestartGroup
    * on both the executing and the skipping path.
    */
   public static final void CasinoList(final Function1 onCasinoClick, Modifier modifier, CasinosViewModel viewModel, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(onCasinoClick, "onCasinoClick");
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-932284976);
      // The callback's identity puts 4 (changed) or 2 (unchanged) into the dirty mask, which later
      // decides both skipping and whether the remembered item builder is rebuilt.
      int dirty = changed | (composerImpl.changedInstance(onCasinoClick) ? 4 : 2) | 176;
      Modifier modifierOut;
      CasinosViewModel viewModelOut;
      // When the composer reports nothing to do, the body is skipped and the incoming modifier and
      // view model are passed through unchanged.
      if(composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         composerImpl.startDefaults();
         int defaultsDirty;
         // Caller defaults are reused only when the caller flagged them and the composer has not
         // invalidated them; otherwise a fresh Modifier and view model are resolved.
         if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            defaultsDirty = dirty & -897;
            modifierOut = modifier;
            viewModelOut = viewModel;
         } else {
            modifierOut = Modifier.Companion;
            ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // Without a store owner in the composition there is nowhere to scope the view model,
            // so composition fails with IllegalStateException.
            if(owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            CreationExtras extras;
            // Owners that supply default creation extras pass them to the view model factory;
            // other owners get the empty extras.
            if(owner instanceof HasDefaultViewModelProviderFactory) {
               extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
            } else {
               extras = CreationExtras.Empty.INSTANCE;
            }

            viewModelOut = (CasinosViewModel)androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CasinosViewModel.class), owner, null, null, extras, composerImpl, 0, 0);
            defaultsDirty = dirty & -897;
         }

         composerImpl.endDefaults();
         boolean startMarker = ComposerKt.isTraceInProgress();
         // Collecting the flow as State makes this composable recompose whenever the view model
         // emits a new CasinosUiState.
         final androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModelOut.uiState, null, composerImpl, 0, 1);
         CasinosUiState uiState = (CasinosUiState)state.getValue();
         Iterable casinos = uiState.all;
         // Trimming and lowercasing with Locale.ROOT makes matching case-insensitive and
         // independent of the device locale. For example, "  Ro " becomes "ro", which keeps "Royal
         // Spin" but not "Grand Royal", because names match by prefix only.
         String query = StringsKt.trim(uiState.query).toString().toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(query, "toLowerCase(...)");
         // An empty or whitespace-only query leaves the full list untouched.
         if(query.length() > 0) {
            ArrayList matches = new ArrayList();
            for(Object item : casinos) {
               String name = ((CasinoRow)item).getName().toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
               if(StringsKt.startsWith(name, query, false)) {
                  matches.add(item);
               }
            }

            casinos = matches;
         }

         // The filter runs on the name-matched list: ordinal 0 keeps everything, 1 keeps
         // high-scoring rows and 2 keeps flagged or low-scoring rows.
         switch(uiState.filter.ordinal()) {
         case 0:
            break;
         case 1: {
            ArrayList compliant = new ArrayList();
            for(Object item : casinos) {
               Integer score = ((CasinoRow)item).getComplianceScore();
               // A missing score counts as 0 and is excluded; a score of exactly 75 is kept and 74
               // is not.
               if((score != null ? score.intValue() : 0) >= 75) {
                  compliant.add(item);
               }
            }

            casinos = compliant;
            break;
         }
         case 2: {
            ArrayList risky = new ArrayList();
            for(Object item : casinos) {
               CasinoRow row = (CasinoRow)item;
               // A row is kept if its status is exactly "flagged" or it has a score below 45. A
               // flagged row scoring 90 stays, while an unflagged row with no score is dropped.
               if(Intrinsics.areEqual(row.getStatus(), "flagged") || row.getComplianceScore() != null && row.getComplianceScore().intValue() < 45) {
                  risky.add(item);
               }
            }

            casinos = risky;
            break;
         }
         default:
            // Reached only if the filter enum gains a value not handled above.
            throw new NoWhenBranchMatchedException();
         }

         // The caller's modifier is applied first; the list then fills the available size and is
         // given the screen background colour with a rectangle shape.
         Modifier listModifier = FoundationDp.backgroundColor(modifierOut.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());
         // A change to the state object, the view model instance, the list instance or the click
         // callback (dirty bits equal to 4) forces a new item builder; otherwise the remembered
         // one is reused.
         boolean invalid = composerImpl.changed(state) | composerImpl.changedInstance(viewModelOut) | composerImpl.changedInstance(casinos) | ((defaultsDirty & 14) == 4);
         Object content = composerImpl.rememberedValue();
         if(invalid || content == Composer.Companion.getEmpty()) {
            ScreenLambda lambda = new ScreenLambda(viewModelOut, state, casinos, onCasinoClick, 1);
            composerImpl.updateRememberedValue(lambda);
            content = lambda;
         }

         FoundationLazy.lazyColumnWithDefaults(listModifier, null, null, null, (Function1)content, 510, composerImpl, 0);
         boolean endMarker = ComposerKt.isTraceInProgress();
      } else {
         // On the skipped path nothing is emitted, and the inputs are carried forward so the
         // restart lambda below holds the same arguments.
         composerImpl.skipToGroupEnd();
         modifierOut = modifier;
         viewModelOut = viewModel;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // A null scope means nothing read here can trigger a restart. Otherwise the scope gets a
      // ComposableLambda holding the callback, the resolved modifier and view model, and the
      // original changed flags.
      if(scope != null) {
         scope.updateScope(new ComposableLambda(onCasinoClick, modifierOut, viewModelOut, changed, 3));
      }

   }
}
