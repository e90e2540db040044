@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package tasks

import androidx.lifecycle.repeatOnLifecycle
import android.content.Context
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import app.zenrono.MainActivity
import app.zenrono.data.AuditRow
import app.zenrono.data.DmSummaryRow
import app.zenrono.data.ProfileRow
import app.zenrono.data.onboarding.OnboardingPreferences
import app.zenrono.data.remote.ForumWriteResponse
import app.zenrono.data.userMessage
import account.ui.AccountUiState
import account.ui.AccountViewModel
import o5.AuditLedgerUiState
import o5.AuditLedgerViewModel
import app.navigation.ActionCollector
import app.forum.ui.ForumUiState
import app.forum.ui.ForumViewModel
import app.messages.Conversation
import app.messages.MessagesUiState
import app.messages.MessagesViewModel
import app.updater.AppUpdater
import verify.VerifyTask
import com.zenrono.auditguard.R
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.establishTextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.foundation.gestures.detectTapGestures

/** Suspend lambdas of several screens, picked by [taskId]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.ui.text.InternalTextApi::class, coil3.annotation.InternalCoilApi::class)
class TaskCoroutine(
    var receiver: Any?,
    val argument: Any?,
    val completion: Continuation<Any?>?,
    val taskId: Int
) : Continuation<Any?>, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 on first entry, and otherwise the number of the step
     * being resumed. Each body sets it before a call that may suspend, so the resume takes the
     * right branch.
     */
    var label: Int = 0

    /**
     * Entry for task 18: the block is kept in argument and the classifier in receiver.
     */
    constructor(classifier: TextClassifier?, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) :
        this(classifier, block, completion, 18)

    constructor(argument: Any?, completion: Continuation<Any?>?, taskId: Int) :
        this(null, argument, completion, taskId)

    /**
     * Tasks 1, 6, 7, 8, 13, 14, 15, 20 and 21 take the lambda's parameter as their receiver. The
     * other tasks keep the receiver they were built with.
     */
    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (taskId) {
            1, 6, 7, 8, 13, 14, 15, 20, 21 -> {
                val task = TaskCoroutine(argument, completion, taskId)
                task.receiver = value
                return task
            }

            // Task 18 rebuilds through its own constructor so the classifier and block keep their
            // types.
            18 -> return TaskCoroutine(receiver as TextClassifier?, argument as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, completion)
            else -> return TaskCoroutine(receiver, argument, completion, taskId)
        }
    }

    /**
     * Every call builds a fresh instance, so label starts at 0 and two runs never share resume
     * state.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val task = create(value, completion as Continuation<Any?>) as TaskCoroutine
        when (taskId) {
            // These bodies never complete normally.
            11, 12, 15, 16 -> {
                task.invokeSuspend(Result.success(Unit))
                // The body's own return value is dropped here, and the caller always gets the
                // suspend marker.
                return COROUTINE_SUSPENDED
            }

            else -> return task.invokeSuspend(Result.success(Unit))
        }
    }

    /** The context of the coroutine that runs this body: the one of its completion. */
    override val context: CoroutineContext
        get() = completion!!.context

    /**
     * Resumes the body at label with the outcome of the call it waited on, and hands the body's
     * own outcome to completion once it no longer suspends.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    /**
     * The bodies do not share locals across a suspension. Anything needed after resuming is read
     * again from receiver or argument, or is stored back into receiver before suspending.
     */
    fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (taskId) {
            0 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val pointerScope = receiver as androidx.compose.ui.input.pointer.PointerInputScope
                    val state = argument as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                    val handler = { _: androidx.compose.ui.geometry.Offset -> state.showSelectionToolbar() }
                    label = 1
                    if ((suspend { pointerScope.detectTapGestures(onTap = handler) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            1 -> {
                val context = argument as Context
                if (label == 0) {
                    result.getOrThrow()
                }
                try {
                    if (label == 0) {
                        // Receiver is cleared before suspending so the coroutine does not hold the
                        // lambda's parameter while the check runs.
                        receiver = null
                        label = 1
                        if ((suspend { AppUpdater.checkForUpdate(context) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    Log.w("AppUpdater", "update check failed: ${e.message}")
                }
                return Unit
            }

            2 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val activity = receiver as MainActivity
                    val context = argument as Context
                    // Runs the update check (task 1) for the STARTED state.
                    val updateCheck = TaskCoroutine(context, null, 1)
                    label = 1
                    if ((suspend { (activity.lifecycle).repeatOnLifecycle(
                            androidx.lifecycle.Lifecycle.State.STARTED,
                            updateCheck as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                        ) }).startCoroutineUninterceptedOrReturn(this) == suspended
                    ) {
                        return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            3 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val context = receiver as Context
                    val flow = OnboardingPreferences(context).onboardingDoneFlow
                    val state = argument as MutableState<Any?>
                    val collector = ActionCollector(0, state)
                    label = 1
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            4 -> {
                var out: Any? = suspended
                if (label == 0) {
                    result.getOrThrow()
                    val loader = receiver as coil3.ImageLoader
                    val request = argument as coil3.request.ImageRequest
                    label = 1
                    // The loader's result goes straight to the caller. It is either the suspend
                    // marker or the finished value, and on resume it arrives as result.
                    out = (suspend { loader.execute(request) }).startCoroutineUninterceptedOrReturn(this)
                } else {
                    out = result.getOrThrow()
                }
                return out
            }

            5 -> {
                val vm = receiver as AccountViewModel
                val state = vm.mutableUiState as kotlinx.coroutines.flow.MutableStateFlow<AccountUiState>
                var error: Exception? = null
                var row: ProfileRow? = null
                if (label == 0) {
                    result.getOrThrow()
                    try {
                        label = 1
                        // Load and resume failures are both kept in error rather than thrown, so
                        // they reach the same error update below.
                        val value = (suspend { vm.socialRepository.profile(argument as String) }).startCoroutineUninterceptedOrReturn(this)
                        if (value == suspended) return suspended
                        row = value as ProfileRow?
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    try {
                        row = result.getOrThrow() as ProfileRow?
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // On success the state is updated and the body returns inside this try. The second
                // update below runs only when loading, resuming or the success update threw.
                val failure = error ?: try {
                    var current: AccountUiState
                    var next: AccountUiState
                    // Compare-and-set loop: it rebuilds from the latest value and retries if the
                    // state changed between the read and the write. With a null row the counters
                    // fall back to 0 and nameDraft to an empty string.
                    do {
                        current = state.value
                        // The Java state's copy: a set mask bit keeps the field (here loading, userId
                        // and the sheet, sign-out and delete fields); the rest take these values.
                        next = AccountUiState.`copy$default`(current,
                            null,
                            vm.authRepository.currentEmail,
                            row?.forumUsername,
                            row?.avatarUrl,
                            row?.geoCountryName,
                            row?.totalHoursEarned ?: 0,
                            row?.pendingHours ?: 0,
                            row?.verifiedSubmissions ?: 0,
                            row?.streakCurrent ?: 0,
                            row?.streakLongest ?: 0,
                            row?.forumUsernameUpdatedAt,
                            false, row?.forumUsername ?: "", false, false, false, "", false, null,
                            2072581
                        )
                    } while (!state.compareAndSet(current, next))
                    return Unit
                } catch (e: Exception) {
                    e
                }
                var current: AccountUiState
                var next: AccountUiState
                do {
                    current = state.value
                    // Mask 2097148 keeps every field but loading (cleared to false) and error.
                    next = AccountUiState.`copy$default`(current,
                        failure.userMessage("Couldn't load your account."),
                        null, null, null, null, 0, 0, 0, 0, 0, null, false, "", false, false, false, "", false, null,
                        2097148
                    )
                } while (!state.compareAndSet(current, next))
                return Unit
            }

            6 -> {
                val producer = receiver as kotlinx.coroutines.channels.ProducerScope<Any?>
                if (label == 0) {
                    result.getOrThrow()
                    val channelFlow = argument as kotlinx.coroutines.flow.Flow<Any?>
                    // Receiver is cleared before suspending so the producer is not held while the
                    // flow runs.
                    receiver = null
                    label = 1
                    if ((suspend { channelFlow.collect { producer.send(it) } }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            7 -> {
                val collector = receiver as kotlinx.coroutines.flow.FlowCollector<Any?>
                if (label == 0) {
                    result.getOrThrow()
                    val flow = argument as kotlinx.coroutines.flow.Flow<Any?>
                    receiver = null
                    label = 1
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            8 -> {
                val value = receiver
                if (label == 0) {
                    result.getOrThrow()
                    val collector = argument as kotlinx.coroutines.flow.FlowCollector<Any?>
                    receiver = null
                    label = 1
                    // The emitted value was copied into a local before receiver was cleared, so it
                    // survives the clear.
                    if ((suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            9 -> {
                val client = receiver as io.ktor.client.engine.HttpClientEngine
                var out: Any? = suspended
                if (label == 0) {
                    result.getOrThrow()
                    // Fails fast with "Client already closed" when the client has no job or the
                    // job's check fails, before any request is sent.
                    val job = client.coroutineContext[kotlinx.coroutines.Job.Key] as kotlinx.coroutines.Job?
                    if (job == null || !job.isActive) {
                        throw io.ktor.client.engine.ClientEngineClosedException()
                    }
                    label = 1
                    out = (suspend { (client as io.ktor.client.engine.okhttp.OkHttpEngine).execute(argument as io.ktor.client.request.HttpRequestData) }).startCoroutineUninterceptedOrReturn(this)
                } else {
                    out = result.getOrThrow()
                }
                return out
            }

            10 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val box = { _: Long -> }
                    label = 1
                    if ((suspend { (context).monotonicFrameClock.withFrameNanos(
                            { nanos: Long -> box(nanos / 1_000_000L) }
                        ) }).startCoroutineUninterceptedOrReturn(this) == suspended
                    ) {
                        return suspended
                    }
                } else if (label == 1) {
                    result.getOrThrow()
                } else if (label == 2) {
                    // Collecting the events is not expected to finish, so resuming after it
                    // throws.
                    result.getOrThrow()
                    throw kotlin.NoWhenBranchMatchedException()
                }
                // Without an event source there is nothing to collect, and the task ends quietly.
                val events = (receiver as androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter).stylusHandwritingTrigger ?: return Unit
                val collector = ActionCollector(1, argument as androidx.compose.foundation.text.input.internal.InputMethodManagerImpl)
                label = 2
                (suspend { (events as kotlinx.coroutines.flow.SharedFlow<Any?>).collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                return suspended
            }

            11 -> {
                val anim = argument as androidx.compose.foundation.text.input.internal.CursorAnimationState
                val resumedAt = label
                if (resumedAt == 0) {
                    result.getOrThrow()
                    // The job step only suspends when receiver holds a job. With null, the
                    // blinking starts at once.
                    val job = receiver as kotlinx.coroutines.Job?
                    if (job != null) {
                        label = 1
                        job.cancel(null)
                        if ((suspend { job.join() }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                } else if (resumedAt == 1) {
                    result.getOrThrow()
                }
                // Alternates the value between 1 and 0 every 500 ms; it is reset to 0 on failure or cancellation.
                try {
                    if (resumedAt == 2) {
                        result.getOrThrow()
                        throw kotlin.NoWhenBranchMatchedException()
                    }
                    if (resumedAt == 3) {
                        result.getOrThrow()
                    } else {
                        // Resuming at 4 means the 0 phase has just waited, so the value goes back
                        // to 1 and another 500 ms wait follows before the loop.
                        if (resumedAt == 4) {
                            result.getOrThrow()
                            (app.zenrono.compose.PrivateAccess.get(anim, androidx.compose.foundation.text.input.internal.CursorAnimationState::class.java, "cursorAlpha\$delegate") as androidx.compose.runtime.MutableFloatState).floatValue = 1.0f
                        } else {
                            (app.zenrono.compose.PrivateAccess.get(anim, androidx.compose.foundation.text.input.internal.CursorAnimationState::class.java, "cursorAlpha\$delegate") as androidx.compose.runtime.MutableFloatState).floatValue = 1.0f
                            if (!anim.animate) {
                                // When anim.a is false the body parks at step 2, and resuming
                                // there throws.
                                label = 2
                                (suspend { kotlinx.coroutines.awaitCancellation() }).startCoroutineUninterceptedOrReturn(this)
                                return suspended
                            }
                        }
                        label = 3
                        if ((suspend { kotlinx.coroutines.delay(500L) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    do {
                        (app.zenrono.compose.PrivateAccess.get(anim, androidx.compose.foundation.text.input.internal.CursorAnimationState::class.java, "cursorAlpha\$delegate") as androidx.compose.runtime.MutableFloatState).floatValue = 0.0f
                        label = 4
                        if ((suspend { kotlinx.coroutines.delay(500L) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                        (app.zenrono.compose.PrivateAccess.get(anim, androidx.compose.foundation.text.input.internal.CursorAnimationState::class.java, "cursorAlpha\$delegate") as androidx.compose.runtime.MutableFloatState).floatValue = 1.0f
                        label = 3
                    } while ((suspend { kotlinx.coroutines.delay(500L) }).startCoroutineUninterceptedOrReturn(this) != suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any exception, cancellation included, leaves the value at 0 before it is
                    // rethrown.
                    (app.zenrono.compose.PrivateAccess.get(anim, androidx.compose.foundation.text.input.internal.CursorAnimationState::class.java, "cursorAlpha\$delegate") as androidx.compose.runtime.MutableFloatState).floatValue = 0.0f
                    throw e
                }
            }

            12 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val source = receiver as androidx.compose.ui.platform.PlatformTextInputModifierNode
                    val owner = argument as suspend androidx.compose.ui.platform.PlatformTextInputSession.() -> Nothing
                    label = 1
                    (suspend { source.establishTextInputSession(owner) }).startCoroutineUninterceptedOrReturn(this)
                    return suspended
                } else {
                    result.getOrThrow()
                    throw kotlin.NoWhenBranchMatchedException()
                }
            }

            13 -> {
                val scope: kotlinx.coroutines.CoroutineScope
                if (label == 0) {
                    result.getOrThrow()
                    scope = receiver as kotlinx.coroutines.CoroutineScope
                } else {
                    scope = receiver as kotlinx.coroutines.CoroutineScope
                    result.getOrThrow()
                    val popup = argument as androidx.compose.ui.window.PopupLayout
                    val location = app.zenrono.compose.PrivateAccess.get(popup, androidx.compose.ui.window.PopupLayout::class.java, "locationOnScreen") as IntArray
                    if (popup.isAttachedToWindow) {
                        // The location array is reused. The old x and y must be copied out before
                        // getLocationOnScreen overwrites it, or the comparison would always match.
                        val x = location[0]
                        val y = location[1]
                        (app.zenrono.compose.PrivateAccess.get(popup, androidx.compose.ui.window.PopupLayout::class.java, "composeView") as View).getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            // The popup is repositioned only when it is attached and its anchor
                            // actually moved, for example from (100, 40) to (100, 64).
                            popup.updateParentBounds()
                        }
                    }
                }
                // Re-checks the on-screen position after every frame while the scope is active.
                while (scope.isActive) {
                    val frameCallback = { _: Long -> }
                    receiver = scope
                    label = 1
                    // A scope whose context holds a k2.g2_2.i element is rejected before the frame
                    // wait.
                    if (context[androidx.compose.ui.platform.InfiniteAnimationPolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    if ((suspend { (context).monotonicFrameClock.withFrameNanos(frameCallback as (Long) -> Any?) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                    val popup = argument as androidx.compose.ui.window.PopupLayout
                    val location = app.zenrono.compose.PrivateAccess.get(popup, androidx.compose.ui.window.PopupLayout::class.java, "locationOnScreen") as IntArray
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    (app.zenrono.compose.PrivateAccess.get(popup, androidx.compose.ui.window.PopupLayout::class.java, "composeView") as View).getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.updateParentBounds()
                }
                return Unit
            }

            14 -> {
                val source = receiver as io.ktor.utils.io.WriterScope
                if (label == 0) {
                    result.getOrThrow()
                    val reader = argument as io.ktor.http.content.ChannelWriterContent
                    val channel = source.channel
                    receiver = null
                    label = 1
                    if ((suspend { reader.writeTo(channel) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            15 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val scope = receiver as Any
                    val owner = argument as androidx.compose.ui.platform.AndroidPlatformTextInputSession
                    // The scope is kept in receiver so a resume can still reach it.
                    receiver = scope
                    label = 1
                    if ((suspend { kotlinx.coroutines.suspendCancellableCoroutine<Any?> { continuation ->
                    val observer = app.zenrono.compose.PrivateAccess.get(owner, androidx.compose.ui.platform.AndroidPlatformTextInputSession::class.java, "textInputService") as androidx.compose.ui.text.input.TextInputService
                    observer.startInput()
                    continuation.invokeOnCancellation { _: Throwable? -> app.zenrono.compose.PrivateAccess.call(scope, scope.javaClass, "dispose", arrayOf()); observer.stopInput() }
                    } }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                // Reaching this point means the wait ended, which is not expected, so it throws.
                throw kotlin.NoWhenBranchMatchedException()
            }

            16 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val flow = receiver as kotlinx.coroutines.flow.SharedFlow<Any?>
                    val collector = ActionCollector(2, argument as androidx.compose.ui.MotionDurationScale)
                    label = 1
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                throw kotlin.NoWhenBranchMatchedException()
            }

            17 -> {
                val holder = receiver as Recomposer
                val view = argument as View
                if (label == 0) {
                    result.getOrThrow()
                }
                try {
                    if (label == 0) {
                        label = 1
                        // The tag is cleared on both normal completion and failure.
                        if ((suspend { holder.join() }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only if it still points at this holder, so a holder set
                    // later on the same view is left alone.
                    if (view.compositionContext === holder) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (view.compositionContext === holder) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }

            18 -> {
                var out: Any? = suspended
                if (label == 0) {
                    result.getOrThrow()
                    val classifier = receiver as TextClassifier?
                    if (classifier != null) {
                        label = 1
                        out = (argument as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(classifier, this)
                    } else {
                        out = null
                    }
                } else {
                    out = result.getOrThrow()
                }
                return out
            }

            19 -> {
                val vm = receiver as ForumViewModel
                val value: Any?
                if (label == 0) {
                    result.getOrThrow()
                    val state = argument as ForumUiState
                    label = 1
                    value = (suspend { vm.repository.createPost(
                        state.draftTitle,
                        state.draftBody,
                        state.draftType,
                        state.draftCasino
                    ) }).startCoroutineUninterceptedOrReturn(this)
                    if (value == suspended) return suspended
                } else {
                    value = result.getOrThrow()
                }
                // A kotlin.Result.Failure result marks a failed call. Its error message is shown, or "Couldn't
                // post" when the error has no message.
                val failed = (value as Result<*>).isFailure
                val response = if (failed) null else value.getOrNull() as ForumWriteResponse?
                if (failed) {
                    var current: ForumUiState
                    var next: ForumUiState
                    do {
                        current = vm.mutableState.value as ForumUiState
                        val error = value.exceptionOrNull()
                        val message = error?.message ?: "Couldn't post"
                        next = ForumUiState.copy(current, false, message, null, 0L, 0, false, false, null, null, null, null, null, 8061)
                    } while (!vm.mutableState.compareAndSet(current, next))
                } else if (response?.error != null) {
                    var current: ForumUiState
                    var next: ForumUiState
                    do {
                        current = vm.mutableState.value as ForumUiState
                        next = ForumUiState.copy(current, false, response.error, null, 0L, 0, false, false, null, null, null, null, null, 8061)
                    } while (!vm.mutableState.compareAndSet(current, next))
                } else if (response != null && !response.published) {
                    var current: ForumUiState
                    var next: ForumUiState
                    do {
                        current = vm.mutableState.value as ForumUiState
                        // Mask 8061 keeps every field but posting and error.
                        next = ForumUiState.copy(current, false,
                            response.message
                                ?: "Held for review before it appears on the public board.",
                            null, 0L, 0, false, false, null, null, null, null, null, 8061
                        )
                    } while (!vm.mutableState.compareAndSet(current, next))
                } else {
                    // Only a published post clears title, body and casino. draftType is kept, and
                    // the list returns to page 1.
                    var current: ForumUiState
                    var next: ForumUiState
                    do {
                        current = vm.mutableState.value as ForumUiState
                        // Mask 4479 keeps every field but posting and the three drafts.
                        next = ForumUiState.copy(current, false, null, null, 0L, 0, false,
                            false, null,
                            "",
                            "",
                            "", null, 4479
                        )
                    } while (!vm.mutableState.compareAndSet(current, next))
                    vm.loadPage(1)
                }
                return Unit
            }

            20 -> {
                val fetcher = argument as coil3.network.NetworkFetcher
                val response = receiver as coil3.network.NetworkResponse
                var out: Any? = suspended
                if (label == 0) {
                    result.getOrThrow()
                    // A missing body throws before any fetch starts.
                    val body = response.body ?: throw IllegalStateException("body == null")
                    // The response is kept in receiver because the resume path needs it to build
                    // the result.
                    receiver = response
                    label = 1
                    out = app.zenrono.compose.PrivateAccess.call(fetcher, coil3.network.NetworkFetcher::class.java, "toImageSource", arrayOf(coil3.network.NetworkResponseBody::class.java, Continuation::class.java), body, this)
                    if (out == suspended) {
                        return suspended
                    }
                } else {
                    out = result.getOrThrow()
                }
                // The result is always tagged as coming from the network.
                return coil3.fetch.SourceFetchResult(
                    out as coil3.decode.ImageSource,
                    fetcher.getMimeType(app.zenrono.compose.PrivateAccess.get(fetcher, coil3.network.NetworkFetcher::class.java, "url") as String, response.headers["Content-Type"]),
                    coil3.decode.DataSource.NETWORK
                )
            }

            21 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val scope = receiver as kotlinx.coroutines.CoroutineScope
                    val owner = argument as androidx.compose.material.ripple.RippleNode
                    val flow = (app.zenrono.compose.PrivateAccess.get(owner, androidx.compose.material.ripple.RippleNode::class.java, "interactionSource") as androidx.compose.foundation.interaction.InteractionSource).interactions
                    val collector = kotlinx.coroutines.flow.FlowCollector<Any?> { interaction ->
                        // A press is handled at once when the node has its size, and queued until then.
                        if (interaction is androidx.compose.foundation.interaction.PressInteraction) {
                            if (app.zenrono.compose.PrivateAccess.get(owner, androidx.compose.material.ripple.RippleNode::class.java, "hasValidSize") as Boolean) {
                                app.zenrono.compose.PrivateAccess.call(owner, androidx.compose.material.ripple.RippleNode::class.java, "handlePressInteraction", arrayOf(androidx.compose.foundation.interaction.PressInteraction::class.java), interaction)
                            } else {
                                (app.zenrono.compose.PrivateAccess.get(owner, androidx.compose.material.ripple.RippleNode::class.java, "pendingInteractions") as androidx.collection.MutableObjectList<Any?>).add(interaction)
                            }
                        } else {
                            app.zenrono.compose.PrivateAccess.call(owner, androidx.compose.material.ripple.RippleNode::class.java, "updateStateLayer", arrayOf(androidx.compose.foundation.interaction.Interaction::class.java, kotlinx.coroutines.CoroutineScope::class.java), interaction, scope)
                        }
                    }
                    label = 1
                    (suspend { (flow as kotlinx.coroutines.flow.SharedFlow<Any?>).collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                    return suspended
                } else {
                    result.getOrThrow()
                    return Unit
                }
            }

            22 -> {
                if (label == 0) {
                    result.getOrThrow()
                    // Animates the value to 0 using the spec from argument.
                    val animatable = app.zenrono.compose.PrivateAccess.get(receiver, Class.forName("androidx.compose.material.ripple.StateLayer"), "animatedAlpha") as androidx.compose.animation.core.Animatable<Float, *>
                    val zero = 0.0f
                    val spec = argument as androidx.compose.animation.core.AnimationSpec<Float>
                    label = 1
                    if ((suspend { animatable.animateTo(
                            zero,
                            spec
                        ) }).startCoroutineUninterceptedOrReturn(this) == suspended
                    ) return suspended
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            23 -> {
                val row = argument as AuditRow
                var boxed: Any? = suspended
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    // Verification runs on the Dispatchers.Default context, and only its Boolean result
                    // comes back here.
                    boxed = (suspend { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default, VerifyTask(row, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (boxed == suspended) return suspended
                } else {
                    boxed = result.getOrThrow()
                }
                val verified = boxed as Boolean
                val ledger = (receiver as AuditLedgerViewModel).mutableState as kotlinx.coroutines.flow.MutableStateFlow<AuditLedgerUiState>
                var next: AuditLedgerUiState
                do {
                    val current = ledger.value
                    // The result is keyed by row hash, so verifying the same row again overwrites
                    // its earlier entry. A non-empty map is copied before the change, so the map
                    // already in state is never mutated.
                    // Mask 47 keeps every field but verified.
                    next = AuditLedgerUiState.`copy$default`(current, false, null, null,
                        if (current.verified.isEmpty()) mapOf(
                            row.hash to verified
                        ) else current.verified.toMutableMap().apply {
                            put(
                                row.hash,
                                verified
                            )
                        }, null, 47)
                } while (!ledger.compareAndSet(current, next))
                return Unit
            }

            24 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val a = receiver as androidx.compose.foundation.interaction.MutableInteractionSource
                    val b = argument as androidx.compose.foundation.interaction.Interaction
                    label = 1
                    if ((suspend { a.emit(b) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            25 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val a = receiver as androidx.compose.foundation.interaction.MutableInteractionSource
                    val b = argument as androidx.compose.foundation.interaction.Interaction
                    label = 1
                    if ((suspend { a.emit(b) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            26 -> {
                val owner = receiver as androidx.compose.ui.focus.FocusState
                val host = argument as androidx.compose.material3.TooltipState
                if (label == 0) {
                    result.getOrThrow()
                    // Only when owner.a() is true does this step suspend on host with
                    // PreventUserInput.
                    if ((owner as androidx.compose.ui.focus.FocusState).isFocused) {
                        label = 1
                        if ((suspend { host.show(androidx.compose.foundation.MutatePriority.PreventUserInput) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                if (host.isVisible && !(owner as androidx.compose.ui.focus.FocusState).isFocused) {
                    host.dismiss()
                }
                return Unit
            }

            27 -> {
                val holder = receiver as androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
                if (label == 0) {
                    result.getOrThrow()
                    val anim = app.zenrono.compose.PrivateAccess.get(holder, androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback::class.java, "scrollTracker")
                    label = 1
                    // The animation target is 0 minus anim.b.
                    if (app.zenrono.compose.PrivateAccess.call(anim, anim.javaClass, "scrollBy", arrayOf(Float::class.javaPrimitiveType, Continuation::class.java), 0.0f - app.zenrono.compose.PrivateAccess.get(anim, anim.javaClass, "scrollAmount") as Float, this) == suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                (app.zenrono.compose.PrivateAccess.get(holder, androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback::class.java, "listener") as androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback.ScrollCaptureSessionListener).onSessionEnded()
                (argument as Runnable).run()
                return Unit
            }

            28 -> {
                val state = receiver as MessagesUiState
                if (label == 0) {
                    result.getOrThrow()
                    // With no messages there is nothing to scroll to. Otherwise the target is the
                    // last index, for example 4 for 5 messages.
                    if (state.messages.isNotEmpty()) {
                        val target = argument as androidx.compose.foundation.lazy.LazyListState
                        val index = state.messages.lastIndex
                        label = 1
                        if ((suspend { target.animateScrollToItem(
                                index,
                                0) }).startCoroutineUninterceptedOrReturn(this
                            ) == suspended
                        ) return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            else -> {
                val userId = argument as String
                val vm = receiver as MessagesViewModel
                val state = vm.mutableState as kotlinx.coroutines.flow.MutableStateFlow<MessagesUiState>
                var error: Exception? = null
                if (label == 0) {
                    result.getOrThrow()
                    try {
                        label = 1
                        // Merge failures are caught along with load failures, so both end in the
                        // same error state.
                        val value = (suspend { vm.socialRepository.dmEnvelopes(userId) }).startCoroutineUninterceptedOrReturn(this)
                        if (value == suspended) return suspended
                        mergeConversations(value as List<DmSummaryRow>, userId, state)
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    try {
                        mergeConversations(result.getOrThrow() as List<DmSummaryRow>, userId, state)
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // The error state is written only on failure. On success mergeConversations has
                // already cleared the loading flag.
                error?.let { failed ->
                    var current: MessagesUiState
                    var next: MessagesUiState
                    do {
                        current = state.value
                        // Mask 1014 keeps every field but loading (cleared to false) and error.
                        next = MessagesUiState.copy(current, false, false,
                            failed.userMessage("Couldn't load messages."),
                            null, null, null, null, null, 1014
                        )
                    } while (!state.compareAndSet(current, next))
                }
                return Unit
            }
        }
    }

    /** Groups DM rows by the other participant and publishes them as conversations. */
    private fun mergeConversations(
        rows: List<DmSummaryRow>,
        userId: String,
        state: kotlinx.coroutines.flow.MutableStateFlow<MessagesUiState>
    ) {
        // LinkedHashMap keeps conversations in the order each partner first appears in rows.
        val map = LinkedHashMap<String, Conversation>()
        for (summary in rows) {
            // The key is the other participant. A row the user sent to themself is keyed by
            // userId.
            val id = if (summary.senderId == userId) {
                summary.recipientId
            } else {
                summary.senderId
            }
            var name = if (summary.senderId == userId) {
                summary.recipientName
            } else {
                summary.senderName
            }
            val existing = map[id]
            // Only rows addressed to the user that are still unread count. For example, two unread
            // rows from A plus one the user sent to A give A an unread count of 2.
            val unread = if (summary.recipientId == userId && !summary.isRead) 1 else 0
            if (existing != null) {
                // The first non-null name seen for a partner wins. A later row's name is used only
                // while the stored name is null.
                existing.partnerName?.let { name = it }
            }
            // The first row's createdAt stays the conversation's time unless that value was null.
            // This assumes rows arrive in the order that makes the first row the one to show.
            val createdAt = if (existing == null || existing.lastAt == null) {
                summary.createdAt
            } else {
                existing.lastAt
            }
            val count = existing?.unread ?: 0
            map[id] = Conversation(id, count + unread, name, createdAt)
        }
        var current: MessagesUiState
        var next: MessagesUiState
        do {
            current = state.value
            // Publishes the merged list and ends loading in one update. An empty rows list gives
            // no conversations.
            // Mask 990 keeps every field but loading (cleared to false) and conversations.
            next = MessagesUiState.copy(current, false, false, null,
                map.values.toList(),
                null, null, null, null, 990
            )
        } while (!state.compareAndSet(current, next))
    }
}
