/*
 * Supplies two composable bodies through one Function3, chosen by slot. Slot 0 is a lazy-list item
 * that draws a pubCard; any other slot draws that card's contents. The item body builds a
 * ContentSlot with slot 1 for the card, so the two cases run nested and share the same
 * HomeViewModel. The card contents show an error title, an explanatory message, a 20 dp gap, and a
 * "Try again" button tied to the view model's load method.
 */
package app.casino;

import kotlin.jvm.internal.Intrinsics;


import app.ui.ViewModelAction;


import kotlin.Unit;





import app.ui2.WidgetsKt;

import app.theme.TextStyleDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.zenrono.compose.FoundationDp;
import app.zenrono.compose.MaterialText;

public final class ContentSlot implements Function3 {
    /**
     * Selects the body in invoke: 0 is the list item, and every other value is the card contents.
     */
    public final int slot;
    public final HomeViewModel viewModel;

    public ContentSlot(HomeViewModel viewModel, int slot) {
        this.slot = slot;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        boolean noneDirty;

        Unit unit = Unit.INSTANCE;

        switch (slot) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(scope, "$this$item");

                // The body runs unless (changed & 0x11) == 16, meaning bit 16 is set and bit 1 is
                // clear. For example, changed = 16 lets shouldExecute skip, and changed = 17 does
                // not.
                if ((changed & 0x11) != 16) {
                    noneDirty = true;
                } else {
                    noneDirty = false;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(noneDirty, changed & 1)) {
                    boolean locals = ComposerKt.isTraceInProgress();
                    // The card-content lambda is remembered, so recomposing the item reuses it.
                    // Its body is this class with slot 1.
                    WidgetsKt.pubCard(null, ComposableLambdaKt.rememberComposableLambda(1051737148, true, new ContentSlot(viewModel, 1), composer, 54), composer, 48, 1);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }

            // Any slot other than 0 lands here, so the receiver must be a ColumnScope for the cast
            // to succeed.
            default: {
                ColumnScope scope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(scope2, "$this$NkPubCard");
                
                if ((flags & 0x11) != 16) {
                    noneDirty = true;
                } else {
                    noneDirty = false;
                }
                ComposerImpl impl = (ComposerImpl) composer2;
                if (impl.shouldExecute(noneDirty, flags & 1)) {
                    Modifier gapModifier;

                    boolean locals = ComposerKt.isTraceInProgress();

                    WidgetsKt.cardTitle("Can't reach the index", null, composer2, 6);

                    MaterialText.textWithDefaults("Nothing below is current. Check your connection and try again — we'd rather show you nothing than show you stale scores as if they were today's.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composer2, 0, 0);
                    gapModifier = FoundationDp.sizeDp(Modifier.Companion, 20);
                    SpacerKt.Spacer(gapModifier, composer2, 6);

                    HomeViewModel viewModelRef = viewModel;

                    // The action is keyed on the view model instance. A new HomeViewModel builds a
                    // new ViewModelAction bound by name and signature to its load method, while
                    // the same instance reuses the stored action.
                    boolean viewModelChanged = impl.changedInstance(viewModelRef);
                    Object cacheValue = impl.rememberedValue();

                    // Remember the retry action until the view model instance changes
                    if (viewModelChanged || cacheValue == Composer.Companion.getEmpty()) {
                        ViewModelAction action = new ViewModelAction(0, viewModelRef, HomeViewModel.class, "load", "load()V", 0, 0, 17);
                        impl.updateRememberedValue(action);
                        cacheValue = action;
                    }

                    // The remembered value is always the ViewModelAction stored above. It is used
                    // here as both KFunction and Function0.
                    KFunction wrapped = (KFunction) cacheValue;
                    WidgetsKt.ActionButton("Try again", (Function0) wrapped, null, null, null, false, 0L, composer2, 6, 124);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
