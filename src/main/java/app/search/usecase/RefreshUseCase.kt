package app.search.usecase

import app.core.MultiTypeHandler
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

/**
 * Runs the repository refresh on Dispatchers.IO; the Unit argument carries nothing.
 */
class RefreshUseCase(val repository: MultiTypeHandler) :
    SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(entity: Unit) = refresh()

    suspend fun refresh() {
        repository.target.refresh()
    }
}
