/*
 * Creates one of two SQLite tables in the shared MthDatabase, chosen by the constructor argument,
 * and maps AppAlarmLog rows to AlarmLogModel. The same class also fills several unrelated
 * interface roles. It supplies fresh map instances and loads a MediaUtil time offset once under
 * two nested locks. It acts as a file cache that stores nothing, and it builds a track choice for
 * each track definition. Table creation and row reading share only the database returned by
 * MthDatabase.getInstance().
 */
package app.config4

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import app.migration.DataMigrator
import bytes.FilePath
import cachekey.KeyHandler
import com.google.gson.internal.o
import com.prilavel.powersaving.data.model.remote.AlarmLogModel
import factory.InstanceSupplier
import filecache.FileCache
import files.ResourcePaths
import keys.CacheKey
import loading.BandwidthEstimator
import loading.LoadTask
import mediautil.MediaUtil
import mediautil.TimeSource
import tracks.AdaptiveTrackChoice
import tracks.FixedTrackChoice
import tracks.TrackChoice
import tracks.TrackDefinition
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentSkipListMap

class AlarmLogDatabase : o, InstanceSupplier, KeyHandler, LoadTask, FileCache {

    // Variant 15 creates the alarm log table, any other value the event managements table.
    constructor(variant: Int) {
        // Creation errors are printed and swallowed, so the constructor always completes. IF NOT
        // EXISTS makes repeated construction harmless.
        when (variant) {
            15 -> {
                val db = openDatabase()
                try {
                    // count and sendStatus default to 0 and date defaults to 0, so an insert that
                    // leaves them out stores 0. readAlarmLog reads exactly these column names.
                    db.execSQL("CREATE TABLE IF NOT EXISTS AppAlarmLog(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date  LONG DEFAULT 0 ,place integer ,type  integer , count integer DEFAULT 0 , sendStatus integer DEFAULT 0)")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // The identity transform makes joinToString a plain ", " join of the 23 column
                // definitions.
                val columns = arrayOf(
                    "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
                    "Token TEXT",
                    "ClientToken TEXT",
                    "ShareLink TEXT",
                    "Title TEXT",
                    "Location TEXT",
                    "Description TEXT",
                    "Link TEXT",
                    "StartTime INTEGER",
                    "EndTime INTEGER",
                    "Rrule TEXT",
                    "HasRemind INTEGER",
                    "HasRecurrence INTEGER",
                    "GmtId INTEGER",
                    "IsSmsEnabled INTEGER",
                    "IsSendToServer INTEGER",
                    "CreatedAt INTEGER",
                    "LastUpdate INTEGER",
                    "Color INTEGER",
                    "OccasionItemId INTEGER",
                    "IsSeen INTEGER",
                    "ParticipantCount INTEGER",
                    "IsDeleted INTEGER"
                ).joinToString(", ") { it }
                try {
                    val query = "CREATE TABLE IF NOT EXISTS EventManagementsTable (" + columns + ");"
                    val db = MthDatabase.getInstance().openDatabase()
                    db.execSQL(query)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Creates no table; only the Int constructor touches the database.
     */
    constructor()

    /**
     * Each call returns a new, empty map that iterates in insertion order.
     */
    override fun G(): Any {
        return LinkedHashMap<Any, Any>()
    }

    /**
     * Each call returns a new, empty concurrent map that keeps its keys sorted.
     */
    override fun create(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    /**
     * Intentionally empty: there is no cached state to drop.
     */
    override fun clear() {
    }

    companion object {
        var instance: AlarmLogDatabase? = null

        fun openDatabase(): SQLiteDatabase {
            return MthDatabase.getInstance().openDatabase()
        }

        /**
         * Reads only the row the cursor is on and never moves it, so the caller must position the
         * cursor first. A missing column makes getColumnIndexOrThrow throw
         * IllegalArgumentException.
         */
        fun readAlarmLog(cursor: Cursor): AlarmLogModel {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val date = cursor.getLong(cursor.getColumnIndexOrThrow("date"))
            val place = cursor.getInt(cursor.getColumnIndexOrThrow("place"))
            val type = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
            val count = cursor.getInt(cursor.getColumnIndexOrThrow("count"))
            val sendStatus = cursor.getInt(cursor.getColumnIndexOrThrow("sendStatus"))
            return AlarmLogModel(id, date, place, type, count, sendStatus)
        }

        /**
         * The check ignores case, so "A.CLASS" and "b.class" both give false, while "a.txt" gives
         * true.
         */
        fun isNotClassFile(v: FilePath): Boolean {
            ResourcePaths.ROOT
            return !v.fileName().endsWith(".class", true)
        }
    }

    // Loads the time offset once; later calls return early.
    override fun load() {
        // loadLock lets one thread at a time pass the check and do the fetch. valueLock is held
        // only for the short check and write, so readers taking valueLock are not blocked while
        // the fetch runs.
        synchronized(MediaUtil.loadLock) {
            val valueLock = MediaUtil.valueLock
            synchronized(valueLock) {
                if (MediaUtil.initialized) {
                    // Returning here releases both monitors.
                    return
                }
            }
            // The fetch runs outside valueLock but still inside loadLock, so it happens at most
            // once.
            val offset = MediaUtil.fetchTimeOffset()
            synchronized(valueLock) {
                // The offset and the flag are written under the same lock, so a reader that sees
                // initialized as true also sees the offset.
                MediaUtil.timeOffset = offset
                MediaUtil.initialized = true
            }
        }
    }

    /**
     * Stores nothing, so a later get for the same key still returns null.
     */
    override fun put(
        key: CacheKey,
        writer: DataMigrator,
    ) {
    }

    /**
     * Every lookup is a miss.
     */
    override fun get(key: CacheKey): File? {
        return null
    }

    /**
     * The result has the same length as definitions, and index i answers definition i. A null
     * definition or one with no tracks leaves a null entry.
     */
    fun createTrackSelections(
        definitions: Array<TrackDefinition?>,
        bandwidthMeter: BandwidthEstimator,
    ): Array<TrackChoice?> {
        // Computed once for the whole array, then indexed by i inside the loop.
        val groupedTrackIndices = AdaptiveTrackChoice.perDefinition(definitions)
        val trackSelections = arrayOfNulls<TrackChoice>(definitions.size)
        for (i in definitions.indices) {
            val def = definitions[i]
            if (def == null || def.tracks.size == 0) continue
            // One track gives a fixed choice of that track; two or more give an adaptive choice
            // over all of them.
            val selection = if (def.tracks.size == 1) {
                FixedTrackChoice(def.group, intArrayOf(def.tracks[0]))
            } else {
                val scheduledTimes = groupedTrackIndices.get(i)
                // Every adaptive choice gets the same constant arguments; only the group, tracks,
                // type and per-index entry differ.
                AdaptiveTrackChoice(def.group, def.tracks, def.type, bandwidthMeter, 10000, 25000L, 25000L, 1279, 719, 0.7f, 0.75f, scheduledTimes, TimeSource.DEFAULT)
            }
            trackSelections[i] = selection
        }
        return trackSelections
    }
}
