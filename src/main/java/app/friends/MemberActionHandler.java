package app.friends;

import aa.s_2;

import androidx.lifecycle.h0_2;

import app.zenrono.data.FriendshipRow;
import app.zenrono.data.MemberRow;

import app.zenrono.ui2.b0_2;

import k9.i0_2;

/**
 * Runs one member action selected by caseIndex. List rows use 0 for primary and 1 for secondary,
 * and request rows use 2 for Accept and 3 for Decline. Any value above 2 takes the default branch.
 */
public final class MemberActionHandler implements z9.a_2 {
    public final int caseIndex;
    public final MembersViewModel viewModel;
    public final MemberRow memberRow;

    public MemberActionHandler(MembersViewModel viewModel, MemberRow memberRow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.memberRow = memberRow;
    }

    @Override
    public final Object h() {
        switch (caseIndex) {
            case 0: {
                String otherId = memberRow.getId();
                s_2.f(otherId, "otherId");
                MembersViewModel viewModel = this.viewModel;
                String currentUserId = ((MembersUiState) viewModel.state.getValue()).currentUserId;
                // Without a current user id, nothing is started.
                if (currentUserId != null) {
                    b0_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new h0_2(viewModel, currentUserId, otherId, null, 13), 3);
                }
                return i0_2.a;
            }
            case 1:
                this.viewModel.performAction(memberRow.getId());
                break;
            case 2:
                this.viewModel.performAction(memberRow.getId());
                break;
            // This uses the id of the stored friendship, not the member id. When no friendship
            // exists for the member, nothing is started.
            default: {
                String otherId = memberRow.getId();
                s_2.f(otherId, "otherId");
                MembersViewModel viewModel = this.viewModel;
                FriendshipRow friendshipRow = ((MembersUiState) viewModel.state.getValue()).friendshipFor(otherId);
                String id = friendshipRow != null ? friendshipRow.getId() : null;
                if (id != null) {
                    b0_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new FriendRequestAction(viewModel, id, null, 1), 3);
                }
                return i0_2.a;
            }
        }
        return i0_2.a;
    }
}
