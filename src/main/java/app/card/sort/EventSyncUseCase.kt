package app.card.sort

import app.cards.CardRepository
import app.config2.ThemeConfigProvider
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers

/**
 * The cards of profile "0" in the current theme's card order (CardComparator's list order). The
 * merged class of the first commit held two more roles under this name, chosen by a kind: the
 * events of a day (app.calendar.events.EventsOfDayUseCase) and the saving of synced events
 * (app.events.sync.SaveSyncedEventsUseCase).
 */
class EventSyncUseCase(
    val themeConfigProvider: ThemeConfigProvider,
    val cardRepository: CardRepository
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    suspend fun syncEvents(): Any? {
        val cardOrder = themeConfigProvider.currentTheme.cardOrder
        // The cards of profile "0" are ordered by the current theme's card order.
        val cards = cardRepository.getCardsByProfile("0")
        return cards.sortedWith(CardComparator(cardOrder, 0))
    }

    override suspend fun dispatchSuspended(params: Any?): Any? = syncEvents()
}
