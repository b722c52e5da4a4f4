package app.config6

import android.content.ContentValues
import app.db.AppConfigTable
import app.layout2.LazyFactory
import kotlin.Lazy

/**
 * Dao for updating the app config row of a profile
 */
class AppConfigDao {
    /**
     * The table instance is reached through a lazy value rather than fetched when the Dao is
     * built.
     */
    val databaseLazy: Lazy<AppConfigTable> = LazyFactory.create { AppConfigTable.getInstance() }

    val database: AppConfigTable
        get() = databaseLazy.value

    /**
     * update card order for specific profile of database
     *
     * @param  profileId id of the profile to update
     */
    fun updateCardOrder(profileId: String, cardOrder: String) {
        // The profile id is passed as a bound argument, so its characters are matched literally
        // and never read as SQL. If no row has this ProfileId, nothing changes and no row is
        // inserted.
        val whereClause = "ProfileId = ?"
        val contentValues = ContentValues().apply { put("CardOrder", cardOrder) }
        AppConfigTable.getDatabase().update("AppConfigs", contentValues, whereClause, arrayOf(profileId))
    }

    /**
     * update card version for specific profile of database
     *
     * @param  profileId id of the profile to update
     */
    fun updateCardVersion(cardVersion: Int, profileId: String) {
        val whereClause = "ProfileId = ?"
        // Only CardVersion is written; the row's other columns keep their values.
        val contentValues = ContentValues().apply { put("CardVersion", cardVersion) }
        AppConfigTable.getDatabase().update("AppConfigs", contentValues, whereClause, arrayOf(profileId))
    }

    /**
     * update profile version for specific profile of database
     *
     * @param  profileId id of the profile to update
     */
    fun updateProfileVersion(profileVersion: Int, profileId: String) {
        val whereClause = "ProfileId = ?"
        val contentValues = ContentValues().apply { put("ProfileVersion", profileVersion) }
        AppConfigTable.getDatabase().update("AppConfigs", contentValues, whereClause, arrayOf(profileId))
    }

    /**
     * update bypass theme download dialog for specific profile of database
     *
     * @param  profileId id of the profile to update
     */
    fun updateBypassThemeDownloadDialog(profileId: String, isByPass: Boolean) {
        val whereClause = "ProfileId = ?"
        // The flag is stored as 1 or 0, since SQLite has no boolean column type.
        val contentValues = ContentValues().apply { put("ShouldByPassThemeDownloadDialog", if (isByPass) 1 else 0) }
        AppConfigTable.getDatabase().update("AppConfigs", contentValues, whereClause, arrayOf(profileId))
    }

    /**
     * update the selected theme for specific profile of database
     *
     * @param  profileId id of the profile to update
     */
    fun updateTheme(profileId: String, selectedTheme: String) {
        val whereClause = "ProfileId = ?"
        val contentValues = ContentValues().apply { put("SelectedTheme", selectedTheme) }
        AppConfigTable.getDatabase().update("AppConfigs", contentValues, whereClause, arrayOf(profileId))
    }
}
