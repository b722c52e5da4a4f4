/*
 * Builds one of three card dependencies chosen by kind. Kind 0 gives the card database instance,
 * kind 1 gives a new position mover, and any other value gives an existence checker.
 */
package app.card2

import app.card.sort.CardExistenceChecker
import app.card.sort.CardPositionMover
import app.services.ConfigRepository
import app.config2.ThemeConfigProvider
import app.typed.CardDatabase

class CardModuleProvider(private val card: CardManager, private val kind: Int) : () -> Any {

    override operator fun invoke() = when (kind) {
        0 -> CardDatabase.getInstance(card.context)
        1 -> CardPositionMover(
            card.cardTable,
            ThemeConfigProvider(),
            ConfigRepository(2)
        )

        else -> CardExistenceChecker(card.cardTable)
    }
}
