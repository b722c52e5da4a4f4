/*
 * Checks, records and displays incoming data messages, and separately assembles a persisted
 * installation entry from the same untyped fields. handleMessage reads the p, t, n and s entries.
 * It rejects a message that lacks any of them, repeats a stored nonce or fails the ECDSA signature
 * check, and otherwise decodes the Base64 JSON payload into a model and evaluates its conditions.
 * Whatever the outcome, it writes a log row on an IO coroutine and sends a context record to the
 * analytics logger. Only for DISPLAY does it hand a notification model to the builder.
 */
package fcm.handler

import android.content.Context
import android.util.Base64
import android.util.Log
import app.date.Epoch
import app.location3.AppSettings
import app.log.LogStatus
import com.prilavel.firbase.fcm.data.model.FcmNotificationModel
import app.text.StringUtils
import com.google.gson.Gson
import com.prilavel.firbase.fcm.data.model.FcmPayloadModel
import com.prilavel.log.domain.model.FcmMessageBody
import com.prilavel.log.domain.model.FcmMessageContext
import com.prilavel.log.domain.model.FmConfigSnapshot
import com.prilavel.update.data.model.FirebaseConfig
import org.json.JSONObject
import app.fcm2.AnalyticsLogger
import app.fcm.log.FcmLogModel
import data.store.LogTask
import fcm.notification.FcmNotificationBuilder
import unnamed.FcmLogEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import java.nio.charset.StandardCharsets
import java.security.PublicKey
import java.security.Signature
import java.util.Calendar

/**
 * Serves two roles: the builder of an [PersistedInstallationEntry] and the handler of incoming FCM
 * data messages. Every field holds a different value depending on the role in use. (Its search log
 * DAO role, R8's third, is app.data.search.SearchLogDao.)
 */
class FcmMessageHandler {

    /** Token creation time (builder) or parsed payload (messages). */
    @JvmField
    var converterOrPayload: Any? = null

    /** First text value (builder) or drop reason (messages). */
    @JvmField
    var databaseOrReason: Any? = null

    /** Second text value (builder) or application context (messages). */
    @JvmField
    var contextOrAdapter: Any? = null

    /** Third text value (builder) or log repository (messages). */
    @JvmField
    var statementOrRepository: Any? = null

    /** Last text value (builder) or condition checker (messages). */
    @JvmField
    var statementOrChecker: Any? = null

    /** Registration status (builder) or notification repository (messages). */
    @JvmField
    var statementOrNotifier: Any? = null

    /** Expiry in seconds (builder) or message logger (messages). */
    @JvmField
    var statementOrLogger: Any? = null

    /**
     * Fields start null and are assigned by the caller.
     */
    constructor()

    /**
     * Reads converterOrPayload as the parsed message model and throws while none has been parsed,
     * so handleMessage reads it only after the Gson step has assigned the model.
     */
    private val payload: FcmPayloadModel
        get() = converterOrPayload as FcmPayloadModel?
            ?: throw UninitializedPropertyAccessException("lateinit property payload has not been initialized")

