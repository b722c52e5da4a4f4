/*
 * Deletes the search sessions whose log was sent (the one-argument role of the merged sources.CardSource, which
 * SessionSearchDataSource runs after a successful upload): with the flag false the upload held every session but the
 * open one, so those go and the open one stays; with it true the upload held them all, so all go.
 */
package app.search.data

import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers

class DeleteSentSessionsUseCase(
    private val repository: SearchSessionsRepository
) : SuspendUseCase<Pair<Long, Boolean>, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(parameters: Pair<Long, Boolean>) {
        val (currentId, isFiltered) = parameters
        if (!isFiltered) {
            repository.deleteSessionsExcept(currentId)
        } else {
            repository.deleteAllSessions()
        }
    }
}
