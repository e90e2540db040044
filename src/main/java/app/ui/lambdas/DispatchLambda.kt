package app.ui.lambdas

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import h2.g0_2
import h2.v1_2
import j2.k0_2
import k2.m2
import k2.y1_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import app.core.j_2
import androidx.navigation.NavBackStackEntry
import n4.u_2
import w1.j0_2
import androidx.compose.runtime.State
import app.zenrono.compose.sameIntSize
import androidx.compose.runtime.collection.MutableVector

/**
 * Runs the body picked by kind. The target must be the type that kind casts to, or the call throws
 * ClassCastException. Any kind above 18 falls through to the input-connection branch.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as ab.a_2).m_3 as kotlinx.coroutines.CoroutineScope
        1 -> (target as NodeImpl).currentScope()
        2 -> {
            val node = target as g0_2
            if (!(node.g.getValue() as Boolean)) {
                node.c?.l()
            }
            Unit
        }
        3 -> {
            val node = target as v1_2
            val result = node.a()
            val layoutNode = result.i
            val count = ((layoutNode.o() as k.c0_2).j as MutableVector<Any?>).size

            if (result.v != count) {
                val snapshot = result.n
                val values = snapshot.c
                val metadata = snapshot.a
                val lastIndex = metadata.size - 2
                // Walk the map's control bytes and flag the value of every occupied slot.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // Groups whose test matches the constant hold no occupied slot and are
                        // skipped whole.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Gives 8 for every group before lastIndex and 7 for the group at
                            // lastIndex. With lastIndex 2: groups 0 and 1 give 8, group 2 gives 7.
                            val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)
                            for (index in 0 until slotsInGroup) {
                                // A low byte below 128 marks an occupied slot. Its value sits at
                                // group*8+index, so group 1, slot 3 is values[11].
                                if ((slot and 0xffL) < 128L) {
                                    (values[(group shl 3) + index] as g0_2).d = true
                                }
                                slot = slot shr 8
                            }
                            // Only the final group scans fewer than 8 slots, so this ends the walk
                            // after it.
                            if (slotsInGroup != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                if (layoutNode.p != null) {
                    if (!layoutNode.N.e) {
                        k0_2.U(layoutNode, false, 7)
                    }
                } else if (!layoutNode.q()) {
                    k0_2.W(layoutNode, false, 7)
                }
            }
            Unit
        }
        4 -> {
            val node = target as k0_2
            val layoutState = node.N
            layoutState.p.G = true
            val snapshot = layoutState.q
            if (snapshot != null) {
                snapshot.A = true
            }
            Unit
        }
        5 -> {
            val layoutNode = target as androidx.compose.ui.window.PopupLayout
            val parentLayoutNode = androidx.compose.ui.window.PopupLayout.m(layoutNode)
            parentLayoutNode?.S() == true && layoutNode.popupContentSize_bOM6tXw != null
        }
        6 -> {
            val node = target as androidx.compose.ui.platform.AndroidPlatformTextInputSession
            (node.k as kotlinx.coroutines.CoroutineScope).cancel(null)
            Unit
        }
        7 -> Unit
        8 -> {
            val holder = target as k2.u1_2
            val view = holder.a

            if (sameIntSize(0L, 0L)) {
                val context = view.context
                // Find the Activity, input method service or Application behind the view's context.
                var currentContext: Context? = context
                var contextUnwrapped: Context? = null
                while (currentContext is ContextWrapper) {
                    if (currentContext is Activity || currentContext is InputMethodService || currentContext is Application) {
                        contextUnwrapped = currentContext
                        break
                    }
                    if (currentContext.baseContext == null) {
                        break
                    }
                    currentContext = currentContext.baseContext
                }
                contextUnwrapped?.let { nonNullContext ->
                    val platformApi = z4.b_2.b
                    val sdkInt = Build.VERSION.SDK_INT
                    // The reader is chosen by API level: 34 and up, 30 to 33, then older.
                    val config = (if (sdkInt >= 34) a5.h_2.b else if (sdkInt >= 30) a5.d_2.b else a5.c_2.f)
                        .a(nonNullContext as ContextWrapper, platformApi.a)
                    val width = config.a().width()
                    val height = config.a().height()
                    // Width goes in the high 32 bits and height in the low 32. For 1080x2400 that
                    // is (1080 shl 32) or 2400.
                    val size = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
                    val density = ia.c_2.a(nonNullContext)
                    y1_2(size, density.y(ca.a_2.g0(size)))
                } ?: run {
                    val resources = context.resources
                    val configuration = resources.configuration
                    val density = ia.c_2.a(context)
                    val dp = j_2.a(configuration.screenWidthDp, configuration.screenHeightDp)
                    val px = density.Z(dp)
                    // px holds two float bit patterns, width high and height low. Each is
                    // truncated to an Int before repacking.
                    val width = Float.fromBits((px shr 32).toInt()).toInt()
                    val size = (Float.fromBits((px and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                            (width.toLong() shl 32)
                    y1_2(size, dp)
                }
            } else {
                val density = ia.c_2.a(view.context)
                y1_2(0L, density.y(ca.a_2.g0(0L)))
            }
        }
        9 -> {
            val store = (target as m2).a.j as e1.c_2
            // A store already marked j is never entered again. One already marked k is reported
            // before a() runs again.
            if (!store.j) {
                if (store.k) {
                    f1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                store.a()
                store.k = true
            }
            Unit
        }
        10 -> {
            val node = target as Transition<*>
            node.currentState == EnterExitState.PostExit &&
                    node.targetState == EnterExitState.PostExit
        }
        11 -> {
            target as u_2
            n4.p0_2()
        }
        12 -> n4.c0_2(target as String)
        13 -> {
            val node = target as o1.b0_2
            node.K0()
            Unit
        }
        14 -> n4.t0_2.b(target as Context)
        15 -> {
            val filter = target as State<Any?>
            val filteredList = (filter.value as List<*>).filter { backStackEntry ->
                (backStackEntry as NavBackStackEntry).destination.navigatorName == "composable"
            }
            filteredList
        }
        16 -> {
            val dispatch = target as s2.b_2
            // h is cleared before dispatching.
            dispatch.h = null
            Trace.beginSection("OnPositionedDispatch")
            // endSection sits in finally so it always pairs with beginSection, even when a()
            // throws.
            try {
                dispatch.a()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        17 -> {
            (target as j0_2).q.value = Unit
            Unit
        }
        18 -> ((target as m8.c_2).j as View).context.getSystemService("input_method") as InputMethodManager
        else -> BaseInputConnection((target as z2.i0_2).a, false)
    }
}
