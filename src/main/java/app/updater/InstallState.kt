package app.updater

/** Where the update stands: [IdleState], or a downloaded release that waits or installs. */
interface InstallState
