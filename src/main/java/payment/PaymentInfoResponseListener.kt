package payment

import com.android.volley.Response
import hw.CardInfo
import hw.PaymentInfo
import hw.PaymentResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The payment-info request's Volley reply listener (the merged R8 class MultiRoleDispatcher's kind 11, its lines moved
 * unchanged): reads the reply's message, status, nonce, method, keys, shop name and saved cards and hands them to the
 * payment handler.
 */
class PaymentInfoResponseListener(@JvmField val manager: PaymentManager) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        val json = response as JSONObject
        val paymentResponse = PaymentResponse()
        val paymentInfo = PaymentInfo()
        paymentInfo.cards = ArrayList()
        try {
            paymentResponse.message = json.getString("Message")
            paymentResponse.status = json.getInt("Status").toShort()
            try {
                val data = json.getJSONObject("Data")
                try {
                    // The nonce is optional, and a missing one does not stop parsing.
                    PaymentManager.setNonce(data.getString("Nonce"))
                } catch (e: Exception) {
                }
                paymentInfo.methodName = data.getString("MethodName")
                paymentInfo.rsaPublicKey = data.getString("RsaPublicKey")
                paymentInfo.paymentUrl = data.getString("PaymentURL")
                PaymentManager.hashState = (PaymentManager.hashSeed + 39) % 128
                // These values are discarded, but a missing key still throws. That ends Data
                // parsing and skips the card list.
                data.getString("Amount")
                paymentInfo.shopName = data.getString("EShopName")
                data.getString("EShopName")
                data.getString("LogoURL")
                // A broken card list keeps the cards read so far.
                try {
                    val cardList = JSONArray(data.getString("CardList"))
                    // A literal "[]" yields no cards.
                    val count = if (cardList.toString() != "[]") cardList.length() else 0
                    for (index in 0 until count) {
                        val cardJson = cardList.getJSONObject(index)
                        // Cards whose formatted number is the string "null" are skipped entirely.
                        if (cardJson.getString("FormatedCardNo") == "null") {
                            continue
                        }
                        val card = CardInfo()
                        card.cardNumber = cardJson.getString("CardNumber")
                        card.formattedCardNo = cardJson.getString("FormatedCardNo")
                        card.cardToken = cardJson.getString("CardToken")
                        if (cardJson.getString("ExpireDate") != "null") {
                            // ExpireDate has the year first, then the month: "2705" gives year
                            // "27" and month "05".
                            card.expireYear = cardJson.getString("ExpireDate").substring(0, 2)
                            card.expireMonth = cardJson.getString("ExpireDate").substring(2, 4)
                        }
                        // Each card goes both into the shared saved list and into this response.
                        SavedCards.cardList.add(card)
                        paymentInfo.cards.add(card)
                    }
                } catch (e: Exception) {
                }
            } catch (e: JSONException) {
                // A missing or broken Data object still reports success, with whatever fields and
                // cards were read so far.
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // Only a missing Message or Status reaches here. It is reported as error 11001, and no
            // data is attached.
            e.printStackTrace()
            manager.notifyResult(null, null, -1, true, 11001)
            return
        }
        paymentResponse.data = paymentInfo
        try {
            manager.notifyResult(
                paymentResponse, paymentResponse.message, paymentResponse.status.toInt(), false, -1
            )
        } catch (e: Exception) {
        }
    }
}
