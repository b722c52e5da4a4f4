/*
 * Refreshes publicAzanEnabled in the owner's UI state from the PublicSettingAzan preference, which
 * defaults to true. A compare-and-set loop rereads the state and retries if it changed in the
 * meantime.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SettingsUpdateCoroutine(val owner: ThemeViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.uiState
        do {
            val current = state.value
            val repository = owner.settingsRepository as SettingsRepository2
            val publicAzanOn = repository.preferenceManager().preferences.getBoolean("PublicSettingAzan", true)
            val newValue = current.copy(publicAzanEnabled = publicAzanOn)
        } while (!state.compareAndSet(current, newValue))
    }
}
