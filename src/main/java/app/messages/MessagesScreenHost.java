package app.messages;

import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.zenrono.derived.k_2;
import app.zenrono.derived.q_2;

/**
 * Both kinds make the same call with the stored modifier and view model. The flags are always
 * q_2.B(65), whatever the constructor received.
 */
public final class MessagesScreenHost implements Function2 {
    public final int kind;
    public final r_2 modifier;
    public final MessagesViewModel viewModel;

    public MessagesScreenHost(r_2 modifier, MessagesViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        switch (this.kind) {
            case 0:
                {
                    int flags = q_2.B(65);
                    MessagesHost.MessagesScreen(modifier, viewModel, composer, flags);
                    break;
                }
            default:
                {
                    int flags = q_2.B(65);
                    MessagesHost.MessagesScreen(modifier, viewModel, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
