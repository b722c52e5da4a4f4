/*
 * Follows the settings flow for the view model's preference and skips consecutive equal values.
 * collectLatest cancels an unfinished update when a newer value arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class LoadConfigCoroutine(private val loader: AzanSettingsViewModel) {
    suspend operator fun invoke() {
        val repository = loader.repository
        val preference = loader.preference
        val settings = (repository as AzanSettingsRepositoryImpl).dataSource.settingsFlow(preference)
        settings.distinctUntilChanged().collectLatest(SettingsStateUpdater(loader))
    }
}
