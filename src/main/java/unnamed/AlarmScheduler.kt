/*
 * Writes alarm lists to the alarm database. Each method turns AlarmItem values into records or
 * operations and runs them through Room's performSuspending against the underlying
 * database. Labels are resolved to text with the application context at conversion time, so the
 * stored records hold plain strings.
 */
package unnamed

import androidx.room.util.performSuspending
import app.di4.AppContextProvider

import android.content.Context
import app.location3.AppSettings

class AlarmScheduler(
    val context: Context,
    val store: SignedUrlBuilder,
    val db: AlarmDatabase,
    val settings: PrayerTimeFormatter,
    val clock: ShiftCalculator,
) : AlarmRepository {
    val lazyLog = LazyFactory.createSynchronizedLazy { AppSettings.getInstance(context) }
    /**
     * Runs one DatabaseOperation per item, keyed by the item's id, each as a separate suspending
     * database call in list order. An empty list makes no calls.
     */
    suspend fun scheduleAll(list: ArrayList<unnamed.AlarmItem>) {
        list.forEach {
            performSuspending(
                (db as AlarmDatabaseImpl).database,
                false,
                true,
                DatabaseOperation(it.id, 0)
            )
        }
    }

    suspend fun insertAlarms(list: ArrayList<unnamed.AlarmItem>) {
        val records = ArrayList<unnamed.AlarmRecord>(sizeOrDefault(list, 10))
        for (item in list) {
            records.add(
                unnamed.AlarmRecord(
                    item.timestamp,
                    item.name(),
                    item.label.asString(AppContextProvider.getAppContext()),
                    item.snooze,
                    item.enabled,
                    item.repeat
                )
            )
        }
        val database = db as AlarmDatabaseImpl
        // All records are handed to a single AlarmInsertOperation, so the whole list is written in
        // one database call.
        performSuspending(database.database, false, true, unnamed.AlarmInsertOperation(database, records, 1))
    }

    suspend fun replaceAlarms(list: ArrayList<ReminderTextArgs>) {
        val records =
            ArrayList<unnamed.AlarmRecordWithId>(sizeOrDefault(list, 10))
        for (entry in list) {
            // Each entry pairs an id (first, any Number converted to a long) with an AlarmItem
            // (second). Unlike insertAlarms, this record does not include the enabled flag.
            val item = entry.second as unnamed.AlarmItem
            val longValue = (entry.first as Number).toLong()
            records.add(
                unnamed.AlarmRecordWithId(
                    longValue,
                    item.timestamp,
                    item.name(),
                    item.label.asString(AppContextProvider.getAppContext()),
                    item.snooze,
                    item.repeat
                )
            )
        }
        val database = db as AlarmDatabaseImpl
        performSuspending(database.database, false, true, unnamed.AlarmInsertOperation(database, records, 0))
    }
}
