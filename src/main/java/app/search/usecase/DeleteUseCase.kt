/*
 * Deletes one recent search on Dispatchers.IO. dispatchSuspended passes its Int straight to the
 * repository's deleteById.
 */
package app.search.usecase

import app.search.data.RecentSearchesRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class DeleteUseCase(val repository: RecentSearchesRepository) :
    SuspendUseCase<Int, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(index: Int) = deleteById(index)

    suspend fun deleteById(index: Int) {
        repository.target.deleteById(index)
    }

}
