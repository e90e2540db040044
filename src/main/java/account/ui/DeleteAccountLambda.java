/*
 * Renders the delete-account entry of the account screen. Variant 0 is a list item that wraps a
 * card, and any other variant is that card's body. The body shows a heading, a paragraph on what
 * deletion removes and what stays published, a 20 dp gap and a link button. The button does not
 * delete anything. It calls AccountViewModel.openDeleteSheet through a function reference kept in
 * the composer's slots.
 */
package account.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewModelAction;



import kotlin.Unit;




import app.ui2.WidgetsKt;

import app.theme.TextStyleDefaults;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.zenrono.compose.FoundationDp;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.zenrono.compose.MaterialText;

public final class DeleteAccountLambda implements Function3 {
    public final int variant;
    /**
     * Captured by the nested body instance and by the remembered function reference.
     */
    public final AccountViewModel viewModel;

    public DeleteAccountLambda(AccountViewModel accountViewModel, int variant) {
        this.variant = variant;
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Composer composer;
        int flags;
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Runs the body unless the flags allow a skip, in which case the group is
                    // closed with skipToGroupEnd.
                    if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals = ComposerKt.isTraceInProgress();
                        // The nested instance gets variant 1, the body branch, and is stored under
                        // a fixed key so CardContainer receives the same wrapper on recomposition.
                        WidgetsKt.CardContainer(null, ComposableLambdaKt.rememberComposableLambda(-1274004083, true, new DeleteAccountLambda(this.viewModel, 1), composer, 54), composerImpl, 48, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScopeInstance columnScope = (ColumnScopeInstance) receiver;
                    composer = (Composer) composerArg;
                    flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$NkPubCard");
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.shouldExecute((flags & 17) != 16, flags & 1)) {
                        boolean compositionLocals2 = ComposerKt.isTraceInProgress();
                        WidgetsKt.SectionTitle("Delete account", null, composerImpl2, 6);
                        MaterialText.textWithDefaults("Removes your account, your profile and everything attached to it. Payout reports and forum posts you contributed stay published with your account taken off them, because other people's scores are computed from them.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle(), 131070, composer, 0, 0);
                        // Fixed 20 dp gap between the explanation and the button.
                        BoxKt.Box(FoundationDp.heightDp(Modifier.Companion, 20), composerImpl2, 6);
                        AccountViewModel accountViewModel = this.viewModel;
                        boolean changed = composerImpl2.changedInstance(accountViewModel);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        // The action is rebuilt only when h reports the view model as changed or L
                        // returns Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // Wraps openDeleteSheet as a function reference. Below it is cast
                            // through KFunction to Function0, so LinkButton can call it with no
                            // arguments.
                            rememberedValue = new ViewModelAction(0, accountViewModel, AccountViewModel.class, "openDeleteSheet", "openDeleteSheet()V", 0, 0, 3);
                            composerImpl2.updateRememberedValue(rememberedValue);
                        }
                        WidgetsKt.LinkButton("Delete my account", (kotlin.jvm.functions.Function0) ((kotlin.reflect.KFunction) rememberedValue), null, false, composerImpl2, 6, 12);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
