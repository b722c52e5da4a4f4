package search.sync

import app.search.data.SearchQueriesRepository
import com.prilavel.search.data.datasources.remote.models.sessionModels.QueryRequestModel
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

internal class SearchQueryLoader(private val repository: SearchQueriesRepository) : SuspendUseCase<Unit, List<QueryRequestModel>>(Dispatchers.IO) {

    /**
     * Maps each stored query one-to-one to a request model, and filter tags are always sent as an
     * empty list.
     */
    override suspend fun dispatchSuspended(params: Unit): List<QueryRequestModel> {
        val queries = repository.loadSearchQueries()
        return queries.map {
            QueryRequestModel(
                query = it.query,
                startTime = it.searchStartTime,
                endTime = it.searchEndTime,
                searchAlgorithm = it.searchAlgorithm,
                resultTags = it.resultTags,
                online = it.isOnline,
                filterTags = emptyList()
            )
        }
    }
}
