package unnamed

/**
 * Runs fetchFlag under the installed-packages key, checking each key with checkInstalledPackages.
 */
suspend fun RemoteConfigFetcher.fetchInstalledPackages() = fetchFlag(
    cacheTime = 30000L,
    logKey = "installed-packages",
    callback = { key -> checkInstalledPackages(key) }
)
