/*
 * Resolves the config model for a profile and attaches its card order as a list. When no row
 * exists, it resets the stored profile id to "0" and builds settings from ConfigRepository. Any
 * exception yields a minimal model with profile id "0" and the default theme.
 */
package app.config2

import app.config6.AppConfigDao
import app.db.AppConfigTable
import app.di4.AppContextProvider
import app.profile.ProfileStore
import app.services.ConfigRepository
import app.config5.withItems
import app.config5.ProfileAppConfigModel

class ThemeConfigProvider {
    private val profileStore: Lazy<ProfileStore> = lazy(DependencyProvider.PROFILE_STORE) as Lazy<ProfileStore>
    private val configDao: Lazy<AppConfigDao> = lazy(DependencyProvider.CONFIG_DAO) as Lazy<AppConfigDao>

    val currentTheme: ProfileAppConfigModel
        get() = getThemeForProfile(profileStore.value.profileId2)

    fun getThemeForProfile(profileId: String): ProfileAppConfigModel =
        try {
            configDao.value.database
            val config = AppConfigTable.findByProfileId(profileId)
                ?: run {
                    profileStore.value.saveProfileId("0")
                    ConfigRepository(AppContextProvider.getAppContext()).buildSettings()
                }
            config.withItems(splitCommaList(config.cardOrder))
        } catch (e: Exception) {
            ProfileAppConfigModel(
                0,
                profileId = "0",
                selectedTheme = "default_theme",
            )
        }

    private fun splitCommaList(value: String): List<String> =
        if (value.trim().isEmpty()) emptyList() else value.split(",").dropLastWhile { it.isEmpty() }
}
