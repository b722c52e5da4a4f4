/*
 * The search-actions repository: the results the user opened from a search, as the search log
 * reads them, stored when one is opened and stamped when the user leaves it. The DI builds it over
 * ApplicationDatabase.searchActionsDao (the merged MultiTypeHolder's kind 7).
 */
package app.search.data

import app.search.SearchActionModel
import app.search.model3.SearchActionEntity
import unnamed.SearchActionsDao

class SearchActionsRepository(private val dao: SearchActionsDao) {

    suspend fun fetchSearchActions(): List<SearchActionModel> =
        dao.getAll().map {
            SearchActionModel(it.rowId, it.searchQueryId, it.title, it.tags, it.enterTime, it.order, it.exitTime)
        }

    /** Stores the opened result and returns its new id. */
    suspend fun insertSearchAction(action: SearchActionEntity): Long = dao.insert(action)

    /** Stamps the time the user left the opened result with the given id. */
    suspend fun updateExitTime(exitTime: Long, id: Long) {
        dao.updateExitTime(exitTime, id)
    }

    /** Deletes the actions entered at or before the cutoff. */
    suspend fun deleteOlderThan(cutoff: Long) {
        dao.deleteOlderThan(cutoff)
    }
}
