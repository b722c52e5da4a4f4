/*
 * Creates a SearchApi service from the HeaderKeyCache instance for the search URL key and returns
 * its offline results.
 */
package app.search.data

import app.config.urls.UrlKey
import app.core2.MediaDispatcher
import com.prilavel.search.data.datasources.remote.SearchApi
import header.HeaderKeyCache

suspend fun offlineSearch(repository: MediaDispatcher): Any {
    val searchApi = HeaderKeyCache.getInstance(UrlKey.SEARCH_KEY.key)
        .createService(SearchApi::class.java)
    return searchApi.getOfflineSearchResults()
}
