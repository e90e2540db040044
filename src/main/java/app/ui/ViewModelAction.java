/*
 * Dispatches a no-argument action to one of several view models. The label fixed at construction
 * selects a branch, and that branch casts the bound receiver held by FunctionReferenceImpl to its
 * own view model type. The branch then either rewrites the view model's state flow, or calls into
 * the view model and, once validation passes, launches a coroutine in its viewModelScope. A label
 * with no case of its own falls to the default branch, which handles the onboarding username.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import account.ui.AccountUiState;
import account.ui.AccountViewModel;

import actions.SuspendActionLambda;

import app.compare.CompareUiState;
import app.compare.CompareViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.forum.ui.ForumUiState;
import app.forum.ui.ForumViewModel;

import app.casino.HomeViewModel;

import java.util.regex.Pattern;

import app.zenrono.ui4.SuspendAction;

import kotlin.Unit;

import o5.AuditLedgerUiState;
import o5.AuditLedgerViewModel;

import app.onboarding.OnboardingStep;
import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingViewModel;

import signin.EmailSignInStep;
import signin.EmailSignInUiState;
import signin.EmailSignInViewModel;

import tasks.TaskCoroutine;

import kotlin.text.StringsKt;

/**
 * Runs exactly one of the branch bodies below, chosen by the label fixed at construction. The
 * branches return Unit.INSTANCE.
 */
