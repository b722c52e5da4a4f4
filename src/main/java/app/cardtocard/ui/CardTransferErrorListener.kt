package app.cardtocard.ui

import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError

/**
 * The card-to-card transfer's Volley error listener (the merged R8 class app.handler2.Dispatcher's kind 14, whose body
 * stood nowhere; written from its decompiled twin unnamed.ConnectionErrorListener): the failure becomes the same codes
 * as the inquiry's and is reported to the screen's transfer result with no result, which shows the failure and lets the
 * user retry.
 */
class CardTransferErrorListener(@JvmField val host: CardToCardDialog) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        val errorCode = when (error) {
            is NoConnectionError -> 2
            is TimeoutError -> 1000
            is ServerError -> 1001
            is AuthFailureError -> 1002
            else -> -1
        }
        host.showTransferResult(null, errorCode)
    }
}
