package app.zenrono.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextStyleDefaults
import app.zenrono.compose.packedColor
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
// Kind 11: the content of Widgets.modalSheet's ModalBottomSheet; first is the sheet's content and
//   second its dismiss callback: a Close row over the content, as the widget kit's dialogs have.
@Suppress("UNCHECKED_CAST")
class p2_2(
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
            11 -> {
                val content = first as @Composable ColumnScope.() -> Unit
                val onDismiss = second as () -> Unit
                val scope = arg1 as ColumnScope
                (@Composable {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
                        Text(
                            "Close",
                            Modifier.clickable(onClick = onDismiss).padding(vertical = 4.dp),
                            style = TextStyle(color = packedColor(TextStyleDefaults.mutedText), fontSize = 12.sp, fontWeight = FontWeight.Medium),
                        )
                    }
                    scope.content()
                } as Function2<Composer, Int, Any?>).invoke(composer, 0)
            }
            else -> throw IllegalStateException("p2_2: no body for kind $kind")
        }
        return Unit
    }
}
