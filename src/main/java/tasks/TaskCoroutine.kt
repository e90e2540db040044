/*
 * Runs one of several suspend bodies, chosen by taskId, as a hand-built coroutine: an update
 * check, a lifecycle-bound repeat of that check, collection of the onboarding flag, an account
 * profile load, forum post creation, audit row verification, a scroll to the newest message, and a
 * DM conversation load. A caller invokes an instance as a two-argument function with a value and
 * its own continuation; create builds a fresh copy, and invoke starts that copy through
 * invokeSuspend. Each body sets label to 1 before its one suspending call; if that call suspends,
 * resumeWith later re-enters invokeSuspend with the call's outcome and passes the body's result on
 * to completion. View-model state changes are made in compareAndSet retry loops on
 * MutableStateFlow, so a concurrent update between reading and writing makes the loop rebuild its
 * copy from the newer value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package tasks

import androidx.lifecycle.repeatOnLifecycle
import android.content.Context
import android.util.Log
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableState

/** Suspend lambdas of several screens, picked by [taskId]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.ui.text.InternalTextApi::class, coil3.annotation.InternalCoilApi::class)
class TaskCoroutine(
    var receiver: Any?,
    val argument: Any?,
    val completion: Continuation<Any?>?,
    val taskId: Int
) : Continuation<Any?>, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * 0 means the body has not started yet; 1 means it is waiting on its suspending call, so the
     * next invokeSuspend takes the resume branch and reads the outcome from result.
     */
    var label: Int = 0

    /**
     * Leaves receiver null; create fills it in afterwards for the taskIds that take the invoke
     * value as their receiver.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, taskId: Int) :
        this(null, argument, completion, taskId)

    /**
     * Always returns a new instance with label 0, so one TaskCoroutine can be started many times,
     * for example each time repeatOnLifecycle re-runs task 1. For the listed ids the value passed
     * to invoke becomes the new receiver; other ids ignore it and copy this instance's receiver.
     */
    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (taskId) {
            1, 6, 7, 8, 13, 14, 15, 20, 21 -> {
                val task = TaskCoroutine(argument, completion, taskId)
                task.receiver = value
                return task
            }

            else -> return TaskCoroutine(receiver, argument, completion, taskId)
        }
    }

    /**
     * Starts the fresh copy with a successful Unit result, so label 0 takes each body's
     * first-entry branch. It returns either COROUTINE_SUSPENDED or the body's finished value, and
     * the label of this instance is left unchanged.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val task = create(value, completion as Continuation<Any?>) as TaskCoroutine
        when (taskId) {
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
        // A thrown body becomes a failed Result, so completion receives the error instead of the
        // exception escaping into whoever resumed this continuation.
        val outcome = try {
            val value = invokeSuspend(result)
            // Suspending again means a later resumeWith call will arrive, so completion must not
            // be resumed yet.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    fun invokeSuspend(result: Result<Any?>): Any? {
        // Compared by identity below to tell a call that suspended from one that returned a value
        // directly.
        val suspended = COROUTINE_SUSPENDED
        when (taskId) {
            1 -> {
                val context = argument as Context
                if (label == 0) {
                    // This runs outside the try, so a failed start result propagates instead of
                    // being logged as an update failure.
                    result.getOrThrow()
                }
                try {
                    if (label == 0) {
                        // The receiver set by create is cleared before the check starts.
                        receiver = null
                        label = 1
                        // If the check finishes without suspending, control falls through to
                        // return Unit on this same call.
                        if ((suspend { AppUpdater.checkForUpdate(context) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                    } else {
                        // A failed check rethrows here and is caught just below.
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    // Any failure, whether thrown on the first call or rethrown on resume, is
                    // logged as a warning, and the body still returns Unit rather than failing its
                    // caller.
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
                    // repeatOnLifecycle invokes updateCheck each time the activity reaches STARTED
                    // and cancels it when the activity drops below that state; every invocation
                    // goes through create and gets a new instance. The call suspends until the
                    // lifecycle is destroyed.
                    if ((suspend { (activity.lifecycle).repeatOnLifecycle(
                            androidx.lifecycle.Lifecycle.State.STARTED,
                            updateCheck as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                        ) }).startCoroutineUninterceptedOrReturn(this) == suspended
                    ) {
                        return suspended
                    }
                } else {
                    // Reached on resume after repeatOnLifecycle returns; its failure rethrows here
                    // and is passed to completion.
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
                    // The collector receives the state passed in as argument, so the flow's values
                    // reach the screen through that MutableState.
                    val collector = ActionCollector(0, state)
                    label = 1
                    // The body returns Unit only after collect ends, and it stays suspended for as
                    // long as the flow keeps emitting.
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            5 -> {
                val vm = receiver as AccountViewModel
                val state = vm.mutableUiState as kotlinx.coroutines.flow.MutableStateFlow<AccountUiState>
                // error and row record the outcome of the profile call on both paths. Only
                // Exception is caught, so other Throwables reach resumeWith and fail the
                // completion.
                var error: Exception? = null
                var row: ProfileRow? = null
                if (label == 0) {
                    result.getOrThrow()
                    try {
                        label = 1
                        val value = (suspend { vm.socialRepository.profile(argument as String) }).startCoroutineUninterceptedOrReturn(this)
                        if (value == suspended) return suspended
                        // A null row is allowed. The success copy then sets the text fields to
                        // null, every count to 0 and the username draft to "".
                        row = value as ProfileRow?
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    try {
                        // On resume the profile call's outcome arrives in result, and a failure is
                        // unwrapped here into error.
                        row = result.getOrThrow() as ProfileRow?
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // Without an earlier error, the success update runs and the body returns at once.
                // An exception thrown while building that update becomes the failure handled
                // below.
                val failure = error ?: try {
                    var current: AccountUiState
                    var next: AccountUiState
                    do {
                        current = state.value
                        // The Java state's copy: a set mask bit keeps the field (here userId and the
                        // sheet, sign-out and delete fields); the rest take these values, and loading
                        // ends.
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
                            2072580
                        )
                    } while (!state.compareAndSet(current, next))
                    return Unit
                } catch (e: Exception) {
                    e
                }
                // Reached only with a failure, from the profile call or from the success update.
                // The failure's message is shown, falling back to the default text.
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

            19 -> {
                val vm = receiver as ForumViewModel
                val value: Any?
                if (label == 0) {
                    result.getOrThrow()
                    // The draft fields are read from this snapshot passed as argument, not from
                    // the view model's current state.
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
                    // On resume the repository's outcome arrives in result; its own failure would
                    // throw here and fail the completion.
                    value = result.getOrThrow()
                }
                // A kotlin.Result.Failure result marks a failed call. Its error message is shown in the
                // composer, or "Couldn't post" when the error has no message.
                val failed = (value as Result<*>).isFailure
                // A successful Result holding null gives a null response. That case takes the last
                // branch, so the drafts are cleared and page 1 reloads.
                val response = if (failed) null else value.getOrNull() as ForumWriteResponse?
                if (failed) {
                    var current: ForumUiState
                    var next: ForumUiState
                    do {
                        current = vm.mutableState.value as ForumUiState
                        val error = value.exceptionOrNull()
                        val message = error?.message ?: "Couldn't post"
                        next = ForumUiState.copy(current, false, null, null, 0L, 0, false, false, message, null, null, null, null, 7807)
                    } while (!vm.mutableState.compareAndSet(current, next))
                } else if (response?.error != null) {
                    var current: ForumUiState
                    var next: ForumUiState
                    do {
                        current = vm.mutableState.value as ForumUiState
                        next = ForumUiState.copy(current, false, null, null, 0L, 0, false, false, response.error, null, null, null, null, 7807)
                    } while (!vm.mutableState.compareAndSet(current, next))
                } else if (response != null && !response.published) {
                    var current: ForumUiState
                    var next: ForumUiState
                    do {
                        current = vm.mutableState.value as ForumUiState
                        // Mask 7807 keeps every field but posting and the composer's error line,
                        // where the sheet shows this.
                        next = ForumUiState.copy(current, false, null, null, 0L, 0, false, false,
                            response.message
                                ?: "Held for review before it appears on the public board.",
                            null, null, null, null, 7807
                        )
                    } while (!vm.mutableState.compareAndSet(current, next))
                } else {
                    // Reached when the post is published or the response is null.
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
                    // Runs after the drafts are cleared, so the reloaded first page can show the
                    // new post.
                    vm.loadPage(1)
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
                    // Returns when verification is still running; the Boolean then arrives through
                    // resumeWith.
                    if (boxed == suspended) return suspended
                } else {
                    boxed = result.getOrThrow()
                }
                // On either path the verify task's outcome must be a Boolean here.
                val verified = boxed as Boolean
                val ledger = (receiver as AuditLedgerViewModel).mutableState as kotlinx.coroutines.flow.MutableStateFlow<AuditLedgerUiState>
                var next: AuditLedgerUiState
                do {
                    // Example: with verified {a=true}, checking row b as false gives {a=true,
                    // b=false}; checking a again as false gives {a=false}.
                    val current = ledger.value
                    // The result is keyed by row hash, so verifying the same row again overwrites
                    // its earlier entry. A non-empty map is copied before the change, so the map
                    // already in state is never mutated.
                    // Mask 45 keeps loading, error, entries and openEntry: the check is over, so
                    // reVerifying goes back to false, and verified takes the result.
                    next = AuditLedgerUiState.`copy$default`(current, false, null, null,
                        if (current.verified.isEmpty()) mapOf(
                            row.hash to verified
                        ) else current.verified.toMutableMap().apply {
                            put(
                                row.hash,
                                verified
                            )
                        }, null, 45)
                } while (!ledger.compareAndSet(current, next))
                return Unit
            }

            28 -> {
                val state = receiver as MessagesUiState
                if (label == 0) {
                    result.getOrThrow()
                    // With no messages the body returns Unit without suspending and does not
                    // scroll.
                    if (state.messages.isNotEmpty()) {
                        val target = argument as androidx.compose.foundation.lazy.LazyListState
                        // Five messages give index 4, scrolled to offset 0.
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
                // Any taskId without its own branch runs this DM load, not just one id.
                val userId = argument as String
                val vm = receiver as MessagesViewModel
                val state = vm.mutableState as kotlinx.coroutines.flow.MutableStateFlow<MessagesUiState>
                var error: Exception? = null
                if (label == 0) {
                    result.getOrThrow()
                    try {
                        label = 1
                        val value = (suspend { vm.socialRepository.dmEnvelopes(userId) }).startCoroutineUninterceptedOrReturn(this)
                        if (value == suspended) return suspended
                        // The merge runs inside the try, so an exception thrown while merging is
                        // also recorded as error.
                        mergeConversations(value as List<DmSummaryRow>, userId, state)
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    try {
                        // On resume the row list arrives in result; a failed fetch throws here and
                        // is caught in the same way.
                        mergeConversations(result.getOrThrow() as List<DmSummaryRow>, userId, state)
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // Only the failure path updates state here; on success mergeConversations has
                // already published the list.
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
        // Insertion order keeps each partner at the position of the first row seen for them.
        val map = LinkedHashMap<String, Conversation>()
        for (summary in rows) {
            // The partner is whichever side of the message is not userId.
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
            // Only rows received by userId and not yet read add to the unread count.
            val unread = if (summary.recipientId == userId && !summary.isRead) 1 else 0
            if (existing != null) {
                // A non-null name from an earlier row for this partner wins over this row's name.
                existing.partnerName?.let { name = it }
            }
            // The first row stored for a partner keeps its time unless that time was null.
            // Example: rows r1 (from P, unread, at t1) and then r2 (to P, at t2) give P unread 1
            // and time t1.
            val createdAt = if (existing == null || existing.lastAt == null) {
                summary.createdAt
            } else {
                existing.lastAt
            }
            // The count builds up across rows: the earlier total plus 0 or 1 for this row.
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
