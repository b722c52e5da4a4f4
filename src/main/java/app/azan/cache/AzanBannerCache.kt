/*
 * Keeps banner records in an SQLite table named azanBanner, with each row tagged by the current
 * profile id. createBannerTable builds the table from getColumnDefinitions, and
 * addNewColumnsOnUpdate reuses the same list, so a new column only needs adding to that one array.
 * readBannerModel turns one cursor row into an AzanBannerModel. getAllBanners and getNextBanner
 * query rows by profile through it, and findMatchingBanner filters the candidates by the user's
 * city. setDownloadState writes the isDownload flag that getNextBanner filters on.
 */
package app.azan.cache

import android.annotation.SuppressLint
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.database2.MthDatabase
import app.di4.AppContextProvider
import app.layout2.LazyFactory
import app.location3.AppSettings
import app.othercity.OtherCityDb
import app.profile.ProfileStore
import app.profile2.ProviderFactory
import app.settings.DownloadItem
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.prilavel.praytimeshow.data.model.AzanBannerModel
import com.prilavel.praytimeshow.data.model.AzanTimes
import java.lang.ref.WeakReference

class AzanBannerCache {
    companion object {
        /**
         * Held weakly, so the instance can be collected once no caller keeps a reference, and
         * getInstance then builds a new one.
         */
        var INSTANCE: WeakReference<AzanBannerCache>? = null

        /**
         * Synchronized so two threads can't each build an instance at once. createBannerTable runs
         * on every call, but it uses 'if not exists', so an existing table is left alone.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AzanBannerCache {
            val instance = INSTANCE?.get() ?: AzanBannerCache().also { INSTANCE = WeakReference(it) }

            // The table is created on every access so callers never see it missing
            createBannerTable()
            return instance
        }

        /**
         * Asks MthDatabase for an open database on every access. Every query and update in this
         * class goes through here.
         */
        @JvmStatic
        val database: SQLiteDatabase
            get() {
                return MthDatabase.getInstance().openDatabase()
            }

        /**
         * Returns the column's JSON text, or '[]' (Gson's JSON for an empty list) when the value
         * is null, empty or the text 'null', or when reading fails, for example on a missing
         * column. That way readBannerModel parses an empty list in those cases instead of null.
         */
        @SuppressLint("Range")
        fun readJsonColumn(cursor: Cursor, column: String): String {
            return try {
                val json = cursor.getString(cursor.getColumnIndexOrThrow(column))
                if (json.isNullOrEmpty() || json.equals("null", ignoreCase = true)) {
                    Gson().toJson(ArrayList<String>())
                } else {
                    json
                }
            } catch (e: Exception) {
                Log.e("azan banner", "getCities: ", e)
                Gson().toJson(ArrayList<String>())
            }
        }

        /**
         * Both select queries bind this value, so each profile only sees its own banners.
         * setDownloadState does not filter by profile.
         */
        @JvmStatic
        val profileId: String
            get() {
                return (LazyFactory.getLazy(ProviderFactory.REPOSITORY_FACTORY_0).value as ProfileStore).profileId2
            }

        /**
         * The order here fixes the column order of a fresh table. readBannerModel looks columns up
         * by name, so the order does not matter for reading. rowId is not listed because
         * createBannerTable adds it.
         */
        fun getColumnDefinitions(): Array<String> {
            return arrayOf(
                "Id text ",
                "fileSize  integer ",
                "fileAddress  text ",
                "clickLink  text ",
                "type  text ",
                "width integer ",
                "height  integer ",
                "showStartDate  long ",
                "showEndDate  long ",
                "azanTimes  text ",
                "isDownload  integer ",
                "openType  text ",
                "needToken  integer ",
                "lastServerChange  long ",
                "includeCities  text ",
                "excludeCities  text ",
                "profileId  text "
            )
        }

        /**
         * Builds the azanTimes column text from the five flags. readBannerModel only checks
         * whether each name occurs in the text, so these names must match the ones it searches
         * for, including 'maghrib' for the maghreb flag. A null times gives an empty string, which
         * reads back as all five false.
         */
        @JvmStatic
        fun buildAzanTimesString(times: AzanTimes?): String {
            val sb = StringBuilder()

            times?.let {
                LazyFactory.appendIfTrue(sb, it.sobh, "sobh")
                LazyFactory.appendIfTrue(sb, it.zohr, "zohr")
                LazyFactory.appendIfTrue(sb, it.asr, "asr")
                LazyFactory.appendIfTrue(sb, it.maghreb, "maghrib")
                LazyFactory.appendIfTrue(sb, it.esha, "esha")

                if (sb.isNotEmpty()) {
                    val index = sb.lastIndexOf("-")
                    if (index != -1) {
                        sb.deleteCharAt(index)
                    }
                }
            }

            return sb.toString()
        }

        @SuppressLint("Range")
        @JvmStatic
        fun readBannerModel(cursor: Cursor): AzanBannerModel {
            val model = AzanBannerModel()

            model.priority  = cursor.getInt(cursor.getColumnIndex("rowId"))
            model.id = cursor.getString(cursor.getColumnIndex("Id"))
            model.fileSize = cursor.getInt(cursor.getColumnIndex("fileSize"))
            model.fileAddress = cursor.getString(cursor.getColumnIndex("fileAddress"))
            model.onClickLink = cursor.getString(cursor.getColumnIndex("clickLink"))
            model.type = cursor.getString(cursor.getColumnIndex("type"))

            model.width = cursor.getInt(cursor.getColumnIndex("width"))
            model.height = cursor.getInt(cursor.getColumnIndex("height"))
            model.showStartDate = cursor.getLong(cursor.getColumnIndex("showStartDate"))
            model.showEndDate = cursor.getLong(cursor.getColumnIndex("showEndDate"))

            val azanJson = cursor.getString(cursor.getColumnIndex("azanTimes"))
            model.azanTimes = AzanTimes(
                azanJson.contains("sobh"),
                azanJson.contains("zohr"),
                azanJson.contains("asr"),
                azanJson.contains("maghrib"),
                azanJson.contains("esha")
            )

            model.visible = cursor.getInt(cursor.getColumnIndex("isDownload")) == 1
            model.openType = cursor.getString(cursor.getColumnIndex("openType"))
            model.needToken = cursor.getInt(cursor.getColumnIndex("needToken")) == 1
            model.lastServerChange = cursor.getLong(cursor.getColumnIndex("lastServerChange"))
            // A null, 'null' or unreadable column arrives as '[]' from readJsonColumn, which gives
            // an empty list.
            model.includeCities = Gson().fromJson<List<String>>(readJsonColumn(cursor, "includeCities"), object : TypeToken<List<String>>() {}.type)
            model.excludeCities = Gson().fromJson<List<String>>(readJsonColumn(cursor, "excludeCities"), object : TypeToken<List<String>>() {}.type)

            return model
        }

        /**
         * Returns every banner of the current profile in whatever order SQLite yields, since the
         * query has no ORDER BY. The loop runs cursor.count times, so no rows gives an empty list.
         */
        fun getAllBanners(): ArrayList<AzanBannerModel> {
            val banners = ArrayList<AzanBannerModel>()
            val query = "Select * from azanBanner where profileId = ?"
            val cursor = database.rawQuery(query, arrayOf(profileId))
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                banners.add(readBannerModel(cursor))
                cursor.moveToNext()
            }
            cursor.close()
            return banners
        }

