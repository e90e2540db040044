package app.updater

/** No update is waiting or installing, so the next check may proceed. */
data object IdleState : InstallState
