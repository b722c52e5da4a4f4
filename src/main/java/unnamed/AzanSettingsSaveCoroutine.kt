/*
 * Persists the fragment's current azan setting index and chosen sound index to profile
 * preferences.
 */
package unnamed

class AzanSettingsSaveCoroutine(
    private val owner: AzanRemindFragment
) {
    suspend operator fun invoke() {
        owner.profileAzanSettingPreferences.saveAzanSettings(
            index = owner.azanSettingIndex,
            soundIndex = owner.savedAzanSoundIndex
        )
    }
}
