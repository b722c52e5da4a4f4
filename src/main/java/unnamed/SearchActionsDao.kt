/*
 * The DAO of the SearchActions table: each result the user opened from a search query, with its
 * title, tags, position and the times the user entered and left it. ApplicationDatabase.searchActionsDao
 * hands it out; Room's implementation is SearchActionsDaoImpl.
 */
package unnamed

import app.search.model3.SearchActionEntity

interface SearchActionsDao {
    /** Every stored action (the entity's rowId holds its Id). */
    suspend fun getAll(): List<SearchActionEntity>

    /** Inserts the action and returns its new row Id. */
    suspend fun insert(entity: SearchActionEntity): Long

    /** Stamps the time the user left the opened result. */
    suspend fun updateExitTime(exitTime: Long, id: Long)

    /** Deletes the actions entered at or before the cutoff. */
    suspend fun deleteOlderThan(cutoff: Long)
}
