package app.profile

import androidx.core.content.edit
import app.db.ProfileTable
import app.layout2.LazyFactory
import com.prilavel.account.data.model.profile.ProfileModel
import app.location3.AppSettings

/**
 * Repository دسترسی به داده‌های پروفایل (AppSetting و جدول Profiles)
 *
 * @see AccountProfileRepository
 */
class ProfileStore : AccountProfileRepository {

    /**
     * Both instances are created on first access, not when the store is constructed.
     */
    val preferencesLazy = LazyFactory.create(ProfileIdSupplier.accountSupplier)
    val preferences: AppSettings
    get() = preferencesLazy.value as AppSettings

    val databaseLazy = LazyFactory.create(ProfileIdSupplier.databaseSupplier)
    val database: ProfileTable
        get() = databaseLazy.value as ProfileTable

    val profileId2: String @JvmName("profileId2") get() = preferences.getProfileId()

    override fun getProfileId2(): String = profileId2

    /**
     * @param profileId
     * ذخیره‌ی ایدی‌ پروفایل منتخب کاربر در شارد‌ پریفرنسس
     */
    override fun saveProfileId(profileId: String) {
        // edit applies asynchronously by default, so the value is visible in this process at once
        // but reaches disk later.
        preferences.prefs.edit { putString("profile_id", profileId) }
    }


    /**
     * @return لیست پروفایل‌های ذخیره شده در دیتابیس را برمیگردونه
     */
    val profiles: ArrayList<ProfileModel> @JvmName("profiles") get() = database.findAll()

    override fun getProfiles(): ArrayList<ProfileModel> = profiles

    override fun getSelectedProfile(): ProfileModel? = profiles.firstOrNull { it.profileId == profileId2 }

    /** Whether the user has opened the profile list (the account_profiles_visited flag). */
    fun hasVisitedProfiles(): Boolean = preferences.prefs.getBoolean("account_profiles_visited", false)

    /**
     * پروفایل‌های مربوط به کاربر را از دیتابیس پاک میکنه
     *
     * @param accountId ایدی‌ کاربر
     */
    fun deleteProfilesForAccount(accountId: Long) {
        // initialises the lazy table instance
        database
        // The ProfileId 0 row is kept for every account. Errors are only printed, so callers
        // cannot tell whether any rows were deleted.
        val query = "DELETE FROM Profiles WHERE ProfileId != 0 AND AccountId = $accountId"
        try {
            ProfileTable.getDatabase().execSQL(query)
        } catch (x: Exception) {
            x.printStackTrace()
        }
    }


    /**
     * @param profileList لیست پروفایل‌های قدیمی که باید از دیتابیس پاک بشن
     * @param newProfiles لیست پروفایل‌های جدیدی که باید به دیتابیس اضافه بشن
     * @param updateRequired لیست پروفایل‌هایی که باید آپدیت بشن
     * لیست پروفایل‌ها رو آپدیت میکنه
     */
    suspend fun saveProfiles(
        profileList: ArrayList<ProfileModel>,
        newProfiles: ArrayList<ProfileModel>,
        updateRequired: ArrayList<ProfileModel>,
    ) {
        // پاک کردن پروفایل‌های قدیمی
        database
        // Deletions run one at a time outside the insert transaction below, so they remain even if
        // the inserts fail.
        profileList.forEach { profile -> ProfileTable.deleteByProfileId(profile.profileId) }

        // اضافه کردن پروفایل‌های جدید
        val databaseHelper = database
        if (newProfiles.isNotEmpty()) {
            try {
                val db = ProfileTable.getDatabase()
                // Inserts are all or nothing. insertOrThrow throws on a failed row, and
                // endTransaction without setTransactionSuccessful rolls back the whole batch. The
                // exception is swallowed, so the updates still run afterwards.
                db.beginTransaction()
                try {
                    newProfiles.forEach { profile ->
                        db.insertOrThrow("Profiles", null, databaseHelper.toContentValues(profile))
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } catch (x: Exception) {
                x.printStackTrace()
            }
        }

        // آپدیت پروفایل‌های موردنظر
        updateProfiles(updateRequired)
    }

    /**
     * @param updateList لیست پروفایل‌هایی که باید آپدیت بشن
     * پروفایل‌های هر لیست در دیتابیس آپدیت میشن
     */
    fun updateProfiles(updateList: List<ProfileModel>) {
        val databaseHelper = database
        try {
            // One failing update stops the rest of the list, while earlier updates remain. A
            // profile with no matching ProfileId changes no row.
            updateList.forEach { profile ->
                val whereClause = "ProfileId = ?"
                val contentValue = databaseHelper.toContentValues(profile)
                ProfileTable.getDatabase().update("Profiles", contentValue, whereClause, arrayOf("${profile.profileId}"))
            }
        } catch (x: Exception) {
            x.printStackTrace()
        }
    }
}
