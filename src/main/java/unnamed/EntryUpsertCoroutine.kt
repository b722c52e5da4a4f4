/*
 * Adds the entry to a copy of the cached list, or retitles the same-key item, then publishes that
 * copy.
 */
package unnamed

suspend fun upsertEntry(store: NewsListViewModel, entry: ReminderItem) {
    val list = ArrayList(store.cachedItems)
    val existing = list.find { it.key == entry.key }
    if (existing == null) {
        list.add(entry)
    } else {
        existing.title = entry.title
    }
    store.cachedItems = list
    store.refreshEvents.send(list)
}
