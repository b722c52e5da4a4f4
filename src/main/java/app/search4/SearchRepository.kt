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
     * Without a network connection the fallback source answers at once; the result is null only when
     * that source returns null.
     */
    suspend fun searchWithFallback(
        searchTerm: String,
        trigger: TriggerType
    ): SearchResultsModel? {
        
        // with a network connection (isTabletDevice is the network check), ask the server first
        if (context.isTabletDevice()) {
            // Only a null server result falls through to the fallback source.
            dataSource.fetchSearchResponse(searchTerm, trigger)?.let {
                return it
            }
        }

        //otherwise, or if the server gave nothing, ask the fallback source
        return remoteSource.filterMatching(searchTerm)
    }

}
