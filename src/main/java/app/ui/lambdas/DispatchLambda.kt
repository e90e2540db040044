/*
 * Packs many small zero-argument actions into one Function0 class. invoke switches on kind, casts
 * target to the type that branch expects, and then either runs a side effect and returns Unit or
 * returns a computed value. Several branches reach non-public Compose, navigation and
 * retained-store members by name through PrivateAccess, so the class and member names passed there
 * must match exactly. The instance holds no state beyond kind and target, so the same pair always
 * selects the same branch, and a target of the wrong type fails with a ClassCastException at the
 * cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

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
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.DerivedSize
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density
import androidx.window.layout.WindowMetricsCalculator
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.LifecycleRetainedValuesStore
import androidx.compose.runtime.retain.ManagedRetainedValuesStore
import androidx.compose.runtime.retain.impl.throwIllegalStateException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposition
import androidx.compose.ui.unit.IntSize
import androidx.collection.MutableScatterMap
import app.zenrono.compose.PrivateAccess
import app.zenrono.compose.intSizeOf
import androidx.compose.runtime.State
import app.zenrono.compose.sameIntSize
import androidx.compose.runtime.collection.MutableVector

/**
 * kind selects the branch in invoke. Any value outside 0 to 18 falls into the final else, which
 * expects a TextInputServiceAndroid target.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Results differ by branch: Unit for the side-effect branches, a Boolean for 5 and 10, and an
     * object such as a scope, inflater, deep link, list, size, manager or input connection for the
     * rest.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as NestedScrollDispatcher).scope as kotlinx.coroutines.CoroutineScope
        1 -> PrivateAccess.call(target as NestedScrollNode, NestedScrollNode::class.java, "getNestedCoroutineScope", arrayOf())
        2 -> {
            // target is a subcomposition node state. Its composition is deactivated only when the
            // active-state value is false, and a null composition is skipped.
            val node = target!!
            if (!((PrivateAccess.call(node, Class.forName("androidx.compose.ui.layout.LayoutNodeSubcompositionsState\$NodeState"), "getActiveState", arrayOf()) as State<*>).value as Boolean)) {
                (PrivateAccess.call(node, Class.forName("androidx.compose.ui.layout.LayoutNodeSubcompositionsState\$NodeState"), "getComposition", arrayOf()) as ReusableComposition?)?.deactivate()
            }
            Unit
        }
        3 -> {
            val node = target as SubcomposeLayoutState
            val result = PrivateAccess.call(node, SubcomposeLayoutState::class.java, "getState", arrayOf()) as LayoutNodeSubcompositionsState
            val layoutNode = PrivateAccess.get(result, LayoutNodeSubcompositionsState::class.java, "root") as LayoutNode
            val count = layoutNode.foldedChildren.size

            // When reusableCount equals the root's child count, nothing is flagged or remeasured,
            // and the branch returns Unit with no effect.
            if (PrivateAccess.get(result, LayoutNodeSubcompositionsState::class.java, "reusableCount") as Int != count) {
                val snapshot = PrivateAccess.get(result, LayoutNodeSubcompositionsState::class.java, "nodeToNodeState") as MutableScatterMap<*, *>
                val values = snapshot.values
                val metadata = snapshot.metadata
                // lastIndex is the index of the final metadata group to read. Metadata with fewer
                // than two entries gives a negative value and skips the walk.
                val lastIndex = metadata.size - 2
                // Walk the map's control bytes and flag the value of every occupied slot.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Every group before lastIndex yields 8 slots and the group at
                            // lastIndex yields 7. For group 2 and lastIndex 5, inv(-3) is 2, which
                            // shifts to 0, giving 8; for group 5, inv(0) is -1, which shifts to 1,
                            // giving 7.
                            val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)
                            for (index in 0 until slotsInGroup) {
                                // Each metadata byte describes one slot and is read from the low
                                // byte upward. A low byte below 128 marks an occupied slot, whose
                                // value sits at group times 8 plus index.
                                if ((slot and 0xffL) < 128L) {
                                    PrivateAccess.set(values[(group shl 3) + index], Class.forName("androidx.compose.ui.layout.LayoutNodeSubcompositionsState\$NodeState"), "forceRecompose", true)
                                }
                                slot = slot shr 8
                            }
                            // A group with fewer than 8 slots is the last one, so the walk stops
                            // there.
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
                // With a lookahead root the lookahead pass is remeasured, otherwise the normal
                // pass; in both cases only if a remeasure is not already pending.
                if (layoutNode.lookaheadRoot != null) {
                    if (!layoutNode.layoutDelegate.lookaheadMeasurePending) {
                        layoutNode.requestLookaheadRemeasure()
                    }
                } else if (!layoutNode.measurePending) {
                    layoutNode.requestRemeasure()
                }
            }
            Unit
        }
        4 -> {
            val node = target as LayoutNode
            val layoutState = node.layoutDelegate
            // The measure-pass delegate is always marked dirty; the lookahead delegate is null
            // when the node has none and is then skipped.
            layoutState.measurePassDelegate.childDelegatesDirty = true
            val snapshot = layoutState.lookaheadPassDelegate
            if (snapshot != null) {
                snapshot.childDelegatesDirty = true
            }
            Unit
        }
        5 -> {
            val layoutNode = target as androidx.compose.ui.window.PopupLayout
            // Returns true only when the parent coordinates are attached and a content size is
            // known. A null parent yields false.
            val parentLayoutNode = PrivateAccess.call(layoutNode, PopupLayout::class.java, "getParentLayoutCoordinates", arrayOf()) as LayoutCoordinates?
            parentLayoutNode?.isAttached == true && layoutNode.popupContentSize != null
        }
        6 -> {
            val node = target as androidx.compose.ui.platform.AndroidPlatformTextInputSession
            (node as kotlinx.coroutines.CoroutineScope).cancel(null)
            Unit
        }
        // Kind 7 does nothing and returns Unit.
        7 -> Unit
        8 -> {
            val holder = target as AndroidComposeView
            val view = holder

            // When sameIntSize reports true, the size comes from the window or the screen.
            // Otherwise a zero pixel size with the view's density is returned.
            if (sameIntSize(0L, 0L)) {
                val context = view.context
                // Find the Activity, input method service or Application behind the view's context.
                var currentContext: Context? = context
                var contextUnwrapped: Context? = null
                // Unwrapping stops at the first Activity, InputMethodService or Application. It
                // also stops at a wrapper with a null base context or at a non-wrapper context,
                // which leaves contextUnwrapped null.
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
                    val sdkInt = Build.VERSION.SDK_INT
                    // With a found context, the size is taken from the current window metrics
                    // bounds in pixels.
                    val config = WindowMetricsCalculator.getOrCreate()
                        .computeCurrentWindowMetrics(nonNullContext as ContextWrapper)
                    val width = config.bounds.width()
                    val height = config.bounds.height()
                    // Packs width into the high 32 bits and height into the low 32 bits, so 1080
                    // by 2400 becomes 1080 shl 32 or 2400. A null from intSizeOf throws at the !!.
                    val size = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
                    val density = Density(nonNullContext)
                    DerivedSize.fromPxSize(intSizeOf(size)!!, density)
                } ?: run {
                    val resources = context.resources
                    val configuration = resources.configuration
                    val density = Density(context)
                    val dp = DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
                    val px = with(density) { dp.toSize() }.packedValue
                    val width = Float.fromBits((px shr 32).toInt()).toInt()
                    val size = (Float.fromBits((px and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                            (width.toLong() shl 32)
                    // The result is built from the dp size and the density of the view's context.
                    DerivedSize.fromDpSize(dp, density)
                }
            } else {
                val density = Density(view.context)
                DerivedSize.fromPxSize(IntSize.Zero, density)
            }
        }
        9 -> {
            // The store field holds a LifecycleRetainedValuesStore, and its delegate is the
            // managed store checked below.
            val store = (PrivateAccess.get(target, Class.forName("androidx.compose.runtime.retain.RetainContentPresenceIndicator"), "store") as LifecycleRetainedValuesStore).delegate
            // A disposed store is left untouched. An undisposed store already marked composed
            // throws, so it can enter composition only while that flag is false.
            if (!(PrivateAccess.get(store, ManagedRetainedValuesStore::class.java, "isDisposed") as Boolean)) {
                if (PrivateAccess.get(store, ManagedRetainedValuesStore::class.java, "isContentComposed") as Boolean) {
                    throwIllegalStateException("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                // Unused exited values are purged before the composed flag is set to true.
                PrivateAccess.call(store, ManagedRetainedValuesStore::class.java, "purgeUnusedExitedValues", arrayOf())
                PrivateAccess.set(store, ManagedRetainedValuesStore::class.java, "isContentComposed", true)
            }
            Unit
        }
        10 -> {
            val node = target as Transition<*>
            // True only when both the current and the target state are PostExit.
            node.currentState == EnterExitState.PostExit &&
                    node.targetState == EnterExitState.PostExit
        }
        11 -> {
            target as NavController
            // Builds a NavInflater from the controller's context and navigator provider.
            androidx.navigation.NavInflater(target.context, target.navigatorProvider)
        }
        // target must be a String URI pattern; any other type fails the cast.
        12 -> NavDeepLink(target as String)
        13 -> {
            val node = target as androidx.compose.ui.focus.FocusInvalidationManager
            PrivateAccess.call(node, androidx.compose.ui.focus.FocusInvalidationManager::class.java, "invalidateNodes", arrayOf())
            Unit
        }
        // Calls the static createNavController helper by name with the context as its only
        // argument and returns its result.
        14 -> PrivateAccess.call(null, Class.forName("androidx.navigation.compose.NavHostControllerKt__NavHostController_androidKt"), "createNavController\$NavHostControllerKt__NavHostController_androidKt", arrayOf(Context::class.java), target as Context)
        15 -> {
            val filter = target as State<Any?>
            // Keeps only back stack entries whose destination navigator is named composable, in
            // their original order. An empty list yields an empty list.
            val filteredList = (filter.value as List<*>).filter { backStackEntry ->
                (backStackEntry as NavBackStackEntry).destination.navigatorName == "composable"
            }
            filteredList
        }
        16 -> {
            val dispatch = target as RectManager
            // The dispatch token is cleared before callbacks run, and the trace section ends in
            // finally, so it closes even if a callback throws.
            PrivateAccess.set(dispatch, RectManager::class.java, "dispatchToken", null)
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatch.dispatchCallbacks()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        17 -> {
            (PrivateAccess.get(target as VectorPainter, VectorPainter::class.java, "drawInvalidation\$delegate") as MutableState<Unit>).value = Unit
            Unit
        }
        // Gets the input method service from the context of the view held by
        // InputMethodManagerImpl.
        18 -> (PrivateAccess.get(target as InputMethodManagerImpl, InputMethodManagerImpl::class.java, "view") as View).context.getSystemService("input_method") as InputMethodManager
        else -> BaseInputConnection((target as TextInputServiceAndroid).view, false)
    }
}
