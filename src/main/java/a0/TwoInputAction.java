/*
 * Runs one of several UI actions chosen by an integer label, using two captured objects whose
 * types depend on that label. The constructor stores them, and invoke casts first and second for
 * the matching case. Each case then calls into a view model, a clipboard or a callback and returns
 * Unit. The cases cover reloading a casino and opening its link, picking a forum thread or member,
 * opening a conversation, copying an audit hash, and toggling or finishing onboarding priorities.
 */
package a0;

import android.content.ClipboardManager;

import app.zenrono.data.AuditRow;
import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.ForumThread;
import app.zenrono.data.MemberRow;
import app.zenrono.data.onboarding.PriorityOption;

import app.casino.ui2.CasinoDetailViewModel;
import casino.CasinoLinks;
import app.messages.Conversation;
import app.messages.MessagesViewModel;
import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingViewModel;

import java.util.List;
import java.util.Set;

import androidx.compose.ui.text.AnnotatedString;

public final class TwoInputAction implements kotlin.jvm.functions.Function0 {
    public final int label;
    public final Object first;
    public final Object second;

    /**
     * Parameter order differs from field order: obj becomes first, i10 becomes the label and obj2
     * becomes second.
     */
    public TwoInputAction(Object obj, int i10, Object obj2) {
        this.label = i10;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 11: {
                CasinoDetailViewModel casinoDetailViewModel = (CasinoDetailViewModel) this.first;
                String name = (String) this.second;
                // currentSlug is set to null first, so loadCasino runs with no slug left over from
                // the view model's earlier state.
                casinoDetailViewModel.currentSlug = null;
                casinoDetailViewModel.loadCasino(name);
                return kotlin.Unit.INSTANCE;
            }
            // The link is a fixed base plus the slug that CasinoLinks.toSlug derives from the row
            // name, and it is handed to the Function1 as one string.
            case 12:
                ((kotlin.jvm.functions.Function1) this.first).invoke("https://casino-guide.example/go/" + CasinoLinks.toSlug(((CasinoDetailRow) this.second).getName()));
                return kotlin.Unit.INSTANCE;
            // Only the thread id goes to the callback, not the thread itself.
            case 16:
                ((kotlin.jvm.functions.Function1) this.first).invoke(((ForumThread) this.second).getId());
                return kotlin.Unit.INSTANCE;
            case 18: {
                List emptyList = kotlin.collections.EmptyList.INSTANCE;
                androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) this.first;
                AuditRow auditRow = (AuditRow) this.second;
                String hash = auditRow.getHash();
                CharSequence clipText = hash;
                // A null hash is replaced by an empty string, so an empty text is copied rather
                // than toString failing on null.
                if (clipText == null) {
                    hash = "";
                    clipText = hash;
                }
                // The span styles of an AnnotatedString and their clipboard encoding are internal
                // to Compose ui; the public setText does the same: each span style becomes an
                // annotation of the copied text, and the text is set as the primary clip.
                clipboard.setText(new AnnotatedString(clipText.toString(), kotlin.collections.CollectionsKt.emptyList()));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.first;
                MemberRow memberRow = (MemberRow) this.second;
                String id = memberRow.getId();
                String forumUsername = memberRow.getForumUsername();
                // A null forum username falls back to "Member", while the id is passed through
                // unchanged.
                callback.invoke(id, forumUsername == null ? "Member" : forumUsername);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                MessagesViewModel messagesViewModel = (MessagesViewModel) this.first;
                Conversation conversation = (Conversation) this.second;
                messagesViewModel.openConversation(conversation.partnerId, conversation.partnerName);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                String id = ((PriorityOption) this.second).getId();
                kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = onboardingViewModel.uiStateFlow;
                Set priorities = ((OnboardingUiState) uiStateFlow.getValue()).priorities;
                // Toggles membership: with priorities {a, b}, id a gives {b} and id c gives {a, b,
                // c}. SetsKt.plus and minus return new sets, so the set in the old state is left
                // as it was.
                Set updated = priorities.contains(id) ? kotlin.collections.SetsKt.minus(priorities, id) : kotlin.collections.SetsKt.plus(priorities, id);
                // The state is read again from the flow and copied with the updated set; the other
                // copy arguments take their defaults as the mask marks them.
                uiStateFlow.setValue(OnboardingUiState.copy$default((OnboardingUiState) uiStateFlow.getValue(), null, null, null, false, null, false, updated, false, 447));
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                kotlin.jvm.functions.Function0 onFinished = (kotlin.jvm.functions.Function0) this.second;
                String userId = onboardingViewModel.userId;
                kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = onboardingViewModel.uiStateFlow;
                OnboardingUiState current = (OnboardingUiState) uiStateFlow.getValue();
                // The flag is written to the flow before the coroutine is launched, so observers
                // see it before the task runs.
                uiStateFlow.setValue(OnboardingUiState.copy$default(current, null, null, null, false, null, false, null, true, 383));
                // The task receives current, the state read before the flag was set, together with
                // userId and onFinished; launching in viewModelScope ties the work to the view
                // model's lifetime.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(onboardingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.zenrono.ui.SuspendTask(userId, onboardingViewModel, onFinished, current, 14));
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Any label without a case, such as 13 or 25, ends here with
                // IllegalStateException.
                throw new IllegalStateException("library kind " + this.label + ": see TwoInputActionLibraryKinds");
        }
    }
}
