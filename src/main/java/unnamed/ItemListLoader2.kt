/*
 * Runs a suspending query against the service's database and turns each recent search entry into a
 * MessageRouterItem holding its usage count and title.
 */
package unnamed

class ItemListLoader2(
    private val source: ServiceProvider2,
) : ItemListSource {
    override suspend fun loadItems(): List<MessageRouterItem> {
        val searchEntries: List<RecentSearchEntity> = performSuspending(
            (source as ServiceProvider2Impl).database,
            true,
            false,
            QueryBlocks(12)
        )

        return searchEntries.map {
            MessageRouterItem(it.usageCount, it.title)
        }
    }
}
