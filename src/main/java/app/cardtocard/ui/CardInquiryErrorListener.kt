package app.cardtocard.ui

import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError

/**
 * The card-to-card inquiry's Volley error listener (the merged R8 class MultiRoleDispatcher's kind 10, its lines moved
 * unchanged): the failure becomes an error code and is reported to the screen's card-info result (no card, the code, the
 * connection-problem message; its RequestErrorHandler.onRequestError is CardToCardDialog.showCardInfo, which toasts the
 * message for a non-zero code).
 */
class CardInquiryErrorListener(@JvmField val host: CardToCardDialog) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        // A server error maps to 1001 and an unknown error to -1 here; the payment-info request's
        // listener (PaymentRequestErrorListener) uses 10101 and 0 instead.
        val errorCode = when (error) {
            is NoConnectionError -> 2
            is TimeoutError -> 1000
            is ServerError -> 1001
            is AuthFailureError -> 1002
            else -> -1
        }
        host.showCardInfo(
            null, errorCode,
            "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"
        )
    }
}
