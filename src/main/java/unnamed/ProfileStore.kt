/*
 * Keeps the stored profiles in step with an account. It can delete the account's profiles, replace
 * one set with another, and update rows by ProfileId. The ProfileTable is created lazily, and each
 * write path calls getDatabase before it uses the static writable database. Errors are printed
 * rather than thrown, so callers get no failure signal.
 */
package unnamed

import app.location3.AppSettings

import com.prilavel.account.data.model.profile.ProfileModel

class ProfileStore(private val preferences: AppSettings) : Repository {

    private val database = lazy { ProfileTable() }

    constructor() : this(AppSettings.getInstance(MainApplication2.getAppContext()))

    fun deleteProfiles(userId: Long) {
        getDatabase()
        // The row with ProfileId 0 is always kept, and only rows with the given AccountId are
        // removed.
        val sql = "DELETE FROM Profiles WHERE ProfileId != 0 AND AccountId = $userId"
        try {
            ProfileTable.getWritableDb().execSQL(sql)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getUserId(): String = preferences.getUserId()

    fun getDatabase(): ProfileTable = database.value

    fun getProfiles() = getDatabase().getProfiles()

    suspend fun replaceProfiles(
        oldProfiles: ArrayList<ProfileModel>,
        newProfiles: ArrayList<ProfileModel>,
        features: ArrayList<ProfileModel>
    ) {
        getDatabase()
        // Old profiles are deleted one by one, outside the insert transaction, so they stay
        // deleted even if the inserts roll back.
        oldProfiles.forEach { ProfileTable.deleteProfile(it.profileId) }
        val table = getDatabase()
        if (newProfiles.isNotEmpty()) {
            try {
                val db = ProfileTable.getWritableDb()
                // If insertOrThrow fails on any row, the transaction ends without success and no
                // new profile is kept. The exception is then caught below.
                db.beginTransaction()
                try {
                    newProfiles.forEach { db.insertOrThrow("Profiles", null, table.toContentValues(it)) }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Features are applied after the inserts, so they can change rows that were just added.
        updateProfiles(features)
    }

    suspend fun updateProfiles(newProfiles: List<ProfileModel>) {
        val table = getDatabase()
        try {
            // There is no transaction here, so one failing update stops the loop and the earlier
            // updates stay.
            for (profile in newProfiles) {
                val whereArgs = arrayOf(profile.profileId.toString())
                val values = table.toContentValues(profile)
                ProfileTable.getWritableDb().update("Profiles", values, "ProfileId = ?", whereArgs)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
