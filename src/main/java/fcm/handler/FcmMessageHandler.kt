package fcm.handler

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.Log
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.util.newStringBuilder
import androidx.room.util.appendPlaceholders
import holder.TypedHolder
import app.data.search.SearchLogDao
import app.data.search.SearchSessionStatement
import app.database3.MultiEntityInsertAdapter
import app.database3.MultiEntityStatementAdapter
import app.date.Epoch
import app.location3.AppSettings
import app.log.LogStatus
import com.prilavel.firbase.fcm.data.model.FcmNotificationModel
import app.search.model3.SearchActionEntity
import app.search.model3.SearchQueryEntity
import app.database3.QueryStatement
import app.text.StringUtils
import com.google.gson.Gson
import com.prilavel.firbase.fcm.data.model.FcmPayloadModel
import com.prilavel.log.domain.model.FcmMessageBody
import com.prilavel.log.domain.model.FcmMessageContext
import com.prilavel.log.domain.model.FmConfigSnapshot
import com.prilavel.update.data.model.FirebaseConfig
import app.paging.MultiHandler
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
 * Serves three roles: the search log DAO (built with a [RoomDatabase]), the builder of an
 * [PersistedInstallationEntry] and the handler of incoming FCM data messages. Every field holds a
 * different value depending on the role in use.
 */
class FcmMessageHandler : SearchLogDao {

    /** Tag converter (DAO), token creation time (builder) or parsed payload (messages). */
    @JvmField
    var converterOrPayload: Any? = null

    /** Room database (DAO), first text value (builder) or drop reason (messages). */
    @JvmField
    var databaseOrReason: Any? = null

    /** Insert adapter (DAO), second text value (builder) or application context (messages). */
    @JvmField
    var contextOrAdapter: Any? = null

    /** Statement (DAO), third text value (builder) or log repository (messages). */
    @JvmField
    var statementOrRepository: Any? = null

    /** Statement (DAO), last text value (builder) or condition checker (messages). */
    @JvmField
    var statementOrChecker: Any? = null

    /** Statement (DAO), registration status (builder) or notification repository (messages). */
    @JvmField
    var statementOrNotifier: Any? = null

    /** Statement (DAO), expiry in seconds (builder) or message logger (messages). */
    @JvmField
    var statementOrLogger: Any? = null

    /**
     * DAO role: every field holds a Room helper bound to the same database.
     */
    constructor(database: RoomDatabase) {
        converterOrPayload = TypedHolder(24)
        databaseOrReason = database
        contextOrAdapter = MultiEntityInsertAdapter(database, 10)
        MultiEntityStatementAdapter(database, 29)
        statementOrRepository = SearchSessionStatement(database, 0)
        statementOrChecker = SearchSessionStatement(database, 1)
        statementOrNotifier = SearchSessionStatement(database, 2)
        statementOrLogger = SearchSessionStatement(database, 3)
    }

    /**
     * Builder and message roles: fields start null and are assigned by the caller.
     */
    constructor()

    /**
     * Throws if no payload has been parsed for the current message.
     */
    private val payload: FcmPayloadModel
        get() = converterOrPayload as FcmPayloadModel?
            ?: throw UninitializedPropertyAccessException("lateinit property payload has not been initialized")

    /**
     * Only registrationStatus, expiresInSecs and tokenCreationEpochInSecs are required; the text
     * values may stay null. All missing names are listed, e.g. " registrationStatus
     * expiresInSecs".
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
     * Null is rejected at once instead of failing later in build.
     */
    fun onFcmRegistration(status: RegistrationStatus?) {
        if (status == null) {
            throw NullPointerException("Null registrationStatus")
        }
        statementOrNotifier = status
    }

