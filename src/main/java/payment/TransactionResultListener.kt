package payment

import android.util.Log
import app.common.model.StatusInfo
import app.payment.model.ResultRow
import app.payment.model.TransactionResult
import app.payment.presenter.TransactionPresenter
import app.payment.ui.PaymentSettings
import com.android.volley.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * The payment and inquiry requests' Volley reply listener (the merged R8 class app.handler2.Dispatcher's kinds 15 and 16,
 * their lines moved unchanged): the reply's message, status and key/value rows go to the presenter's inquiry or payment
 * result.
 */
class TransactionResultListener(@JvmField val kind: Int, @JvmField val presenter: TransactionPresenter) :
    Response.Listener<JSONObject> {

    /**
     * Kind 15 reports through onInquiryResult and every other kind through onPaymentResult. A
     * missing Message falls back to "Message Null" and a missing Status to -1. A non-zero status
     * gives one row holding the message. Status 0 reads the message as a JSON array of key/value
     * rows.
     */
    override fun onResponse(response: JSONObject?) {
        when (kind) {
            15 -> {
                val json = response as JSONObject
                val result = TransactionResult()
                val info = StatusInfo(0)
                val presenter = this.presenter
                try {
                    try {
                        result.message = json.getString("Message")
                    } catch (e: Exception) {
                        result.message = "Message Null"
                    }
                    try {
                        result.status = json.getInt("Status").toShort()
                    } catch (e: Exception) {
                        result.status = -1
                    }
                    result.info = info
                    var message = result.message
                    try {
                        val rows = presenter.rows as ArrayList<ResultRow>
                        if (result.status.toInt() != 0) {
                            rows.clear()
                            val row = ResultRow()
                            row.key = "\u0646\u062a\u06cc\u062c\u0647"
                            row.value = result.message
                            rows.add(row)
                        } else {
                            rows.clear()
                            try {
                                // The message carries a JSON array of key/value rows
                                val array = JSONArray(message)
                                for (i in 0 until array.length()) {
                                    val jsonObject = array.getJSONObject(i)
                                    val row = ResultRow()
                                    row.key = jsonObject.getString("key")
                                    row.value = jsonObject.getString("value")
                                    // A row whose key equals the fixed key used for the single-row
                                    // case replaces the message passed to the presenter with that
                                    // row's value.
                                    try {
                                        if (jsonObject.getString("key") == "\u0646\u062a\u06cc\u062c\u0647") {
                                            message = jsonObject.getString("value")
                                        }
                                        if (message == null) {
                                            if (result.status.toInt() != 0) {
                                                message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                                            } else {
                                                message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                                            }
                                        }
                                    } catch (e: Exception) {
                                        if (message == null) {
                                            if (result.status.toInt() != 0) {
                                                message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                                            } else {
                                                message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                                            }
                                        }
                                    }
                                    rows.add(row)
                                }
                            } catch (e: Exception) {
                                if (result.status.toInt() != 0) {
                                    message = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                                    val row = ResultRow()
                                    row.key = "\u0646\u062a\u06cc\u062c\u0647"
                                    row.value = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                                    rows.add(row)
                                } else {
                                    message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                                    val row = ResultRow()
                                    row.key = "\u0646\u062a\u06cc\u062c\u0647"
                                    row.value = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                                    rows.add(row)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        presenter.onInquiryResult(
                            result.status,
                            -1,
                            result,
                            message,
                            presenter.rows as ArrayList<ResultRow>,
                            false
                        )
                    } catch (e: Exception) {
                        Log.d("QQQQQQQQQQ", "7")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    presenter.onInquiryResult(-1, 1001, null, null, presenter.rows as ArrayList<ResultRow>, true)
                }
            }

            else -> {
                val json = response as JSONObject
                val result = TransactionResult()
                val info = StatusInfo(0)
                val presenter = this.presenter
                try {
                    try {
                        result.message = json.getString("Message")
                    } catch (e: Exception) {
                        result.message = "Message Null"
                    }
                    try {
                        result.status = json.getInt("Status").toShort()
                    } catch (e: Exception) {
                        result.status = -1
                    }
                    try {
                        result.data = json.getString("Data")
                    } catch (e: Exception) {
                    }
                    result.info = info
                    var message = result.message
                    try {
                        val rows = presenter.rows as ArrayList<ResultRow>
                        if (result.status.toInt() != 0) {
                            rows.clear()
                            val row = ResultRow()
                            row.key = "\u0646\u062a\u06cc\u062c\u0647"
                            row.value = result.message
                            rows.add(row)
                        } else {
                            // If Data or AutoConfirm is missing, the setting keeps its previous
                            // value and the rows are still rebuilt.
                            try {
                                PaymentSettings.autoConfirm = json.getJSONObject("Data").getBoolean("AutoConfirm")
                            } catch (e: Exception) {
                            }
                            rows.clear()
                            try {
                                // The message carries a JSON array of key/value rows
                                val array = JSONArray(message)
                                for (i in 0 until array.length()) {
                                    val jsonObject = array.getJSONObject(i)
                                    val row = ResultRow()
                                    row.key = jsonObject.getString("key")
                                    row.value = jsonObject.getString("value")
                                    try {
                                        if (jsonObject.getString("key") == "\u0646\u062a\u06cc\u062c\u0647") {
                                            message = jsonObject.getString("value")
                                        }
                                        if (message == null) {
                                            if (result.status.toInt() != 0) {
                                                message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                                            } else {
                                                message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                                            }
                                        }
                                    } catch (e: Exception) {
                                        if (message == null) {
                                            if (result.status.toInt() != 0) {
                                                message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                                            } else {
                                                message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                                            }
                                        }
                                    }
                                    rows.add(row)
                                }
                            } catch (e: Exception) {
                                if (result.status.toInt() != 0) {
                                    message = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                                    val row = ResultRow()
                                    row.key = "\u0646\u062a\u06cc\u062c\u0647"
                                    row.value = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647"
                                    rows.add(row)
                                } else {
                                    message = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                                    val row = ResultRow()
                                    row.key = "\u0646\u062a\u06cc\u062c\u0647"
                                    row.value = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"
                                    rows.add(row)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        presenter.onPaymentResult(
                            result.status,
                            -1,
                            result,
                            message,
                            presenter.rows as ArrayList<ResultRow>,
                            false
                        )
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    presenter.onPaymentResult(-1, 1001, null, null, presenter.rows as ArrayList<ResultRow>, true)
                }
            }
        }
    }
}
