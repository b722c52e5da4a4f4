/*
 * A search request that carries only its query text, with no range or items.
 */
package app.search2

class EmptySearch(searchQuery: String) : SearchRequest(searchQuery)
