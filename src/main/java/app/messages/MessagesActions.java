/*
 * Zero-argument actions on MessagesViewModel state, chosen by method: 0 closes the open thread and
 * any other value sends the draft. Both change state through compare-and-set retry loops on the
 * view model's MutableStateFlow. Each update is therefore applied to the latest value, even when
 * another update lands between the read and the write.
 */
package app.messages;

import androidx.lifecycle.TaskCoroutine;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class MessagesActions implements Function0 {
    public final MessagesViewModel viewModel;
    /**
     * Selects the action; only 0 is special, and every other value sends.
     */
    public final int method;

    public MessagesActions(MessagesViewModel messagesViewModel, int method) {
        this.method = method;
        this.viewModel = messagesViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.method) {
            case 0:
                // Leaves the open thread
                MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    MessagesUiState messagesUiState = (MessagesUiState) value;
                    // Mask 575 keeps loading, threadLoading, sending, error, conversations and
                    // draft, and clears activeId, activeName and messages. compareAndSet fails
                    // when the value changed after getValue, and the loop then retries on the new
                    // value.
                    if (mutableStateFlow.compareAndSet(value, MessagesUiState.copy(messagesUiState, false, false, null, null, null, null, EmptyList.INSTANCE, null, 575))) {
                        return unit;
                    }
                }
            default:
                // Sends the trimmed draft to the open thread
                MessagesViewModel messagesViewModel = this.viewModel;
                MutableStateFlow stateFlow = messagesViewModel.mutableState;
                MessagesUiState current = (MessagesUiState) stateFlow.getValue();
                String userId = current.userId;
                // A send needs a signed-in user, an open thread and a non-empty trimmed draft, and
                // is ignored while a send is in flight; otherwise the action does nothing.
                if (userId != null) {
                    String activeId = current.activeId;
                    if (activeId != null) {
                        String text = kotlin.text.StringsKt.trim(current.draft).toString();
                        if (text.length() != 0 && !current.sending) {
                            while (true) {
                                Object value = stateFlow.getValue();
                                MessagesUiState updated = (MessagesUiState) value;
                                // Mask 499 sets sending to true, clears error and empties the
                                // draft while keeping the rest, so a second tap sees sending and
                                // stops at the guard above.
                                if (stateFlow.compareAndSet(value, MessagesUiState.copy(updated, false, true, null, null, null, null, null, "", 499))) {
                                    break;
                                }
                            }
                            // The ids and trimmed text captured before the update go to the
                            // coroutine in viewModelScope, so later draft edits do not change what
                            // is sent.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(messagesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(messagesViewModel, userId, activeId, text, 15));
                        }
                    }
                }
                return unit;
        }
    }
}
