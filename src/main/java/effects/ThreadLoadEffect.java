package effects;

import app.forum.ui.ThreadViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged suspend lambda (scope, continuation); kind selects the body. Kind 7 is the thread
 * screen's load effect, keyed on the thread id: it hands the id to the view model (setQuery, which
 * loads the thread unless it is already the one shown). It does not suspend.
 */
public final class ThreadLoadEffect implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ThreadLoadEffect(Object first, Object second, Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 7:
                ((ThreadViewModel) this.first).setQuery((String) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ThreadLoadEffect: no body for kind " + this.kind);
        }
    }
}
