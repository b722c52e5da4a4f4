/*
 * Fetches the default search detail and stores its items as search result entities through two
 * write transactions, posting a zero result count and stopping early when the detail is null or
 * has no items.
 */
package unnamed

suspend fun syncItems(owner: SyncOwner) {
    val holder = owner.stateFlow as SearchStateHolder
    val t = holder.fetchDefaultDetail()
    if (t == null || t.items.isEmpty()) {
        owner.sink.post(SearchStatus(resultCount = 0))
        return
    }
    val items = t.items
    runInTransaction((holder.store as SearchResultDaoImpl).database, false, true, StatementCallback(22))
    val store = holder.store as SearchResultDaoImpl
    val entities = items.map {
        // The badge stays null unless the item has a badge model.
        SearchResultEntity(title = it.title, link = it.link, tags = it.tags, needToken = it.needToken, openType = it.openType, path = it.path, badge = it.badgeModel?.let { bm-> BadgeEntity(bm.title, bm.backgroundColor(), bm.titleColor()) })
    }
    runInTransaction(store.database, false, true, StoreCallback(store, 18, entities))
}
