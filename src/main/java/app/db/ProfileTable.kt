/*
 * Persists ProfileModel rows in the Profiles table of the shared MthDatabase, keyed by the text
 * ProfileId. One Gson instance, passed in by getInstance, serializes the feature flags to JSON in
 * toContentValues and parses them back in fromCursor, so both directions use the same settings.
 * Building the instance creates the table. The companion holds deletion and the schema, while
 * reads and value mapping need an instance for its Gson.
 */
package app.db

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import com.google.gson.Gson
import com.prilavel.account.data.model.profile.FeatureFlags
import com.prilavel.account.data.model.profile.ProfileModel

class ProfileTable(val gson: Gson) {

    init {
        val columns = getColumnDefinitions().joinToString(", ")
        try {
            getDatabase().execSQL("CREATE TABLE IF NOT EXISTS Profiles ($columns);")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: ProfileTable? = null

        fun getInstance(): ProfileTable {
            if (instance == null)
                instance = ProfileTable(Gson())
            return instance!!
        }

        fun deleteByProfileId(profileId: String) {
            // A ProfileId of "0" is never deleted through this method; any other id removes its
            // row, and errors are only printed.
            if (profileId != "0") {
                val query = "ProfileId = ?"
                try {
                    getDatabase().delete("Profiles", query, arrayOf(profileId))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun getDatabase(): SQLiteDatabase {
            return MthDatabase.getInstance().openDatabase()
        }

        /**
         * ProfileId is the primary key, so at most one row exists per id and findByProfileId's
         * first row is the only one.
         */
        fun getColumnDefinitions() = arrayOf(
            "ProfileId TEXT PRIMARY KEY NOT NULL",
            "AccountId TEXT NOT NULL",
            "ProfileKey TEXT NOT NULL DEFAULT ('')",
            "Name TEXT NOT NULL",
            "ExpirationDate TEXT NOT NULL",
            "DefaultTheme TEXT NOT NULL DEFAULT ('default_theme')",
            "BadgeUrl TEXT",
            "FeatureFlags TEXT NOT NULL DEFAULT ('')",
        )
    }

    fun toContentValues(model: ProfileModel): ContentValues {
        return ContentValues().apply {
            put("ProfileId", model.profileId)
            put("AccountId", model.accountId)
            put("ProfileKey", model.profileKey)
            put("Name", model.name)
            put("ExpirationDate", model.expireDate)
            // A null theme and badge are stored as 'default_theme' and an empty string, so a
            // missing badge reads back as "" rather than null, even though the BadgeUrl column
            // itself allows NULL.
            put("DefaultTheme", model.defaultTheme ?: "default_theme")
            put("BadgeUrl", model.badgeUrl ?: "")
            put("FeatureFlags", gson.toJson(model.featureFlags))
        }
    }

    fun findAll(): ArrayList<ProfileModel> {
        val profiles = ArrayList<ProfileModel>()
        try {
            getDatabase().rawQuery("SELECT * FROM Profiles", null).use {
                // The loop runs count times after moveToFirst, so an empty result adds nothing and
                // each row is mapped once before the cursor advances.
                it.moveToFirst()
                for (i in 0 until it.count) {
                    profiles.add(fromCursor(it))
                    it.moveToNext()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return profiles
    }

    /**
     * AccountId and ExpirationDate are TEXT columns read with getLong, so they depend on SQLite
     * converting the stored text to an integer. toContentValues writes them from the model's
     * numeric values.
     */
    private fun fromCursor(cursor: Cursor): ProfileModel {
        return ProfileModel(
            profileId = cursor.getString(cursor.getColumnIndexOrThrow("ProfileId")),
            accountId = cursor.getLong(cursor.getColumnIndexOrThrow("AccountId")),
            profileKey = cursor.getString(cursor.getColumnIndexOrThrow("ProfileKey")),
            name = cursor.getString(cursor.getColumnIndexOrThrow("Name")),
            expireDate = cursor.getLong(cursor.getColumnIndexOrThrow("ExpirationDate")),
            defaultTheme = cursor.getString(cursor.getColumnIndexOrThrow("DefaultTheme")),
            badgeUrl = cursor.getString(cursor.getColumnIndexOrThrow("BadgeUrl")),
            _featureFlags = cursor.getString(cursor.getColumnIndexOrThrow("FeatureFlags")).let { json: String ->
                // Unparsable or empty JSON falls back to the default flags.
                try {
                    // Gson returns null for empty input, and !! turns that into an exception so
                    // the catch below supplies the defaults in that case too.
                    gson.fromJson(json, FeatureFlags::class.java)!!
                } catch (e: Exception) {
                    FeatureFlags()
                }
            },
        )
    }

    fun findByProfileId(profileId: String): ProfileModel? {
        val query = "SELECT * FROM Profiles WHERE ProfileId = ?"

        var profile: ProfileModel? = null
        try {
            getDatabase().rawQuery(query, arrayOf(profileId)).use {
                profile = if (it.moveToFirst()) fromCursor(it)
                else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return profile
    }
}
