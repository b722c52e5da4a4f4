package app.card.adapters

import com.android.volley.Response
import com.android.volley.VolleyError
import payment.PaymentManager2

/**
 * The delete-card request's Volley error listener (the merged R8 class reminder.alarm.AlarmScheduler's kind 10, its
 * line moved unchanged): a failed delete hands the card service (PaymentManager2) removeItemAt(-1, true), which leaves
 * the card list as it is.
 */
class CardDeleteErrorListener(@JvmField val handler: PaymentManager2) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        handler.removeItemAt(-1, true)
    }
}
