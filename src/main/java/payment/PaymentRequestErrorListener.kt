package payment

import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError

/**
 * The payment-info request's Volley error listener (the merged R8 class MultiRoleDispatcher's kind 12, its lines moved
 * unchanged): the failure becomes an error code and the payment handler is told the request failed.
 */
class PaymentRequestErrorListener(@JvmField val manager: PaymentManager) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        val errorCode = when (error) {
            is NoConnectionError -> 2
            is TimeoutError -> 1000
            is ServerError -> 10101
            is AuthFailureError -> 1002
            else -> 0
        }
        manager.notifyResult(null, null, -1, true, errorCode)
    }
}
