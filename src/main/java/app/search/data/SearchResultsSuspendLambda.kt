/*
 * Creates a SearchApi service from the search-key HeaderKeyCache instance and returns results for
 * the query, sending the trigger type's name as the search type.
 */
package app.search.data

import app.config.urls.UrlKey
import app.core2.MediaDispatcher
import com.prilavel.search.data.datasources.remote.SearchApi
import header.HeaderKeyCache
import trigger.TriggerType

suspend fun searchResults(repository: MediaDispatcher, query: String, searchType: TriggerType): Any {
    val searchApi = HeaderKeyCache.getInstance(UrlKey.SEARCH_KEY.key)
        .createService(SearchApi::class.java)
    return searchApi.getSearchResults(query, searchType.getTypeName())
}
