/*
 * Two no-argument actions on a ThreadViewModel's state, chosen by kind. Kind 0 drops the reply
 * target, and any other kind sends the current draft as a reply. Both update mutableState with
 * compare-and-set loops, so a concurrent change is retried rather than lost.
 */
package app.forum.ui;

import androidx.lifecycle.TaskCoroutine;

import app.zenrono.data.ForumThread;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

public final class ThreadActionLambda implements Function0 {
    public final int kind;
    public final ThreadViewModel viewModel;

    public ThreadActionLambda(ThreadViewModel threadViewModel, int kind) {
        this.kind = kind;
        this.viewModel = threadViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Mask 511 keeps every field but replyingTo, which copy then clears to null.
                ThreadViewModel threadViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = threadViewModel.mutableState;
                Object value;
                do {
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ThreadUiState.copy((ThreadUiState) value, false, null, null, null, null, null, false, null, 511)));
                return Unit.INSTANCE;
            }
            default: {
                ThreadViewModel threadViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = threadViewModel.mutableState;
                ThreadUiState threadUiState = (ThreadUiState) mutableStateFlow.getValue();
                ForumThread forumThread = threadUiState.thread;
                // Sending needs a loaded thread with an id and canSend true on this one snapshot;
                // otherwise nothing happens.
                if (forumThread != null) {
                    String id = forumThread.getId();
                    if (id != null && threadUiState.canSend()) {
                        // The draft is trimmed before sending, so "  hi " goes out as "hi".
                        String trimmedDraft = StringsKt.trim(threadUiState.draft).toString();
                        // Mask 575 keeps loading through operator and also replyingTo, and in the
                        // same step sets replyError to null.
                        Object value;
                        // Clear the draft and mark the reply as sending before launching the request.
                        do {
                        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ThreadUiState.copy((ThreadUiState) value, false, null, null, null, null, "", true, null, 575)));
                        // TaskCoroutine gets threadUiState, the snapshot read before the update,
                        // which still holds the old draft and sending flag.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(threadViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(threadViewModel, id, trimmedDraft, threadUiState, 9));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
