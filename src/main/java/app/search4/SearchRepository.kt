package app.search4

import android.content.Context
import app.search.data.SearchResultsRepository
import app.search.model.SearchResultsModel
import network.NetworkUtils
import trigger.TriggerType
import unnamed.SearchResultFilter

class SearchRepository(
    val context: Context,
    val dataSource: SearchResultsRepository,
    val remoteSource: SearchResultFilter
) {
    /**
     * Online, the search server's results; offline, or when the server gives nothing, the stored
     * results that match (remoteSource is the local search).
     */
    suspend fun searchWithFallback(
        searchTerm: String,
        trigger: TriggerType
    ): SearchResultsModel? {
        
        //online, ask the search server first
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Only a null server result falls through to the local search.
            dataSource.fetchSearchResponse(searchTerm, trigger)?.let {
                return it
            }
        }

        //offline, or if the server gave nothing, search the stored results
        return remoteSource.filterMatching(searchTerm)
    }

}
