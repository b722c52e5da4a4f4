/*
 * Loads items from the data source and copies name, description and value into FetchedItem
 * objects, each with an empty list.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class ItemFetcher(private val client: ContextDataSource) : UseCase<Unit, List<FetchedItem>>(Dispatchers.IO) {

    override suspend fun perform(params: Unit): List<FetchedItem> {
        return client.loadItems().map { FetchedItem(it.name, it.description, it.value, emptyList()) }
    }
}
