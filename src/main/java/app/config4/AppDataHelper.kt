/*
 * Creates the task and video-favorite tables in the shared MthDatabase, checks whether a video is
 * a favorite, and builds the current date as a StructMonth. The two companion fields act as
 * singletons: each create method fills its field and resets it to null when the table statement
 * fails, so a null result tells the caller the table is unavailable. The instance methods serve as
 * small factories: a new concurrent map, a new SHA-256 digest holder, or a date-time read from the
 * first line of a stream.
 */
package app.config4

import android.content.Context
import android.net.Uri
import app.database2.MthDatabase
import app.date.StructDay
import app.date.StructMonth
import unnamed.ValueProvider
import cache.digest.DigestContainer
import com.google.android.gms.internal.base.zaq
import com.google.android.gms.internal.stats.zze
import com.google.gson.internal.n_2
import com.google.gson.internal.o
import player.upstream.SourceInputStream
import player.upstream.StreamParser
import player.util.TimeUtil
import util.pool.ObjectFactory
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * Instances hold no fields of their own, so every object returned by these factory and parser
 * methods is newly built per call.
 */
class AppDataHelper : zaq, o, ValueProvider, zze, StreamParser, ObjectFactory {

    companion object {
        @JvmField
        var taskDbInstance: AppDataHelper? = null

        @JvmField
        var videoFavoriteDbInstance: AppDataHelper? = null

        @JvmStatic
        fun isVideoFavorite(videoId: String?, uid: String?): Boolean {
            // videoId and uid are compared exactly, including letter case, with no wildcards.
            val query = "Select * from VideoFavorite where videoId = ? and uid = ?"
            // Null values are bound as the text "null".
            val cursor = MthDatabase.getInstance().openDatabase().rawQuery(query, arrayOf(videoId.toString(), uid.toString()))
            // At least one matching row gives true; several duplicate favorites for the same pair
            // also give true.
            val found = cursor.count > 0
            cursor.close()
            return found
        }

        @JvmStatic
        fun createTaskTable(): AppDataHelper? = synchronized(AppDataHelper::class.java) {
            if (taskDbInstance == null) {
                taskDbInstance = AppDataHelper()
            }
            var tableCreated = false
            if (MthDatabase.getInstance().openDatabase() != null) {
                // The "if not exists" clause lets this run on every call; any failure is swallowed
                // and leaves tableCreated false.
                try {
                    val sql = "create table if not exists task_tbl (id integer primary key autoincrement,subject text DEFAULT (''),comment text DEFAULT (''),isFinish BOOL DEFAULT (-1), year integer  DEFAULT (0),month integer  DEFAULT (0),day integer  DEFAULT (0),dayofweek integer  DEFAULT (0))"
                    MthDatabase.getInstance().openDatabase().execSQL(sql)
                    tableCreated = true
                } catch (ignored: Exception) {
                }
            }
            // Clearing the instance on failure makes the caller get null, and the next call
            // retries from scratch.
            if (!tableCreated) {
                taskDbInstance = null
            }
            taskDbInstance
        }

        @JvmStatic
        fun createVideoFavoriteTable(): AppDataHelper? {
            if (videoFavoriteDbInstance == null) {
                videoFavoriteDbInstance = AppDataHelper()
            }
            var tableCreated = false
            if (MthDatabase.getInstance().openDatabase() != null) {
                try {
                    val sql = "create table if not exists VideoFavorite (id integer PRIMARY KEY AUTOINCREMENT,videoId text,videoName text,seen text,date text,urlVideo text,urlPerViewImage text,duration integer,uid  text );"
                    MthDatabase.getInstance().openDatabase().execSQL(sql)
                    tableCreated = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!tableCreated) {
                videoFavoriteDbInstance = null
            }
            return videoFavoriteDbInstance
        }

        @JvmStatic
        fun getCurrentDate(): StructMonth {
            val tz = TimeZone.getDefault()
            val cal = Calendar.getInstance(tz)
            val year = cal.get(1)
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, so
            // March reads 2 and is stored as 3.
            val month = 1 + cal.get(2)
            val day = cal.get(5)
            // All parts come from one Calendar read, so the millis and the fields describe the
            // same instant.
            return StructDay(month = month, day = day, year = year, timeZone = tz, cachedMillis = cal.timeInMillis).toMonth()
        }
    }

    override fun G(): Any = n_2(true)

    /**
     * Each call returns a new, empty map.
     */
    override fun a(): Any = ConcurrentHashMap<Any, Any>()

    override fun create(): Any {
        try {
            // Every Java platform must provide SHA-256, so the checked exception is only rewrapped
            // as unchecked.
            return DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Only the first line is read. An empty stream gives null from readLine, and that null is
     * passed on to parseDateTime.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, otf: SourceInputStream): Any =
        TimeUtil.parseDateTime(BufferedReader(InputStreamReader(otf)).readLine())
}
