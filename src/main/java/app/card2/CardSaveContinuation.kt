/*
 * Holds the card manager's mutex while it saves a server card under a name if that card is absent,
 * then moves it when a sort order is given.
 */
package app.card2

import app.card.sort.CardSortOrder
import com.prilavel.card.remote.model.CardServerModel

class CardSaveContinuation(
    private val card: CardManager,
    private val cardServerModel: CardServerModel,
    private val name: String,
    private val reminderArg: CardSortOrder?,
) {

    suspend operator fun invoke() {
        val mutex = card.mutex
        mutex.lock()
        try {
            card.cardExistence.saveCardIfAbsent(cardServerModel, name)
            reminderArg?.let { card.cardPositionMover.moveCard(name, cardServerModel.name, reminderArg) }
        } finally {
            // The unlock sits in finally, so a save or move that throws still releases the lock.
            mutex.unlock()
        }
    }
}
