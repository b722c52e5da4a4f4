package app.card.adapters

import app.cardtocard.ui.CardToCardDialog
import cardmodel.DeleteCardRequest
import com.android.volley.Response
import org.json.JSONObject

/**
 * The card-to-card screen's delete-card reply listener (the merged R8 class app.handler.RequestHandler's kinds 13 and
 * 14, their lines moved unchanged; their StatusResultListener.onStatusResult and StatusCheckListener.onStatusChecked are
 * the screen's onDestCardRemoved and onSourceCardRemoved): the reply's status and the card's position go to the screen,
 * which drops the card from the destination or the source list.
 */
class CardRemovedResponseListener(
    @JvmField val destination: Boolean,
    @JvmField val dialog: CardToCardDialog,
    @JvmField val request: DeleteCardRequest,
) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        val jsonObject = response as JSONObject
        try {
            val responseCode = jsonObject.getInt("Status")
            val position = request.position
            if (destination) dialog.onDestCardRemoved(responseCode, position)
            else dialog.onSourceCardRemoved(responseCode, position)
        } catch (e: Exception) {
            e.printStackTrace()
            if (destination) dialog.onDestCardRemoved(-1, -1)
            else dialog.onSourceCardRemoved(-1, -1)
        }
    }
}