        /**
         * Expects the cursor to be on its first row already. Walks the rows in order and returns
         * the first banner the current city passes. The cursor is closed on both the found and the
         * not-found path.
         */
        fun findMatchingBanner(cursor: Cursor): AzanBannerModel? {
            for (i in 0 until cursor.count) {
                val model = readBannerModel(cursor)

                // The city is looked up again for every row. It is null when the city table can't
                // be created or getCityAt returns null. Otherwise the name is used when count is
                // 2, and the code in every other case.
                val context = AppContextProvider.getAppContext()
                val cityDb = OtherCityDb()
                var suggestCityModel: DownloadItem? = null
                if (cityDb.createTable(context)) {
                    suggestCityModel = cityDb.getCityAt(AppSettings.getInstance(context).customCity)
                }

                val currentCity = if (suggestCityModel == null) {
                    null
                } else if (suggestCityModel.count == 2) {
                    suggestCityModel.name!!
                } else {
                    suggestCityModel.code!!
                }

                // An include list limits the banner to those cities; otherwise excluded cities are skipped
                val shouldInclude = if (model.includeCities.isNotEmpty() || model.excludeCities.isNotEmpty()) {
                    when {
                        model.includeCities.isNotEmpty() ->
                            model.includeCities.any { it.equals(currentCity, ignoreCase = true) }
                        else ->
                            model.excludeCities.none { it.equals(currentCity, ignoreCase = true) }
                    }
                } else {
                    true
                }

                if (shouldInclude) {
                    cursor.close()
                    return model
                }

                cursor.moveToNext()
            }
            cursor.close()
            return null
        }

        /**
         * Returns the earliest banner that starts strictly after showDate, has isDownload = -1 and
         * passes the city check, or null if none does.
         */
        @JvmStatic
        fun getNextBanner(showDate: Long): AzanBannerModel? {
            val query = " Select * from azanBanner where profileId = ? " +
                    "AND showStartDate > $showDate AND isDownload = -1 order by showStartDate ASC "
            val cursor = database.rawQuery(query, arrayOf(profileId))
            cursor.moveToFirst()
            return findMatchingBanner(cursor)
        }

        /**
         * Stores 1 for downloaded and -1 otherwise. Only rows at -1 can be returned by
         * getNextBanner.
         */
        @JvmStatic
        fun setDownloadState(rowId: Int, downloaded: Boolean) {
            val status = if (downloaded) 1 else -1
            database.execSQL("UPDATE azanBanner SET isDownload = $status WHERE rowId = $rowId")
        }

        /**
         * Puts an autoincrement rowId primary key before the defined columns and creates the table
         * only if it is missing. Errors are logged, not thrown.
         */
        fun createBannerTable() {
            var columns = getColumnDefinitions()
            val sb = StringBuilder()
            var index = 0

            // Appends every definition but the last with a ', ' separator, then the last one
            // alone, so the list has no trailing comma.
            while (index < columns.size - 1) {
                sb.append(columns[index]).append(", ")
                index++
            }
            sb.append(columns[index])

            try {
                database.execSQL("create table if not exists azanBanner (rowId  integer PRIMARY KEY AUTOINCREMENT NOT NULL, $sb);")
            } catch (e: Exception) {
                Log.e("azan banner", "createTableOfBanner: ", e)
            }
        }

        /**
         * Tries to add every defined column. SQLite rejects a column that already exists; the
         * error is logged and the loop moves on, so only the missing columns get added.
         */
        fun addNewColumnsOnUpdate() {
            val columns = getColumnDefinitions()
            var command: String
            for (index in columns.indices) {

                command = "ALTER TABLE azanBanner ADD ${columns[index]}"

                try {
                    database.execSQL(command)
                } catch (e: Exception) {
                    Log.e("azan banner", "addNewColumnOnUpdateVersion: ", e)
                }
            }
        }


    }
}
