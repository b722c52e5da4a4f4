package app.search.usecase

import app.search.data.RecentSearchesRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

/**
 * Clears every recent search on Dispatchers.IO; the Unit argument carries nothing.
 */
class RefreshUseCase(val repository: RecentSearchesRepository) :
    SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(entity: Unit) = refresh()

    suspend fun refresh() {
        repository.target.deleteAll()
    }
}
