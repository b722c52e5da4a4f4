/*
 * Packs several unrelated jobs into three untyped slots, owner, state and holder, whose meaning is
 * set by the constructor that built the instance: a multipart body builder, a single-track sample
 * writer with timestamp adjustment, an update-message fetcher, a DRM session cache, an element
 * collector, a line tokenizer, an extractor selector, an app_log query and a legacy table
 * migration. Each method casts the slots to the types its own constructor stored. Calling a method
 * on an instance built for a different job fails with a ClassCastException. Some jobs need a call
 * order: parts and setMultipartType before buildBody, initOutput before writeSample, and
 * sniffAndExtract before getLength gives a real position.
 */
package app.migration

import androidx.room.util.createCancellationSignal
import actions.BroadcastAction
import adapters.EntityAdapter
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.CancellationSignal
import android.text.TextUtils
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import applog.AppLogCallable
import applog.AppLogDao
import broadcast.BroadcastHelper
import bytes.ByteString
import calendar.SolarDate
import app.date.TimeOfDay
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.prilavel.update.data.model.UpdateMessageData
import com.prilavel.update.data.model.UpdatePromptResponse
import com.prilavel.update.data.model.WhatsNewResponse
import common.AppVersionInfo
import unnamed.DateConverter
import database.DatabaseManager
import drm.DrmSessionManager
import encoding.ByteStrings
import extractor.Extractor
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.ExtractorsFactory
import extractor.TrackOutput
import okhttp3.MediaType
import okhttp3.MultipartBody
import http.MultipartPart
import httputil.HttpUtil
import importer.ReminderImporter
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Queue
import java.util.UUID
import keys.StateKey
import legacy.LegacyTableMigrator
import legacydb.LegacyEventTable
import legacydb.LegacyNoteTable
import legacydb.LegacyTaskTable
import license.HttpMediaDrmCallback
import listeners.EventListener
import app.network3.SuccessResult
import app.network3.safeApiCall
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import parts.FormDataParts
import player.DrmConfiguration
import player.Format
import player.FormatBuilder
import player.MediaItem
import policy.LoadErrorPolicy
import app.location3.AppSettings
import primitives.IntArrays
import unnamed.ListenerRegistry
import reminders.ReminderEntry
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import select.Elements
import select.Evaluator
import select.NodeVisitor
import statements.SharedStatement
import storage.ReminderRepository
import tasks.TaskRecord
import support.ui.tabs.SectionPayloadReader
import ui.StateHolder
import unnamed.StateObserver
import update.UpdateApi
import update.UpdateRepository
import updateprefs.UpdatePreferencesStore
import com.prilavel.badesaba.DataReader
import upstream.HttpDataSourceFactory
import util.Assertions
import util.ParsableByteArray
import unnamed.TimestampAdjuster
import unnamed.Util

class DataMigrator : UpdateRepository, NodeVisitor, AppLogDao, LegacyTableMigrator, SectionPayloadReader {
    /**
     * Depending on the constructor, holds a Context, RoomDatabase, Format, boundary ByteString,
     * StateObserver, BufferedReader or a plain lock object; other methods expect an Element,
     * EventListener or ExtractorsFactory here.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Depending on the job, holds the preferences store, EntityAdapter, MediaType, read-only list,
     * StateKey or pending line queue. Some methods overwrite it with the TimestampAdjuster, the
     * last DrmConfiguration, the chosen Extractor or a ReminderImporter.
     */
    @JvmField
    var state: Any? = null

    /**
     * Holds the lazy UpdateApi, SharedStatement, part list, byte array or StateHolder. Methods
     * also store the current token, TrackOutput, cached DRM manager or current ExtractorInput
     * here, and others read an AppSettings, Evaluator or ListenerRegistry from it.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Stores the three values unchecked. For example, collectElement later reads owner as the root
     * Element, state as the result Elements and holder as the Evaluator.
     */
    constructor(owner: Any?, state: Any?, holder: Any?) {
        this.owner = owner
        this.state = state
        this.holder = holder
    }

