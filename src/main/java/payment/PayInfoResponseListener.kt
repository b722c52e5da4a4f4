package payment

import app.payment.model.ResultRow
import app.payment.ui.PaymentSettings
import com.android.volley.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * The payment SDK's pay-info request's Volley reply listener (the merged R8 class app.calendar2.CryptoUtils's kind 15,
 * its lines moved unchanged; its PaymentResultPresenter is PaymentManager2, whose result rows are its queue list, and its
 * ResultItem/PaymentConfig are the rows and settings payment.TransactionResultListener fills): the reply's message,
 * status and key/value rows go to the card dialogs' results.
 */
class PayInfoResponseListener(@JvmField val manager: PaymentManager2) : Response.Listener<JSONObject> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(response: JSONObject?) {
        val json = response as JSONObject
        var message: String? = "Message Null"
        var status = -1

        try {
            message = json.getString("Message")
        } catch (e: Exception) {
        }

        try {
            status = json.getInt("Status").toShort().toInt()
        } catch (e: Exception) {
        }
        var data = "Server Error 1001"

        try {
            data = json.getString("Data")
        } catch (e: Exception) {
        }

        val resultItems = manager.queue as ArrayList<ResultRow>
        try {
            if (status == 0) {
                resultItems.clear()
                val dataObject = json.getJSONObject("Data")
                PaymentSettings.autoConfirm = dataObject.getBoolean("AutoConfirm")
                try {
                    val jsonArray = JSONArray(message)
                    var index = 0

                    while (true) {
                        if (index >= jsonArray.length()) {
                            break
                        }

                        val entry = jsonArray.getJSONObject(index)
                        val item = ResultRow()
                        item.key = entry.getString("key")
                        item.value = entry.getString("value")

                        try {
                            if (entry.getString("key") == "\u0646\u062a\u06cc\u062c\u0647") {
                                val value: String = entry.getString("value")
                                message = value
                            }
                        } catch (e: Exception) {
                        }

                        if (message == null) {
                            if (status == 0) {
                                message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                            } else {
                                message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                            }
                        }
                        resultItems.add(item)
                        ++index
                    }
                } catch (e: Exception) {
                    if (status == 0) {
                        val successItem = ResultRow()
                        successItem.key = "\u0646\u062a\u06cc\u062c\u0647"
                        successItem.value = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                        resultItems.add(successItem)
                        message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                    } else {
                        val errorMessage = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                        val errorItem = ResultRow()
                        errorItem.key = "\u0646\u062a\u06cc\u062c\u0647"
                        errorItem.value = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                        resultItems.add(errorItem)

                        message = errorMessage
                    }
                }
            } else {
                resultItems.clear()
                val item = ResultRow()
                item.key = "\u0646\u062a\u06cc\u062c\u0647"
                item.value = message
                resultItems.add(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            manager.showResultDialogs(null, null, -1, 1001, true, resultItems)
            return
        }

        try {
            manager.showResultDialogs(data, message, status, -1, false, resultItems)
        } catch (e: Exception) {
        }
    }
}
