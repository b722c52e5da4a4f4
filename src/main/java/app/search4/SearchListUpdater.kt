/*
 * Refreshes the stored default searches from the repository's default-search response. A non-empty
 * result list replaces the stored entries. A null or empty response leaves them in place and sends
 * a config with searchTagsVersion 0 instead.
 */
package app.search4

import app.activitylog.MultiTaskFunction
import app.config2.SearchConfigUpdater
import app.search.data.SearchResultsRepository
import app.search.model.ResultModel
import com.prilavel.update.data.model.SearchConfig

open class SearchListUpdater(private val loader: MultiTaskFunction) {

    suspend fun update() {
        val data = (loader.holder as SearchResultsRepository).fetchDefaultSearchResponse()

        // isNullOrEmpty is true for both a null response and a null results list, so the !! below
        // cannot fail.
        if (data?.results.isNullOrEmpty()) {
            (loader.dependency as SearchConfigUpdater).updateConfig(SearchConfig(searchTagsVersion = 0))
            return
        }

        updateDefaultSearches(data?.results!!)
    }

    //replaces the stored default searches with the given results
    private suspend fun updateDefaultSearches(results: List<ResultModel>) {
        (loader.holder as SearchResultsRepository).removeAllDefaultSearches()
        (loader.holder as SearchResultsRepository).updateDefaultSearchInList(results)
    }
}
