package app.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged click callbacks of the tax screen's picker rows; kind selects the body. Kinds 3 (an EU
 * country) and 4 (a US state) make the row's item the selection and close the picker sheet.
 */
public final class SelectCallback implements Function0 {
    public final Object item;
    public final MutableState selected;
    public final MutableState pickerOpen;
    public final int kind;

    public SelectCallback(Object item, MutableState selected, MutableState pickerOpen, int kind) {
        this.item = item;
        this.selected = selected;
        this.pickerOpen = pickerOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
            case 4:
                this.selected.setValue(this.item);
                this.pickerOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectCallback: no body for kind " + this.kind);
        }
    }
}
