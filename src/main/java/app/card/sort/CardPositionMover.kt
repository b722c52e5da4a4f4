/*
 * Moves one card to a place in its group's theme card order, or drops it from that order, then
 * syncs the order and sets the card's main page visibility to match.
 */
package app.card.sort

import app.config2.ThemeConfigProvider
import app.services.ConfigRepository
import app.typed.CardDatabase

class CardPositionMover(
    val contentProvider: CardDatabase,
    val versionChecker: ThemeConfigProvider,
    val remoteSource: ConfigRepository
) {
    // The card table's reads and writes are CardDatabase's static members (contentProvider is its
    // instance, which they don't need).
    fun moveCard(groupCode: String, cardName: String, sortOrder: CardSortOrder) {
        val allCards = CardDatabase.getAllCards()
        val filteredCards = allCards.filter { it?.code == groupCode }

        val theme = versionChecker.getThemeForProfile(groupCode)
        val customCardOrder = theme.cardOrder
        // Keeps only theme names that belong to a card of this group and removes the moved card,
        // so it is inserted only once.
        val relevantOrder = customCardOrder.filter { name ->
            filteredCards.any { it.getName() == name }
        }.filter { it != cardName }

        val filteredRelevantCards = filteredCards.filter { relevantOrder.contains(it.getName()) }
        // By position in relevantOrder (the merged CardComparator's kind 0, here as its caller's
        // lambda).
        val sortedRelevantCards = filteredRelevantCards.sortedBy { relevantOrder.indexOf(it.getName()) }

        // The index counts into the sorted cards: with order A, B, C where B and C are small,
        // TOP_SMALLS gives 1 (A, X, B, C) and BOTTOM_SMALLS gives 3 (A, B, C, X).
        val index: Int? = when (sortOrder) {
            CardSortOrder.TOP_ALL -> 0
            CardSortOrder.BOTTOM_ALL -> sortedRelevantCards.size
            CardSortOrder.TOP_SMALLS -> {
                val firstSmall = sortedRelevantCards.indexOfFirst { it.isSmallStyle() }
                if (firstSmall >= 0) firstSmall else 0
            }
            CardSortOrder.BOTTOM_SMALLS -> {
                val lastSmall = sortedRelevantCards.indexOfLast { it.isSmallStyle() }
                if (lastSmall >= 0) lastSmall + 1 else sortedRelevantCards.size
            }
            CardSortOrder.TOP_BIGS -> {
                val firstBig = sortedRelevantCards.indexOfFirst { it.isBigStyle() }
                if (firstBig >= 0) firstBig else 0
            }
            CardSortOrder.BOTTOM_BIGS -> {
                val lastBig = sortedRelevantCards.indexOfLast { it.isBigStyle() }
                if (lastBig >= 0) lastBig + 1 else sortedRelevantCards.size
            }
            // REMOVE_ORDER syncs the order without the card and hides it from the main page.
            CardSortOrder.REMOVE_ORDER -> null
        }

        if (index == null) {
            remoteSource.launchSync(groupCode, relevantOrder)
            CardDatabase.setMainPageVisibility(cardName, groupCode, false)
        } else {
            // The index comes from the card list but is inserted into the name list, so it is
            // checked against the name list's bounds before add.
            if (index in 0..relevantOrder.size) {
                val newOrder = relevantOrder.toMutableList()
                newOrder.add(index, cardName)
                remoteSource.launchSync(groupCode, newOrder)
                CardDatabase.setMainPageVisibility(cardName, groupCode, true)
            }
        }
    }
}
