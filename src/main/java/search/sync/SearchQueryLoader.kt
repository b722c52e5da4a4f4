/*
 * Loads every stored search query and turns each into a request model for sending. It takes no
 * input (Unit), is built with Dispatchers.IO for its SuspendUseCase base, and keeps the
 * repository's order.
 */
package search.sync

import app.search.data.SearchQueriesRepository
import com.prilavel.search.data.datasources.remote.models.sessionModels.QueryRequestModel
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class SearchQueryLoader(private val repository: SearchQueriesRepository) : SuspendUseCase<Unit, List<QueryRequestModel>>(Dispatchers.IO) {

    /**
     * Maps each stored query one-to-one to a request model, and its actions are always sent as an
     * empty list.
     */
    override suspend fun dispatchSuspended(params: Unit): List<QueryRequestModel> {
        val queries = repository.loadSearchQueries()
        return queries.map {
            // resultTags keeps only String elements, so entries of any other type are dropped
            // instead of failing a cast.
            QueryRequestModel(
                query = it.query,
                searchStartTime = it.searchStartTime,
                searchEndTime = it.searchEndTime,
                searchAlgorithm = it.searchAlgorithm,
                resultTags = it.resultTags.filterIsInstance<String>(),
                isOnline = it.isOnline,
                actions = emptyList()
            )
        }
    }
}
