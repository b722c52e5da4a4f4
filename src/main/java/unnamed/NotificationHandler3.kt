/*
 * Checks an incoming data message and decides whether to show a notification. handlePayload
 * requires four fields and rejects a nonce already among the last 50 stored ones. It then verifies
 * an ECDSA signature over the payload, time and nonce, decodes the Base64 JSON into a Payload, and
 * asks the ConditionChecker through checkConditions when conditions exist. Whatever the outcome,
 * it reports a ReportEvent, sends an FcmMessageContext with the drop reason to the event sink, and
 * shows a DataRecord only on DISPLAY. The failureReason and payload fields are set during the
 * call, and payload is only assigned on a successful decode.
 */
package unnamed

import app.location3.AppSettings

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

class NotificationHandler3 (
    val context: Context,
    val scope: ScopeProvider,
    val conditionChecker: ConditionChecker,
    val listener: FcmNotificationBuilder,
    val eventSink: FcmSender
) {
    /**
     * Reset at the start of each call and set on every rejection, then read when the drop reason
     * is built.
     */
    var failureReason: String? = null
    companion object { const val INITIAL = 0 }
    /**
     * Keeps the last decoded payload; reads outside the DISPLAY path check that this call decoded
     * it, so a message rejected before decoding never reports an earlier message's values.
     */
    lateinit var payload: Payload

    suspend fun handlePayload(data: HashMap<String, String>) {
        val receivedAt = System.currentTimeMillis()
        this.failureReason = null
        var decodedNow = false
        val payload = data["p"]
        val timeStr = data["t"]
        val nonce = data["n"]
        val signature = data["s"]
        // A missing or empty field rejects the message before any nonce or signature work.
        val finalStep = if (payload.isNullOrEmpty() || timeStr.isNullOrEmpty() || nonce.isNullOrEmpty() || signature.isNullOrEmpty()) {
            this.failureReason = "unauthorized"
            ResultCode.BAD_REQUEST
        } else {
            // Recently received nonces are kept to reject repeated messages
            val prefs = AppSettings.getInstance(this.context)
            val nlKeyStr = prefs.prefs.getString("nlKey", "")
            val nlKeyList = ArrayList<String>()
            // A malformed stored array makes the parse throw, and the catch leaves the list empty
            // so the nonce counts as new.
            try {
                val arr = JSONArray(nlKeyStr)
                for (i in 0 until arr.length()) nlKeyList.add(arr.getString(i))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A repeated nonce is moved to the end so it stays among the newest, then the message
            // is rejected as a duplicate.
            if (nlKeyList.contains(nonce)) {
                nlKeyList.remove(nonce)
                nlKeyList.add(nonce)
                // Only the 50 most recent nonces are saved; with 51 entries the oldest is dropped.
                val capped = nlKeyList.takeLast(50)
                val arr = org.json.JSONArray(capped)
                prefs.prefs.edit().putString("nlKey", arr.toString()).apply()
                this.failureReason = "duplicate"
                ResultCode.BAD_REQUEST
            } else {
                // Any exception while loading the key, decoding or verifying counts as an invalid
                // signature instead of propagating.
                val isValid = try {
                    // The signed text is the three raw strings joined by dots, e.g. payload "abc",
                    // time "1" and nonce "x" give "abc.1.x".
                    val msg = "$payload.$timeStr.$nonce"
                    val publicKey = PublicKeyLoader.load(context)
                    val signatureBytes = android.util.Base64.decode(signature, android.util.Base64.DEFAULT)
                    val sig = java.security.Signature.getInstance("SHA256withECDSA")
                    sig.initVerify(publicKey)
                    sig.update(msg.toByteArray(Charsets.UTF_8))
                    sig.verify(signatureBytes)
                } catch (_: Exception) {
                    false
                }

                if (!isValid) {
                    this.failureReason = "unauthorized"
                    ResultCode.BAD_REQUEST
                } else {
                    nlKeyList.add(nonce)
                    val capped = nlKeyList.takeLast(50)
                    val arr = org.json.JSONArray(capped)
                    prefs.prefs.edit().putString("nlKey", arr.toString()).apply()

                    // Decode payload
                    val decoded = try {
                        val bytes = android.util.Base64.decode(payload, android.util.Base64.DEFAULT)
                        TextDecoder.getInstance()
                        val json = String(bytes, java.nio.charset.StandardCharsets.UTF_8)
                        Gson().fromJson<Payload?>(json, object : com.google.gson.reflect.TypeToken<Payload?>() {}.type)
                    } catch (_: Exception) { null }
                    decoded?.let { this.payload = it; decodedNow = true }

                    // A failed decode gives null here, so it is rejected like a payload without a
                    // title.
                    if (decoded?.title.isNullOrEmpty()) {
                        this.failureReason = "unauthorized"
                        ResultCode.BAD_REQUEST
                    } else {
                        val conditions = this.payload.conditions
                        // A null conditions list displays directly; an empty list still goes to
                        // checkConditions because its string form is "[]".
                        if (conditions?.toString().isNullOrEmpty()) ResultCode.DISPLAY
                        else checkConditions(this.payload.conditions!!)
                    }
                }
            }
        }
        // Log report event
        val notificationId = (if (decodedNow) this.payload.id else null) ?: "-1"
        val reportEvent = ReportEvent(
            id = 0L,
            notificationId = notificationId,
            time = Epoch.now().millis,
            isBackground = true,
            dropReasonCode = finalStep.value
        )
        // Runs on its own IO scope, so handlePayload does not wait for the report.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            scope.report(reportEvent)
        }

        // Display decision
        val wasShown = finalStep == ResultCode.DISPLAY
        // The when must cover every ResultCode, and its DISPLAY branch cannot run because wasShown
        // already handles that case.
        val dropReason = if (wasShown) null else {
            when (finalStep) {
                // failureReason holds "unauthorized" or "duplicate" from the checks above.
                ResultCode.BAD_REQUEST -> failureReason ?: "unauthorized"
                ResultCode.CONDITIONS_NOT_MET -> "condition_didnt_met"
                ResultCode.DISPLAY -> throw IllegalStateException("resolveDropReason called with DISPLAY state")
            }
        }

        // Log the message context
        val prefs = AppSettings.getInstance(context).getFmConfig()
        val fcmData = if (decodedNow) {
            FcmMessageBody(this.payload.title, this.payload.body, data)
        } else {
            FcmMessageBody(null, null, data)
        }
        val flags = DeviceFlags(prefs.isEnabled, prefs.isDataEnabled, prefs.isNotificationEnabled, prefs.updatedAt, prefs.version)
        val logEntry = FcmMessageContext(
            fcmReceivedAt = receivedAt,
            messageType = "data",
            messageBody = fcmData,
            fmConfigSnapshot = flags,
            wasShown = wasShown,
            dropReason = dropReason
        )
        eventSink.sendMessage(logEntry)

        // Build notification data
        val longTapMessage = (if (decodedNow) this.payload.id else null) ?: ""
        val fcmNotification =
            if (wasShown) {
                // On display, missing payload fields become empty strings and autoCancel defaults
                // to true.
                if (data.isNotEmpty()) {
                    try {
                        DataRecord(this.payload.id ?: "",
                            this.payload.title ?: "",
                            this.payload.body ?: "",
                            this.payload.icon ?: "",
                            this.payload.image ?: "",
                            this.payload.link ?: "",
                            this.payload.action ?: "",
                            this.payload.channel ?: "",
                            this.payload.sound ?: "",
                            this.payload.tag ?: "",
                            this.payload.autoCancel ?: true,
                            this.payload.buttons, longTapMessage)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    } } else null
            } else null

        // Show notification
        fcmNotification?.let { listener.showNotification(it) }
    }

    /**
     * Maps the checker's boolean to DISPLAY or CONDITIONS_NOT_MET; a JSONException while
     * evaluating also counts as not met.
     */
    suspend fun checkConditions(conditions: ArrayList<Condition>): ResultCode {
        return try {
            val result = conditionChecker.evaluateRules(conditions)
            if (result) ResultCode.DISPLAY else ResultCode.CONDITIONS_NOT_MET
        } catch (e: JSONException) {
            e.printStackTrace()
            ResultCode.CONDITIONS_NOT_MET
        }
    }

}
