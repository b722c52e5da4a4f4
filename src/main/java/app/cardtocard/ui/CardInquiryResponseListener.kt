package app.cardtocard.ui

import com.android.volley.Response
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentManager

/**
 * The card-to-card inquiry's Volley reply listener (the merged R8 class app.handler.RequestHandler's kind 15, its lines
 * moved unchanged; its CardTransferListener.onCardTransfer is the screen's showCardInfo, and the state whose transferUrl
 * it sets is the manager, whose subscribers field the transfer request reads as its URL): the reply's card owner, bank
 * and amount go to the screen, and the transfer URL is kept for the payment step.
 */
class CardInquiryResponseListener(@JvmField val host: CardToCardDialog, @JvmField val manager: PaymentManager) :
    Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        val listener = host
        val jsonObject = response as JSONObject
        val p = com.google.firebase.messaging.p_2(3)
        var message: String? = null
        try {
            message = jsonObject.getString("Message")
            val responseCode = jsonObject.getInt("Status").toShort()
            try {
                val data = jsonObject.getJSONObject("Data")
                p.f = data.getString("MethodName")
                p.c = data.getString("FormatedCardNo")
                p.g = data.getString("BankName")
                p.b = data.getString("DesName")
                p.d = data.getString("Amount")
                p.e = data.getString("CardTransferURL")
                val state = manager
                val transferUrl = StringBuilder().append(p.e as String).append("/").append(p.f as String)
                    .toString()
                state.subscribers = transferUrl
            } catch (e: JSONException) {
                e.printStackTrace()
                listener.showCardInfo(p, 1001, message)
                return
            }
            listener.showCardInfo(p, responseCode.toInt(), message)
        } catch (e: Exception) {
            e.printStackTrace()
            listener.showCardInfo(p, 1001, message)
        }
    }
}
