/*
 * The recent searches, newest first, as the search screen and the search test screen show them.
 */
package app.search.usecase

import app.search.data.RecentSearchesRepository
import app.search.model.RecentSearchModel
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers

class GetAllRecentSearchesUseCase(val repository: RecentSearchesRepository) :
    SuspendUseCase<Unit, List<RecentSearchModel>>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(parameters: Unit): List<RecentSearchModel> =
        repository.target.getAll().map { RecentSearchModel(it.count, it.title) }
}
