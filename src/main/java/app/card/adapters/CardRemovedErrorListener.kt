package app.card.adapters

import app.cardtocard.ui.CardToCardDialog
import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError

/**
 * The card-to-card screen's delete-card error listener (the merged R8 classes holder.TypedHolder's kind 12 for a
 * destination card and app.multi.MultiTypeHolder's kind 13 for a source card, their lines moved unchanged; MultiTypeHolder's
 * CardToCardDialog.onPaymentResult is the screen's onSourceCardRemoved): the failure becomes an error code, which the
 * screen shows.
 */
class CardRemovedErrorListener(
    @JvmField val destination: Boolean,
    @JvmField val dialog: CardToCardDialog,
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        val code = when (error) {
            is NoConnectionError -> 2
            is TimeoutError -> 1000
            is ServerError -> 1001
            is AuthFailureError -> 1002
            else -> -1
        }
        if (destination) dialog.onDestCardRemoved(code, -1)
        else dialog.onSourceCardRemoved(code, -1)
    }
}
