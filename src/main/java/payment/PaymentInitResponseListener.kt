package payment

import com.android.volley.Response
import model.CardItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paymentmodel.CardInfo
import paymentmodel.PaymentInfo

/**
 * The payment SDK's init request's Volley reply listener (the merged R8 class app.multi.MultiTypeHolder's kind 15, its
 * lines moved unchanged; its ApiResult is the reply model that PaymentManager2.notifyInitiators hands the initiators, and
 * its deliverResult is notifyInitiators, which the same request's error listener calls): the reply's message, status,
 * payment method, keys, nonce, amount, shop and saved cards go to the initiators.
 */
class PaymentInitResponseListener(@JvmField val manager: PaymentManager2) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        val paymentManager = manager
        val json = response as JSONObject
        val result = CardItem()
        val info = PaymentInfo()
        info.cards = ArrayList()
        // A missing Message or Status ends the payment as disrupted, with the server-error code
        // (1001) that the error listener gives.
        try {
            result.message = json.getString("Message")
            result.status = json.getInt("Status").toShort()
            try {
                val data = json.getJSONObject("Data")
                info.methodName = data.getString("MethodName")
                info.publicTransKey = data.getString("PublicTransKey")
                info.paymentUrl = data.getString("PaymentURL")
                info.force4Factor = data.getBoolean("Force4Factor")
                try {
                    val bins = ArrayList<String>()
                    // FourFactorBins holds an array as a JSON string and is parsed a second time;
                    // on failure fourFactorBins is left unset.
                    val binArray = JSONArray(data.getString("FourFactorBins"))
                    val binCount = if (binArray.toString() != "[]") binArray.length() else 0
                    for (index in 0 until binCount) {
                        bins.add(binArray.getString(index))
                    }
                    info.fourFactorBins = bins
                } catch (e: Exception) {
                }
                // A missing Nonce stores an empty string rather than leaving the earlier value.
                try {
                    PaymentManager2.setNonce(paymentManager, data.getString("Nonce"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    PaymentManager2.setNonce(paymentManager, "")
                }
                paymentManager.setAmount(data.getInt("Amount"))
                data.getString("LogoURL")
                data.getInt("Amount").toString()
                info.shopName = data.getString("EShopName")
                PaymentManager2.setLogoUrl(data.getString("LogoURL"))
                try {
                    val cardArray = JSONArray(data.getString("CardList"))
                    val cardCount = if (cardArray.toString() != "[]") cardArray.length() else 0
                    for (index in 0 until cardCount) {
                        val cardJson = cardArray.getJSONObject(index)
                        // identity check: JSON nulls come back as the shared "null" literal
                        if (cardJson.getString("FormatedCardNo") === "null") {
                            continue
                        }
                        val card = CardInfo()
                        card.cardNumber = cardJson.getString("CardNumber")
                        card.formattedCardNo = cardJson.getString("FormatedCardNo")
                        card.cardToken = cardJson.getString("CardToken")
                        // A ExpireDate of "0527" gives month "05" and year "27". Fewer than four
                        // characters throws, which the catch below turns into the end of the card
                        // loop.
                        if (cardJson.getString("ExpireDate") !== "null") {
                            card.expireMonth = cardJson.getString("ExpireDate").substring(0, 2)
                            card.expireYear = cardJson.getString("ExpireDate").substring(2, 4)
                        }
                        // This method only appends to savedCards, so it holds every card from
                        // every response handled.
                        PaymentManager2.savedCards.add(card)
                        info.cards.add(card)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            result.data = info
            paymentManager.dismissProgress()
            paymentManager.notifyInitiators(result, result.status.toInt(), false, -1)
        } catch (e: Exception) {
            e.printStackTrace()
            paymentManager.notifyInitiators(null, -1, true, 1001)
        }
    }
}
