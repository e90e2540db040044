/*
 * Runs one of four suspend tasks behind a single Function2: posting a forum reply, sending a
 * friend request, sending a direct message, or saving a username. Each instance holds a selector
 * and up to four untyped captured values. The chosen body casts those values back to a view model
 * and strings, calls a repository, and then writes the outcome into that view model's state. The
 * casts only hold if the caller passes the values in the order that body reads them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package androidx.lifecycle

import app.zenrono.data.ForumReply
import app.zenrono.data.ForumRepository
import app.zenrono.data.SocialRepository
import app.zenrono.data.onboarding.UserProfileRepository
import app.zenrono.data.remote.ForumWriteResponse
import app.forum.ui.ThreadUiState
import app.forum.ui.ThreadViewModel
import app.messages.MessagesViewModel
import app.onboarding.OnboardingStep
import app.onboarding.copy
import app.onboarding.OnboardingViewModel
import app.friends.MembersViewModel
import app.forum.ui.copy
import app.forum.ui.uiState
import app.messages.copy
import app.messages.uiState
import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Several coroutine bodies in one class; stateKind selects which one runs.
class TaskCoroutine private constructor(
    private val stateKind: Int,
    private val captured0: Any?,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Both public constructors put stateKind last and forward to the private one. The
     * four-argument form leaves captured0 null, so it only suits the friend-request and username
     * bodies, which read captured1 to captured3.
     */
    constructor(captured0: Any?, captured1: Any?, captured2: Any?, captured3: Any?, stateKind: Int) :
        this(stateKind, captured0, captured1, captured2, captured3)

    /** captured0 stays null. */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, stateKind: Int) :
        this(stateKind, null, captured1, captured2, captured3)

    /** The form the Java callers hand to launch: the receiver and the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /**
     * Any stateKind other than 9, 13 or 15 runs the username body, so 0 or 14 both save a
     * username. Every body returns Unit.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (stateKind) {
        9 -> runReply()
        13 -> runRequestFriend()
        15 -> runSendDm()
        else -> runSaveUsername()
    }

    private suspend fun runReply(): Any? {
        val viewModel = captured0 as ThreadViewModel
        val threadId = captured1 as String
        val body = captured2 as String
        // The UI state captured at launch supplies the reply target; its id becomes the parent id,
        // or null for a top-level reply.
        val thm = captured3 as ThreadUiState
        val state = viewModel.uiState

        val forumRepository: ForumRepository = viewModel.repository
        val replyingTo: ForumReply? = thm.replyingTo
        val result = forumRepository.createReply(threadId, body, replyingTo?.id)
        // getOrNull yields null when createReply fails, so the failure case must be tested before
        // the response is read.
        val response: ForumWriteResponse? = result.getOrNull()

        // Outcomes are checked in order: call failure, then server error, then unpublished reply,
        // then success. In the first two the body goes back into the draft so the user can retry.
        if (result.isFailure) {
            state.update {
                it.copy(draft = body, sending = false, replyError = result.exceptionOrNull()?.message)
            }
        } else if (response?.error != null) {
            state.update { it.copy(draft = body, sending = false, replyError = response.error) }
        } else if (response != null && !response.published) {
            state.update {
                it.copy(
                    sending = false,
                    replyError = response.message ?: "Held for review before it appears.",
                    replyingTo = null,
                )
            }
        } else {
            state.update { it.copy(sending = false, replyingTo = null) }
            // query is cleared first, so setQuery loads the thread again.
            viewModel.query = null
            viewModel.setQuery(threadId)
        }

        return Unit
    }

    private suspend fun runRequestFriend(): Any? {
        val viewModel = captured1 as MembersViewModel
        val userId = captured2 as String
        val friendId = captured3 as String

        // Any exception from requestFriend is caught and dropped, so refresh runs whether or not
        // the request went through.
        runCatching {
            val repo: SocialRepository = viewModel.socialRepository
            repo.requestFriend(userId, friendId)
        }
        viewModel.refresh()
        return Unit
    }

    private suspend fun runSendDm(): Any? {
        val viewModel = captured0 as MessagesViewModel
        val senderId = captured1 as String
        val peerId = captured2 as String
        val text = captured3 as String
        val state = viewModel.uiState

        val repo: SocialRepository = viewModel.socialRepository
        // a non-null result is the error message
        val error = repo.sendDm(senderId, peerId, text)
        // Either way the send is over. On error the text goes back into the draft. On success the
        // error is cleared and the conversation reloaded.
        if (error != null) {
            state.update { it.copy(error = error, draft = text, sending = false) }
        } else {
            state.update { it.copy(error = null, sending = false) }
            viewModel.loadThread(peerId)
        }
        return Unit
    }

    private suspend fun runSaveUsername(): Any? {
        val viewModel = captured1 as OnboardingViewModel
        val uid = captured2 as String
        val username = captured3 as String

        // savingUsername is cleared on both paths. On success onboarding moves to the LOCATION
        // step and starts loadGeoInfo.
        runCatching {
            val repo: UserProfileRepository = viewModel.userProfileRepository
            repo.saveUsername(uid, username)
        }.onSuccess {
            val state = viewModel.uiStateFlow
            state.value = state.value.copy(step = OnboardingStep.LOCATION, savingUsername = false)
            viewModel.loadGeoInfo()
        }.onFailure { e ->
            val state = viewModel.uiStateFlow
            // On failure the step stays put and the exception message, or a fixed fallback, is
            // shown as the username error.
            state.value = state.value.copy(
                usernameError = e.message ?: "Couldn't save that username. Try another.",
                savingUsername = false,
            )
        }

        return Unit
    }
}
