/*
 * Adapts a SearchDataSource to GroupType through the database of its SearchDataSourceImpl. Loading
 * maps each stored search query entity to a RangeRequest, and updating turns a RangeRequest back
 * into an entity and submits it.
 */
package unnamed

class ItemMapper(private val dataSource: SearchDataSource) : GroupType {

    override suspend fun loadItems(): List<RangeRequest> {
        // Any other SearchDataSource implementation makes this cast throw ClassCastException.
        val source = dataSource as SearchDataSourceImpl
        val entities = performQuery(source.database, true, false, SearchQueryBlock(source, 1)) as List<SearchQueryEntity>
        return entities.map {
            // Null tags become an empty list.
            val listTags = it.tags ?: emptyList()
            RangeRequest(it.id, it.query, it.title, it.subtitle, it.type, it.icon, listTags, it.createdAt)
        }
    }

    override suspend fun updateItem(item: RangeRequest) {
        // The entity is built from every field except item.id.
        val key = SearchQueryEntity(item.query, item.title, item.subtitle, item.type, item.icon, item.tags, item.createdAt)
        val source = dataSource as SearchDataSourceImpl
        performQuery(source.database, false, true, DatabaseBlock(source, 17, key))
    }
}