    /**
     * Only a true result from the checker displays the message; false, null or a JSONException all
     * give CONDITIONS_NOT_MET, while other exceptions propagate.
     */
    suspend fun resolveDropReason(list: ArrayList<*>): LogStatus =
        try {
            if ((statementOrChecker as MultiHandler).shouldNotify(list as ArrayList<JSONObject>)) {
                LogStatus.DISPLAY
            } else {
                LogStatus.CONDITIONS_NOT_MET
            }
        } catch (e2: JSONException) {
            e2.printStackTrace()
            LogStatus.CONDITIONS_NOT_MET
        }


    suspend fun handleMessage(map: Map<String, String>) {
        // The drop reason is cleared first so a reason set while handling an earlier message is
        // never reported for this one.
        databaseOrReason = null
        val t = System.currentTimeMillis()

        val status: LogStatus = run {
            val p = map["p"]
            val ph = map["t"]
            val n = map["n"]
            val s = map["s"]

            when {
                // All four keys must be present and non-empty; a message missing any of them is
                // rejected before the stored nonces are read or changed.
                p.isNullOrEmpty() || ph.isNullOrEmpty() || n.isNullOrEmpty() || s.isNullOrEmpty() -> {
                    databaseOrReason = "unauthorized"
                    LogStatus.BAD_REQUEST
                }
                else -> {
                    val context = contextOrAdapter as Context
                    val appPrefs = AppSettings.getInstance(context).prefs
                    val rawNonces = appPrefs.getString("nlKey", "")

                    val nonceList = mutableListOf<String?>()
                    // A stored value that cannot be parsed as a JSON array leaves the list empty,
                    // so every nonce is treated as new.
                    try {
                        val array = JSONArray(rawNonces)
                        for (idx in 0 until array.length()) nonceList.add(array.getString(idx))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Recently seen nonces are kept (newest last, at most 50) to reject replayed messages
                    val nonce = map["n"]
                    when {
                        // A repeated nonce is moved to the end so it stays among the newest 50,
                        // and the message is rejected before its signature is checked.
                        nonce in nonceList -> {
                            nonceList.remove(nonce)
                            nonceList.add(nonce)
                            val trimmed = nonceList.takeLast(50)
                            appPrefs.edit().putString("nlKey", JSONArray(trimmed).toString()).apply()
                            databaseOrReason = "duplicate"
                            LogStatus.BAD_REQUEST
                        }
                        else -> {
                            // The nonce is recorded before the signature is verified, so a message
                            // that later fails verification still takes a slot in the list.
                            nonceList.add(nonce)
                            // takeLast keeps the newest entries, e.g. 51 stored nonces become the
                            // last 50 and the oldest is dropped.
                            val trimmed = nonceList.takeLast(50)
                            appPrefs.edit().putString("nlKey", JSONArray(trimmed).toString()).apply()

                            // The signature covers "payload.timestamp.nonce"
                            val dataToVerify = "$p.$ph.$n"

                            // Any exception while loading the key or decoding and checking the
                            // signature counts as an invalid signature.
                            val isValidSignature = try {
                                val pubKey: PublicKey = FcmPublicKeyLoader.load(context)

                                val dataBytes = dataToVerify.toByteArray(Charsets.UTF_8)
                                // s cannot be null here because the earlier check rejected null or
                                // empty values.
                                val sigBytes = Base64.decode(s!!, Base64.DEFAULT)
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
                                    // The payload is decoded only after the signature matched; a
                                    // Gson parse exception is not caught and leaves handleMessage
                                    // before any log entry is written.
                                    val decodedBytes = Base64.decode(map["p"]!!, Base64.DEFAULT)
                                    StringUtils.getInstance()
                                    val decodedJson = String(decodedBytes, StandardCharsets.UTF_8)
                                    Log.d("TAG", decodedJson)
                                    val model: FcmPayloadModel = Gson().fromJson(decodedJson, FcmPayloadModel::class.java)
                                    // Stored in the field so the payload getter and the logging
                                    // and notification steps below read this message.
                                    converterOrPayload = model
                                    Log.d("TAG", model.toString())

                                    when {
                                        payload.description.isNullOrEmpty() -> {
                                            databaseOrReason = "unauthorized"
                                            LogStatus.BAD_REQUEST
                                        }
                                        else -> {
                                            // A conditions value whose text form is null or empty
                                            // means the message is shown without checks.
                                            val cs = payload.condition?.toString()
                                            Log.d("TAG", "hasCondition: $cs")
                                            when {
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

        // Without a parsed payload the log entry uses "-1" as its id.
        val fcmId = (converterOrPayload as FcmPayloadModel?)?.id ?: "-1"
        val now = Calendar.getInstance().timeInMillis
        Epoch(now)
        // The row id is the database's (0 until stored).
        val logItem = FcmLogModel(0L, fcmId, now, true, status.logName, "", 0L)
        // The log insert runs on its own IO scope and is not awaited, so the steps below never
        // wait for it or see its failure.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            (statementOrRepository as LogTask)(logItem)
        }

        val accepted = status == LogStatus.DISPLAY
        val rejectionReason: String? = if (accepted) null else {
            when (status) {
                // If no reason was recorded, a bad request is reported as "unauthorized".
                LogStatus.BAD_REQUEST -> (databaseOrReason as String?) ?: "unauthorized"
                LogStatus.CONDITIONS_NOT_MET -> "condition_didnt_met"
                // This branch cannot be reached because accepted messages take the null branch.
                LogStatus.DISPLAY -> throw IllegalStateException("resolveDropReason called with DISPLAY state")
            }
        }

        // A missing config throws at the non-null assertion below, after the log insert was
        // launched and before monitoring or notification.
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
        // Unlike the log id above, a missing payload gives an empty action id here.
        val fcmId2 = (converterOrPayload as FcmPayloadModel?)?.id ?: ""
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
                } catch (e2: JSONException) {
                    e2.printStackTrace()
                    null
                }
            } else null
        } else null
        // A notification is shown only for accepted messages whose item was built without a
        // JSONException.
        items?.let { (statementOrNotifier as FcmNotificationBuilder).showNotification(it) }
    }

    fun loadSearchActions(pMap: LongSparseArray<ArrayList<SearchActionEntity>>) {
        if (pMap.isEmpty()) {
            return
        }
        // SQLite allows at most 999 bound variables per statement, so larger key sets are split
        // into chunks and each chunk is loaded by a recursive call.
        if (pMap.size() > 999) {
            recursiveFetchLongSparseArray(
                pMap,
                true,
                object :
                    Function1<LongSparseArray<ArrayList<SearchActionEntity>>, Unit> {
                    override fun invoke(tmpMap: LongSparseArray<ArrayList<SearchActionEntity>>) {
                        loadSearchActions(tmpMap)
                    }
                })
            return
        }
        val sb = newStringBuilder()
        sb.append("SELECT `SearchQueryId`,`Title`,`Tags`,`EnterTime`,`Order`,`ExitTime`,`Id` FROM `SearchActions` WHERE `SearchQueryId` IN (")
        val _inputSize = pMap.size()
        appendPlaceholders(sb, _inputSize)
        sb.append(")")
        val _stmtCount = _inputSize
        val _stmt =
            RoomSQLiteQuery.acquire(sb.toString(), _stmtCount)
        var _argIndex = 1
        // Placeholders are 1-based and bound in key order, one per parent id.
        for (idx in 0 until pMap.size()) {
            val item = pMap.keyAt(idx)
            _stmt.bindLong(
                _argIndex,
                item
            )
            _argIndex++
        }
        val _cursor: Cursor = query(databaseOrReason as RoomDatabase, _stmt, false, null)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "SearchQueryId")
            // Without the key column no row can be matched, so every parent list stays empty.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val tmpKey = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation = pMap.get(tmpKey)
                // Rows whose key was not requested are skipped.
                if (_tmpRelation != null) {
                    val _item = SearchActionEntity(
                        _cursor.getLong(0),
                        if (_cursor.isNull(1)) null else _cursor.getString(1),
                        (converterOrPayload as TypedHolder).fromJsonList(
                            if (_cursor.isNull(2)) null else _cursor.getString(
                                2
                            )
                        ),
                        _cursor.getLong(3),
                        _cursor.getInt(4),
                        _cursor.getLong(5)
                    )
                    // Column 6 is the row's own Id, stored apart from the constructor values.
                    _item.rowId = _cursor.getLong(6)
                    _tmpRelation.add(_item)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    fun loadSearchQueries(payload: LongSparseArray<ArrayList<QueryStatement>>) {
        if (payload.isEmpty()) {
            return
        }
        if (payload.size() > 999) {
            recursiveFetchLongSparseArray(
                payload,
                true,
                object : Function1<LongSparseArray<ArrayList<QueryStatement>>, Unit> {
                    override fun invoke(tmpMap: LongSparseArray<ArrayList<QueryStatement>>) {
                        loadSearchQueries(tmpMap)
                    }
                })
            return
        }
        val sb = newStringBuilder()
        sb.append("SELECT `SessionId`,`Query`,`SearchStartTime`,`SearchEndTime`,`SearchAlgorithm`,`ResultTags`,`IsOnline`,`Id` FROM `SearchQueries` WHERE `SessionId` IN (")
        val _inputSize = payload.size()
        appendPlaceholders(sb, _inputSize)
        sb.append(")")
        val _stmtCount = _inputSize
        val _stmt =
            RoomSQLiteQuery.acquire(sb.toString(), _stmtCount)
        var _argIndex = 1
        for (idx in 0 until payload.size()) {
            val item = payload.keyAt(idx)
            _stmt.bindLong(
                _argIndex,
                item
            )
            _argIndex++
        }
        // The cursor is walked twice below, once to collect ids and once to build the results.
        val _cursor: Cursor = query(databaseOrReason as RoomDatabase, _stmt, true, null)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "SessionId")
            if (_itemKeyIndex == -1) {
                return
            }
            var tmpRelation: ArrayList<SearchActionEntity>?
            var tmpKey: Long
            val _collectionSearchQueryEntity = LongSparseArray<ArrayList<SearchActionEntity>>()
            while (_cursor.moveToNext()) {
                // First pass: each query's own Id (column 7) becomes a key for loading its
                // actions.
                tmpKey = _cursor.getLong(7)
                if (!_collectionSearchQueryEntity.containsKey(tmpKey)) {
                    _collectionSearchQueryEntity.put(
                        tmpKey,
                        ArrayList()
                    )
                }
            }
            // Rewinding to before the first row lets the second pass see every row again.
            _cursor.moveToPosition(-1)
            // Actions are loaded for all queries before any QueryStatement is built, so each
            // statement gets a filled list.
            this.loadSearchActions(_collectionSearchQueryEntity)
            while (_cursor.moveToNext()) {
                // Results are grouped by SessionId, while actions are keyed by the query's own Id.
                val _tmpRelation = payload.get(_cursor.getLong(_itemKeyIndex))
                if (_tmpRelation != null) {
                    val _item_1 = SearchQueryEntity(
                        _cursor.getLong(0),
                        if (_cursor.isNull(1)) null else _cursor.getString(1),
                        _cursor.getLong(2),
                        _cursor.getLong(3),
                        if (_cursor.isNull(4)) null else _cursor.getString(
                            4
                        ),
                        (converterOrPayload as TypedHolder).fromJsonList(
                            if (_cursor.isNull(5)) null
                            else _cursor.getString(5)
                        ),
                        _cursor.getInt(6) != 0
                    )
                    _item_1.rowId = _cursor.getLong(7)
                    tmpKey = _cursor.getLong(7)
                    tmpRelation = _collectionSearchQueryEntity.get(tmpKey)
                    _tmpRelation.add(
                        QueryStatement(_item_1, tmpRelation)
                    )
                }
            }
        } finally {
            _cursor.close()
        }
    }

}