    constructor(context: Context, preferencesStore: UpdatePreferencesStore) {
        owner = context
        state = preferencesStore
        // The API client is lazy, so UpdateApi.create() runs only on the first fetchWhatsNew or
        // fetchUpdatePrompt call.
        holder = lazy { UpdateApi.create() }
    }

    constructor(database: RoomDatabase, kind: Int) {
        // Kind 16 pairs adapter variant 12 with statement variant 5. Any other kind falls back to
        // 11 and 4.
        when (kind) {
            16 -> {
                owner = database
                state = EntityAdapter(database, 12)
                holder = SharedStatement(database, 5)
            }
            else -> {
                owner = database
                state = EntityAdapter(database, 11)
                holder = SharedStatement(database, 4)
            }
        }
    }

    constructor(mimeType: String) {
        val builder = FormatBuilder()
        builder.sampleMimeType = mimeType
        // The Format carries only the sample MIME type and becomes the first format that
        // initOutput sends to the track.
        owner = Format(builder)
    }

    constructor(kind: Int) {
        when (kind) {
            // Kind 19 sets up multipart building: a random UUID boundary encoded as UTF-8 bytes,
            // the mixed type as default and an empty part list.
            19 -> {
                val boundary = UUID.randomUUID().toString()
                owner = ByteStrings.encodeUtf8(boundary)
                state = MultipartBody.MIXED
                holder = ArrayList<MultipartPart>()
            }
            else -> owner = Any()
        }
    }

    constructor(kind: Int, value: String?, items: ArrayList<*>?, data: ByteArray?) {
        owner = value
        // The kind argument is ignored. Null items become an empty list. Otherwise the list is a
        // read-only view, so later changes to items still show through it.
        state = if (items == null) Collections.emptyList<Any?>() else Collections.unmodifiableList(items)
        holder = data
    }

    constructor(stateHolder: StateHolder, stateKey: StateKey, stateObserver: StateObserver) {
        // The arguments are stored in reverse order: the observer goes to owner and the state
        // holder to holder.
        holder = stateHolder
        state = stateKey
        owner = stateObserver
    }

    constructor(pendingLines: ArrayDeque<String>, reader: BufferedReader) {
        // Queued lines are served before the reader is touched. A null holder means no token is
        // buffered.
        state = pendingLines
        owner = reader
    }

    constructor()

    fun addFilePart(filename: String, body: RequestBody) {
        // The form-data name is fixed to "file", and the caller supplies the filename.
        addPart(FormDataParts.createFormData("file", filename, body))
    }

    fun addFormField(name: String, value: String) {
        // A plain field has no filename, and its body has no media type.
        addPart(FormDataParts.createFormData(name, null, value.toRequestBody(null)))
    }

    /**
     * Works only after the kind-19 constructor. Parts keep insertion order, and duplicates are
     * kept.
     */
    fun addPart(part: MultipartPart) {
        (holder as ArrayList<MultipartPart>).add(part)
    }

