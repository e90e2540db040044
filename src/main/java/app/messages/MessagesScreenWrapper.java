/*
 * Recomposition callback for the thread area: kind 0 runs MessagesKt.ConversationPlaceholder and
 * any other kind runs MessagesKt.ConversationContent. Each call uses the stored state, view model
 * and modifier and the Composer from the first argument.
 */
package app.messages;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;


public final class MessagesScreenWrapper implements Function2 {
    /**
     * Flags captured at construction and reused on every invocation with bit 1 forced on; the
     * runtime's second argument is ignored.
     */
    public final int changedFlags;
    public final int kind;
    public final Modifier modifier;
    public final MessagesUiState state;
    public final MessagesViewModel viewModel;

    public MessagesScreenWrapper(MessagesUiState messagesUiState, MessagesViewModel messagesViewModel, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.state = messagesUiState;
        this.viewModel = messagesViewModel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Bit 1 is always set in the flags passed on: changedFlags 6 gives RecomposeScopeImplKt.updateChangedFlags(7), and 0
                // gives RecomposeScopeImplKt.updateChangedFlags(1).
                MessagesKt.ConversationPlaceholder(state, viewModel, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | changedFlags));
                break;
            default:
                MessagesKt.ConversationContent(state, viewModel, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | changedFlags));
                break;
        }
        return Unit.INSTANCE;
    }
}
