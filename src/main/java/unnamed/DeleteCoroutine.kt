/*
 * Each run reads the repository's current delete action and executes it with id.
 */
package unnamed

/** Runs the repository's delete use case for [id]. */
class DeleteCoroutine(
    private val repository: DeleteRepository,
    private val id: Int,
) {
    suspend fun run() {
        val action = repository.deleteAction
        action.execute(id)
    }
}
