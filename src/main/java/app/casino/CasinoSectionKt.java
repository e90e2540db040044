/*
 * Renders a casino list section as a composable: it resolves a modifier and a HomeViewModel,
 * collects the view model's uiState, and passes a remembered ScreenLambda to a full-size lazy
 * column drawn on the screen background. A dirty bit set built from the two callbacks decides
 * whether the body runs or is skipped, and which inputs force the list content to be rebuilt. When
 * the group ends, a CasinoSectionBlock is registered so the same call can be replayed with the
 * resolved arguments. The three static lambdas are built once at class load from
 * SectionItemContent instances.
 */
package app.casino;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;



import app.zenrono.ui.ScreenLambda;
import app.zenrono.ui.SectionItemContent;



import kotlin.reflect.KClass;

import restart.CasinoSectionBlock;







import app.theme.TextStyleDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.FoundationLazy;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class CasinoSectionKt {
    public static final ComposableLambda casinoItemLambda;
    public static final ComposableLambda indexErrorLambda;
    public static final ComposableLambda seeAllLambda;

    static {
        // Each lambda wraps a SectionItemContent that differs only by the number passed in. They
        // are created once and shared, so every composition sees the same instances.
        SectionItemContent t = new SectionItemContent(19);
        casinoItemLambda = new ComposableLambdaImpl(-302426739, false, t);
        SectionItemContent t1 = new SectionItemContent(20);
        indexErrorLambda = new ComposableLambdaImpl(-1415639353, false, t1);
        SectionItemContent t3 = new SectionItemContent(21);
        seeAllLambda = new ComposableLambdaImpl(776874440, false, t3);
    }

    public static final void casinoSection(Function1 onCasinoClick, Function0 onSeeAllCasinos, Modifier modifier, HomeViewModel viewModel, Composer composer, int changed) {
        Modifier resolvedModifier;
        HomeViewModel resolvedViewModel;

        Intrinsics.checkNotNullParameter(onCasinoClick, "onCasinoClick");
        Intrinsics.checkNotNullParameter(onSeeAllCasinos, "onSeeAllCasinos");

        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1800346952);

        int dirty = changed;

        // Each callback gets 4 (changed) or 2 (unchanged) in the low slot, and 32 or 16 in the
        // next slot. The tests further down read these values back.
        int noneDirty;
        if (impl.changedInstance(onCasinoClick)) {
            noneDirty = 4;
        } else {
            noneDirty = 2;
        }
        dirty |= noneDirty;
        
        if (impl.changedInstance(onSeeAllCasinos)) {
            noneDirty = 32;
        } else {
            noneDirty = 16;
        }
        dirty |= noneDirty;
        // These bits are set whatever the input. Example: with both callbacks unchanged, dirty is
        // 2|16|0x580, so dirty & 0x493 is 0x492, plus bit 1 if the caller set it. Only when that
        // bit is also set does the first argument to shouldExecute become false.
        dirty |= 0x580;

        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            impl.startDefaults();

            // Defaults are computed on a first call or when they are invalid. The modifier becomes
            // the empty Modifier.Companion and the view model comes from the current
            // ViewModelStoreOwner, so the passed modifier and viewModel are not read on this path.
            if ((changed & 1) == 0 || impl.getDefaultsInvalid()) {
                resolvedModifier = Modifier.Companion;

                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                } else {
                    CreationExtras extras;
                    // An owner that supplies default creation extras passes them on; any other
                    // owner falls back to the empty extras.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                    } else {
                        extras = CreationExtras.Empty.INSTANCE;
                    }

                    KClass kClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);

                    resolvedViewModel = (HomeViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kClass, owner, null, null, extras, impl, 0, 0);
                }

                // Both branches clear the 0x1c00 bits, so nothing later sees them set.
                dirty &= ~0x1c00;
            } else {
                // Otherwise the default-calculation group is skipped and the arguments are used as
                // passed.
                impl.skipToGroupEnd();

                resolvedModifier = modifier;
                resolvedViewModel = viewModel;
                dirty = dirty & ~0x1c00;
            }

            impl.endDefaults();

            boolean locals = ComposerKt.isTraceInProgress();

            // Because uiState is read through a State, this composable recomposes whenever the
            // view model's flow emits.
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.uiState, null, impl, 0, 1);

            Modifier contentModifier = FoundationDp.backgroundColor(resolvedModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), TextStyleDefaults.screenBackground, RectangleShapeKt.getRectangleShape());

            // clickChanged and seeAllChanged read back the 4 and 32 set earlier, while
            // stateChanged asks the composer directly about the state and the view model instance.
            boolean clickChanged = (dirty & 14) == 4;
            boolean stateChanged = impl.changed(uiState) | impl.changedInstance(resolvedViewModel);
            boolean seeAllChanged = (dirty & 112) == 32;
            boolean invalid = clickChanged | stateChanged | seeAllChanged;

            Object value = impl.rememberedValue();

            // Rebuild the list content when an input changed or nothing has been remembered yet
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new ScreenLambda(uiState, resolvedViewModel, onSeeAllCasinos, onCasinoClick, 4);
                impl.updateRememberedValue(value);
            }

            // The remembered ScreenLambda acts as the lazy column's content builder, so the column
            // gets a new builder only after it was rebuilt above.
            FoundationLazy.lazyColumnWithDefaults(contentModifier, null, null, null, (Function1) value, 510, impl, 0);
        } else {
            // When the body is skipped, the arguments are kept so the replay scope below still
            // receives them.
            impl.skipToGroupEnd();
            
            resolvedModifier = modifier;
            resolvedViewModel = viewModel;
        }

        // When a scope is returned, the block replays casinoSection with the same callbacks, the
        // resolved modifier and view model, and the original changed flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CasinoSectionBlock(onCasinoClick, onSeeAllCasinos, resolvedModifier, resolvedViewModel, changed, 1));
        }
    }
}
