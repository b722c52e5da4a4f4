/*
 * Keeps popup records in a SQLite table named popup, opened through MthDatabase, with reads
 * filtered by the profile id the injected ProfileStore holds at call time. getColumns lists the
 * column definitions that createTable joins into a create-if-missing statement, and the instance
 * getter runs createTable on each access. Reads turn cursor rows into PopupModel objects, mostly
 * through readPopup, which needs the cursor already on a row. setDownloaded writes isDownload as 1
 * or -1, and getNextPendingPopup picks rows still at -1.
 */
package app.popup.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.database2.MthDatabase
import app.layout2.LazyFactory
import app.profile.ProfileStore
import app.profile2.ProviderFactory
import com.prilavel.popup.webservice.model.PopupModel

object PopupDatabase {
    @JvmStatic
    fun getColumns(): Array<String> {
        // SQLite accepts any type name; long matches none of its affinity keywords, so those
        // columns get NUMERIC affinity and still store whole numbers as integers.
        val IS_TYPE_INT = "integer"
        val IS_TYPE_STRING = "text"
        val IS_TYPE_LONG = "long"

        // These names must match the ones the readers pass to getColumnIndexOrThrow, which throws
        // on a name the table lacks.
        return arrayOf(
            "id $IS_TYPE_STRING ",
            "title  $IS_TYPE_STRING ",
            "link  $IS_TYPE_STRING ",
            "description $IS_TYPE_STRING ",
            "size $IS_TYPE_INT ",
            "lastServerChange  $IS_TYPE_LONG ",
            "showAt  $IS_TYPE_LONG ",
            "viewAt  $IS_TYPE_LONG ",
            "isDownload  $IS_TYPE_INT ",
            "isShow $IS_TYPE_INT ",
            "onlineLink $IS_TYPE_STRING ",
            "openType $IS_TYPE_INT ",
            "profileId $IS_TYPE_STRING "
        )
    }

