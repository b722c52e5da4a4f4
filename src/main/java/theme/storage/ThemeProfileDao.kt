/*
 * Records which theme package belongs to which profile in the Theme table of the shared
 * MthDatabase. Creating an instance creates the table with (ProfileId, PackageName) as the primary
 * key, so each pair is stored once. Reads and the reset go through an instance, while inserts,
 * per-profile deletes and row mapping live in the companion, which opens the database on every
 * access. Most operations print and swallow exceptions; resetForMigration lets them propagate.
 */
package theme.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import app.network.LocalThemeModel

class ThemeProfileDao {
    init {
        try {
            val columns = listOf(
                "PackageName TEXT NOT NULL",
                "ProfileId TEXT NOT NULL",
                "PRIMARY KEY (ProfileId, PackageName)"
            ).joinToString(", ")
            val create = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($columns);"
            database.execSQL(create)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Every theme row of every profile (the profile test screen lists them with their profileId). */
    val allThemesAnyProfile: ArrayList<LocalThemeModel>
        get() {
            val themes = ArrayList<LocalThemeModel>()
            try {
                // use closes the cursor; if a row fails to map, the rows read so far are still
                // returned.
                database.rawQuery("SELECT * FROM $TABLE_NAME", null).use {
                    while (it.moveToNext()) {
                        themes.add(fromCursor(it))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return themes
        }

    /** Empties the Theme table, so only the themes inserted after it stand (the profile migration's rebuild). */
    fun resetForMigration() {
        // There is no try here, so a database error reaches the caller.
        database.delete(TABLE_NAME, null, null)
    }

    companion object {
        /**
         * Public and writable; getInstance() builds a new helper only while this is null.
         */
        @JvmField
        var instance: ThemeProfileDao? = null
        private const val TABLE_NAME = "Theme"

        /** The one table helper; the first call creates the Theme table (see init). */
        @JvmStatic
        fun getInstance(): ThemeProfileDao = instance ?: ThemeProfileDao().also { instance = it }

        val database: SQLiteDatabase
            get() = MthDatabase.getInstance().openDatabase()

        fun fromCursor(cursor: Cursor): LocalThemeModel {
            val packageName = cursor.getString(cursor.getColumnIndexOrThrow("PackageName"))
            val profileId = cursor.getString(cursor.getColumnIndexOrThrow("ProfileId"))
            return LocalThemeModel(
                packageName = packageName,
                profileId = profileId,
            )
        }

        // ── writes ────────────────────────────────────────────────────────────────

        fun insertAll(themes: ArrayList<LocalThemeModel>) {
            // Companion writes don't run init, so the Theme table must already exist from an
            // earlier instance.
            if (themes.isEmpty()) return
            try {
                for (theme in themes) {
                    val cv = ContentValues().apply {
                        put("PackageName", theme.packageName)
                        put("ProfileId", theme.profileId)
                    }
                    // CONFLICT_IGNORE skips a pair already stored; each row is a separate insert,
                    // so an exception keeps earlier rows and drops the rest.
                    database.insertWithOnConflict(
                        TABLE_NAME,
                        null,
                        cv,
                        SQLiteDatabase.CONFLICT_IGNORE
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        fun deleteProfileThemes(profileId: String) {
            // The profile id is bound as an argument rather than pasted into the SQL.
            val where = "ProfileId = ?"
            try {
                database.delete(TABLE_NAME, where, arrayOf(profileId))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
