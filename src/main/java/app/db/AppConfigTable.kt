/*
 * Keeps per-profile app configuration rows in the AppConfigs table of the shared MthDatabase and
 * converts them to and from AppConfigModel. The schema in getColumnDefinitions, the keys of
 * toContentValues, the names read by fromCursor and the value order of toInsertValues all describe
 * the same columns, with toInsertValues leaving out Id, so a column change has to be made in each
 * of them. Reads go through findAll or findByProfileId and removal through deleteByProfileId.
 * Writes are left to callers that use toContentValues or the INSERT tuples. Errors in every
 * database call are printed and swallowed, giving an empty or partial list, null, or no change.
 */
package app.db

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.database.getIntOrNull
import app.config5.AppConfigModel
import app.database2.MthDatabase
import trigger.TriggerType

/**
 * Maps AppConfigModel rows of the AppConfigs table. Every member lives in the companion, so the
 * instance carries no state; its database is the companion's.
 */
class AppConfigTable {
    /**
     * Recomputed on each read, so it opens the database through the companion rather than holding
     * a connection of its own.
     */
    val database: SQLiteDatabase
        get() = getDatabase()

    init {
        // IF NOT EXISTS keeps an existing table's columns; a failure is only printed, and the
        // instance is still built (as in the table's Java copy).
        try {
            getDatabase().execSQL("CREATE TABLE IF NOT EXISTS AppConfigs (${getColumnDefinitions().joinToString(", ")});")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every stored profile config (the profile test screen lists them); errors are printed and the
     * rows read so far returned.
     */
    fun findAll(): ArrayList<AppConfigModel> {
        val configs = ArrayList<AppConfigModel>()
        try {
            getDatabase().rawQuery("SELECT * FROM AppConfigs", null).use {
                while (it.moveToNext()) {
                    configs.add(fromCursor(it))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return configs
    }

    companion object {
        // A field (no getter), so it doesn't clash with getInstance(); the database helpers set it too.
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: AppConfigTable? = null

        fun getInstance(): AppConfigTable {
            if (instance == null)
                instance = AppConfigTable()
            return instance!!
        }

        /**
         * Defaults apply to rows inserted without those columns. SearchType's default is whatever
         * TriggerType.ACTION.getTypeName() returns when the table is created, written into the SQL
         * as a quoted literal.
         */
        fun getColumnDefinitions() = arrayOf(
            "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
            "ProfileId TEXT NOT NULL",
            "CardVersion INTEGER NOT NULL",
            "CardOrder TEXT NOT NULL",
            "InAppMessagingVersion INTEGER NOT NULL DEFAULT (0)",
            "SelectedTheme TEXT NOT NULL DEFAULT ('default_theme')",
            "ShouldByPassThemeDownloadDialog INTEGER NOT NULL DEFAULT (0)",
            "SearchCollectLogDays INTEGER NOT NULL DEFAULT (7)",
            "CollectSearchLog INTEGER NOT NULL DEFAULT (1)",
            "DebounceTime INTEGER NOT NULL DEFAULT (2500)",
            "SearchTagVersion INTEGER NOT NULL DEFAULT (0)",
            "SearchType TEXT NOT NULL DEFAULT ('${TriggerType.ACTION.getTypeName()}')",
            "SendSearchLog INTEGER NOT NULL DEFAULT (1)",
            "SendFcmLog INTEGER NOT NULL DEFAULT (0)",
            "FcmCollectDays INTEGER NOT NULL DEFAULT (18)",
            "ProfileVersion INTEGER NOT NULL DEFAULT (0)",
            "PopupVersion INTEGER NOT NULL DEFAULT (0)",
            "CountDownVersion INTEGER NOT NULL DEFAULT (0)",
            "LantaNiaVersion INTEGER NOT NULL DEFAULT (0)",
            "AzanBannerVersion INTEGER NOT NULL DEFAULT (0)",
        )

        fun getDatabase(): SQLiteDatabase = MthDatabase.getInstance().openDatabase()

        /**
         * Returns the first row whose ProfileId matches, or null when none does or the query
         * fails. Further matches are ignored, since ProfileId carries no unique constraint in this
         * schema.
         */
        fun findByProfileId(profileId: String): AppConfigModel? {
            val query = "SELECT * FROM AppConfigs WHERE ProfileId = ?"
            var config: AppConfigModel? = null
            try {
                getDatabase().rawQuery(query, arrayOf(profileId)).use {
                    config = if (it.moveToFirst()) fromCursor(it)
                    else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return config
        }

        /**
         * Removes every row with this ProfileId; a failure is printed and nothing is reported to
         * the caller.
         */
        fun deleteByProfileId(profileId: String) {
            val query = "ProfileId = ?"
            try {
                getDatabase().delete("AppConfigs", query, arrayOf(profileId))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The model's id is put under Id too. Of the Boolean flags, only
         * ShouldByPassThemeDownloadDialog is turned into 1 or 0 here; the others are passed to put
         * as Booleans. fromCursor decodes every flag column as true only when it holds 1.
         */
        fun toContentValues(model: AppConfigModel): ContentValues {
            return ContentValues().apply {
                put("Id", model.id)
                put("ProfileId", model.profileId)
                put("CardVersion", model.cardVersion)
                put("CardOrder", model.cardOrder)
                put("InAppMessagingVersion", model.inAppMessagingVersion)
                put("SelectedTheme", model.selectedTheme)
                put("ShouldByPassThemeDownloadDialog", if (model.shouldByPassThemeDownloadDialog) 1 else 0)
                put("SearchCollectLogDays", model.collectLogsDaysCount)
                put("CollectSearchLog", model.shouldCollectSearchLog)
                put("DebounceTime", model.debounceTime)
                put("SearchTagVersion", model.searchTagVersion)
                put("SearchType", model.searchType)
                put("SendSearchLog", model.shouldSendSearchLog)
                put("SendFcmLog", model.fcmShouldSendLog)
                put("FcmCollectDays", model.fcmCollectDays)
                put("ProfileVersion", model.profileVersion)
                put("CountDownVersion", model.countDownVersion)
                put("PopupVersion", model.popupVersion)
                put("LantaNiaVersion", model.lantaNiaVersion)
                put("AzanBannerVersion", model.azanBannerVersion)
            }
        }

        /**
         * Flag columns read as true only for the value 1, so a stored 0 or 2 both give false.
         * CountDownVersion alone is read with getIntOrNull, so a NULL there becomes 0 instead of
         * failing the mapping.
         */
        private fun fromCursor(cursor: Cursor): AppConfigModel {
            return AppConfigModel(
                id = cursor.getInt(cursor.getColumnIndexOrThrow("Id")),
                profileId = cursor.getString(cursor.getColumnIndexOrThrow("ProfileId")),
                cardVersion = cursor.getInt(cursor.getColumnIndexOrThrow("CardVersion")),
                cardOrder = cursor.getString(cursor.getColumnIndexOrThrow("CardOrder")),
                inAppMessagingVersion = cursor.getInt(cursor.getColumnIndexOrThrow("InAppMessagingVersion")),
                selectedTheme = cursor.getString(cursor.getColumnIndexOrThrow("SelectedTheme")),
                shouldByPassThemeDownloadDialog = cursor.getInt(cursor.getColumnIndexOrThrow("ShouldByPassThemeDownloadDialog")) == 1,
                collectLogsDaysCount = cursor.getInt(cursor.getColumnIndexOrThrow("SearchCollectLogDays")),
                shouldCollectSearchLog = cursor.getInt(cursor.getColumnIndexOrThrow("CollectSearchLog")) == 1,
                debounceTime = cursor.getInt(cursor.getColumnIndexOrThrow("DebounceTime")),
                searchTagVersion = cursor.getInt(cursor.getColumnIndexOrThrow("SearchTagVersion")),
                searchType = cursor.getString(cursor.getColumnIndexOrThrow("SearchType")),
                shouldSendSearchLog = cursor.getInt(cursor.getColumnIndexOrThrow("SendSearchLog")) == 1,
                fcmShouldSendLog = cursor.getInt(cursor.getColumnIndexOrThrow("SendFcmLog")) == 1,
                fcmCollectDays = cursor.getInt(cursor.getColumnIndexOrThrow("FcmCollectDays")),
                profileVersion = cursor.getInt(cursor.getColumnIndexOrThrow("ProfileVersion")),
                popupVersion = cursor.getInt(cursor.getColumnIndexOrThrow("PopupVersion")),
                countDownVersion = cursor.getIntOrNull(cursor.getColumnIndexOrThrow("CountDownVersion")) ?: 0,
                lantaNiaVersion = cursor.getInt(cursor.getColumnIndexOrThrow("LantaNiaVersion")),
                azanBannerVersion = cursor.getInt(cursor.getColumnIndexOrThrow("AzanBannerVersion")),
            )
        }

        // Builds the comma-separated value tuples of a multi-row INSERT.
        fun toInsertValues(list: ArrayList<AppConfigModel>): String {
            // Each model becomes one parenthesised tuple of 19 quoted values in schema order from
            // ProfileId to AzanBannerVersion, with Id left out, so the caller's INSERT column list
            // must name those columns in that order. Numbers and 1/0 flags are quoted too and rely
            // on SQLite's INTEGER affinity to store them as integers. For two models the result
            // looks like "('p1','3',...,'0') , ('p2','3',...,'0')"; an empty list gives an empty
            // string.
            var values = ""
            for (i in list.indices) {
                val item = list[i]
                // Only text fields pass through escapeLiteral; the numbers and the 1/0 flags
                // cannot contain a quote.
                val profileId = escapeLiteral(item.profileId)

                values += "('$profileId" +
                        "','${item.cardVersion}" +
                        "','${escapeLiteral(item.cardOrder)}" +
                        "','${item.inAppMessagingVersion}" +
                        "','${escapeLiteral(item.selectedTheme)}" +
                        "','${if (item.shouldByPassThemeDownloadDialog) 1 else 0}" +
                        "','${item.collectLogsDaysCount}" +
                        "','${if (item.shouldCollectSearchLog) 1 else 0}" +
                        "','${item.debounceTime}" +
                        "','${item.searchTagVersion}" +
                        "','${escapeLiteral(item.searchType)}" +
                        "','${if (item.shouldSendSearchLog) 1 else 0}" +
                        "','${if (item.fcmShouldSendLog) 1 else 0}" +
                        "','${item.fcmCollectDays}" +
                        "','${item.profileVersion}" +
                        "','${item.popupVersion}" +
                        "','${item.countDownVersion}" +
                        "','${item.lantaNiaVersion}" +
                        "','${item.azanBannerVersion}" +
                        "')"

                // The separator goes after every tuple but the last, so no trailing comma ends the
                // VALUES list.
                if (i != list.size - 1)
                    values += " , "
            }
            return values
        }

        /**
         * Doubles each single quote so the value stays inside its quoted literal, e.g. it's
         * becomes it''s. A null value becomes the text null through Kotlin's Any?.toString().
         */
        private fun escapeLiteral(value: Any?): String = value.toString().replace("'", "''")
    }
}
