@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.zenrono.ui4

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.zenrono.data.playcontrols.PlayControls
import app.zenrono.data.userMessage
import app.zenrono.service.VpnBlockService
import dns.DnsQueryCommand
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import onboarding.OnboardingStep
import app.onboarding.OnboardingViewModel
import playcontrols.PlayControlsViewModel
import app.support.Onboarding
import app.support.TicketData
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.MonotonicFrameClock

/**
 * Runs one of several suspend actions chosen by kind. Each branch casts receiver, first and second
 * to its own types, so a constructor argument that does not match its kind fails with
 * ClassCastException only when the action is invoked.
 */
class SuspendAction(
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null. Kinds 3, 10, 11 and 13 read receiver and need the four-argument
     * constructor.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(null, first, second, kind)

    /**
     * Kind 4 waits for job to finish, then runs block with the scope.
     */
    constructor(job: Job, block: suspend (Any?) -> Any?) : this(null, job, block, 4)

    /**
     * Kind 14 reads the store from second and leaves first unused.
     */
    constructor(store: androidx.datastore.core.DataStoreImpl<*>) : this(null, null, store, 14)

    constructor(store: androidx.datastore.core.DataStoreImpl<*>, transform: suspend (Any?) -> Any?) : this(null, store, transform, 15)

    constructor(loader: suspend () -> PlayControls, viewModel: PlayControlsViewModel) : this(null, loader, viewModel, 8)

    /** The form the Java callers hand to launch: the receiver and the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: Any?): Any? {
        // Any kind outside 0 to 14, including the 15 set by the store-and-transform constructor,
        // reaches the else branch as a store update.
        when (kind) {
            0 -> {
                // Passes the velocity along the node's orientation axis to its callback.
                val node = first as androidx.compose.foundation.gestures.DraggableNode
                val onStopped = app.zenrono.compose.PrivateAccess.get(node, androidx.compose.foundation.gestures.DraggableNode::class.java, "onDragStopped") as suspend CoroutineScope.(Float) -> Unit
                val velocity = (second as androidx.compose.foundation.gestures.DragEvent.DragStopped).velocity * 1.0f
                val axisVelocity = if (app.zenrono.compose.PrivateAccess.get(node, androidx.compose.foundation.gestures.DraggableNode::class.java, "orientation") == androidx.compose.foundation.gestures.Orientation.Vertical) velocity.y else velocity.x
                onStopped.invoke(scope as CoroutineScope, axisVelocity)
            }
            1 -> (first as suspend ((androidx.compose.foundation.gestures.DragEvent.DragDelta) -> Unit) -> Unit).invoke({ delta -> with(second as androidx.compose.foundation.gestures.ScrollingLogic) { (scope as androidx.compose.foundation.gestures.NestedScrollScope).scrollByWithOverscroll(delta.delta.singleAxisOffset(), androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput) } })
            2 -> {
                val logic = first as androidx.compose.foundation.gestures.ScrollingLogic
                // logic.k must be set before the block runs with logic.l.
                app.zenrono.compose.PrivateAccess.set(logic, androidx.compose.foundation.gestures.ScrollingLogic::class.java, "outerStateScope", scope as androidx.compose.foundation.gestures.ScrollScope)
                (second as suspend (Any?) -> Any?).invoke(app.zenrono.compose.PrivateAccess.get(logic, androidx.compose.foundation.gestures.ScrollingLogic::class.java, "nestedScrollScope"))
            }
            3 -> (receiver as suspend (androidx.compose.foundation.gestures.PressGestureScope, androidx.compose.ui.geometry.Offset) -> Unit).invoke(first as androidx.compose.foundation.gestures.PressGestureScope, (second as androidx.compose.ui.input.pointer.PointerInputChange).position)
            4 -> {
                (first as Job).join()
                (second as suspend (Any?) -> Any?).invoke(scope as CoroutineScope)
            }
            5 -> {
                // A failed remote check counts as onboarding not done.
                val viewModel = first as OnboardingViewModel
                val userId = second as String
                val done = runCatching { viewModel.onboardingRepository.isOnboardingDoneRemotely(userId) }
                    .getOrDefault(false)
                // When onboarding is not done, loading is left unchanged and the local flag is not
                // written.
                if (!done) {
                    val state = viewModel.state
                    state.value = state.value.copy(step = OnboardingStep.USERNAME)
                    return Unit
                }
                // The local flag is set only after the remote check confirms onboarding is done.
                viewModel.onboardingPreferences.setOnboardingDone(true)
                val state = viewModel.state
                state.value = state.value.copy(loading = false)
            }
            6 -> (first as suspend CoroutineScope.(MonotonicFrameClock) -> Unit).invoke(scope as CoroutineScope, second as MonotonicFrameClock)
            7 -> {
                // Collects in place unless another context was requested.
                val context = first as CoroutineContext
                val flow = second as Flow<Any?>
                val producer = scope as ProduceStateScope<Any?>
                // EmptyCoroutineContext is compared by equality, so any context holding an element
                // runs through withContext.
                if (context == EmptyCoroutineContext) {
                    flow.collect(FlowCollector { producer.value = it })
                } else {
                    withContext(context) { flow.collect { producer.value = it } }
                }
            }
            8 -> {
                val viewModel = second as PlayControlsViewModel
                val state = viewModel.state
                val loader = first as suspend () -> PlayControls
                // loading is cleared on both success and failure. onControlsLoaded runs only on
                // success.
                runCatching { loader() }
                    .onSuccess { controls ->
                        state.value = state.value.copy(controls = controls, loading = false)
                        viewModel.onControlsLoaded(controls)
                    }
                    .onFailure { error ->
                        state.value = state.value.copy(
                            error = error.userMessage("That didn't go through."),
                            loading = false,
                        )
                    }
            }
            9 -> {
                val viewModel = first as Onboarding
                val supabaseId = second as String
                // A failed profile fetch clears the username to null, and refresh still runs.
                val fetchedProfile = runCatching { viewModel.socialRepository.profile(supabaseId) }.getOrNull()
                viewModel.state.update { current -> current.copy(username = fetchedProfile?.forumUsername) }
                viewModel.refresh()
            }
            10 -> {
                // A non-null result from submitSupport is shown as the error.
                val viewModel = receiver as Onboarding
                val userId = first as String
                val input = second as TicketData
                val reference = viewModel.socialRepository.submitSupport(
                    userId,
                    input.username,
                    input.category.id,
                    input.subject,
                    input.message,
                )
                if (reference != null) {
                    viewModel.state.update { state -> state.copy(submitting = false, error = reference) }
                } else {
                    // On success the subject and message are reset to empty so the form starts
                    // blank. refresh runs only on this path.
                    viewModel.state.update { state ->
                        state.copy(
                            submitting = false,
                            confirmation = "Support ticket submitted.",
                            subject = "",
                            message = "",
                        )
                    }
                    viewModel.refresh()
                }
            }
            11 -> {
                val viewModel = receiver as VpnBlockService
                val query = first as DnsQueryCommand
                val writer = second as java.io.FileOutputStream
                viewModel.forwardQuery(query, writer)
            }
            12 -> {
                val writer = scope as io.ktor.utils.io.WriterScope
                io.ktor.utils.io.o_2(second as io.ktor.utils.io.k0_2, first as td.b_2, writer.channel, 8193L).d(true)
                writer.channel.flushAndClose()
            }
            13 -> {
                val node = receiver as androidx.compose.foundation.relocation.BringIntoViewResponderNode
                val owner = node.responder
                val request = { app.zenrono.compose.PrivateAccess.call(null, androidx.compose.foundation.relocation.BringIntoViewResponderNode::class.java, "bringIntoView\$localRect", arrayOf(androidx.compose.foundation.relocation.BringIntoViewResponderNode::class.java, androidx.compose.ui.layout.LayoutCoordinates::class.java, kotlin.jvm.functions.Function0::class.java), node, first as androidx.compose.ui.layout.LayoutCoordinates, second as () -> Rect?) as Rect? }
                // With no bounds, or when they are already fully visible, the call returns without
                // suspending; otherwise the request is queued (a request that contains this one
                // takes it, a newer non-overlapping one interrupts the older ones) until the
                // responder's animation brings it into view.
                owner.bringChildIntoView(request)
            }
            14 -> {
                // Emits the current store value, then keeps collecting later updates.
                val store = second as androidx.datastore.core.DataStoreImpl<*>
                val collector = scope as FlowCollector<Any?>
                // DataStoreImpl.data: reads the state (Data emits its value, ReadException rethrows
                // its stored failure, Final ends the flow without emitting), then collects the
                // in-memory cache's later updates.
                store.data.collect(collector)
            }
            else -> {
                // Queues the update on the store's actor and waits for its answer.
                val store = first as androidx.datastore.core.DataStoreImpl<*>
                // A failure of the transform is thrown here instead of returned.
                return (store as androidx.datastore.core.DataStore<Any?>).updateData(second as suspend (Any?) -> Any?)
            }
        }
        return Unit
    }
}
