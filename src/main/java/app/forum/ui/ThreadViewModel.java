/*
 * Owns the state of one thread screen and exposes it read-only as state. Nothing loads at
 * construction: the state starts with loading true and no thread until setQuery receives a new
 * query. setQuery then marks the state loading and launches SuspendTask with that query. replyTo
 * sets the reply target directly on the current state.
 */
package app.forum.ui;

import app.zenrono.ui.SuspendTask;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.ForumReply;
import app.zenrono.data.ForumRepository;
import app.zenrono.data.auth.AuthRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

public final class ThreadViewModel extends ViewModel {
    /**
     * The last value accepted by setQuery. It starts null, so the first call with a non-null query
     * always proceeds.
     */
    public String query;
    public final ForumRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public ThreadViewModel() {
        ForumRepository forumRepository = new ForumRepository();
        AuthRepository authRepository = new AuthRepository();
        this.repository = forumRepository;
        this.mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ThreadUiState(true, null, authRepository.getCurrentUserId(), null, EmptyList.INSTANCE, null, "", false, null, null));
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
    }

    public final void setQuery(final String query) {
        // A repeated query returns without reloading, and so does null while no query has been
        // set.
        if (Intrinsics.areEqual(this.query, query)) {
            return;
        }
        // Mask 1020 keeps everything but loading and error, so loading becomes true and error is
        // cleared while thread, replies, draft and replyingTo stay.
        this.query = query;
        MutableStateFlow mutableStateFlow = this.mutableState;
        Object value;
        // Retry until the compare-and-set on the state succeeds.
        do {
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ThreadUiState.copy((ThreadUiState) value, true, null, null, null, null, null, false, null, 1020)));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(this, query, 9));
    }

    /**
     * Makes reply the one the next reply answers (sent as its parent_reply_id); the reply bar
     * shows it until the reply is sent or cancelled.
     */
    public final void replyTo(ForumReply reply) {
        // The constructor is used instead of copy because copy can only keep or clear replyingTo.
        // Each retry rebuilds from the freshly read value, so concurrent changes to other fields
        // survive.
        MutableStateFlow mutableStateFlow = this.mutableState;
        Object value;
        ThreadUiState state;
        do {
            value = mutableStateFlow.getValue();
            state = (ThreadUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, new ThreadUiState(state.loading, state.error, state.userId, state.thread, state.replies, state.operator, state.draft, state.sending, state.replyError, reply)));
    }
}
