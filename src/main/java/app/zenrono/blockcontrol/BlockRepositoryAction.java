/*
 * Zero-argument callback that asks the stored BlockControlViewModel to update its state with a new
 * PlayControlsActionLambda built around that same view model, then returns Unit. actionKind picks
 * the lambda's first argument: 1 for kind 0 and 0 for any other kind.
 */
package app.zenrono.blockcontrol;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BlockRepositoryAction implements Function0 {
    public final int actionKind;
    public final BlockControlViewModel repository;

    public BlockRepositoryAction(BlockControlViewModel repository, int actionKind) {
        this.actionKind = actionKind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.actionKind) {
            case 0:
                BlockControlViewModel viewModel = this.repository;
                // getClass() throws NullPointerException here if repository is null, before
                // updateState runs.
                viewModel.getClass();
                viewModel.updateState(new PlayControlsActionLambda(1, viewModel));
                return unit;
            default:
                BlockControlViewModel otherViewModel = this.repository;
                otherViewModel.getClass();
                otherViewModel.updateState(new PlayControlsActionLambda(0, otherViewModel));
                return unit;
        }
    }
}
