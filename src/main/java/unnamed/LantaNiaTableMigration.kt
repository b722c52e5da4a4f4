/*
 * Adds columns to the lantaNia table in place. When there are two or more profiles, it also copies
 * every existing row once per profile. Columns are added first so the read that follows sees them.
 * The rows are then read into memory and the table is emptied. Finally, each profile's copy is
 * inserted with that profile's id.
 */
package unnamed

import android.content.Context
import com.prilavel.account.data.model.profile.ProfileModel
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine that handles the migration of the azan table schema and data across different profiles.
 */
class LantaNiaTableMigration(
    private val appContext: Context
) {

    /**
     * Executes the migration process asynchronously.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val lantaNiaDao = LantaNiaDao.getInstance(appContext, "0")

        val columns = listOf(
            "Id text ",
            "type  text ",
            "openType  text ",
            "name  text ",
            "title  text ",
            "link  text ",
            "icon  text ",
            "needToken integer ",
            "isNew  integer ",
            "profileId  text ",
            "clickCount  integer "
        )

        // Each ALTER runs on its own, and a failure, such as a column that already exists, is only
        // logged, so one failure does not stop the remaining columns.
        for (columnDef in columns) {
            try {
                val query = "ALTER TABLE lantaNia ADD $columnDef"
                lantaNiaDao.getDatabase().execSQL(query)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Migrate data across multiple profiles
        val profilesList: List<ProfileModel> = ProfileStore(UserSession()).repository.getProfiles()
        // With fewer than two profiles, nothing is read, deleted or copied.
        if (profilesList.size >= 2) {
            val migratedData = mutableListOf<LantaNiaRow>()

            val cursor = lantaNiaDao.getDatabase().rawQuery("Select * from lantaNia", null)
            cursor.moveToFirst()

            for (i in 0 until cursor.count) {
                val row = lantaNiaDao.readRow(cursor)
                migratedData.add(row)
                cursor.moveToNext()
            }
            cursor.close()

            // Clean current table before cloning data to the user profiles
            try {
                lantaNiaDao.getDatabase().execSQL("delete from lantaNia")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Replicate migrated data to each existing profile
            for (profile in profilesList) {
                // The same row objects are relabelled on each pass and inserted before the next
                // pass changes them. For example, 4 rows and 3 profiles end as 12 rows.
                migratedData.forEach {
                    it.setProfileId(profile.getProfileId())
                }
                lantaNiaDao.insertAll(migratedData)
            }
        }
    }
}
