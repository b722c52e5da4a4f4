package payment

import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.telnono.lib.mpl.view.CardToCardInitiator

/**
 * The payment SDK's Volley error listeners over PaymentManager, by the request that builds them (their lines moved
 * unchanged from the merged R8 classes; their CardPaymentPresenter/ApiCallback is the manager, getView its getContext, and
 * their items its backing list):
 * - [DEVICE_INFO], the device-info request (app.calendar2.CryptoUtils kind 13): the card-to-card screen that started it
 *   gets no card and the error code (CardToCardInitiator.onPostResults), which ends it;
 * - [PAYMENT_MODE_ONE], the payment of mode 1 (app.multi.MultiTypeHolder kind 14): the manager's notifyDialogs;
 * - [PAYMENT_MODE_TWO], the payment of mode 2 (CryptoUtils kind 14): the manager's showResultDialogs.
 * A failure other than the four Volley errors gives -1 for the device-info request and 0 for the payments.
 */
class PaymentErrorListener(@JvmField val kind: Int, @JvmField val manager: PaymentManager) : Response.ErrorListener {

    companion object {
        const val DEVICE_INFO = 13
        const val PAYMENT_MODE_ONE = 1
        const val PAYMENT_MODE_TWO = 2
    }

    override fun onErrorResponse(error: VolleyError) {
        var result = if (kind == DEVICE_INFO) -1 else 0
        if (error is NoConnectionError) {
            result = 2
        } else if (error is TimeoutError) {
            result = 1000
        } else if (error is ServerError) {
            result = 1001
        } else if (error is AuthFailureError) {
            result = 1002
        }
        val items = manager.backing as java.util.ArrayList<*>
        when (kind) {
            DEVICE_INFO -> {
                val view = PaymentManager.getContext(manager)
                (view as CardToCardInitiator).onPostResults(null, result)
            }

            PAYMENT_MODE_ONE -> manager.notifyDialogs(-1, result, null, null, items, true)
            else -> manager.showResultDialogs(-1, result, null, null, items, true)
        }
    }
}
