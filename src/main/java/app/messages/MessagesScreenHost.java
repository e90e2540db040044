/*
 * Recomposition callback that runs MessagesKt.MessagesScreen again with the stored modifier and
 * view model and the Composer supplied by the runtime.
 */
package app.messages;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;


/**
 * Both kinds make the same call with the stored modifier and view model. The flags are always
 * RecomposeScopeImplKt.updateChangedFlags(65), whatever the constructor received.
 */
public final class MessagesScreenHost implements Function2 {
    public final int kind;
    /**
     * Passed unchanged to MessagesScreen on every invocation, together with viewModel.
     */
    public final Modifier modifier;
    public final MessagesViewModel viewModel;

    public MessagesScreenHost(Modifier modifier, MessagesViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument, the Composer, is used; the second argument is ignored.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(65);
                    MessagesKt.MessagesScreen(modifier, viewModel, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(65);
                    MessagesKt.MessagesScreen(modifier, viewModel, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
