package app.zenrono.ui;

import app.zenrono.internal.MultiTypeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import platform.ActiveHandle;
import platform.HandleReleaser;
import scrolling.Scroller;
import selection.SelectionRegistrar;
import textinput.OffsetTranslator;
import textlayout.TextRangeFactory;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.geometry.Offset;

/**
 * Settles the handle state first. Then, for an active and selectable field, it either passes the
 * offset to the selection registrar or places a collapsed cursor.
 */
public final class SelectionDragHandler implements Function1 {
    public final boolean selectable;
    public final SelectionRegistrar selectionRegistrar;
    public final Scroller scroller;
    public final ClipboardManager textState;
    public final OffsetTranslator offsetTranslator;

    public SelectionDragHandler(ClipboardManager clipboardManager, Scroller scroller, boolean selectable, SelectionRegistrar selectionRegistrar, OffsetTranslator offsetTranslator) {
        this.textState = clipboardManager;
        this.scroller = scroller;
        this.selectable = selectable;
        this.selectionRegistrar = selectionRegistrar;
        this.offsetTranslator = offsetTranslator;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        ClipboardManager clipboardManager = this.textState;
        if (!clipboardManager.isActive()) {
            Scroller.reset(this.scroller);
        } else {
            ActiveHandle activeHandle = clipboardManager.handle;
            if (activeHandle != null) {
                ((HandleReleaser) activeHandle).release();
            }
        }
        // Nothing more happens unless the field is active and selectable.
        if (clipboardManager.isActive() && this.selectable) {
            if (clipboardManager.mode() == HandleMode.Selection) {
                this.selectionRegistrar.select(offset);
            } else {
                Selectable layout = clipboardManager.layout();
                if (layout != null) {
                    long start = offset.getPackedValue();
                    SelectionUtils.Companion.getClass();
                    int offsetForPosition = layout.getOffsetForPosition(start, true);
                    // The layout offset is mapped back to an original-text offset before it is
                    // stored. Start and end are equal, so the result is a cursor: if toOriginal
                    // maps 7 to 5, the range is 5..5.
                    int originalOffset = this.offsetTranslator.toOriginal(offsetForPosition);
                    MultiTypeHolder multiTypeHolder = clipboardManager.holder;
                    clipboardManager.onChange.invoke(TextFieldValue.copy((TextFieldValue) multiTypeHolder.primary, null, TextRangeFactory.create(originalOffset, originalOffset), 5));
                    // Cursor mode is set only when the text is non-empty; on empty text the mode
                    // stays as it was.
                    if (clipboardManager.value.text.text.length() > 0) {
                        clipboardManager.modeState.setValue(HandleMode.Cursor);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
