package app.cards

import android.content.Context
import app.typed.CardDatabase
import com.prilavel.card.remote.model.CardServerModel

/**
 * A profile's cards in the card table (the role the merged holder.TypedHolder played as its kind
 * 23 over CardDatabase): the card use case reads profile "0"'s cards, and the default-cards use
 * case stores them for a new profile. Building it opens the table (created and seeded once).
 */
class CardRepository(context: Context) {
    init {
        CardDatabase.getInstance(context)
    }

    fun getCardsByProfile(profileId: String): ArrayList<CardServerModel> =
        CardDatabase.getCardsByProfile(profileId)

    fun addCards(profileId: String, cards: List<CardServerModel>) {
        CardDatabase.insertCards(profileId, cards)
    }
}
