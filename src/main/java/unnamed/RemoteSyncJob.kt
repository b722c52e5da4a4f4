/*
 * Delegates the query to the view model's runSearch and does nothing else.
 */
package unnamed

internal suspend fun syncRemote(owner: SearchViewModel, query: String) {
    owner.runSearch(query)
}
