package app.search4

import android.content.Context
import app.core.MultiTypeHandler
import app.search.data.SearchResultsRepository
import app.search.model.SearchResultsModel
import app.ui.coroutines.isTabletDevice
import trigger.TriggerType

class SearchRepository(
    val context: Context,
    val dataSource: SearchResultsRepository,
    val remoteSource: MultiTypeHandler
) {
    /**
     * Non-tablets always go straight to the remote source; the result is null only when the remote
     * call returns null.
     */
    suspend fun searchWithFallback(
        searchTerm: String,
        trigger: TriggerType
    ): SearchResultsModel? {
        
        //on tablets, look in the local db first
        if (isTabletDevice(context)) {
            // Only a null local result falls through to the remote search.
            dataSource.fetchSearchResponse(searchTerm, trigger)?.let {
                return it
            }
        }

        //otherwise, or if the local db gave nothing, search remotely
        return remoteSource.filterMatching(searchTerm)
    }

}
