package a0;

import app.friends.DirectoryContent;
import app.friends.MemberListContent;
import app.friends.MemberRowsKt;
import app.friends.MembersUiState;
import app.friends.MembersViewModel;
import app.zenrono.compose.FoundationLazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * R8-merged one-argument lambdas over three captured values; kind selects the body. Kind 10 is
 * the members screen's LazyColumn content (MemberRowsKt.drawMessageHost): first the view model,
 * second its collected state, third the callback that opens a conversation with a member.
 */
public final class TripleCaptureLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleCaptureLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 10: {
                MembersViewModel viewModel = (MembersViewModel) this.first;
                State state = (State) this.second;
                Function2 onMessage = (Function2) this.third;
                LazyListScope scope = (LazyListScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // The heading, the directory card (counts and search), the requests card while
                // someone waits for an answer, the members card, the note on messages, the end.
                FoundationLazy.lazyItem(scope, "head", MemberRowsKt.lambdaMemberRow);
                FoundationLazy.lazyItem(scope, "directory", new ComposableLambdaImpl(-1719438120, true, new DirectoryContent(viewModel, state, 2)));
                if (!((MembersUiState) state.getValue()).requests().isEmpty()) {
                    FoundationLazy.lazyItem(scope, "requests", new ComposableLambdaImpl(1406213143, true, new DirectoryContent(state, viewModel, 3)));
                }
                FoundationLazy.lazyItem(scope, "list", new ComposableLambdaImpl(-350839730, true, new MemberListContent(state, viewModel, onMessage, 0)));
                FoundationLazy.lazyItem(scope, "fineprint", MemberRowsKt.lambdaMemberActions);
                FoundationLazy.lazyItem(scope, "tail", MemberRowsKt.lambdaMessageHost);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("TripleCaptureLambda: no body for kind " + this.kind);
        }
    }
}
