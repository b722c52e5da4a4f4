/*
 * The search-queries repository: the queries of the search sessions as the search log reads them,
 * and the query the search screen stores when a search starts and stamps when its results are in.
 * The DI builds it over ApplicationDatabase.searchQueriesDao (the merged Dispatcher's kind 10).
 */
package app.search.data

import app.search.SearchQueryModel
import app.search.model3.SearchQueryEntity
import unnamed.SearchQueriesDao

class SearchQueriesRepository(private val dao: SearchQueriesDao) {

    /** Every stored query; a NULL result-tags column reads as an empty list. */
    suspend fun loadSearchQueries(): List<SearchQueryModel> =
        dao.getAll().map {
            SearchQueryModel(
                it.rowId,
                it.sessionId,
                it.query,
                it.searchStartTime,
                it.searchEndTime,
                it.searchAlgorithm,
                it.resultTags ?: emptyList<String>(),
                it.isOnline
            )
        }

    /** Stores the query under its session and returns its new id; the model's own id is not copied. */
    suspend fun insertSearchQuery(query: SearchQueryModel): Long =
        dao.insert(
            SearchQueryEntity(
                query.sessionId,
                query.query,
                query.searchStartTime,
                query.searchEndTime,
                query.searchAlgorithm,
                query.resultTags.filterIsInstance<String>(),
                query.isOnline
            )
        )

    /** Stamps the stored query (by its id) with the model's end time, algorithm and result tags. */
    suspend fun updateSearchQuery(query: SearchQueryModel) {
        dao.updateResult(query.searchEndTime, query.searchAlgorithm, query.resultTags.filterIsInstance<String>(), query.id)
    }

    /** Deletes the queries started at or before the cutoff. */
    suspend fun deleteOlderThan(cutoff: Long) {
        dao.deleteOlderThan(cutoff)
    }
}
