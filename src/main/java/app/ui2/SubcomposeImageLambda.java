/*
 * Loading slot for the async image in FaviconLoader. Given the image scope, the Loading state, a
 * Composer and change flags, it draws a skeleton box sized from the stored size. It skips when
 * Compose reports that nothing changed.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import coil3.compose.SubcomposeAsyncImageScope;


import kotlin.Unit;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.Modifier;
import app.zenrono.compose.FoundationDp;

public final class SubcomposeImageLambda implements kotlin.jvm.functions.Function4 {
    public final int $size;

    public SubcomposeImageLambda(int size) {
        this.$size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) p1;
        coil3.compose.AsyncImagePainter.State.Loading state = (coil3.compose.AsyncImagePainter.State.Loading) p2;
        Composer composer = (Composer) p3;
        int changed = (Integer) p4;
        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(state, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Mask 129 covers the force bit and bit 7. The body is skipped only when bit 7 is set and
        // the force bit is clear; for example, flags 128 skip while 129 or 0 run.
        if (composerImpl.shouldExecute((changed & 129) != 128, changed & 1)) {
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            Widgets.skeletonBox(FoundationDp.sizeDp(Modifier.Companion, this.$size), composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
