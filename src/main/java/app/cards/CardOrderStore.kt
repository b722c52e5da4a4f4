/*
 * Reads the saved order of home cards as a list of keys, and falls back to a fixed default order
 * when nothing usable is stored.
 */
package app.cards

import android.content.Context
import android.content.SharedPreferences
import java.util.Collections
import unnamed.Constants2

class CardOrderStore(private val context: Context) {
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(Constants2.DIVIDER_SWITCH_CARD_POSITION, Context.MODE_PRIVATE)
    }

    fun getCardOrder(): ArrayList<String> {
        val storedOrder = prefs.getString("cardOrder", "")
        val cardsOrder = ArrayList<String>()
        // A missing, empty or whitespace-only value counts as nothing stored; entries are not
        // trimmed, so " a" keeps its space.
        if (storedOrder != null && storedOrder.trim { it <= ' ' }.isNotEmpty()) {

            val delimiter = ","
            // trailing empty entries are dropped, like String.split in Java
            val ls = storedOrder.split(delimiter.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Example: "a,,b,," yields [a, , b]; only the trailing empties go.
            Collections.addAll(cardsOrder, *ls)
        } else {
            // Default order of eleven card keys, used until an order has been saved.
            cardsOrder.add("dayCounterCard")
            cardsOrder.add("oghatCard")
            cardsOrder.add("occasionCard")
            cardsOrder.add("eventCard")
            cardsOrder.add("myTodayCard")
            cardsOrder.add("Charge")
            cardsOrder.add("Charity")
            cardsOrder.add("Bill")
            cardsOrder.add("AlnoLio")
            cardsOrder.add("Weather")
            cardsOrder.add("ShowRemind")
        }
        return cardsOrder

    }

}
