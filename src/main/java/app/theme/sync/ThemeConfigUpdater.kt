package app.theme.sync

import unnamed.ThemeNames
import app.config6.AppConfigDao
import app.profile.ProfileStore
/**
 * Utility class for updating the app's theme configuration.
 */
class ThemeConfigUpdater {
    private val versionProvider: ProfileStore by lazy { ProfileStore() }
    private val configProvider: AppConfigDao by lazy { AppConfigDao() }
    /**
     * Updates the theme configuration for the current profile.
     *
     * @param packageName The package name of the theme (without version suffix).
     */
    fun updateTheme(packageName: String) = updateProfileTheme(packageName, "")

    /**
     * Updates the theme configuration for a specific profile.
     *
     * @param packageName The package name of the theme (without version suffix).
     * @param profileId   The ID of the profile.
     */
    fun updateProfileTheme(packageName: String, profileId: String) {
        var pId = profileId
        // An empty id is replaced by the stored profile id, so passing "" targets the current
        // profile.
        if (pId.isEmpty()) pId = versionProvider.getProfileId2()

        // The value stored is the ThemeNames.appendDefaultVersion result, not packageName as given.
        val packageNameWithVersion: String = ThemeNames.appendDefaultVersion(packageName)
        // Save the selected theme for the profile
        configProvider.updateTheme(pId, packageNameWithVersion)
    }
}
