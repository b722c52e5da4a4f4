/*
 * Runs the suggestion repository for one index, then reloads history.
 */
package unnamed

class RetryAttempt(
    private val owner: SearchViewModel,
    private val index: Int
) {
    suspend fun run() {
        owner.suggestionRepository.execute(index)
        owner.loadHistory()
    }
}
