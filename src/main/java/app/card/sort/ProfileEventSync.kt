package app.card.sort

import app.config2.ThemeConfigProvider
import app.coroutine.SuccessResult
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase
import app.cards.CardRepository
import com.prilavel.card.remote.model.CardServerModel

/**
 * Loads events and stores them for the given profile, together with the
 * profile's default card order.
 *
 * @param profileRepository source of the events
 * @param preferences theme configuration provider for the default card order
 * @param localDataSource stores the default card order
 * @param syncService the card table the cards are written to
 */
class ProfileEventSync(
    val profileRepository: EventSyncUseCase,
    val preferences: ThemeConfigProvider,
    val localDataSource: CardOrderLocalSource,
    val syncService: CardRepository
) : SuspendUseCase<String, Unit>(
    coroutineContext = Dispatchers.IO,
) {

    /**
     * Runs on Dispatchers.IO as set in the constructor. A non-success fetch result stores nothing:
     * neither the card order nor the events are written.
     */
    override suspend fun dispatchSuspended(profileId: String) {
        val result = profileRepository(Unit)

        if (result is SuccessResult) {
            val model = result.data

            val cards = model as List<CardServerModel>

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
