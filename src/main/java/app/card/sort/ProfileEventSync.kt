package app.card.sort

import app.config2.ThemeConfigProvider
import app.coroutine.SuccessResult
import app.multi.MultiTypeHolder
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase
import holder.TypedHolder

/**
 * Loads events and stores them for the given profile, together with the
 * profile's default card order.
 *
 * @param profileRepository source of the events
 * @param preferences theme configuration provider for the default card order
 * @param localDataSource coroutine-based entry creator for inserting the default card order
 * @param syncService typed database service for writing event records
 */
class ProfileEventSync(
    val profileRepository: EventSyncUseCase,
    val preferences: ThemeConfigProvider,
    val localDataSource: MultiTypeHolder,
    val syncService: TypedHolder
) : SuspendUseCase<String, Unit>(
    coroutineContext = Dispatchers.IO,
) {

    /**
     * Runs on Dispatchers.IO as set in the constructor. A non-success fetch result stores nothing:
     * neither the card order nor the events are written.
     */
    override suspend fun dispatchSuspended(profileId: String) {
        val result = profileRepository.fetchEvents(Unit)

        if (result is SuccessResult) {
            val model = result.value

            val cards = model as List<app.model.EventModel>

            // The card order is written before the events and comes from the theme looked up with
            // key "0", whatever profileId is.
            localDataSource.addCardOrder(
                profileId,
                preferences.getThemeForProfile("0").cardOrder
            )

            (syncService).addCards(profileId, cards)
        }
    }
}
