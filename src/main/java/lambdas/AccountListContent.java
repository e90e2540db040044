/*
 * Fills the account screen's LazyColumn. Invoke adds keyed items to the scope in display order,
 * most of them ComposableLambdaImpl wrappers over small lambdas that share the captured state,
 * view model, callbacks and URI handler. Which items appear depends on the loading flag of the
 * current AccountUiState.
 */
package lambdas;

import account.ui.AccountLinksLambda;
import account.ui.AccountScreenContent;
import account.ui.AccountScreenKt;
import account.ui.AccountScreenLambda;
import account.ui.AccountUiState;
import account.ui.AccountViewModel;
import account.ui.DeleteAccountLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.UriHandler;
import app.zenrono.compose.FoundationLazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The signed-in account screen's list (kind 1): the header, then, once the profile has loaded, the
 * profile and contributions cards, the profile settings (with play controls), the session card
 * (sign-out hands over to onSignedOut), the account-site and legal links and the delete entry.
 */
public final class AccountListContent implements Function1 {
    public final State state;
    public final AccountViewModel viewModel;
    public final Function0 onOpenPlayControls;
    public final UriHandler uriHandler;
    public final Function0 onSignedOut;
    public final int kind;

    public AccountListContent(State state, AccountViewModel viewModel, Function0 onOpenPlayControls, UriHandler uriHandler, Function0 onSignedOut, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.onOpenPlayControls = onOpenPlayControls;
        this.uriHandler = uriHandler;
        this.onSignedOut = onSignedOut;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // Only kind 1 has a body; any other kind fails at once, before the scope is touched.
        if (this.kind != 1) {
            throw new IllegalStateException("AccountListContent: no body for kind " + this.kind);
        }
        LazyListScope scope = (LazyListScope) scopeArg;
        // collectAsState's State is a MutableState; the item bodies read it as one.
        MutableState mutableState = (MutableState) this.state;
        // The header is added before the loading check, so it shows in both the loading and the
        // loaded list.
        FoundationLazy.lazyItem(scope, "header", new ComposableLambdaImpl(-1415061911, true, new AccountScreenContent(mutableState, 2)));
        // While loading, the early return skips every card below. For example, loading true yields
        // the keys header and loading; loading false yields ten keys, header through tail.
        if (((AccountUiState) this.state.getValue()).loading) {
            FoundationLazy.lazyItem(scope, "loading", AccountScreenKt.loadingSection);
            return Unit.INSTANCE;
        }
        FoundationLazy.lazyItem(scope, "profile", new ComposableLambdaImpl(-1020483187, true, new AccountScreenContent(mutableState, 3)));
        FoundationLazy.lazyItem(scope, "contributions", new ComposableLambdaImpl(1893327404, true, new AccountScreenContent(mutableState, 4)));
        // Settings and session share one lambda class over the view model and state. They are told
        // apart by kind 4 or 0 and by the callback they carry: onOpenPlayControls here,
        // onSignedOut below.
        FoundationLazy.lazyItem(scope, "settings", new ComposableLambdaImpl(-590311338, true, new AccountScreenLambda(this.viewModel, this.onOpenPlayControls, this.state, 4)));
        FoundationLazy.lazyItem(scope, "session", new ComposableLambdaImpl(1148210593, true, new AccountScreenLambda(this.viewModel, this.onSignedOut, this.state, 0)));
        FoundationLazy.lazyItem(scope, "same-account", AccountScreenKt.sameAccountNote);
        // Both link items use the same handler; kind 0 renders the site links and kind 1 the legal
        // ones.
        FoundationLazy.lazyItem(scope, "site", new ComposableLambdaImpl(-1742520946, true, new AccountLinksLambda(this.uriHandler, 0)));
        FoundationLazy.lazyItem(scope, "legal", new ComposableLambdaImpl(402981377, true, new AccountLinksLambda(this.uriHandler, 1)));
        FoundationLazy.lazyItem(scope, "delete", new ComposableLambdaImpl(-2113598536, true, new DeleteAccountLambda(this.viewModel, 0)));
        // Keys must stay distinct across the list, since LazyColumn rejects duplicate keys.
        FoundationLazy.lazyItem(scope, "tail", AccountScreenKt.tailSpacer);
        return Unit.INSTANCE;
    }
}
