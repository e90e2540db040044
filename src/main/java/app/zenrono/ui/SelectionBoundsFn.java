/*
 * Provides three behaviours over one TextFieldSelectionManager, chosen by kind. Other kinds take
 * LayoutCoordinates and return the selection's bounding box. The box is built in the text field's
 * root coordinates from the handle positions and cursor tops, then moved into the given
 * coordinates. When layout is missing, the result is a zero Rect or null.
 */
package app.zenrono.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import app.zenrono.compose.UiValues;
import app.zenrono.compose.SelectionHandles;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * Behaviour depends on kind. Kind 0 returns a new a0.r0_2 over the owner. Kind 1 calls owner.t()
 * and returns kotlin.Unit.INSTANCE. Any other kind casts the argument to LayoutCoordinates and computes a rectangle.
 */
public final class SelectionBoundsFn implements kotlin.jvm.functions.Function1 {
    /**
     * Any value other than 0 and 1 selects the rectangle branch.
     */
    public final int kind;
    public final androidx.compose.foundation.text.selection.TextFieldSelectionManager owner;

    public SelectionBoundsFn(androidx.compose.foundation.text.selection.TextFieldSelectionManager selectionableState, int kind) {
        this.kind = kind;
        this.owner = selectionableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        androidx.compose.foundation.text.selection.TextFieldSelectionManager selectionableState = this.owner;
        switch (kind) {
            case 0:
                // The class is looked up by its string name, and the manager is its only
                // constructor argument.
                return app.zenrono.compose.PrivateAccess.construct("androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$21$0$$inlined$onDispose$1", new Class<?>[]{androidx.compose.foundation.text.selection.TextFieldSelectionManager.class}, selectionableState);
            case 1:
                selectionableState.showSelectionToolbar$foundation();
                return kotlin.Unit.INSTANCE;
            default:
                LayoutCoordinates it = (LayoutCoordinates) obj;
                LegacyTextFieldState containerValueSupplier = selectionableState.getState$foundation();
                Rect emptyRect = Rect.Companion.getZero();
                Rect rectInfo;
                // A stale layout result is treated the same as a missing state, so the rectangle
                // falls back to zero size and no out-of-date positions are used.
                if (containerValueSupplier != null && containerValueSupplier.isLayoutResultStale()) {
                    containerValueSupplier = null;
                }
                if (containerValueSupplier != null) {
                    OffsetMapping offsetMapping = selectionableState.getOffsetMapping$foundation();
                    // The selection is packed with start in the upper 32 bits and end in the lower
                    // 32 bits. Both are mapped from original to transformed offsets before the
                    // layout lookups.
                    long selection = UiValues.selectionOf(selectionableState.getValue$foundation());
                    TextRange.Companion rangeCompanion = TextRange.Companion;
                    int start = offsetMapping.originalToTransformed((int) (selection >> 32));
                    int end = selectionableState.getOffsetMapping$foundation().originalToTransformed((int) (UiValues.selectionOf(selectionableState.getValue$foundation()) & 4294967295L));
                    LegacyTextFieldState valueSupplier = selectionableState.getState$foundation();
                    LayoutCoordinates parentCoordinates = valueSupplier != null ? valueSupplier.getLayoutCoordinates() : null;
                    // Handle positions come back in root coordinates as packed floats, with x in
                    // the upper half and y in the lower half. Without layout coordinates they fall
                    // back to 0L, which is the point (0, 0).
                    long offsetOnContainerByCurrentLeft = parentCoordinates != null ? UiValues.localToRoot(parentCoordinates, SelectionHandles.handlePosition(selectionableState, true)) : 0L;
                    LegacyTextFieldState valueSupplier2 = selectionableState.getState$foundation();
                    LayoutCoordinates parentCoordinates1 = valueSupplier2 != null ? valueSupplier2.getLayoutCoordinates() : null;
                    long offsetOnContainerByCurrentRight = parentCoordinates1 != null ? UiValues.localToRoot(parentCoordinates1, SelectionHandles.handlePosition(selectionableState, false)) : 0L;
                    LegacyTextFieldState valueSupplier3 = selectionableState.getState$foundation();
                    float endTop = 0.0f;
                    float startTop = 0.0f;
                    LayoutCoordinates parentCoordinates2 = valueSupplier3 != null ? valueSupplier3.getLayoutCoordinates() : null;
                    if (parentCoordinates2 != null) {
                        TextLayoutResultProxy layoutResult = containerValueSupplier.getLayoutResult();
                        // Only the y value of the start cursor's top is needed. It is packed as
                        // the offset (0, top), converted to root coordinates, and the lower 32
                        // bits are read back as the root y.
                        float top = layoutResult != null ? layoutResult.getValue().getCursorRect(start).getTop() : 0.0f;
                        long zeroBits = (long) Float.floatToRawIntBits(0.0f);
                        // x and y are packed as raw float bits into one long
                        startTop = Float.intBitsToFloat((int) (UiValues.localToRoot(parentCoordinates2, (((long) Float.floatToRawIntBits(top)) & 4294967295L) | (zeroBits << 32)) & 4294967295L));
                    }
                    LegacyTextFieldState valueSupplier4 = selectionableState.getState$foundation();
                    LayoutCoordinates parent2LayoutCoordinates = valueSupplier4 != null ? valueSupplier4.getLayoutCoordinates() : null;
                    if (parent2LayoutCoordinates != null) {
                        TextLayoutResultProxy layoutResult2 = containerValueSupplier.getLayoutResult();
                        // The top of the end offset's cursor rect is used here too, which gives
                        // the root y of the end line's top.
                        float bottom = layoutResult2 != null ? layoutResult2.getValue().getCursorRect(end).getTop() : 0.0f;
                        long zeroBits2 = (long) Float.floatToRawIntBits(0.0f);
                        endTop = Float.intBitsToFloat((int) (UiValues.localToRoot(parent2LayoutCoordinates, (((long) Float.floatToRawIntBits(bottom)) & 4294967295L) | (zeroBits2 << 32)) & 4294967295L));
                    }
                    // x is taken across the two handles in either order, because the start handle
                    // may sit to the right of the end handle.
                    float minX = Math.min(Float.intBitsToFloat((int) (offsetOnContainerByCurrentLeft >> 32)), Float.intBitsToFloat((int) (offsetOnContainerByCurrentRight >> 32)));
                    float maxX = Math.max(Float.intBitsToFloat((int) (offsetOnContainerByCurrentLeft >> 32)), Float.intBitsToFloat((int) (offsetOnContainerByCurrentRight >> 32)));
                    float minY = Math.min(startTop, endTop);
                    // The bottom edge is the lower handle's y plus 25 times the density, which is
                    // 25 dp in pixels. Example: handles at (100, 300) and (40, 320), cursor tops
                    // 280 and 300 and density 2 give Rect(40, 280, 100, 370).
                    float maxY = Math.max(Float.intBitsToFloat((int) (offsetOnContainerByCurrentLeft & 4294967295L)), Float.intBitsToFloat((int) (offsetOnContainerByCurrentRight & 4294967295L))) + (containerValueSupplier.getTextDelegate().getDensity().getDensity() * 25);
                    rectInfo = new Rect(minX, minY, maxX, maxY);
                } else {
                    Rect.Companion.getClass();
                    rectInfo = emptyRect;
                }
                // The rectangle's top-left is translated from the text field's root into the
                // argument's coordinates, and its size stays the same. A zero rect from the stale
                // path is moved in the same way.
                LegacyTextFieldState attachedState = selectionableState.getState$foundation();
                if (attachedState != null) {
                    LayoutCoordinates parentCoordinates3 = attachedState.getLayoutCoordinates();
                    if (parentCoordinates3 != null) {
                        // If either side is detached, a zero Rect is returned. If the state or its
                        // coordinates are absent, the result is null, so callers must handle both
                        // cases.
                        if (parentCoordinates3.isAttached() && it.isAttached()) {
                            long topLeft = UiValues.rectTopLeft(rectInfo);
                            return UiValues.rectOf(UiValues.localPositionOf(it, LayoutCoordinatesKt.findRootCoordinates(parentCoordinates3), topLeft), UiValues.rectSize(rectInfo));
                        }
                        Rect.Companion.getClass();
                        return emptyRect;
                    }
                }
                return null;
        }
    }
}