    /**
     * Needs initOutput first so that state is the adjuster and holder the track. If the last
     * unadjusted time is set, it adds the offset, e.g. 1000000 + 500 = 1000500 µs; otherwise it
     * takes the first sample timestamp. The lock keeps both fields consistent.
     */
    override fun writeSample(data: ParsableByteArray) {
        Assertions.checkStateNotNull(state as TimestampAdjuster?)
        val timestampAdjuster = state as TimestampAdjuster
        val sampleTimeUs: Long
        synchronized(timestampAdjuster) {
            val lastUnadjustedTimestampUs = timestampAdjuster.lastUnadjustedTimestampUs
            sampleTimeUs = if (lastUnadjustedTimestampUs != -9223372036854775807L) {
                lastUnadjustedTimestampUs + timestampAdjuster.timestampOffsetUs
            } else {
                timestampAdjuster.getFirstSampleTimestampUs()
            }
        }
        // The offset is read again outside the lock and becomes the format's subsample offset.
        val subsampleOffsetUs = (state as TimestampAdjuster).getTimestampOffsetUs()
        // -9223372036854775807L marks a time that is not set yet.
        if (sampleTimeUs != -9223372036854775807L && subsampleOffsetUs != -9223372036854775807L) {
            val format = owner as Format
            // A new Format is built and sent only when the offset changes, so the track sees the
            // updated format before the sample that needs it.
            if (subsampleOffsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = subsampleOffsetUs
                val updatedFormat = Format(builder)
                owner = updatedFormat
                (holder as TrackOutput).format(updatedFormat)
            }
            // All remaining bytes form one sample, written with flag value 1, offset 0 and no
            // encryption data.
            val sampleSize = data.bytesLeft()
            (holder as TrackOutput).sampleData(sampleSize, data)
            (holder as TrackOutput).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    fun buildBody(): MultipartBody {
        val parts = holder as ArrayList<MultipartPart>
        // Building with no parts throws IllegalStateException. The boundary and type come from the
        // kind-19 constructor or setMultipartType.
        check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
        return MultipartBody(owner as ByteString, state as MediaType, HttpUtil.toImmutableList(parts))
    }

    /**
     * generateNewId and ensureInitialized run before day is read, because that value is the track
     * id passed with type 5. The initial Format is sent at once so the track has a format before
     * any writeSample.
     */
    override fun initOutput(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TaskRecord) {
        state = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.ensureInitialized()
        val output = extractorOutput.track(idGenerator.day, 5)
        holder = output
        output.format(owner as Format)
    }

    fun addListener() {
        // Nothing happens without a listener or with a null or empty key.
        if (owner as EventListener? != null && !TextUtils.isEmpty(state as String?)) {
            val registry = holder as ListenerRegistry
            // The registry map is the lock, so the check-then-create of the per-key set cannot
            // race with another registration.
            synchronized(registry.listeners) {
                val key = state as String
                val listeners: MutableSet<EventListener>
                if (registry.listeners.containsKey(key)) {
                    listeners = registry.listeners[key] as MutableSet<EventListener>
                } else {
                    listeners = HashSet()
                    registry.listeners[key] = listeners
                }
                val listener = owner as EventListener
                if (!listeners.contains(listener)) {
                    listeners.add(listener)
                }
            }
        }
    }

    /**
     * Falls back to locally stored messages on a non-success result, a null response or null
     * message list, or any exception.
     */
    suspend fun fetchWhatsNew(version: Int): ArrayList<UpdateMessageData> {
        return try {
            val result = safeApiCall { ((holder as Lazy<*>).value as UpdateApi).getWhatsNew(version) }
            if (result is SuccessResult) {
                (result.data as WhatsNewResponse?)?.messages ?: buildUpdateMessages(version)
            } else {
                buildUpdateMessages(version)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            buildUpdateMessages(version)
        }
    }

    fun acquireDrmSession(mediaItem: MediaItem): DrmSessionManager {
        // Throws a NullPointerException if the item has no local configuration.
        val drmConfiguration = mediaItem.localConfiguration!!.drmConfiguration
        // Without a DRM configuration, or below SDK 18, the shared unsupported manager is
        // returned.
        if (drmConfiguration != null && Util.SDK_INT >= 18) {
            val manager = synchronized(owner!!) {
                // One manager is cached per configuration. An equal configuration reuses it, and a
                // different one replaces both the remembered configuration and the manager.
                if (!Util.areEqual(drmConfiguration, state as DrmConfiguration?)) {
                    state = drmConfiguration
                    holder = buildDrmSession(drmConfiguration)
                }
                holder as DefaultDrmSessionManager
            }
            return manager
        }
        return DrmSessionManager.DRM_UNSUPPORTED
    }

    /**
     * Only Element nodes are tested against the Evaluator, relative to the root Element in owner.
     * Matches are appended in visit order, and depth is not used.
     */
    override fun collectElement(node: Node, depth: Int) {
        if (node is Element) {
            if ((holder as Evaluator).matches(owner as Element, node)) {
                (state as Elements).add(node)
            }
        }
    }

    /**
     * No work is needed after a node's children are visited.
     */
    override fun afterNode(node: Node, depth: Int) {}

    /**
     * Returns the current read position of the input from the last sniffAndExtract, or -1 before
     * any input exists.
     */
    fun getLength(): Long {
        val input = holder as ExtractorInput?
        return if (input != null) input.position else -1L
    }

    /**
     * Each null argument binds SQL NULL, and because "column = NULL" is never true in SQL, a null
     * filter matches no rows.
     */
    suspend fun queryLogs(sessionId: String?, eventType: String?, subjectType: String?, context: String?): Any? {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM app_log WHERE session_id = ? and event_type = ? and subject_type = ? and context = ?",
            4
        )
        if (sessionId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, sessionId)
        }
        if (eventType == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, eventType)
        }
        if (subjectType == null) {
            query.bindNull(3)
        } else {
            query.bindString(3, subjectType)
        }
        if (context == null) {
            query.bindNull(4)
        } else {
            query.bindString(4, context)
        }
        // The cancellation signal lets a cancelled coroutine stop the running query.
        val signal: CancellationSignal? = createCancellationSignal()
        // The query runs outside a transaction, and owner must be the RoomDatabase.
        return CoroutinesRoom.execute(owner as RoomDatabase, false, signal, AppLogCallable(this, query, 0))
    }

