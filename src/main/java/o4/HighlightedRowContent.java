package o4;

import h2.o0_2;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;


/**
 * Renders content for one entry, optionally swapping it for the matching element of the current
 * rows.
 */
public final class HighlightedRowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    public final SaveableStateHolder content;

    public final MutableState flag;

    public final State rows;

    public HighlightedRowContent(SaveableStateHolder content, MutableState flag, State rows) {
        super(4);
        this.content = content;
        this.flag = flag;
        this.rows = rows;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        m.m_2 scope = (m.m_2) obj;
        n4.m_2 entry = (n4.m_2) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        boolean compositionLocals = ComposerKt.isTraceInProgress();
        // While the flag is set, the passed entry is used as given, without any lookup.
        if (!((Boolean) this.flag.getValue()).booleanValue()) {
            // Take the last matching entry of the list, or none.
            List value = (List) this.rows.getValue();
            ListIterator iterator = value.listIterator(value.size());
            n4.m_2 found = null;
            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                if (kotlin.jvm.internal.Intrinsics.areEqual(entry, (n4.m_2) candidate)) {
                    found = (n4.m_2) candidate;
                    break;
                }
            }
            // Null when no row equals the entry, so nothing is emitted below.
            entry = found;
        }
        if (entry != null) {
            ComposableLambda entryContent = ComposableLambdaKt.rememberComposableLambda(-1263531443, true, new o0_2(entry, 6, scope), composer, 54);
            nb.i_2.H(entry, this.content, entryContent, composer, 384);
        }
        boolean compositionLocals2 = ComposerKt.isTraceInProgress();
        return Unit.INSTANCE;
    }
}
