/*
 * Holds the state of one restore and runs it in two stages that share fields. loadDataTables fills
 * backupPaths with cache copies of the backup and opens the data copy into dbHolder.
 * prepareRestoreItems reopens that copy, checks that counter_table can be read, and builds one
 * RestoreTableItem per kind of content with its row count. It then marks the restore as in
 * progress and posts a DatabaseRestoreTask with the items to the main thread. Paths stay empty
 * until loadDataTables has run, so prepareRestoreItems and deleteBackupFiles depend on it running
 * first. Stopping results are kept in resultCode and reported through listener and the view model.
 */
package app.settings.backup

import com.prilavel.badesaba.R

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import app.backup.model.BackupFileDetails
import app.backup.model.RestoreTableItem
import app.counter2.CounterDatabase
import app.config4.EventDatabaseHelper
import app.event.db.EventTable
import app.obledex.db.ObledexDatabase
import unnamed.NewsTable
import app.prayer.fasting.RoozeTable
import unnamed.WeeklyScheduleDao
import app.shift.db.ShiftDao
import app.source.FileSource
import unnamed.NoteCategoryMigrator
import com.prilavel.backup.ui.BackupRestoreViewModel
import java.io.File

class RestoreSession(
    val context: Context,
    val isInProgressListener: BackupRestoreViewModel,
    val backupFileDetails: BackupFileDetails,
    val restoreStrategy: FileSource
) {
    /**
     * Told each result code that ends the restore (the view model logs it); the messages go to
     * the view model that isInProgressListener holds.
     */
    var listener: ((Int) -> Unit)? = null
    /**
     * Starts at 1; a step that ends the restore overwrites it with 2, 4 or 5 (RestoreCoroutine) or
     * 9 (prepareRestoreItems).
     */
    var resultCode = 1

    /**
     * RestoreCoroutine and prepareRestoreItems both store the opened copy here under the holder's
     * lock, and itemBuilder reads it through the same holder.
     */
    val dbHolder = BackupDatabaseHolder()

    /**
     * All paths start empty and RestoreCoroutine fills them in. Its context is the one whose
     * cache directory receives the copies.
     */
    val backupPaths = RestorePaths(context)

    /**
     * Built over the same dbHolder, so its hasTable checks and prebuilt items use whatever
     * database is stored there.
     */
    var itemBuilder = NoteCategoryMigrator(context, dbHolder)

    /** Copies the backup's parts into the cache and opens the database copy (RestoreCoroutine). */
    suspend fun loadDataTables() = RestoreCoroutine(this).restore()

    /**
     * Removes the three cache copies; it has an effect only after loadDataTables has set the
     * paths.
     */
    fun deleteBackupFiles() {
        val dbFile = File(backupPaths.dataPath)
        if (dbFile.exists()) dbFile.delete()
        val settingsFile = File(backupPaths.settingsPath)
        if (settingsFile.exists()) settingsFile.delete()
        val dataStoreFile = File(backupPaths.dataStorePath)
        if (dataStoreFile.exists()) dataStoreFile.delete()
    }

    /**
     * Reopens the cached database copy and stores it in dbHolder for the per-type counts. It then
     * builds the restore list and hands it to a DatabaseRestoreTask on the main thread.
     */
    fun prepareRestoreItems() {
        CounterDatabase.getInstance()
        val dbPath = backupPaths.dataPath
        val dbHolder = dbHolder
        // The open and the store happen under the holder's lock, so the holder never holds a
        // handle other than the one this call returns; a failed open stores null.
        val database = synchronized(dbHolder) {
            val opened = try {
                SQLiteDatabase.openDatabase(dbPath, null, 0)
            } catch (e: Exception) {
                null
            }
            dbHolder.database = opened
            opened
        }

        try {
            // Probe query. A null database makes the !! throw, and a failed query also throws, so
            // both end the restore with code 9.
            database!!.rawQuery("SELECT * FROM counter_table", null).close()
        } catch (e: Exception) {
            e.printStackTrace()
            resultCode = 9
            val handler = listener
            if (handler != null) {
                handler(9)
                isInProgressListener._showRestoreMessage.value = 9
            }
            return
        }

        val restoreItems = ArrayList<RestoreTableItem>()
        // Adds items in the declaration order of ItemTypeOrder, so the list order follows the
        // enum.
        ItemTypeOrder.entries.forEach { type ->
            val builder = itemBuilder
            val itemContext = builder.context as Context
            val holder = builder.dbHolder
            when (type) {
                ItemTypeOrder.EVENT_TABLE -> {
                    EventTable.createTable(EventTable.getDatabase())
                    // Every case reads holder.database, so all counts come from the one opened
                    // backup copy.
                    val eventDb = holder.database as SQLiteDatabase?
                    var eventRows = 0L
                    try {
                        // An exception leaves eventRows at 0, which then sends the count to the
                        // fallback check below.
                        eventRows = DatabaseUtils.queryNumEntries(eventDb!!, "event_table")
                    } catch (e: Exception) {
                    }
                    var count = eventRows.toInt()
                    EventDatabaseHelper.getInstance()
                    val indexDb = holder.database as SQLiteDatabase?
                    var indexCount = 0
                    try {
                        val cursor = indexDb!!.query("Index_EVENT", arrayOf("id"), null, null, null, null, null)
                        indexCount = cursor.count
                        cursor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // falls back to the index table when the event table is missing or empty
                    if (!builder.hasTable(holder.database as SQLiteDatabase?, "event_table") || count <= 0) {
                        // For example, if event_table has 0 rows and Index_EVENT has 7 ids, the
                        // count is 7; if both are empty, it is 0.
                        count = if (builder.hasTable(holder.database as SQLiteDatabase?, "Index_EVENT") && indexCount > 0) {
                            indexCount
                        } else {
                            0
                        }
                    }
                    val title = itemContext.getString(2131953239)
                    // The second argument of createItem runs 1 through 7 across the counted cases,
                    // in the order they appear here.
                    restoreItems.add(NoteCategoryMigrator.createItem(count, 1, title))
                }

                ItemTypeOrder.NEWS_TABLE -> {
                    NewsTable.getInstance()
                    val newsDb = holder.database as SQLiteDatabase?
                    var count = 0
                    try {
                        // Counts rows by the size of the cursor over the id column; a query error
                        // leaves 0.
                        val cursor = newsDb!!.query("TABALE_NEWS", arrayOf("id"), null, null, null, null, null)
                        count = cursor.count
                        cursor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val title = itemContext.getString(2131953492)
                    restoreItems.add(NoteCategoryMigrator.createItem(count, 2, title))
                }

                ItemTypeOrder.PRAYER_TIME -> {
                    ObledexDatabase.getInstance(itemContext)
                    val obledexDb = holder.database as SQLiteDatabase?
                    var count = 0
                    try {
                        // use closes the cursor even if reading its count throws; any error leaves
                        // the count at 0.
                        count = obledexDb!!.query("Obledex", arrayOf("id_obledex"), null, null, null, null, null).use { it.count }
                    } catch (e: Exception) {
                    }
                    val title = itemContext.getString(2131953023)
                    restoreItems.add(NoteCategoryMigrator.createItem(count, 3, title))
                }

                ItemTypeOrder.FASTING_TABLE -> {
                    RoozeTable.getInstance()
                    val roozeDb = holder.database as SQLiteDatabase?
                    val counts = RoozeTable.readRow(roozeDb)
                    // The fasting total is the sum of the seven counts of the table's one row.
                    val count = counts.sobh + counts.zohr + counts.asr +
                        counts.maghrib + counts.esha + counts.ayat + counts.rooze
                    // For example, counts of 2, 0, 1, 0, 0, 0 and 3 give an item count of 6.
                    val title = itemContext.getString(2131953465)
                    restoreItems.add(NoteCategoryMigrator.createItem(count, 4, title))
                }

                ItemTypeOrder.EVENT_REMINDER_TABLE -> {
                    WeeklyScheduleDao.getInstance()
                    val scheduleDb = holder.database as SQLiteDatabase?
                    var count = 0
                    try {
                        val cursor = scheduleDb!!.rawQuery("Select * from weekly_schedule order by id ASC ", null)
                        cursor.moveToFirst()
                        if (cursor.count > 0) {
                            // the first row is not counted
                            cursor.moveToNext()
                            // The loop starts at row 1 over cursor.count rows, so a table of 3
                            // rows reads rows 2 and 3 only.
                            var row = 1
                            while (row < cursor.count) {
                                // Each row adds one for each of its twelve ring and comment fields
                                // that is filled in.
                                val rings = arrayOfNulls<String>(12)
                                rings[0] = cursor.getString(cursor.getColumnIndexOrThrow("ring_first"))
                                rings[1] = cursor.getString(cursor.getColumnIndexOrThrow("ring_second"))
                                rings[2] = cursor.getString(cursor.getColumnIndexOrThrow("ring_third"))
                                rings[3] = cursor.getString(cursor.getColumnIndexOrThrow("ring_forth"))
                                rings[4] = cursor.getString(cursor.getColumnIndexOrThrow("ring_fifth"))
                                rings[5] = cursor.getString(cursor.getColumnIndexOrThrow("ring_sixth"))
                                rings[6] = cursor.getString(cursor.getColumnIndexOrThrow("ring_first_comment"))
                                rings[7] = cursor.getString(cursor.getColumnIndexOrThrow("ring_second_comment"))
                                rings[8] = cursor.getString(cursor.getColumnIndexOrThrow("ring_third_comment"))
                                rings[9] = cursor.getString(cursor.getColumnIndexOrThrow("ring_forth_comment"))
                                rings[10] = cursor.getString(cursor.getColumnIndexOrThrow("ring_fifth_comment"))
                                rings[11] = cursor.getString(cursor.getColumnIndexOrThrow("ring_sixth_comment"))
                                for (ring in rings) {
                                    // Null becomes empty; trimming removes characters up to and
                                    // including space, so a field holding only spaces or "..." in
                                    // any case adds nothing.
                                    val trimmed = ring?.trim { it <= ' ' } ?: ""
                                    if (trimmed.isNotEmpty() && !trimmed.equals("...", ignoreCase = true)) {
                                        count++
                                    }
                                }
                                cursor.moveToNext()
                                row++
                            }
                        }
                        cursor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val title = itemContext.getString(2131954312)
                    restoreItems.add(NoteCategoryMigrator.createItem(count, 5, title))
                }

                ItemTypeOrder.WORK_TABLE -> {
                    ShiftDao.getInstance()
                    val shiftDb = holder.database as SQLiteDatabase?
                    var count = 0
                    try {
                        // A null projection selects all columns; only the number of Shift rows is
                        // used.
                        count = shiftDb!!.query("Shift", null, null, null, null, null, null).use { it.count }
                    } catch (e: Exception) {
                    }
                    val title = itemContext.getString(2131954018)
                    restoreItems.add(NoteCategoryMigrator.createItem(count, 6, title))
                }

                ItemTypeOrder.COUNTER_TABLE -> {
                    CounterDatabase.getInstance()
                    val counterDb = holder.database as SQLiteDatabase?
                    var count = 0
                    try {
                        val cursor = counterDb!!.query("counter_table", arrayOf("id"), null, null, null, null, null)
                        count = cursor.count
                        cursor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val title = itemContext.getString(2131952573)
                    restoreItems.add(NoteCategoryMigrator.createItem(count, 7, title))
                }

                // The note and category items come prebuilt from itemBuilder and are skipped when
                // null, so the list can have fewer entries than the enum.
                ItemTypeOrder.NOTE_TABLE ->
                    if (builder.noteItem != null) {
                        restoreItems.add(builder.noteItem!!)
                    }

                ItemTypeOrder.DHIKR_CATEGORY ->
                    if (builder.categoryScoreItem != null) {
                        restoreItems.add(builder.categoryScoreItem!!)
                    }
            }
        }

        val accountString = context.getString(R.string.restore_account_header)
        // Header entries with id -1, count 0 and a true flag are appended after all table items.
        restoreItems.add(RestoreTableItem(-1, accountString, 0, true))
        val accountString2 = context.getString(R.string.restore_account_header)
        restoreItems.add(RestoreTableItem(-1, accountString2, 0, true))

        val restoreArray = restoreItems.toTypedArray()
        // The view model is marked busy before the task is posted, not when it runs.
        isInProgressListener.isRestoreInProgress(true)

        // A new NoteCategoryMigrator over the same dbHolder replaces the one used above.
        itemBuilder = NoteCategoryMigrator(context, dbHolder)

        // The main looper makes DatabaseRestoreTask run on the main thread whatever thread called
        // prepareRestoreItems.
        val handler = Handler(Looper.getMainLooper())
        // Posts to the main looper with a 200 ms delay. The DatabaseRestoreTask gets this session
        // and the finished item array.
        handler.postDelayed(DatabaseRestoreTask(this, restoreArray), 200L)
    }
}
