/*
 * Saves the items with a SaveItemsUseCase built on the source's repository, then calls the click
 * callback on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ItemPipeline(
    private val api: RetryingSource,
    private val items: List<AppItem>,
    private val onItemClick: () -> Unit,
) {
    suspend fun run() {
        SaveItemsUseCase(api.repository).invoke(items)
        withContext(Dispatchers.Main) {
            onItemClick()
        }
    }
}
