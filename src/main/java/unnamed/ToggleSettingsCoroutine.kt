/*
 * Rebuilds the toggle options in the view model's UI state from the repository's current flags and
 * swaps them in with StateFlow.update, which may run the lambda again under contention.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ToggleSettingsCoroutine(
    private val settingsHolder: ToggleSettingsViewModel,
) {
    suspend fun run(): Unit {
        settingsHolder.uiState.update { settingsHolder.updatedSettings(it) }
    }

    private fun ToggleSettingsViewModel.updatedSettings(state: ToggleSettingsUiState): ToggleSettingsUiState {
        val toggleFlags = (settingsRepository as ToggleSettingsRepositoryImpl).settings().toggleStates()

        val options = ArrayList<ToggleOption>()
        // At least eight flags are required. Flag i feeds the (i+1)-th option, and a shorter
        // result throws at its first missing index.
        options.add(ToggleOption.First(toggleFlags[0]))
        options.add(ToggleOption.Second(toggleFlags[1]))
        options.add(ToggleOption.Third(toggleFlags[2]))
        options.add(ToggleOption.Fourth(toggleFlags[3]))
        options.add(ToggleOption.Fifth(toggleFlags[4]))
        options.add(ToggleOption.Sixth(toggleFlags[5]))
        options.add(ToggleOption.Seventh(toggleFlags[6]))
        options.add(ToggleOption.Eighth(toggleFlags[7]))

        return state.copy(options = options)
    }
}
