package app.search2

/**
 * A request of the event search (the view model's paging and new queries): the query it was made
 * for, and for the paging requests the ids of the events it was built over.
 */
sealed class SearchRequest(@JvmField val label: String) {
    /** EmptySearch holds no event ids. */
    val members: Set<Long>
        get() = when (this) {
            is DateSearch -> items
            is DateSearchResult -> items
            is EmptySearch -> emptySet()
        }
}
