package app.zenrono.ui;

import app.zenrono.data.ForumThread;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged no-argument lambdas over two captured values; kind selects the body.
 * Kind 16: a forum thread row's click (ThreadListPage): hands the row's thread id to the list's
 * onThreadClick (which opens "thread/{id}", see app.navigation.MemberComposablesKt kind 2).
 * Kinds 15 (a selection-handle calculation in app.zenrono.ui2.ComposeContentLambda), 20 (an
 * observer read in ConfigFunctionAdapter) and 27 (the onboarding "Start exploring" action, which
 * needs the onboarding view model's finish call) have no body here yet.
 */
public final class ResumableTask implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ResumableTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                ((Function1) this.first).invoke(((ForumThread) this.second).getId());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ResumableTask: no body for kind " + this.kind);
        }
    }
}
