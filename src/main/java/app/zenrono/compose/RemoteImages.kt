@file:JvmName("RemoteImages")

package app.zenrono.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.ConstraintsSizeResolver
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope

// Java cannot name Coil's AsyncImage (SingletonAsyncImageKt.AsyncImage-10Xjiaw: its float and int
// parameters are value classes).

/** AsyncImage(url, null, modifier, contentScale = Crop): the picture at [url], cropped to fill. */
@Composable
fun remoteImage(url: String?, modifier: Modifier) {
    AsyncImage(url, null, modifier, contentScale = ContentScale.Crop)
}

// Java cannot reach Coil's SubcomposeAsyncImage that takes an AsyncImageState (private:
// SubcomposeAsyncImageKt.SubcomposeAsyncImage-gl8XCv8), nor the public singleton overload that builds
// the same state (model, LocalAsyncImageModelEqualityDelegate.current, the singleton ImageLoader of
// the context): SingletonSubcomposeAsyncImageKt.SubcomposeAsyncImage-gl8XCv8 (its float and int
// parameters are value classes).

/** SubcomposeAsyncImage(model, null, modifier, transform, onState, alignment, contentScale, content = content). */
@Composable
fun subcomposeAsyncImage(
    model: Any?,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment,
    contentScale: ContentScale,
    content: @Composable SubcomposeAsyncImageScope.() -> Unit,
) {
    SubcomposeAsyncImage(model, null, modifier, transform, onState, alignment, contentScale, content = content)
}

/** resolver.setConstraints(scope.constraints): both members are mangled for Java (Constraints is a value class). */
fun setConstraints(resolver: ConstraintsSizeResolver, scope: BoxWithConstraintsScope) {
    resolver.setConstraints(scope.constraints)
}

/**
 * RealSubcomposeAsyncImageScope(scope, painter, contentDescription = null, alignment, contentScale,
 * alpha = 1f, colorFilter = null, clipToBounds = true): the scope SubcomposeAsyncImage hands its
 * content. Coil keeps that class file-private, so it is built by reflection from its public constructor.
 */
fun subcomposeAsyncImageScope(
    scope: androidx.compose.foundation.layout.BoxScope,
    painter: AsyncImagePainter,
    alignment: Alignment,
    contentScale: ContentScale,
): SubcomposeAsyncImageScope =
    Class.forName("coil3.compose.RealSubcomposeAsyncImageScope")
        .getConstructor(
            androidx.compose.foundation.layout.BoxScope::class.java,
            AsyncImagePainter::class.java,
            String::class.java,
            Alignment::class.java,
            ContentScale::class.java,
            Float::class.javaPrimitiveType,
            androidx.compose.ui.graphics.ColorFilter::class.java,
            Boolean::class.javaPrimitiveType,
        ).apply { isAccessible = true }
        .newInstance(scope, painter, null, alignment, contentScale, 1f, null, true) as SubcomposeAsyncImageScope