    /**
     * Read on every query, so a profile switch takes effect on the next call.
     */
    @JvmStatic
    fun getProfileId(): String {
        val repository =
            LazyFactory.inject(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore
        return repository.profileId2
    }

    /**
     * Each access calls openDatabase again; every query method reads it once and uses that handle.
     */
    @JvmStatic
    val database: SQLiteDatabase
        get() = MthDatabase.getInstance().openDatabase()

    /**
     * Cache for the getter below; it is set back to null whenever table creation fails.
     */
    @JvmStatic
    var _instance: PopupDatabase? = null

    /**
     * Synchronized, and exposed to Java as getInstance(); on success it returns the object itself,
     * otherwise null with the cache cleared, so the next call tries the create again.
     */
    @JvmStatic
    @get:Synchronized
    @get:JvmName("getInstance")
    val instance: PopupDatabase?
        get() {
            _instance = _instance ?: PopupDatabase
            // The table is checked on every access; without it there is no instance.
            if (!createTable()) {
                _instance = null
            }
            return _instance
        }

    /**
     * With no match, the cursor has no current row and null is returned.
     */
    @JvmStatic
    fun getPopupByRowId(id: Int): PopupModel? {
        val popup: PopupModel?
        val query = " Select * from popup where rowId = $id"
        val cursor = database.rawQuery(query, null)
        // rowId is the primary key, so at most one row matches and only the first is read.
        popup = if (cursor.moveToFirst()) readPopup(cursor) else null
        cursor.close()

        return popup
    }

    @JvmStatic
    fun createTable(): Boolean {
        var create = false
        val db = database

        val tempArray = getColumns()
        val tmp = StringBuilder()
        var i = 0
        // Appends every definition but the last followed by a comma; with 13 columns i stops at 12
        // and the last is added bare, so the array must not be empty.
        while (i < tempArray.size - 1) {
            tmp.append(tempArray[i]).append(", ")
            i += 1
        }
        tmp.append(tempArray[i])
        // The rowId key is added ahead of the listed columns; if not exists makes later calls
        // no-ops and never adds columns to a table that already exists.
        val query =
            "create table if not exists popup (rowId  integer PRIMARY KEY AUTOINCREMENT NOT NULL, $tmp);"

        try {
            db.execSQL(query)
            create = true
        } catch (e: Exception) {
            Log.e("popup", "createTableOfPopup: ", e)
        }

        return create
    }

    /**
     * Maps the current row; isShown is true only for an isDownload of 1, so the -1 that
     * setDownloaded writes reads as false, and isSeen comes from isShow the same way.
     */
    @JvmStatic
    fun readPopup(cursor: Cursor): PopupModel {
        val aPopup = PopupModel()
        aPopup.sortOrder = cursor.getInt(cursor.getColumnIndexOrThrow("rowId"))
        aPopup.id = cursor.getString(cursor.getColumnIndexOrThrow("id"))
        aPopup.title =
            cursor.getString(cursor.getColumnIndexOrThrow("title"))
        aPopup.link = cursor.getString(cursor.getColumnIndexOrThrow("link"))
        aPopup.description =
            cursor.getString(cursor.getColumnIndexOrThrow("description"))
        aPopup.size = cursor.getInt(cursor.getColumnIndexOrThrow("size"))
        aPopup.lastShownTime =
            cursor.getLong(cursor.getColumnIndexOrThrow("viewAt"))
        aPopup.showAt =
            cursor.getLong(cursor.getColumnIndexOrThrow("showAt"))
        aPopup.lastServerChange =
            cursor.getLong(cursor.getColumnIndexOrThrow("lastServerChange"))

        aPopup.isShown =
            cursor.getInt(cursor.getColumnIndexOrThrow("isDownload")) == 1
        aPopup.isSeen =
            cursor.getInt(cursor.getColumnIndexOrThrow("isShow")) == 1

        aPopup.onlineLink =
            cursor.getString(cursor.getColumnIndexOrThrow("onlineLink"))
        aPopup.openType =
            cursor.getInt(cursor.getColumnIndexOrThrow("openType"))

        val profileId =
            cursor.getString(cursor.getColumnIndexOrThrow("profileId"))

        return aPopup
    }

    @JvmStatic
    fun getAllPopups(): ArrayList<PopupModel> {
        val AllPopup = ArrayList<PopupModel>()
        val profileIDIndex = getProfileId()

        val query = "SELECT * FROM popup WHERE profileId = ?"
        val cursor = database.rawQuery(query, arrayOf(profileIDIndex))
        // With no rows, moveToFirst finds nothing and the loop, bounded by count, never runs, so
        // an empty list is returned.
        cursor.moveToFirst()
        var i = 0
        while (i < cursor.count) {
            // Fills the same fields as readPopup, inline.
            val aPopup = PopupModel()
            aPopup.sortOrder = cursor.getInt(cursor.getColumnIndexOrThrow("rowId"))
            aPopup.id = cursor.getString(cursor.getColumnIndexOrThrow("id"))
            aPopup.title =
                cursor.getString(cursor.getColumnIndexOrThrow("title"))
            aPopup.link = cursor.getString(cursor.getColumnIndexOrThrow("link"))
            aPopup.description =
                cursor.getString(cursor.getColumnIndexOrThrow("description"))
            aPopup.size = cursor.getInt(cursor.getColumnIndexOrThrow("size"))
            aPopup.lastShownTime =
                cursor.getLong(cursor.getColumnIndexOrThrow("viewAt"))
            aPopup.showAt =
                cursor.getLong(cursor.getColumnIndexOrThrow("showAt"))
            aPopup.lastServerChange =
                cursor.getLong(cursor.getColumnIndexOrThrow("lastServerChange"))

            aPopup.isSeen =
                cursor.getInt(cursor.getColumnIndexOrThrow("isShow")) == 1
            aPopup.isShown =
                cursor.getInt(cursor.getColumnIndexOrThrow("isDownload")) == 1

            aPopup.onlineLink =
                cursor.getString(cursor.getColumnIndexOrThrow("onlineLink"))
            aPopup.openType =
                cursor.getInt(cursor.getColumnIndexOrThrow("openType"))

            val profileId =
                cursor.getString(cursor.getColumnIndexOrThrow("profileId"))

            AllPopup.add(aPopup)
            cursor.moveToNext()
            i += 1
        }
        cursor.close()

        return AllPopup
    }

    @JvmStatic
    fun getPopupsBetween(startTime: Long, endTime: Long): ArrayList<PopupModel> {
        val allPopup = ArrayList<PopupModel>()
        val profileIDIndex = getProfileId()

        // BETWEEN includes both ends. The quoted times take showAt's NUMERIC affinity and compare
        // as numbers, so for 100 and 200, rows at exactly 100 and 200 are returned.
        val query =
            "SELECT * FROM popup WHERE profileId = ? AND showAt BETWEEN '$startTime' AND '$endTime'"
        val cursor = database.rawQuery(query, arrayOf(profileIDIndex))
        cursor.moveToFirst()
        var i = 0
        while (i < cursor.count) {
            allPopup.add(readPopup(cursor))
            cursor.moveToNext()
            i += 1
        }
        cursor.close()
        return allPopup
    }

    @JvmStatic
    fun getPopupsShownAfter(startTime: Long): ArrayList<PopupModel> {
        val allPopup = ArrayList<PopupModel>()
        val profileIDIndex = getProfileId()

        // Strictly after startTime: a row with showAt equal to it is left out.
        val query = "SELECT * FROM popup WHERE profileId = ? AND showAt > '$startTime'"
        val cursor = database.rawQuery(query, arrayOf(profileIDIndex))
        cursor.moveToFirst()
        var i = 0
        while (i < cursor.count) {
            allPopup.add(readPopup(cursor))
            cursor.moveToNext()
            i += 1
        }
        cursor.close()
        return allPopup
    }

    @JvmStatic
    fun getNextPendingPopup(t: Long): PopupModel? {
        val nextPopup = PopupModel()
        val profileIDIndex = getProfileId()

        // Ascending order puts the earliest pending popup after t first, and only that row is
        // read; since only rows with isDownload -1 match, isShown is always false.
        val query =
            "SELECT * FROM popup WHERE showAt > '$t' AND isDownload = -1" +
                    " AND profileId = ?" +
                    " ORDER BY showAt"
        val cursor = database.rawQuery(query, arrayOf(profileIDIndex))
        cursor.moveToFirst()
        if (cursor.count > 0) {
            nextPopup.sortOrder = cursor.getInt(cursor.getColumnIndexOrThrow("rowId"))
            nextPopup.id = cursor.getString(cursor.getColumnIndexOrThrow("id"))
            nextPopup.title =
                cursor.getString(cursor.getColumnIndexOrThrow("title"))
            nextPopup.link = cursor.getString(cursor.getColumnIndexOrThrow("link"))
            nextPopup.description =
                cursor.getString(cursor.getColumnIndexOrThrow("description"))
            nextPopup.size = cursor.getInt(cursor.getColumnIndexOrThrow("size"))
            nextPopup.lastShownTime =
                cursor.getLong(cursor.getColumnIndexOrThrow("viewAt"))
            nextPopup.showAt =
                cursor.getLong(cursor.getColumnIndexOrThrow("showAt"))
            nextPopup.lastServerChange =
                cursor.getLong(cursor.getColumnIndexOrThrow("lastServerChange"))
            nextPopup.isShown =
                cursor.getInt(cursor.getColumnIndexOrThrow("isDownload")) == 1
            nextPopup.isSeen =
                cursor.getInt(cursor.getColumnIndexOrThrow("isShow")) == 1

            nextPopup.onlineLink =
                cursor.getString(cursor.getColumnIndexOrThrow("onlineLink"))
            nextPopup.openType =
                cursor.getInt(cursor.getColumnIndexOrThrow("openType"))

            val profileId =
                cursor.getString(cursor.getColumnIndexOrThrow("profileId"))

            cursor.close()
            return nextPopup

        } else {
            // No match closes the cursor and returns null.
            cursor.close()
            return null
        }
    }

    /**
     * False writes -1, not 0, which is the value getNextPendingPopup selects.
     */
    @JvmStatic
    fun setDownloaded(id: Int, isDownload: Boolean) {
        var query = "UPDATE popup SET isDownload = "

        query = if (isDownload) run {
            "${query}1 WHERE rowId = $id"
        } else {
            "${query}-1 WHERE rowId = $id"
        }
        database.execSQL(query)
    }

    /**
     * False also when the property is unset, since the comparison is then with null.
     */
    @JvmStatic
    fun isDalvikVm(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

}
