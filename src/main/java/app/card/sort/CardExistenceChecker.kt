/*
 * Inserts a server card for a profile only when a COUNT(*) query finds no card row with the same
 * name and profile id.
 */
package app.card.sort

import android.database.Cursor
import app.typed.CardDatabase
import com.prilavel.card.remote.model.CardServerModel

class CardExistenceChecker(
    val cardStore: CardDatabase,
) {
    fun saveCardIfAbsent(card: CardServerModel, profileId: String) {
        val sql = "SELECT COUNT(*) FROM card WHERE cardName = ? AND profileId = ?"
        var cursor: Cursor? = null
        var isCardAlreadyExist = false

        try {
            cursor = CardDatabase.getDatabase().rawQuery(sql, arrayOf(card.getName(), profileId))
            if (cursor != null && cursor.moveToFirst()) {
                // Any count above zero counts as present, so a count of 2 also skips the insert.
                isCardAlreadyExist = cursor.getInt(0) > 0
            }
        } catch (e: Exception) {
            // A failed query is logged and nothing is inserted, since existence is unknown.
            e.printStackTrace()
            return
        } finally {
            // The cursor is closed on every path, including the early return from the catch.
            cursor?.close()
        }

        if (!isCardAlreadyExist)
            CardDatabase.insertCards(profileId, listOf(card))
    }
}
