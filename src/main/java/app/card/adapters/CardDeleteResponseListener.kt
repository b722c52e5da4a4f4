package app.card.adapters

import cardmodel.DeleteCardRequest
import com.android.volley.Response
import org.json.JSONObject
import payment.PaymentManager2

/**
 * The payment card dialog's delete-card reply listener (the merged R8 class app.handler.RequestHandler's kind 16, its
 * lines moved unchanged; the card service it hands the reply to, RequestHandler's kind 17, is PaymentManager2, which keeps
 * the open card dialogs): a reply with a status removes the card from the dialogs' lists.
 */
class CardDeleteResponseListener(
    @JvmField val service: PaymentManager2,
    @JvmField val request: DeleteCardRequest,
) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        val jsonObject = response as JSONObject
        val statusCode = try {
            jsonObject.getInt("Status")
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val item = request
        val requestHandler = service
        try {
            if (statusCode == 0) {
                requestHandler.removeItemAt(item.position, false)
                return
            }
            requestHandler.removeItemAt(item.position, false)
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
