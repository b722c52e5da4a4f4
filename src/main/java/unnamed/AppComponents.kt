/*
 * Removes one profile's data. It reads the current user id, resets the stored profile id, and then
 * deletes that id's rows from the profile, app config, cache and theme stores, in that order.
 */
package unnamed

import android.content.Context

class AppComponents(
    val context: Context,
    val store: Repository,
    val provider: AppConfigRepository,
) {
    val cacheHolder = LazyFactory.createSynchronizedLazy(DayOfWeekInitializer(this, 21))
    val themeDatabase =
        LazyFactory.createSynchronizedLazy(ServiceProvider2(23))

    suspend fun initialize() {
        val userSession = store as UserSession
        val userId = userSession.getUserId()
        // Reset the active profile id before removing the profile's data
        userSession.profilePrefs.setProfileId("0")
        userSession.getDatabase()
        ProfileStore2.deleteProfile(userId)
        (provider as AppConfigRepositoryImpl).getDatabase()
        AppConfigTable.deleteByProfileId(userId)
        // Reading each lazy value creates it on first use, before the matching delete call runs.
        cacheHolder.value
        ProfileCache.deleteByProfile(userId)
        themeDatabase.value
        ThemeDatabase.deleteByProfileId(userId)
    }
}
