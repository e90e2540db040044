/*
 * Wraps one MutableState in a parameterless function whose behaviour is picked by classId, so a
 * caller can read, require or overwrite that state without holding it. Reading branches return the
 * stored value, a wrapper built from it, or the result of calling it. Writing branches replace it
 * with TRUE, FALSE or null and return Unit.
 */
package app.zenrono.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.ReusableComposition;

/**
 * Zero-argument counterpart keyed by classId; each branch reads or writes the one MutableState. Reads
 * cast the value to the type the branch expects, so a state holding another type throws
 * ClassCastException. Any classId from 18 up takes the default branch and writes FALSE.
 */
public final class StateValueSupplier implements Function0 {
    public final int classId;
    public final MutableState state;

    public StateValueSupplier(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Boolean value = (Boolean) this.state.getValue();
                // Unboxing before reboxing means a null state value throws NullPointerException
                // here instead of being returned.
                boolean asBoolean = value.booleanValue();
                return Boolean.valueOf(asBoolean);
            }
            case 1: {
                TextLayoutResult value2 = (TextLayoutResult) this.state.getValue();
                // Cases 1 to 3 require a layout result; null raises IllegalStateException with the
                // message Required value was null.
                if (value2 == null) {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                    // The explicit throw ends the branch for Java's flow analysis, so the null is
                    // never returned.
                    throw new kotlin.KotlinNothingValueException();
                }
                return value2;
            }
            case 2: {
                TextLayoutResult value3 = (TextLayoutResult) this.state.getValue();
                if (value3 == null) {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                    throw new kotlin.KotlinNothingValueException();
                }
                return value3;
            }
            case 3: {
                TextLayoutResult value4 = (TextLayoutResult) this.state.getValue();
                if (value4 == null) {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                    throw new kotlin.KotlinNothingValueException();
                }
                return value4;
            }
            case 4:
                // Unlike cases 1 to 3, this branch returns null when the state holds null.
                return (TextLayoutResult) this.state.getValue();
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                // This is the only write that stores null rather than a Boolean.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                // The state must hold a Function1, which becomes the content of a new
                // LazyListIntervalContent on every call.
                return new LazyListIntervalContent((Function1) this.state.getValue());
            case 15:
                // The stored Function0 is called on every invoke, and its result is cast to
                // ReusableComposition, so nothing is cached between calls.
                return (ReusableComposition) ((Function0) this.state.getValue()).invoke();
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
