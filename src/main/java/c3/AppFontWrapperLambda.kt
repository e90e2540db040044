package c3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState

// R8-merged composable content lambdas taking a scope, a value, the composer and the changed
// flags; [kind] selects the body.
// Kind 2: the error slot of the favicon's SubcomposeAsyncImage (app.ui2.FaviconLoader). [captured]
//   is the index that picks the favicon URL from the candidate list; a failed load moves it to the
//   next candidate, so the next URL is tried, and past the last one the loader shows the name as a
//   caption instead. The failed image itself draws nothing.
@Suppress("UNCHECKED_CAST")
class AppFontWrapperLambda(
    val kind: Int,
    val captured: Any?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> {
                val index = captured as MutableIntState
                (@Composable {
                    LaunchedEffect(value) { index.intValue += 1 }
                } as Function2<Composer, Int, Any?>).invoke(composer as Composer, 0)
            }
            else -> throw IllegalStateException("AppFontWrapperLambda: no body for kind $kind")
        }
        return Unit
    }
}
