/*
 * Runs one of several three-argument bodies chosen by kind, with first and second holding what
 * each body captured. Most bodies repeat one pattern against the composer: read a value with
 * impl.L(), and when it equals the empty marker or a tracked input has changed, build a fresh
 * value and hand it to impl.h0. Kinds 0 and 6 return a modifier built this way. Kinds 2 and 9 run
 * content lambdas gated by the changed flags, kind 1 sets a typeface span on text, and kind 4
 * passes its values to hd.a_2.a. Any other kind fails with an error that names it.
 */
package app.zenrono.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import account.ui.AccountUiState
import account.ui.AccountViewModel
import app.zenrono.casinos.CasinoPickerIcons
import app.zenrono.casinos.CasinoPickerUiState
import app.zenrono.casinos.CasinoPickerViewModel
import app.zenrono.components.LabeledValue
import app.zenrono.components.PubAlertColor
import app.zenrono.components.PubButton
import app.zenrono.components.PubCardTitle
import app.zenrono.components.PubChoiceRow
import app.zenrono.components.PubDivider
import app.zenrono.components.PubSkeleton
import app.zenrono.components.PubTextField
import app.zenrono.components.SheetButton
import app.zenrono.components.SheetDivider
import app.zenrono.components.SheetLabel
import app.zenrono.components.SheetTextArea
import app.zenrono.components.SheetTextField
import app.zenrono.components.TextContent
import app.zenrono.data.EuCountry
import app.zenrono.data.EuTaxResult
import app.zenrono.data.ForumOperator
import app.zenrono.data.ForumPostType
import app.zenrono.data.ForumReply
import app.zenrono.data.ForumThread
import app.zenrono.effects.EffectLambda
import app.zenrono.format.formatMoney
import app.forum.ui.ForumUiState
import app.forum.ui.ForumViewModel
import app.zenrono.forum.NewThreadUiState
import app.zenrono.forum.PostContent
import app.zenrono.forum.ReplyItem
import app.zenrono.forum.ThreadHeader
import app.zenrono.reference.ActionReference
import app.theme.TextStyleDefaults
import java.util.Locale

