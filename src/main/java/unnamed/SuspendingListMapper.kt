/*
 * Maps each item loaded by the source into a QueryRequestModel, run as a SuspendUseCase on
 * Dispatchers.IO. execute ignores its Unit input and calls fetchAndMap. That cast needs the source
 * to be an ItemMapperImpl, or it throws.
 */
package unnamed

import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class SuspendingListMapper(
    private val source: ItemMapper
) : SuspendUseCase<Unit, List<QueryRequestModel>>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(input: Unit) = fetchAndMap()

    suspend fun fetchAndMap(): List<QueryRequestModel> =
        (source as ItemMapperImpl)
            .loadItems()
            .map {
                // The display flags and list fields are copied one to one, and the last argument
                // is always DefaultListItems.
                QueryRequestModel(
                    showImage = it.showImage,
                    showText = it.showText,
                    showAudio = it.showAudio,
                    envSelectableItems = it.envSelectableItems,
                    prayTimeListItems = it.prayTimeListItems,
                    envSearchQuery = it.envSearchQuery,
                    DefaultListItems
                )
            }
}
