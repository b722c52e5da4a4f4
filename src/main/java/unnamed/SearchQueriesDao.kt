/*
 * The DAO of the SearchQueries table: each query typed in a search session, with its start and end
 * time, the algorithm that answered it, the result tags and whether it ran online.
 * ApplicationDatabase.searchQueriesDao hands it out; Room's implementation is SearchQueriesDaoImpl.
 */
package unnamed

import app.search.model3.SearchQueryEntity

interface SearchQueriesDao {
    /** Every stored query (the entity's rowId holds its Id). */
    suspend fun getAll(): List<SearchQueryEntity>

    /** Inserts the query and returns its new row Id. */
    suspend fun insert(entity: SearchQueryEntity): Long

    /** Stamps a query's end time, algorithm and result tags once its results are in. */
    suspend fun updateResult(searchEndTime: Long, searchAlgorithm: String, resultTags: List<String>?, id: Long)

    /** Deletes the queries started at or before the cutoff. */
    suspend fun deleteOlderThan(cutoff: Long)
}