    /**
     * Collects the name of every absent required value into one message. For example, with status
     * and expiry unset it throws "Missing required properties: registrationStatus expiresInSecs".
     * The text values may stay null, while expiry and creation time are cast to non-null Long.
     */
    fun build(): PersistedInstallationEntry {
        var missing = if (statementOrNotifier == null) " registrationStatus" else ""
        if (statementOrLogger == null) {
            missing = missing + " expiresInSecs"
        }
        if (converterOrPayload == null) {
            missing = missing + " tokenCreationEpochInSecs"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return PersistedInstallationEntry(
            databaseOrReason as String?,
            statementOrNotifier as RegistrationStatus?,
            contextOrAdapter as String?,
            statementOrRepository as String?,
            statementOrLogger as Long,
            converterOrPayload as Long,
            statementOrChecker as String?
        )
    }

    /**
     * Stores the registration status for build(). A null status is refused here at once, not later
     * in build() as a missing property.
     */
    fun onFcmRegistration(status: RegistrationStatus?) {
        if (status == null) {
            throw NullPointerException("Null registrationStatus")
        }
        statementOrNotifier = status
    }

    /**
     * Asks the condition checker whether the payload's condition list allows display. A
     * JSONException while checking counts as conditions not met and does not fail the message.
     */
    suspend fun resolveDropReason(list: ArrayList<*>): LogStatus =
        try {
            if ((statementOrChecker as FcmConditionChecker).shouldNotify(list as ArrayList<JSONObject>)) {
                LogStatus.DISPLAY
            } else {
                LogStatus.CONDITIONS_NOT_MET
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogStatus.CONDITIONS_NOT_MET
        }


    suspend fun handleMessage(map: Map<String, String>) {
        // Clears the reason and payload from the previous message, because one handler instance
        // keeps them between calls and the later log and analytics steps read them.
        databaseOrReason = null
        converterOrPayload = null
        // Receipt time, taken before any checks, becomes fcmReceivedAt in the analytics record.
        val t = System.currentTimeMillis()

        val status: LogStatus = run {
            val p = map["p"]
            val ph = map["t"]
            val n = map["n"]
            val s = map["s"]

            when {
                // All four entries must be present and non-empty. If one is missing, processing
                // ends here with BAD_REQUEST and no payload is parsed.
                p.isNullOrEmpty() || ph.isNullOrEmpty() || n.isNullOrEmpty() || s.isNullOrEmpty() -> {
                    databaseOrReason = "unauthorized"
                    LogStatus.BAD_REQUEST
                }
                else -> {
                    val context = contextOrAdapter as Context
                    val appPrefs = AppSettings.getInstance(context).prefs
                    // Stored nonces are a JSON array string. If the parse throws, the list stays
                    // empty and every nonce counts as new.
                    val rawNonces = appPrefs.getString("nlKey", "")

                    val nonceList = mutableListOf<String?>()
                    try {
                        val array = JSONArray(rawNonces)
                        for (idx in 0 until array.length()) nonceList.add(array.getString(idx))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Recently seen nonces are kept (newest last, at most 50) to reject replayed messages
                    val nonce = map["n"]
                    when {
                        // A repeated nonce is moved to the end so it counts as newest. The list is
                        // then cut to the last 50 and saved before the message is refused as a
                        // duplicate.
                        nonce in nonceList -> {
                            nonceList.remove(nonce)
                            nonceList.add(nonce)
                            val trimmed = nonceList.takeLast(50)
                            appPrefs.edit().putString("nlKey", JSONArray(trimmed).toString()).apply()
                            databaseOrReason = "duplicate"
                            LogStatus.BAD_REQUEST
                        }
                        else -> {
                            // The signature covers "payload.timestamp.nonce"
                            val dataToVerify = "$p.$ph.$n"

                            // Any exception from loading the key, decoding the Base64 signature or
                            // verifying is treated as an invalid signature.
                            val isValidSignature = try {
                                val pubKey: PublicKey = FcmPublicKeyLoader.load(context)

                                val dataBytes = dataToVerify.toByteArray(Charsets.UTF_8)
                                val sigBytes = Base64.decode(s!!, Base64.DEFAULT)
                                // Verification uses SHA-256 with ECDSA over the UTF-8 bytes of the
                                // dot-joined string, so changing the join order or separator
                                // breaks every signature.
                                Signature.getInstance("SHA256withECDSA").run {
                                    initVerify(pubKey)
                                    update(dataBytes)
                                    verify(sigBytes)
                                }
                            } catch (e: Exception) {
                                false
                            }
                            when {
                                !isValidSignature -> {
                                    databaseOrReason = "unauthorized"
                                    LogStatus.BAD_REQUEST
                                }
                                else -> {
                                    // The nonce is recorded only once the signature matched, so a
                                    // message that fails verification takes no slot in the list.
                                    nonceList.add(nonce)
                                    // With 50 stored nonces, adding one gives 51 and takeLast(50)
                                    // drops the oldest, so the saved list never grows past 50.
                                    val trimmed = nonceList.takeLast(50)
                                    appPrefs.edit().putString("nlKey", JSONArray(trimmed).toString()).apply()

                                    // Decodes the same p value that was signed, so the parsed JSON
                                    // is exactly the content the signature covered.
                                    val decodedBytes = Base64.decode(map["p"]!!, Base64.DEFAULT)
                                    StringUtils.getInstance()
                                    val decodedJson = String(decodedBytes, StandardCharsets.UTF_8)
                                    Log.d("TAG", decodedJson)
                                    val model: FcmPayloadModel = Gson().fromJson(decodedJson, FcmPayloadModel::class.java)
                                    converterOrPayload = model
                                    Log.d("TAG", model.toString())

                                    when {
                                        // A payload without a description is refused as
                                        // unauthorized, even though its signature passed.
                                        payload.description.isNullOrEmpty() -> {
                                            databaseOrReason = "unauthorized"
                                            LogStatus.BAD_REQUEST
                                        }
                                        else -> {
                                            val cs = payload.condition?.toString()
                                            Log.d("TAG", "hasCondition: $cs")
                                            when {
                                                // A missing condition, or one whose string form is
                                                // empty, means the message is shown without asking
                                                // the checker.
                                                cs.isNullOrEmpty() -> LogStatus.DISPLAY
                                                else -> resolveDropReason(payload.condition!!)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // -1 marks a log row for a message whose payload was never parsed, such as a duplicate or
        // a bad signature.
        val fcmId = (converterOrPayload as FcmPayloadModel?)?.id ?: "-1"
        val now = Calendar.getInstance().timeInMillis
        Epoch(now)
        // The row id is the database's (0 until stored).
        val logItem = FcmLogModel(0L, fcmId, now, true, status.logName, "", 0L)
        // The log write runs in its own IO scope and is not awaited, so handleMessage goes on to
        // analytics and display without waiting for it.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            (statementOrRepository as LogTask)(logItem)
        }

        val accepted = status == LogStatus.DISPLAY
        val rejectionReason: String? = if (accepted) null else {
            when (status) {
                // The two non-display statuses map to reason strings. BAD_REQUEST uses the stored
                // reason, or unauthorized if none was set, and CONDITIONS_NOT_MET gives
                // condition_didnt_met.
                LogStatus.BAD_REQUEST -> (databaseOrReason as String?) ?: "unauthorized"
                LogStatus.CONDITIONS_NOT_MET -> "condition_didnt_met"
                LogStatus.DISPLAY -> throw IllegalStateException("resolveDropReason called with DISPLAY state")
            }
        }

        // The current remote configuration values are copied into the analytics record next to the
        // decision taken for this message.
        val config: FirebaseConfig? = AppSettings.getInstance(contextOrAdapter as Context).firebaseConfig
        val monitorLog = FcmMessageContext(
            fcmReceivedAt = t,
            messageType = "data",
            messageBody = (converterOrPayload as FcmPayloadModel?)?.let { FcmMessageBody(it.description, payload.imageLink, map) } ?: FcmMessageBody(
                null,
                null,
                map
            ),
            fmConfigSnapshot = config!!.let {
                FmConfigSnapshot(
                    it.isEnabled,
                    it.isShowNotification,
                    it.isShowData,
                    it.duration,
                    it.remoteConfigVersion
                )
            },
            wasShown = accepted,
            dropReason = rejectionReason
        )
        (statementOrLogger as AnalyticsLogger).logMessage(monitorLog)
        // Here a missing payload gives an empty id rather than -1. That id becomes
        // fcmMessageEventId on the notification.
        val fcmId2 = (converterOrPayload as FcmPayloadModel?)?.id ?: ""
        // A notification model is built only for accepted messages with a non-empty data map.
        // Absent payload strings become empty strings, and needToken defaults to true.
        val items: FcmNotificationModel? = if (accepted) {
            if (map.isNotEmpty()) {
                try {
                    FcmNotificationModel(
                        serverId = payload.id ?: "",
                        title = payload.title ?: "",
                        description = payload.description ?: "",
                        contentLink = payload.linkContent ?: "",
                        linkIcon = payload.linkIcon ?: "",
                        fontColor = payload.fontColor ?: "",
                        backgroundColor = payload.backgroundColor ?: "",
                        language = payload.language ?: "",
                        imageLink = payload.imageLink ?: "",
                        openType = payload.openType ?: "",
                        needToken = payload.needToken ?: true,
                        notificationButtons = payload.buttons,
                        fcmMessageEventId = fcmId2
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            } else null
        } else null
        // The notification builder is called only when a model was built, so rejected messages
        // stop after logging and analytics.
        items?.let { (statementOrNotifier as FcmNotificationBuilder).showNotification(it) }
    }
}
