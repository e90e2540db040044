package app.zenrono.ui;

import app.compare.CompareUiState;
import app.compare.CompareViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * R8-merged no-argument lambdas over one captured value; kind selects the body.
 * Kind 18: the Compare screen's "Add casino": opens the casino picker.
 */
public final class CapturedValueAction implements Function0 {
    public final int kind;
    public final Object target;

    public CapturedValueAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18: {
                MutableStateFlow flow = ((CompareViewModel) this.target).mutableUiState;
                Object value;
                // Mask 191 replaces only pickerOpen.
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, null, null, true, null, 191)));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CapturedValueAction: no body for kind " + this.kind);
        }
    }
}
