/*
 * Writes the azan toggle to shared preferences. When the toggle is on, it also saves the current
 * UI settings and the selected moazen id, each on its own context. Both paths end by refetching
 * the settings.
 */
package unnamed

class AzanSoundSync(val owner: ThemeViewModel2, val enabled: Boolean) {
    suspend operator fun invoke() {
        val themeRepository = owner.themeRepository as ThemeRepositoryImpl
        ViewUtils2.putBooleanPref(
            themeRepository.getSettings().sharedPrefs,
            "PublicSettingAzan",
            enabled
        )
        // When the toggle is off, only the preference is written, and the settings and moazen
        // selection stay as they are before the refetch.
        if (!enabled) {
            owner.fetchSettings(); return
        }
        val settings = (owner.uiState.value as ThemeUiState).settings
        val prefsStore = themeRepository.prefsStore
        CoroutineUtils.withContext(
            prefsStore.context,
            SaveSettingsAction(prefsStore, settings, null)
        )
        val moazen: unnamed.MoazenInfo? = (owner.uiState.value as ThemeUiState).moazenInfo
        // Falls back to 1 when no moazen is selected
        val moazenId = moazen?.id ?: 1
        CoroutineUtils.withContext(
            themeRepository.moazenSettings.ioDispatcher.value as DataProvider,
            MoazenSelectionUpdate(moazenId, null)
        )
        owner.fetchSettings()
    }
}
