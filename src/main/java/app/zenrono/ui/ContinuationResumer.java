/*
 * Acts as one Kotlin one-argument function whose branch is picked by kind, with the same long
 * passed into every branch. Kind 0 sets up a cached draw of a tinted cursor handle. Kind 1 writes
 * cursor-handle semantics. Every other kind resumes a continuation stored in the argument's
 * private fields.
 */
package app.zenrono.ui;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.zenrono.compose.PrivateAccess;
import app.zenrono.compose.SelectionHandles;

public final class ContinuationResumer implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 and 1 have their own branches; every other value falls through to the
     * continuation-resume branch.
     */
    public final int kind;
    /**
     * Each branch uses this differently: it goes to UiValues.tintColorFilter in kind 0, becomes
     * the handle position in kind 1, and is passed boxed as a Long to onFrame otherwise.
     */
    public final long value;

    public ContinuationResumer(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long value = this.value;
        switch (kind) {
            case 0:
                CacheDrawScope drawContext = (CacheDrawScope) obj;
                // The cache size is a packed long with the width's float bits in the upper 32
                // bits. A width of 48f gives a halfWidth of 24f, which sizes the handle image.
                float halfWidth = Float.intBitsToFloat((int) (UiValues.cacheDrawSize(drawContext) >> 32)) / 2.0f;
                ImageBitmap image = AndroidSelectionHandles_androidKt.createHandleImage(drawContext, halfWidth);
                ColorFilter filter = UiValues.tintColorFilter(value);
                // The image and filter are built once for each cache pass and then captured. Each
                // content draw only calls the private drawCursorHandle lambda through reflection,
                // with them and the current scope.
                return drawContext.onDrawWithContent((kotlin.jvm.functions.Function1) scope -> PrivateAccess.call(null, AndroidCursorHandle_androidKt.class, "drawCursorHandle$lambda$0$0$0$0", new Class<?>[]{float.class, ImageBitmap.class, ColorFilter.class, ContentDrawScope.class}, halfWidth, image, filter, scope));
            case 1:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertyKey key = SelectionHandlesKt.getSelectionHandleInfoKey();
                Handle handle = Handle.Cursor;
                SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
                receiver.set(key, SelectionHandles.selectionHandleInfo(handle, value, anchor, true));
                return kotlin.Unit.INSTANCE;
            default:
                Object state = obj;
                // onFrame and continuation are looked up by name on whatever class the argument
                // has. If either one is null, nothing is resumed and Unit is still returned.
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) PrivateAccess.get(state, state.getClass(), "onFrame");
                if (action != null) {
                    kotlinx.coroutines.CancellableContinuation cont = (kotlinx.coroutines.CancellableContinuation) PrivateAccess.get(state, state.getClass(), "continuation");
                    if (cont != null) {
                        Object result;
                        try {
                            // A throw from onFrame is wrapped as a failed Result, so the
                            // continuation resumes with that error and the throw does not escape
                            // invoke.
                            result = action.invoke(value);
                        } catch (Throwable th) {
                            result = kotlin.ResultKt.createFailure(th);
                        }
                        cont.resumeWith(result);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
