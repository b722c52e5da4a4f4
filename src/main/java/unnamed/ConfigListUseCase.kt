/*
 * Merges the declared settings with the stored list on the IO dispatcher and returns the merged
 * result.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class ConfigListUseCase(
    private val settingsSource: SettingsSource,
    private val listRepository: ListRepository,
) : SuspendUseCase<Unit, Any?>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(value: Unit): Any? =
        collectConfigList()

    suspend fun collectConfigList(): Any? {
        val declaredSettings = settingsSource.getSettings().items
        // The cast throws unless the repository is a ListRepositoryImpl.
        val storedSettings = (listRepository as ListRepositoryImpl).dataSource.getList("0")
        return SettingsListMerger().merge(declaredSettings, storedSettings)
    }
}
