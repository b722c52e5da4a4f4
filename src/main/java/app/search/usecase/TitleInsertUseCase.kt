/*
 * Saves a searched title as a recent search on Dispatchers.IO. After each insert it asks the
 * repository to remove duplicates and then trim the history, in that order.
 */
package app.search.usecase

import app.search.data.RecentSearchesRepository
import app.search.model3.RecentSearchEntity
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class TitleInsertUseCase(val repository: RecentSearchesRepository) :
    SuspendUseCase<String, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(title: String) = insertTitle(title)

    suspend fun insertTitle(title: String) {

        val entity = RecentSearchEntity(title)

        repository.target.insert(entity)

        repository.target.removeDuplicates()
        repository.target.trimHistory()
    }

}
