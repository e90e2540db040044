package app.casino

/** Count of critical alerts; null if the query fails. */
internal suspend fun HomeViewModel.fetchCriticalAlertCount(): Long? =
    try {
        repository.criticalAlertCount()
    } catch (e: Throwable) {
        null
    }

/** Count of verified licences; null if the query fails. */
internal suspend fun HomeViewModel.fetchVerifiedLicenseCount(): Long? =
    try {
        repository.verifiedLicenseCount()
    } catch (e: Throwable) {
        null
    }
