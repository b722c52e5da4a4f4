/*
 * Loads settings and, on success, saves them under the params key and starts a cache refresh with
 * the entries of the item with id "0". Any result other than success does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalbeRelFetcher(
    private val settingsSource: DefaultConfigFactory,
    private val listRepository: ServerCardLoader,
    private val cacheSource: CacheStore,
    private val updater: StorageProvider
) : BaseUserActionsViewModel<String, Unit>(Dispatchers.IO) {

    override suspend fun execute(params: String) {
        val result = settingsSource.invoke(Unit)
        if (result is DataResult.Success) {
            val items = result.data
            val entries = listRepository.getById("0").entries
            // This runs in a new IO scope that is not tied to execute, so save below does not wait
            // for it and cancelling execute does not cancel it.
            CoroutineScope(Dispatchers.IO).launch(block = CacheUpdateTask(cacheSource, params, entries))
            updater.save(params, items)
        }
    }
}
