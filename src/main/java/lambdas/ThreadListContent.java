package lambdas;

import app.forum.ui.ForumViewModel;
import app.forum.ui.ForumViewsKt;
import app.forum.ui.ThreadListPage;
import app.zenrono.compose.FoundationLazy;
import app.zenrono.ui2.ComposeContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The forum list's LazyColumn content: the board's heading and its note, the "New thread" button,
 * the card with the current page of threads and its pager, and the closing spacer.
 */
public final class ThreadListContent implements Function1 {
    public final int pageCount;
    public final State state;
    public final ForumViewModel viewModel;
    public final Function1 onThreadClick;

    public ThreadListContent(int pageCount, State state, ForumViewModel viewModel, Function1 onThreadClick) {
        this.pageCount = pageCount;
        this.state = state;
        this.viewModel = viewModel;
        this.onThreadClick = onThreadClick;
    }

    @Override
    public final Object invoke(Object value) {
        LazyListScope scope = (LazyListScope) value;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        FoundationLazy.lazyItem(scope, "head", ForumViewsKt.composableLambdaOne);
        FoundationLazy.lazyItem(scope, "fineprint", ForumViewsKt.composableLambdaTwo);
        FoundationLazy.lazyItem(scope, "compose", new ComposableLambdaImpl(-1411552513, true, new ComposeContentLambda(6, this.viewModel)));
        // The state collectAsState hands out is a MutableState, the type the card reads it as.
        ThreadListPage page = new ThreadListPage(this.pageCount, (MutableState) this.state, this.viewModel, this.onThreadClick);
        FoundationLazy.lazyItem(scope, "list", new ComposableLambdaImpl(1265108834, true, page));
        FoundationLazy.lazyItem(scope, "tail", ForumViewsKt.composableLambdaThree);
        return Unit.INSTANCE;
    }
}
