/*
 * Searches the event DAO for the query, passing 50 as the second argument.
 */
package unnamed
import app.events.sync.EventRepository

class QueryPrefix(
    private val repository: EventRepository,
    private val query: String
) {

    suspend operator fun invoke() = repository.eventDao.search(query, 50)

}
