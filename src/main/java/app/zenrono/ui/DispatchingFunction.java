/*
 * Turns many bound method references into one String-consuming Function1: classId picks the branch
 * in invoke, and the receiver held by FunctionReferenceImpl is cast to the type that branch needs.
 * Navigation and URI branches hand the text straight to a NavHostController or UriHandler.
 * View-model branches write the text into one field of an immutable UI-state object held in a
 * MutableStateFlow. Most of these retry a compareAndSet loop, while the two EmailSignInViewModel
 * branches read and set the flow directly. A receiver of the wrong type for its classId throws
 * ClassCastException on the first call.
 */
package app.zenrono.ui;

import account.ui.AccountUiState;
import account.ui.AccountViewModel;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.casino.ui.CasinosUiState;
import app.casino.ui.CasinosViewModel;
import app.compare.CompareUiState;
import app.compare.CompareViewModel;
import app.forum.ui.ForumUiState;
import app.forum.ui.ForumViewModel;
import app.forum.ui.ThreadUiState;
import app.forum.ui.ThreadViewModel;
import app.friends.MembersUiState;
import app.friends.MembersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.UriHandler;
import app.navigation.AppNavigation;
import signin.EmailSignInUiState;
import signin.EmailSignInViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavHostController;

public final class DispatchingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch of invoke; it is fixed at construction and must agree with the receiver's
     * runtime type.
     */
    public final int classId;

    /**
     * arity, receiver, owner, name, signature and both flag words go to FunctionReferenceImpl
     * unchanged; only classId is kept here.
     */
    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int secondFlags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object argument) {
        // Every branch first casts the argument to String and rejects null under the parameter
        // name p0, so a bad argument fails before the receiver is touched.
        switch (this.classId) {
            // Cases 1, 2 and 3 behave the same: the text goes to AppNavigation.navigateToDetail
            // with the receiver as the NavHostController.
            case 1: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AppNavigation.navigateToDetail((NavHostController) this.receiver, text);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AppNavigation.navigateToDetail((NavHostController) this.receiver, text);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AppNavigation.navigateToDetail((NavHostController) this.receiver, text);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
                // This is an optimistic update. It reads the current state, builds a copy with the
                // text as the thirteenth copy$default argument, and publishes it only if the flow
                // still holds the value that was read. If another writer changed the state in
                // between, the loop reads again and rebuilds, so that writer's change is kept.
                MutableStateFlow mutableStateFlow = accountViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, AccountUiState.copy$default((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, text, false, false, false, null, false, null, 2080767)));
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
                // Same retry loop as case 5, but the text goes in as the seventeenth argument, and
                // the trailing constant passed to copy$default differs as well.
                MutableStateFlow mutableStateFlow = accountViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, AccountUiState.copy$default((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false, false, false, text, false, null, 1835007)));
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                EmailSignInViewModel searchViewModel = (EmailSignInViewModel) this.receiver;
                searchViewModel.getClass();
                MutableStateFlow mutableStateFlow = searchViewModel.mutableUiState;
                // Unlike the other state branches, this one calls getValue and then setValue with
                // no compareAndSet retry. The text is the second copy argument.
                mutableStateFlow.setValue(EmailSignInUiState.copy((EmailSignInUiState) mutableStateFlow.getValue(), null, text, null, false, null, 13));
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                EmailSignInViewModel searchViewModel = (EmailSignInViewModel) this.receiver;
                searchViewModel.getClass();
                MutableStateFlow mutableStateFlow = searchViewModel.mutableUiState;
                // Same direct read and write as case 9, with the text as the third copy argument.
                mutableStateFlow.setValue(EmailSignInUiState.copy((EmailSignInUiState) mutableStateFlow.getValue(), null, null, text, false, null, 11));
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                CasinosViewModel casinosViewModel = (CasinosViewModel) this.receiver;
                // Same retry loop on the casinos state, with the text as the fourth copy argument.
                MutableStateFlow mutableStateFlow = casinosViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, CasinosUiState.copy((CasinosUiState) value, false, null, null, text, null, 23)));
                return Unit.INSTANCE;
            }
            case 16: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                CompareViewModel compareViewModel = (CompareViewModel) this.receiver;
                // Same retry loop on the compare state, with the text as the seventh copy
                // argument.
                MutableStateFlow mutableStateFlow = compareViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, null, null, false, text, 127)));
                return Unit.INSTANCE;
            }
            case 19: {
                // Cases 19 and 20 both pass the text unchanged to the receiver's
                // UriHandler.openUri.
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((UriHandler) this.receiver).openUri(text);
                return Unit.INSTANCE;
            }
            case 20: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((UriHandler) this.receiver).openUri(text);
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ForumViewModel forumViewModel = (ForumViewModel) this.receiver;
                // Cases 21 to 23 all update the forum flow named mutableState, placing the text as
                // the ninth, eleventh and tenth copy argument respectively.
                MutableStateFlow mutableStateFlow = forumViewModel.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, false, null, text, null, null, null, 7679)));
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ForumViewModel forumViewModel = (ForumViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = forumViewModel.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, false, null, null, null, text, null, 6143)));
                return Unit.INSTANCE;
            }
            case 23: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ForumViewModel forumViewModel = (ForumViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = forumViewModel.mutableState;
                // Written as an endless loop that returns on the first successful compareAndSet;
                // it retries the same way as the do-while loops in the other branches.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, false, null, null, text, null, null, 7167))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 24: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                ThreadViewModel threadViewModel = (ThreadViewModel) this.receiver;
                // The thread state also lives in a flow named mutableState; the text is the sixth
                // copy argument.
                MutableStateFlow mutableStateFlow = threadViewModel.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ThreadUiState.copy((ThreadUiState) value, false, null, null, null, null, text, false, null, 959)));
                return Unit.INSTANCE;
            }
            // Any classId without its own case, such as 0, 4 or anything above 24, lands here and
            // casts the receiver to MembersViewModel.
            default: {
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "p0");
                MembersViewModel friendsViewModel = (MembersViewModel) this.receiver;
                // Same retry loop, with the text as the fourth copy argument.
                MutableStateFlow mutableStateFlow = friendsViewModel.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, MembersUiState.copy((MembersUiState) value, null, null, null, text, 31)));
                return Unit.INSTANCE;
            }
        }
    }
}
