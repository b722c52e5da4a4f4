/*
 * Reads the stored dndSnackBar flag, which is false when absent, and atomically replaces
 * selectedTheme's enabled field with it wrapped in a OneTimeEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class DndSnackBarUpdater(
    private val owner: ThemeViewModel2,
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        owner.selectedTheme.update {
            it.copy(
                enabled = OneTimeEvent(owner.settingsRepository.getSettings().prefsStore.getBoolean("dndSnackBar", false)),
            )
        }
}
