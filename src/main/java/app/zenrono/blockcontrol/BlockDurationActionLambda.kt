/*
 * Calls playControls for durationMinutes: kind 0 extends the block, and any other kind starts one,
 * as requestBlock does with kind 1.
 */
package app.zenrono.blockcontrol

class BlockDurationActionLambda(
    val kind: Int,
    val viewModel: BlockControlViewModel,
    val durationMinutes: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return if (kind == 0) {
            viewModel.playControls.extendBlock(durationMinutes)
        } else {
            viewModel.playControls.startBlock(durationMinutes)
        }
    }
}
