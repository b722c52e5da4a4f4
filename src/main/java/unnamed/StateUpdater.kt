/*
 * Writes freshly built theme items into the UI state. If the state changes concurrently, update
 * reruns the block.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun updateThemeState(viewModel: ThemeViewModel2) {
        viewModel.uiState.update { s ->
            val updatedItems = (viewModel.themeRepository as SettingsRepository2).buildItems()
            s.copy(themeItems = updatedItems)
        }
    }
