/*
 * Calls playControls with no arguments: kind 0 cancels the cooloff, and any other kind ends the
 * block.
 */
package app.zenrono.blockcontrol

class PlayControlsActionLambda(
    val kind: Int,
    val viewModel: BlockControlViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return if (kind == 0) {
            viewModel.playControls.cancelCooloff()
        } else {
            viewModel.playControls.endBlock()
        }
    }
}
