package app.zenrono.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged no-argument lambdas over two captured values; kind selects the body.
 * Kind 23: a row of a Compare screen list of (field, label) pairs: hands the row's field to onPick.
 * No body here yet: kinds 7 (the Compare casino picker's row click, which needs the view model's
 * add call), 15 (a selection-handle calculation in app.zenrono.ui2.ComposeContentLambda), 20 (an
 * observer read in ConfigFunctionAdapter) and 27 (the onboarding "Start exploring" action, which
 * needs the onboarding view model's finish call). (CompareItemContent names this class
 * callbacks.CallbackLambda.) a0.l_2 is this class under R8's name: its kinds 16 (the forum thread
 * row's click, which ThreadListPage builds) and 27 (that onboarding action) are these kinds.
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
            case 23:
                ((Function1) this.first).invoke((String) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ResumableTask: no body for kind " + this.kind);
        }
    }
}
