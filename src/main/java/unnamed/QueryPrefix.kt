/*
 * Searches the event DAO for the query, passing 50 as the second argument.
 */
package unnamed

class QueryPrefix(
    private val repository: EventRepositoryImpl,
    private val query: String
) {

    suspend operator fun invoke() = repository.eventDao.search(query, 50)

}
