package app.zenrono.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

/**
 * Case 0 tells whether the current value is still below the threshold, the other case whether it is above zero.
 */
public final class ThresholdCheck implements Function0 {
    public final int caseId;
    public final TextFieldScrollerPosition owner;

    public ThresholdCheck(TextFieldScrollerPosition floatState, int i) {
        this.caseId = i;
        this.owner = floatState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                TextFieldScrollerPosition floatState = this.owner;
                // The comparison is strict, so a value equal to the threshold is no longer below
                // it.
                return Boolean.valueOf(floatState.getOffset() < floatState.getMaximum());
            }
            default:
                // Zero and negative values both give false.
                return Boolean.valueOf(this.owner.getOffset() > 0.0f);
        }
    }
}