// Several lambda bodies share this class; [kind] selects which one runs.
class ScreenLambda2LibraryKinds(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : z9.o_2 {

    /**
     * In the composer bodies, arg1 is the receiver, arg2 the composer and arg3 the changed flags.
     * Kind 1 reads arg2 and arg3 as span bounds instead, and kind 4 ignores arg2.
     */
    override fun j(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val startAlignment = j1.b_2.n
        // Each impl.L() result is compared against this marker, and a match sends the body down
        // its build branch.
        val empty = s0.j_2.b
        return when (kind) {
            0 -> {
                val callback = first as GestureCallback
                val interactionSource = second as s.i_2
                val modifier = arg1 as j1.r_2
                val composer = arg2 as s0.k_2
                val impl = composer as s0.h0_2
                // Each W call in these bodies is followed by a p(false) before the value is
                // returned.
                impl.W(-102778667)
                var scopeValue = impl.L()
                if (scopeValue == empty) {
                    scopeValue = s0.q_2.l(impl)
                    impl.h0(scopeValue)
                }
                val coroutineScope = scopeValue as cd.y_2
                var pressValue = impl.L()
                if (pressValue == empty) {
                    pressValue = s0.q_2.s(null)
                    impl.h0(pressValue)
                }
                val pressState = pressValue as s0.y0_2
                val updatedCallback = s0.q_2.x(callback, impl)
                val sourceChanged = impl.f(interactionSource)
                var disposeEffect = impl.L()
                // The callback is rebuilt whenever interactionSource changes, so it never holds an
                // older source.
                if (sourceChanged || disposeEffect == empty) {
                    disposeEffect = ScreenCallback(pressState, 1, interactionSource)
                    impl.h0(disposeEffect)
                }
                s0.q_2.d(interactionSource, disposeEffect as z9.k_2, impl)
                val companion = j1.r_2.Companion
                val handlerInputsChanged =
                    impl.h(coroutineScope) or impl.f(interactionSource) or impl.f(updatedCallback)
                var handler = impl.L()
                // The handler is rebuilt only when one of its three tracked inputs changes.
                // pressState is not tracked because it is built once.
                if (handlerInputsChanged || handler == empty) {
                    handler = GestureInputHandler(coroutineScope, pressState, interactionSource, updatedCallback)
                    impl.h0(handler)
                }
                val result = d2.l0_2.a(companion, interactionSource, handler as PointerInputEventHandler)
                impl.p(false)
                return result
            }
            1 -> {
                val spannable = first as Spannable
                val paragraph = second as c3.c_2
                val span = arg1 as u2.k0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val fontFamily = span.f
                var fontWeight = span.c
                // A span without weight, style or synthesis falls back to y2.a0_2.m, 0 and 65535
                // in turn before the font lookup.
                if (fontWeight == null) {
                    fontWeight = y2.a0_2.m
                }
                val fontStyle = span.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = span.e
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val resolver = paragraph.j as c3.d_2
                val resolved = (resolver.m as y2.m_2).b(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // Only results other than y2.m0 are linked onto resolver.r. A y2.m0 result gives
                // its typeface straight from field i.
                if (resolved !is y2.m0) {
                    // Keeps the resolved font reachable from the resolver's chain.
                    val node = m8.c_2(resolved, resolver.r)
                    resolver.r = node
                    typeface = node.l as Typeface
                } else {
                    typeface = resolved.i as Typeface
                }
                spannable.setSpan(x2.b_2(1, typeface), start, end, 33)
                return Unit
            }
            2 -> {
                val loadingContent = first as d1.i_2
                val errorContent = second as d1.i_2
                val imageScope = arg1 as d6.w_2
                val composer = arg2 as s0.k_2
                var changed = arg3 as Int
                // When bits 1 and 2 are both clear, the scope's bit is worked out here: 4 if
                // impl.f(imageScope) returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as s0.h0_2).f(imageScope)) 4 else 2)
                }
                val impl = composer as s0.h0_2
                // The body runs when impl.O returns true. Its second argument is false only when
                // bits 1 and 4 are set and bit 0 is clear, as with changed 18. Changed 4 gives
                // true.
                if (impl.O(changed and 1, (changed and 0x13) != 18)) {
                    // The painter state is read on each pass and picks one of four branches. Any
                    // other type throws cd.r_2.
                    val painterState = s0.q_2.j(imageScope.b.C, composer).value as d6.k_2
                    if (painterState !is d6.i_2) {
                        if (painterState is d6.j_2) {
                            impl.W(1611065525)
                            impl.p(false)
                            impl.W(1576407562)
                            // The d6.j_2 and d6.g_2 branches both call ha.d0_2.f with the scope
                            // and only its low flag bits, then return early.
                            ha.d0_2.f(imageScope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                            impl.p(false)
                            return Unit
                        }
                        if (painterState !is d6.h_2) {
                            if (painterState !is d6.g_2) {
                                throw cd.r_2(0)
                            }
                            impl.W(1576407562)
                            ha.d0_2.f(imageScope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                            impl.p(false)
                            return Unit
                        }
                        impl.W(1576403106)
                        // Each captured lambda receives the scope, the painter state itself and
                        // the masked flags.
                        errorContent.G(imageScope, painterState, composer, changed and 0xe)
                        impl.p(false)
                    } else {
                        impl.W(1576397282)
                        loadingContent.G(imageScope, painterState, composer, changed and 0xe)
                        impl.p(false)
                    }
                    impl.W(1611065525)
                    impl.p(false)
                } else {
                    impl.R()
                }
                return Unit
            }
            4 -> {
                val onUndelivered = first as z9.k_2
                val cause = arg1 as Throwable
                // hd.a_2.a receives the captured function, second and arg3. The cast above throws
                // ClassCastException when arg1 is not a Throwable.
                hd.a_2.a(onUndelivered, second, arg3 as o9.h_2)
                return Unit
            }
            6 -> {
                val targetCalculation = first as z9.a_2
                val modifierFactory = second as z9.k_2
                val modifier = arg1 as j1.r_2
                val composer = arg2 as s0.k_2
                val impl = composer as s0.h0_2
                impl.W(759876635)
                // The target state is built once from targetCalculation.
                var targetValue = impl.L()
                if (targetValue == empty) {
                    targetValue = s0.q_2.n(targetCalculation)
                    impl.h0(targetValue)
                }
                val targetState = targetValue as s0.u2_2
                var animatableValue = impl.L()
                // The animatable starts from the target's value at first composition. Later
                // changes to the target do not rebuild it here.
                if (animatableValue == empty) {
                    val initialPacked = (targetState.value as p1.e_2).a
                    val initialOffset = p1.e_2(initialPacked)
                    val converter = l0.p0_2.b
                    val thresholdPacked = l0.p0_2.c
                    val threshold = p1.e_2(thresholdPacked)
                    animatableValue = n.c_2(initialOffset, converter, threshold, 8)
                    impl.h0(animatableValue)
                }
                val animatable = animatableValue as n.c_2
                val animatableChanged = impl.h(animatable)
                var effect = impl.L()
                // The effect is rebuilt only when the animatable instance changes. s0.q_2.f is
                // keyed on Unit, which never changes between passes.
                if (animatableChanged || effect == empty) {
                    effect = EffectLambda(targetState, animatable, null, 11)
                    impl.h0(effect)
                }
                s0.q_2.f(Unit, impl, effect as z9.n_2)
                val animationState = animatable.c
                val stateChanged = impl.f(animationState)
                var valueProvider = impl.L()
                if (stateChanged || valueProvider == empty) {
                    // The provider is rebuilt when animatable.c changes. modifierFactory is called
                    // on every pass with the current provider.
                    valueProvider = l0.o0_2(animationState, 0)
                    impl.h0(valueProvider)
                }
                val result = modifierFactory.invoke(valueProvider as z9.a_2) as j1.r_2
                impl.p(false)
                return result
            }
            9 -> {
                val buildItems = first as z9.k_2
                val menuState = second as q.c_2
                val columnScope = arg1 as u.x_2
                val composer = arg2 as s0.k_2
                val changed = arg3 as Int
                val impl = composer as s0.h0_2
                // The body runs when impl.O returns true. Its second argument is false only when
                // bit 4 is set and bit 0 is clear, as with changed 16.
                if (impl.O(changed and 1, (changed and 0x11) != 16)) {
                    var scopeValue = impl.L()
                    if (scopeValue == empty) {
                        // The item scope is created once, so its list a is the same object on
                        // every pass.
                        scopeValue = q.d_2()
                        impl.h0(scopeValue)
                    }
                    val itemScope = scopeValue as q.d_2
                    // The remembered item list is rebuilt on every pass before it is drawn.
                    itemScope.a.clear()
                    buildItems.invoke(itemScope)
                    // This runs after buildItems has refilled itemScope.a, with menuState and the
                    // composer.
                    itemScope.a(menuState, composer, 0)
                } else {
                    // A skipped pass leaves the list exactly as the last pass filled it.
                    impl.R()
                }
                return Unit
            }
            else -> error("app kind $kind: see ScreenLambda2")
        }
    }

}