public final class ViewModelAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * If the label names a branch whose view model type differs from the receiver, the cast in
     * that branch throws ClassCastException.
     */
    public final int label;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which holds the receiver each
     * branch casts; label is kept for the switch.
     */
    public ViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int flag, int label) {
        super(arity, receiver, owner, name, signature, flags);
        this.label = label;
    }

    @Override
    public final Object invoke() {

        switch (this.label) {
            case 2: {
                MutableStateFlow mutableStateFlow = ((AccountViewModel) (Object) this.receiver).mutableUiState;
                // Reads, copies and calls compareAndSet until no other writer has changed the flow
                // in between. After a lost race the copy is rebuilt from the newer value, so a
                // concurrent update is not dropped. The same loop shape recurs in the other
                // AccountViewModel, CompareViewModel, ForumViewModel and AuditLedgerViewModel
                // branches.
                do {
                    Object value = mutableStateFlow.getValue();
                    // Copies the state with one explicit boolean argument set to true. The
                    // trailing number tells copy$default which of the other arguments to ignore,
                    // so the null and zero placeholders do not overwrite fields.
                    if (mutableStateFlow.compareAndSet(value, AccountUiState.copy$default((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, true, null, false, false, false, null, false, null, 2088957))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow mutableStateFlow = ((AccountViewModel) (Object) this.receiver).mutableUiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    // Sets a different boolean to true and passes an empty string with it, under
                    // its own mask.
                    if (mutableStateFlow.compareAndSet(value, AccountUiState.copy$default((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false, false, true, "", false, null, 655359))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow mutableStateFlow = ((AccountViewModel) (Object) this.receiver).mutableUiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    // Same loop with every explicit flag false; only the mask differs from label
                    // 2's.
                    if (mutableStateFlow.compareAndSet(value, AccountUiState.copy$default((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false, false, false, null, false, null, 2088959))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 5: {
                AccountViewModel viewModel = (AccountViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.mutableUiState;
                // userId, the draft and canChangeUsername() are all taken from this one snapshot,
                // while the compareAndSet loop below rereads the flow.
                AccountUiState state = (AccountUiState) mutableStateFlow.getValue();
                String userId = state.userId;
                if (userId != null) {
                    // Accepts handles of 3 to 30 characters inclusive: 30 passes and 31 fails.
                    // Nothing happens when userId is null or canChangeUsername() is false.
                    String handle = StringsKt.trim(state.usernameDraft).toString();
                    // Length is measured after trimming, so "  abc  " counts as 3 and passes the
                    // lower bound.
                    int length = handle.length();
                    if (3 <= length && length < 31 && state.canChangeUsername()) {
                        do {
                            Object value = mutableStateFlow.getValue();
                            if (mutableStateFlow.compareAndSet(value, AccountUiState.copy$default((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, true, false, false, null, false, null, 2064381))) {
                                break;
                            }
                        } while (true);
                        // The coroutine gets the trimmed handle and the snapshot's userId. It
                        // starts only after the state update above has gone through.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendActionLambda(viewModel, userId, handle, null, 2));
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MutableStateFlow mutableStateFlow = ((AccountViewModel) (Object) this.receiver).mutableUiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, AccountUiState.copy$default((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false, false, false, null, false, null, 1966079))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 8: {
                EmailSignInViewModel viewModel = (EmailSignInViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.mutableUiState;
                // The trimmed email is both checked and sent, so "  x  " launches with "x". An
                // all-whitespace email trims to empty and takes the error path.
                String email = StringsKt.trim(((EmailSignInUiState) mutableStateFlow.getValue()).email).toString();
                if (StringsKt.isBlank(email)) {
                    // The error path sets the flag false and stores a message; nothing is
                    // launched.
                    mutableStateFlow.setValue(EmailSignInUiState.copy((EmailSignInUiState) mutableStateFlow.getValue(), null, null, null, false, "Enter your email", 15));
                } else {
                    // Sets the flag true and the message to null before the coroutine starts.
                    mutableStateFlow.setValue(EmailSignInUiState.copy((EmailSignInUiState) mutableStateFlow.getValue(), null, null, null, true, null, 7));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendActionLambda(viewModel, email, null, 5));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                EmailSignInViewModel viewModel = (EmailSignInViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.mutableUiState;
                EmailSignInUiState current = (EmailSignInUiState) mutableStateFlow.getValue();
                // The code is checked with isBlank without trimming. The coroutine receives the
                // whole snapshot current, so any surrounding spaces stay in the code it carries.
                if (StringsKt.isBlank(current.code)) {
                    mutableStateFlow.setValue(EmailSignInUiState.copy(current, null, null, null, false, "Enter the code", 15));
                } else {
                    mutableStateFlow.setValue(EmailSignInUiState.copy(current, null, null, null, true, null, 7));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendActionLambda(viewModel, current, null, 6));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                MutableStateFlow mutableStateFlow = ((EmailSignInViewModel) (Object) this.receiver).mutableUiState;
                // Steps back to EMAIL_ENTRY, passing an empty string and a false flag; no
                // coroutine is started.
                mutableStateFlow.setValue(EmailSignInUiState.copy((EmailSignInUiState) mutableStateFlow.getValue(), EmailSignInStep.EMAIL_ENTRY, null, "", false, null, 10));
                return Unit.INSTANCE;
            }
            case 11: {
                MutableStateFlow mutableStateFlow = ((CompareViewModel) (Object) this.receiver).mutableUiState;
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, null, null, false, null, 191))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 14: {
                ForumViewModel viewModel = (ForumViewModel) (Object) this.receiver;
                // Reloads the page number already held in state rather than moving to another
                // page.
                viewModel.loadPage(((ForumUiState) viewModel.mutableState.getValue()).page);
                return Unit.INSTANCE;
            }
            case 15: {
                MutableStateFlow mutableStateFlow = ((ForumViewModel) (Object) this.receiver).mutableState;
                do {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, false, null, null, null, null, null, 8127))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 16: {
                ForumViewModel viewModel = (ForumViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.mutableState;
                ForumUiState state = (ForumUiState) mutableStateFlow.getValue();
                // Nothing is marked or launched unless canPost() is true. The coroutine gets the
                // state read before the flag change.
                if (state.canPost()) {
                    do {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, ForumUiState.copy((ForumUiState) value, false, null, null, 0L, 0, false, true, null, null, null, null, null, 7807))) {
                            break;
                        }
                    } while (true);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(viewModel, state, null, 19));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ((HomeViewModel) (Object) this.receiver).refresh();
                return Unit.INSTANCE;
            }
            case 19: {
                MutableStateFlow mutableStateFlow = ((AuditLedgerViewModel) (Object) this.receiver).mutableState;
                do {
                    Object value = mutableStateFlow.getValue();
                    // Only the leading flag is passed explicitly, as false.
                    if (mutableStateFlow.compareAndSet(value, AuditLedgerUiState.copy$default((AuditLedgerUiState) value, false, null, null, null, null, 31))) {
                        break;
                    }
                } while (true);
                return Unit.INSTANCE;
            }
            case 21: {
                MutableStateFlow mutableStateFlow = ((OnboardingViewModel) (Object) this.receiver).uiStateFlow;
                // Sets the step to AUTH with a single setValue. Unlike the compareAndSet branches
                // there is no retry, so this overwrites whatever the flow holds at that moment.
                mutableStateFlow.setValue(OnboardingUiState.copy$default((OnboardingUiState) mutableStateFlow.getValue(), OnboardingStep.AUTH, null, null, false, null, false, null, false, 510));
                return Unit.INSTANCE;
            }
            case 22: {
                OnboardingViewModel viewModel = (OnboardingViewModel) (Object) this.receiver;
                // The id is stored on the view model before launching, and the default branch
                // depends on it because it returns early while userId is null. A null id leaves
                // both userId and the flow untouched.
                String uid = viewModel.authRepository.getCurrentUserId();
                if (uid != null) {
                    viewModel.userId = uid;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendAction(viewModel, uid, 5));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                OnboardingViewModel viewModel = (OnboardingViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.uiStateFlow;
                mutableStateFlow.setValue(OnboardingUiState.copy$default((OnboardingUiState) mutableStateFlow.getValue(), OnboardingStep.LOCATION, null, null, false, null, false, null, false, 510));
                // Steps first, then notifies, so loadGeoInfo sees LOCATION already set.
                viewModel.loadGeoInfo();
                return Unit.INSTANCE;
            }
            // Labels 24 and 26 both call openPriorities, and 25 and 27 both call
            // returnToPriorities.
            case 24: {
                ((OnboardingViewModel) (Object) this.receiver).openPriorities();
                return Unit.INSTANCE;
            }
            case 25: {
                ((OnboardingViewModel) (Object) this.receiver).returnToPriorities();
                return Unit.INSTANCE;
            }
            case 26: {
                ((OnboardingViewModel) (Object) this.receiver).openPriorities();
                return Unit.INSTANCE;
            }
            case 27: {
                ((OnboardingViewModel) (Object) this.receiver).returnToPriorities();
                return Unit.INSTANCE;
            }
            case 28: {
                MutableStateFlow mutableStateFlow = ((OnboardingViewModel) (Object) this.receiver).uiStateFlow;
                // Ends onboarding by setting the step to DONE, again with a plain setValue.
                mutableStateFlow.setValue(OnboardingUiState.copy$default((OnboardingUiState) mutableStateFlow.getValue(), OnboardingStep.DONE, null, null, false, null, false, null, false, 510));
                return Unit.INSTANCE;
            }
            default: {
                OnboardingViewModel viewModel = (OnboardingViewModel) (Object) this.receiver;
                MutableStateFlow mutableStateFlow = viewModel.uiStateFlow;
                // Uses the id stored by label 22, not a fresh repository lookup. While it is null
                // the branch does nothing.
                String uid = viewModel.userId;
                if (uid != null) {
                    String handle = StringsKt.trim(((OnboardingUiState) mutableStateFlow.getValue()).username).toString();
                    // Checks run in order and the first failure wins. "ab" gives "At least 3
                    // characters", a 31-character name gives "30 characters max", and "a-bc"
                    // passes both length checks but fails the pattern. The pattern accepts only
                    // ASCII letters, digits and underscore. The bounds match label 5's 3-to-30
                    // rule, but label 5 has no pattern check.
                    String handleError = handle.length() < 3 ? "At least 3 characters" : handle.length() > 30 ? "30 characters max" : !Pattern.compile("^[a-zA-Z0-9_]+$").matcher(handle).matches() ? "Letters, numbers, underscores only" : null;
                    if (handleError != null) {
                        // Stores the error message with the flag argument false and launches
                        // nothing.
                        mutableStateFlow.setValue(OnboardingUiState.copy$default((OnboardingUiState) mutableStateFlow.getValue(), null, null, handleError, false, null, false, null, false, 507));
                    } else {
                        // Clears the error and sets the flag true, then launches with the trimmed
                        // handle and the stored id.
                        mutableStateFlow.setValue(OnboardingUiState.copy$default((OnboardingUiState) mutableStateFlow.getValue(), null, null, null, true, null, false, null, false, 499));
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.lifecycle.TaskCoroutine(viewModel, uid, handle, 18));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