    suspend fun fetchUpdatePrompt(): UpdatePromptResponse? {
        var response: UpdatePromptResponse? = null
        try {
            val result = safeApiCall { ((holder as Lazy<*>).value as UpdateApi).getUpdatePrompt() }
            if (result is SuccessResult) {
                response = result.data as UpdatePromptResponse?
            }
        } catch (e: Exception) {
            // A failed request leaves the prompt empty.
        }
        // Null means the request failed, threw, or returned no body.
        return response
    }

    @Throws(IOException::class)
    fun hasNextToken(): Boolean {
        if (holder as String? != null) {
            return true
        }
        val queue = state as Queue<*>
        if (!queue.isEmpty()) {
            holder = queue.poll() as String
            return true
        }
        var line: String
        do {
            val read = (owner as BufferedReader).readLine()
            // Storing the raw read before the null check leaves holder null at end of stream, so
            // later calls also return false.
            holder = read
            if (read == null) {
                return false
            }
            // Strips leading and trailing spaces and control characters.
            line = read.trim { it <= ' ' }
            holder = line
        } while (line.isEmpty())
        return true
    }

    @Throws(IOException::class)
    fun sniffAndExtract(
        dataReader: DataReader,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: ExtractorOutput
    ) {
        val input = ExtractorInput(dataReader, position, length)
        holder = input
        if (state as Extractor? != null) {
            return
        }
        val extractors = (owner as ExtractorsFactory).createExtractors(uri, responseHeaders)
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        state = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // The input ended while sniffing; the next extractor is tried.
                } finally {
                    // Before moving on, a failed sniff must not have advanced the read position.
                    // The peek position is reset so the next extractor starts from the same bytes.
                    Assertions.checkState(state != null || input.position == position)
                    input.peekBufferPosition = 0
                }
            }
            if (state == null) {
                // The message lists simple class names, e.g. "None of the available extractors (A,
                // B) could read the stream."
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw StreamParseException(message, null, false, 1)
            }
        } else {
            state = extractors[0]
        }
        (state as Extractor).init(output)
    }

    @Synchronized
    fun hasLegacyTables(): Boolean {
        val database = DatabaseManager.getInstance().getDatabase()
        if (database != null) {
            val hasNotes = tableExists(database, "note_tbl")
            val hasTasks = tableExists(database, "task_tbl")
            val hasEvents = tableExists(database, "Index_EVENT")
            if (hasNotes || hasTasks || hasEvents) {
                return true
            }
            dropLegacyTables()
        }
        return false
    }

    fun dropLegacyTables() {
        // holder must be AppSettings. commit writes the flag synchronously before the tables are
        // dropped. Only note_tbl and task_tbl are dropped here.
        val editor: SharedPreferences.Editor = (holder as AppSettings).preferences.edit()
        editor.putBoolean("tableRemindUpdate", true)
        editor.commit()
        val database = DatabaseManager.getInstance().getDatabase()
        database.execSQL("DROP TABLE IF EXISTS " + "note_tbl")
        database.execSQL("DROP TABLE IF EXISTS " + "task_tbl")
    }

    @Throws(IOException::class)
    fun nextToken(): String {
        if (!hasNextToken()) {
            throw NoSuchElementException()
        }
        val token = holder as String
        holder = null
        return token
    }

    fun buildUpdateMessages(version: Int): ArrayList<UpdateMessageData> {
        val messages = ArrayList<UpdateMessageData>()
        val context = owner as Context
        val versionCode = AppVersionInfo.getVersionCode(context, context.packageName)
        // Walks from the installed version code down to version + 1. For example, installed 42 and
        // version 40 read update_messages_v42 and then update_messages_v41. If version is at least
        // the installed code, the list is empty.
        for (code in versionCode downTo version + 1) {
            val arrayName = "update_messages_v$code"
            val identifier = context.resources.getIdentifier(arrayName, "array", context.packageName)
            // A missing array resource has identifier 0 and is skipped.
            if (identifier > 0) {
                val stringArray = context.resources.getStringArray(identifier)
                if (stringArray.isNotEmpty()) {
                    val title = stringArray[0]
                    // Every entry after the first is a message line.
                    val items = ArrayList(stringArray.takeLast((stringArray.size - 1).coerceAtLeast(0)))
                    // Every message shares the same label, taken from a fixed string resource.
                    val label = context.getString(2131952170)
                    messages.add(UpdateMessageData(title, items, label))
                }
            }
        }
        return messages
    }

    suspend fun updatePreferences() {
        (state as UpdatePreferencesStore).saveUpdateState()
    }

    suspend fun resetPreferences() {
        (state as UpdatePreferencesStore).resetUpdateState()
    }

    fun setMultipartType(type: MediaType) {
        // Only the "multipart" main type is accepted; any subtype is allowed. Anything else throws
        // IllegalArgumentException.
        require(type.type == "multipart") { "multipart != $type" }
        state = type
    }

    /**
     * Needs owner to be a Context and, for the final drop, holder to be AppSettings. Note rows,
     * then task rows, become noon reminders. The event table gains its extra columns and is
     * imported only if update_Ver is absent. Finally the note and task tables are dropped.
     */
    fun runMigrations() {
        state = ReminderImporter(owner as Context)
        // Locking on the class keeps the singleton creation and the table creation from running
        // twice at once.
        val noteTable = synchronized(LegacyNoteTable::class.java) {
            if (LegacyNoteTable.instance == null) {
                LegacyNoteTable.instance = LegacyNoteTable()
            }
            var created = false
            if (DatabaseManager.getInstance().getDatabase() != null) {
                try {
                    DatabaseManager.getInstance().getDatabase()
                        .execSQL("create table if not exists note_tbl (id integer primary key autoincrement,subject text DEFAULT (''),year integer  DEFAULT (0),month integer  DEFAULT (0),day integer  DEFAULT (0),dayofweek integer  DEFAULT (0))")
                    created = true
                } catch (e: Exception) {
                    // The note table stays unavailable.
                }
            }
            // With no database, or after a failed create, the instance is reset to null, which
            // skips note import below.
            if (!created) {
                LegacyNoteTable.instance = null
            }
            LegacyNoteTable.instance
        }
        val taskTable = LegacyTaskTable.getInstance()
        val eventTable = LegacyEventTable.getInstance()
        LegacyEventTable.ensureTable(LegacyEventTable.getDatabase())
        if (noteTable != null) {
            val columns = arrayOf("id", "subject", "year", "month", "day", "dayofweek")
            // All rows are read in year, month, day order and the cursor is closed before any
            // reminder is inserted.
            val cursor = DatabaseManager.getInstance().getDatabase()
                .query("note_tbl", columns, null, null, null, null, "year,month,day ASC")
            val count = cursor.count
            val notes = arrayOfNulls<com.google.protobuf.m>(count)
            cursor.moveToFirst()
            for (i in 0 until count) {
                val note = com.google.protobuf.m()
                notes[i] = note
                cursor.getInt(cursor.getColumnIndex("id"))
                note.d = cursor.getString(cursor.getColumnIndex("subject"))
                note.a = cursor.getInt(cursor.getColumnIndex("year"))
                note.b = cursor.getInt(cursor.getColumnIndex("month"))
                note.c = cursor.getInt(cursor.getColumnIndex("day"))
                cursor.getInt(cursor.getColumnIndex("dayofweek"))
                cursor.moveToNext()
            }
            cursor.close()
            for (i in 0 until count) {
                val note = notes[i]!!
                val importer = state as ReminderImporter
                val subject = note.d as String?
                val date = SolarDate(note.a, note.b, note.c).toDate()
                // Every imported reminder starts and ends at 12:00 on its converted date, so start
                // equals end.
                val time = TimeOfDay(12, 0)
                val start = importer.dateConverter.toMillis(date, time)
                val reminder = ReminderEntry(subject, "", start, start)
                ReminderRepository.insert(reminder)
            }
        }
        if (taskTable != null) {
            val columns = arrayOf("id", "subject", "comment", "year", "month", "day", "isFinish", "dayofweek")
            val cursor = DatabaseManager.getInstance().getDatabase()
                .query("task_tbl", columns, null, null, null, null, "year,month,day ASC")
            val count = cursor.count
            val tasks = arrayOfNulls<TaskRecord>(count)
            cursor.moveToFirst()
            for (i in 0 until count) {
                val task = TaskRecord()
                tasks[i] = task
                cursor.getInt(cursor.getColumnIndex("id"))
                task.subject = cursor.getString(cursor.getColumnIndex("subject"))
                task.comment = cursor.getString(cursor.getColumnIndex("comment"))
                task.year = cursor.getInt(cursor.getColumnIndex("year"))
                task.month = cursor.getInt(cursor.getColumnIndex("month"))
                task.day = cursor.getInt(cursor.getColumnIndex("day"))
                cursor.getInt(cursor.getColumnIndex("dayofweek"))
                cursor.getInt(cursor.getColumnIndex("isFinish"))
                cursor.moveToNext()
            }
            cursor.close()
            for (i in 0 until count) {
                val task = tasks[i]!!
                val importer = state as ReminderImporter
                val subject = task.subject as String?
                val comment = task.comment as String?
                val date = SolarDate(task.year, task.month, task.day).toDate()
                val time = TimeOfDay(12, 0)
                val start = importer.dateConverter.toMillis(date, time)
                // Unlike notes, which get an empty description, tasks carry their comment into the
                // reminder.
                val reminder = ReminderEntry(subject, comment, start, start)
                ReminderRepository.insert(reminder)
            }
        }
        // Each row of table_info describes one column, and index 1 holds its name. The loop checks
        // every row for update_Ver.
        val pragmaCursor = LegacyEventTable.getDatabase().rawQuery("PRAGMA table_info(Index_EVENT)", null)
        pragmaCursor.moveToFirst()
        var hasVersionColumn = false
        do {
            if (pragmaCursor.getString(1) == "update_Ver") {
                hasVersionColumn = true
            }
        } while (pragmaCursor.moveToNext())
        pragmaCursor.close()
        if (!hasVersionColumn) {
            LegacyEventTable.getInstance()
            val columnDefinitions = LegacyEventTable.getColumnDefinitions()
            // Each of the first 22 definitions is added separately, so one failing ALTER, such as
            // for a column that already exists, is logged and the rest still run.
            for (i in 0 until 22) {
                val column = columnDefinitions[i]
                try {
                    val statement = "ALTER TABLE Index_EVENT ADD " + column
                    LegacyEventTable.getDatabase().execSQL(statement)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The stored version code, or 4 if none is stored, is written to every row, since
            // there is no where clause.
            val versionCode = AppSettings.getInstance(owner as Context).prefs.getInt("versionCode", 4)
            val values = ContentValues()
            values.put("update_Ver", versionCode)
            LegacyEventTable.getDatabase().update("Index_EVENT", values, null, null)
            val context = owner as Context
            // Events are imported only after the new columns exist. The UPDATE_TABLE broadcast
            // then tells other parts of the app that the table changed.
            ReminderImporter(context).importEvents(eventTable)
            DateConverter(0)
            BroadcastHelper.send(context, BroadcastAction.UPDATE_TABLE)
        }
        // Runs whether or not the event migration happened.
        dropLegacyTables()
    }

    companion object {
        @JvmStatic
        fun buildDrmSession(drmConfiguration: DrmConfiguration): DefaultDrmSessionManager {
            val dataSourceFactory = HttpDataSourceFactory()
            dataSourceFactory.userAgent = null
            val licenseUri = drmConfiguration.licenseUri
            val drmCallback = HttpMediaDrmCallback(
                licenseUri?.toString(),
                drmConfiguration.forceDefaultLicenseUri,
                dataSourceFactory
            )
            for ((key, value) in drmConfiguration.licenseRequestHeaders) {
                // Headers are written while holding the callback's property map lock.
                synchronized(drmCallback.keyRequestProperties) {
                    drmCallback.keyRequestProperties[key] = value
                }
            }
            val keyRequestParameters = HashMap<String, String>()
            val loadErrorHandlingPolicy = LoadErrorPolicy()
            val uuid = drmConfiguration.scheme
            val mediaDrmProvider = FrameworkMediaDrm.DEFAULT_PROVIDER
            val multiSession = drmConfiguration.multiSession
            val playClearContentWithoutKey = drmConfiguration.playClearContentWithoutKey
            val trackTypes = IntArrays.toArray(drmConfiguration.forcedSessionTrackTypes)
            // Forced session track types may only be 1 or 2. Any other value throws
            // IllegalArgumentException.
            for (trackType in trackTypes) {
                Assertions.checkArgument(trackType == 2 || trackType == 1)
            }
            val manager = DefaultDrmSessionManager(
                uuid,
                mediaDrmProvider,
                drmCallback,
                keyRequestParameters,
                multiSession,
                trackTypes.clone(),
                playClearContentWithoutKey,
                loadErrorHandlingPolicy,
                300000L
            )
            val keySetId = drmConfiguration.keySetId
            // The key set id is copied, so later changes to the configuration's array do not reach
            // the manager.
            val offlineKeySetId = if (keySetId != null) Arrays.copyOf(keySetId, keySetId.size) else null
            // Mode and offline key set may only be set while no session exists, which holds for a
            // newly built manager.
            Assertions.checkState(manager.sessions.isEmpty())
            manager.mode = 0
            manager.offlineLicenseKeySetId = offlineKeySetId
            return manager
        }

        @JvmStatic
        fun tableExists(database: SQLiteDatabase, tableName: String): Boolean {
            val cursor: Cursor? = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                arrayOf(tableName)
            )
            var exists = false
            if (cursor != null) {
                try {
                    val count = cursor.count
                    cursor.close()
                    if (count > 0) {
                        exists = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return exists
        }
    }
}
