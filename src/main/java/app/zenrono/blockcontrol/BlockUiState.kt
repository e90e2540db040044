package app.zenrono.blockcontrol

import app.zenrono.data.playcontrols.PlayControls

/**
 * What the play-controls screen shows. [blocking] is whether the filter runs on this phone (the
 * service's report), apart from [playControls].blockActive, which is the block on the account;
 * [statusMessage] is the service's own error. [needsVpnPermission] asks the screen to get the VPN
 * consent.
 */
data class BlockUiState(
    @JvmField val isLoading: Boolean,
    @JvmField val playControls: PlayControls?,
    @JvmField val error: String?,
    @JvmField val needsVpnPermission: Boolean,
    @JvmField val isSubmitting: Boolean,
    @JvmField val isSignedIn: Boolean,
    @JvmField val blocking: Boolean,
    @JvmField val statusMessage: String?,
) {
    companion object {
        /** The Java callers' copy: a set bit of [mask] keeps that field, a clear one takes the argument. */
        @JvmStatic
        fun `copy$default`(
            state: BlockUiState, isLoading: Boolean, playControls: PlayControls?, error: String?,
            needsVpnPermission: Boolean, isSubmitting: Boolean, isSignedIn: Boolean, blocking: Boolean,
            statusMessage: String?, mask: Int,
        ) = BlockUiState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.playControls else playControls,
            if (mask and 4 != 0) state.error else error,
            if (mask and 8 != 0) state.needsVpnPermission else needsVpnPermission,
            if (mask and 16 != 0) state.isSubmitting else isSubmitting,
            if (mask and 32 != 0) state.isSignedIn else isSignedIn,
            if (mask and 64 != 0) state.blocking else blocking,
            if (mask and 128 != 0) state.statusMessage else statusMessage,
        )
    }
}
