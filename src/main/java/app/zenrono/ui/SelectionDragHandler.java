/*
 * Handles a tap at an Offset in a text field. It first requests focus or shows the keyboard. Then,
 * for a selectable field, it either clears an active selection or moves the cursor to the tapped
 * character. The new cursor is sent through the state's onValueChange as a collapsed selection in
 * original-text coordinates.
 */
package app.zenrono.ui;

import androidx.compose.ui.text.input.EditProcessor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.OffsetMapping;
import app.zenrono.compose.UiValues;
import app.zenrono.compose.SelectionHandles;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.geometry.Offset;

public final class SelectionDragHandler implements Function1 {
    public final boolean selectable;
    public final TextFieldSelectionManager selectionRegistrar;
    public final FocusRequester scroller;
    public final LegacyTextFieldState textState;
    /**
     * Maps offsets in the displayed, transformed text back to offsets in the stored text.
     */
    public final OffsetMapping offsetTranslator;

    public SelectionDragHandler(LegacyTextFieldState clipboardManager, FocusRequester scroller, boolean selectable, TextFieldSelectionManager selectionRegistrar, OffsetMapping offsetTranslator) {
        this.textState = clipboardManager;
        this.scroller = scroller;
        this.selectable = selectable;
        this.selectionRegistrar = selectionRegistrar;
        this.offsetTranslator = offsetTranslator;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        LegacyTextFieldState clipboardManager = this.textState;
        // Without focus, a focus request is made; with focus, only the keyboard is shown, and only
        // when a controller exists.
        if (!clipboardManager.getHasFocus()) {
            UiValues.requestFocus(this.scroller);
        } else {
            SoftwareKeyboardController activeHandle = clipboardManager.getKeyboardController();
            if (activeHandle != null) {
                activeHandle.show();
            }
        }
        // Focus is read again here, so a tap that only requested focus moves the cursor only if
        // focus has already arrived.
        if (clipboardManager.getHasFocus() && this.selectable) {
            if (clipboardManager.getHandleState() == HandleState.Selection) {
                SelectionHandles.deselectAt(this.selectionRegistrar, offset);
            } else {
                // Without a layout result no position can be resolved, so the tap leaves the value
                // unchanged.
                TextLayoutResultProxy layout = clipboardManager.getLayoutResult();
                if (layout != null) {
                    long start = offset.getPackedValue();
                    Offset.Companion.getClass();
                    int offsetForPosition = SelectionHandles.offsetForPosition(layout, start, true);
                    int originalOffset = this.offsetTranslator.transformedToOriginal(offsetForPosition);
                    EditProcessor multiTypeHolder = clipboardManager.getProcessor();
                    // Start and end are the same offset, so the selection collapses to a cursor;
                    // for example, a tap on displayed character 5 that maps to original offset 3
                    // sets selection 3..3.
                    clipboardManager.getOnValueChange().invoke(UiValues.textFieldValueWithSelection(multiTypeHolder.toTextFieldValue(), originalOffset, originalOffset));
                    // With empty text, the handle state is not switched to Cursor.
                    if (clipboardManager.getTextDelegate().getText().getText().length() > 0) {
                        clipboardManager.setHandleState(HandleState.Cursor);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
