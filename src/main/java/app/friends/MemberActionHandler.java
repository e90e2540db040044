/*
 * Turns a member row and a case number into a zero-argument click callback that acts on
 * MembersViewModel. Case 0 launches a TaskCoroutine with the current user id and the row id in the
 * view model's scope. Cases 1 and 2 both call performAction with the row id. Any other case
 * launches FriendRequestAction for the friendship found for that row. Nothing is launched when the
 * current user id or the friendship id is missing.
 */
package app.friends;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.TaskCoroutine;

import app.zenrono.data.FriendshipRow;
import app.zenrono.data.MemberRow;

import kotlin.Unit;

public final class MemberActionHandler implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final MembersViewModel viewModel;
    public final MemberRow memberRow;

    public MemberActionHandler(MembersViewModel viewModel, MemberRow memberRow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.memberRow = memberRow;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                String otherId = memberRow.getId();
                Intrinsics.checkNotNullParameter(otherId, "otherId");
                MembersViewModel viewModel = this.viewModel;
                // State is read when the click happens, not when the handler was built, so the
                // current user id is whatever the state holds at click time.
                String currentUserId = ((MembersUiState) viewModel.state.getValue()).currentUserId;
                if (currentUserId != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(viewModel, currentUserId, otherId, 13));
                }
                return Unit.INSTANCE;
            }
            case 1:
                this.viewModel.performAction(memberRow.getId());
                break;
            case 2:
                this.viewModel.performAction(memberRow.getId());
                break;
            default: {
                String otherId = memberRow.getId();
                Intrinsics.checkNotNullParameter(otherId, "otherId");
                MembersViewModel viewModel = this.viewModel;
                // A row with no friendship, or a friendship whose id is null, makes the click do
                // nothing.
                FriendshipRow friendshipRow = ((MembersUiState) viewModel.state.getValue()).friendshipFor(otherId);
                String id = friendshipRow != null ? friendshipRow.getId() : null;
                if (id != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FriendRequestAction(viewModel, id, null, 1));
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
