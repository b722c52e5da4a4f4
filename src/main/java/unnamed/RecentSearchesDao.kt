/*
 * The DAO of the RecentSearches table: the titles the user searched for, newest first, of which
 * the search screen keeps one row per title and the last five. ApplicationDatabase.recentSearchesDao
 * hands it out; Room's implementation is RecentSearchesDaoImpl.
 */
package unnamed

import app.search.model3.RecentSearchEntity

interface RecentSearchesDao {
    /** Every recent search, newest first (the entity's count holds its row Id). */
    suspend fun getAll(): List<RecentSearchEntity>

    suspend fun insert(entity: RecentSearchEntity)

    suspend fun deleteById(id: Int)

    suspend fun deleteAll()

    /** Keeps only the newest row of each title. */
    suspend fun removeDuplicates()

    /** Keeps only the five newest rows. */
    suspend fun trimHistory()
}
