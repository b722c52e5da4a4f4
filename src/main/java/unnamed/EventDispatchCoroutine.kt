/*
 * Saves one azan slot setting and then reloads the view model's data. The setting's subtype
 * selects an index, from 0 for First to 7 for Eighth, and its value is saved under that index
 * through the repository's preference manager. The repository must be a SettingsRepository2, or
 * the cast throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EventDispatchCoroutine(val viewModel: ConfigViewModel, val option: AzanSlotSetting) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val u = viewModel.settingsRepository as SettingsRepository2
        if (option is AzanSlotSetting.First) {
            u.preferenceManager().save(0, option.value)
        } else if (option is AzanSlotSetting.Second) {
            u.preferenceManager().save(1, option.value)
        } else if (option is AzanSlotSetting.Third) {
            u.preferenceManager().save(2, option.value)
        } else if (option is AzanSlotSetting.Fourth) {
            u.preferenceManager().save(3, option.value)
        } else if (option is AzanSlotSetting.Fifth) {
            u.preferenceManager().save(4, option.value)
        } else if (option is AzanSlotSetting.Sixth) {
            u.preferenceManager().save(5, option.value)
        } else if (option is AzanSlotSetting.Seventh) {
            u.preferenceManager().save(6, option.value)
        } else if (option !is AzanSlotSetting.Eighth) {
            throw NoWhenBranchMatchedException()
        } else {
            u.preferenceManager().save(7, option.value)
        }

        // The reload starts only after the save call has returned.
        viewModel.loadInitialData()
    }
}
