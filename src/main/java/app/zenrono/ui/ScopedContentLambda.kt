package app.zenrono.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

// R8 merged these composable content lambdas (a receiver scope, the composer and the changed
// flags) into one class; [kind] selects the body and [first] and [second] are what it captured.
// Kind 2: the content of the favicon's SubcomposeAsyncImage (FaviconLoader); first is the
//   loading slot and second the error slot. It shows the slot that matches the painter's state,
//   and the image itself otherwise (coil's own loading/success/error content).
// (The Compare screen's "Add casino" dialog body is not a kind of this class: it is ScreenLambda2
//   kind 5, the casino picker, and CompareScreenKt points there.)
// (Widgets.modalSheet's sheet content is not a kind of this class either: it is ScreenLambda2 kind
//   11, the "New thread" header with Close over the content, and Widgets points there.)
@Suppress("UNCHECKED_CAST")
class ScopedContentLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        when (kind) {
            2 -> {
                // The slots are compiled composable lambdas, called through their four-argument
                // invoke (a cast to the composable function type would read them as arity 2).
                val loading = first as ComposableLambda
                val error = second as ComposableLambda
                val scope = arg1 as SubcomposeAsyncImageScope
                (@Composable {
                    var draw = true
                    when (val state = scope.painter.state.collectAsState().value) {
                        is AsyncImagePainter.State.Loading -> {
                            loading(scope, state, currentComposer, 0)
                            draw = false
                        }
                        is AsyncImagePainter.State.Error -> {
                            error(scope, state, currentComposer, 0)
                            draw = false
                        }
                        else -> {}
                    }
                    if (draw) scope.SubcomposeAsyncImageContent()
                } as Function2<Composer, Int, Any?>).invoke(composer, 0)
            }
            else -> throw IllegalStateException("ScopedContentLambda: no body for kind $kind")
        }
        return Unit
    }
}
