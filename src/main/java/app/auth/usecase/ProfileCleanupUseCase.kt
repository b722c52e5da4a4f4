package app.auth.usecase

import preference.PreferenceUtil

import android.content.Context


import account.work.AccountRepository2
import app.config6.AppConfigDao
import app.db.AppConfigTable
import app.location3.AppSettings
import app.auth.preferences.AuthPreferences
import app.profile2.ProfileRepositoryHolder2
import app.profile.ProfileStore
import app.events3.EventRepository
import theme.storage.ThemeProfileDao

import com.prilavel.account.data.model.account.AccountModel

import kotlinx.coroutines.Dispatchers

import app.usecase.SuspendUseCase

/**
 * SuspendUseCase that cleans up non-default profiles and stores the account's name.
 *
 * This will
 * - Remove theme data of every profile except the default one
 * - Reset the "account profiles visited" flag
 * - Update the account with the given name and family
 * - Delete the profiles of the account
 * - Reset the event count
 * - Remove themes and app configs of non-default profiles
 */


class ProfileCleanupUseCase(
    val context: Context,
    private val accountStore: AccountRepository2,
    private val visitStore: ProfileStore,
    private val dbHelper: AppConfigDao,
    private val userRepo: AuthPreferences,
    private val prefsStore: ProfileRepositoryHolder2,
    private val eventCountPrefs: EventRepository,
) : SuspendUseCase<Pair<String, String>, Unit>(Dispatchers.IO) {

    /**
     * Read only once, at the first access below.
     */
    private val databaseCache: Lazy<Any?> = lazy(DefaultValueLambda.INSTANCE)

    override suspend fun dispatchSuspended(params: Pair<String, String>) {
        cleanupProfiles(params)

    }

    /**
     * Steps run in this order. Only the two table deletes catch their exceptions, so a failure in
     * any earlier step skips everything after it.
     */
    suspend fun cleanupProfiles(nameAndFamily: Pair<String, String>) {

        // Cleanup profile theme data
        val allProfiles = visitStore.getProfiles()
        // Profile "0" is the default and keeps its themes. The table deletes below spare ProfileId
        // 0 in the same way.
        allProfiles.forEach { profile ->
            if (profile.profileId != "0") {
                // Delete theme profiles except default
                ThemeProfileDao.deleteProfileThemes(profile.profileId)
            }
        }

        // Reset the account profiles visited flag
        PreferenceUtil.putBoolean(
            (prefsStore.profileRepository as ProfileStore).preferences.prefs,
            "account_profiles_visited",
            false
        )

        // Update account information
        val accountModel = AccountModel(
            (userRepo.settings as AppSettings).getSelectedAccountId()!!,
            nameAndFamily.first,
            nameAndFamily.second)
        // The same account id is used here and for the profile deletion below.
        accountStore.updateAccount(accountModel)

        // Delete profiles of this account
        visitStore.deleteProfilesForAccount((userRepo.settings as AppSettings).getSelectedAccountId()!!)

        // Reset event count
        PreferenceUtil.putInt(
            (eventCountPrefs.eventTimeZone.value as AppSettings).prefs,
            "eventCount",
            0
        )

        // The value is discarded; the read only forces the lazy initializer to run before
        // getDatabase.
        databaseCache.value as ThemeProfileDao

        // Cleanup database theme table
        try {
            val table =  ThemeProfileDao.database
            table.delete("Theme", "ProfileId != '0'", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The return value is unused; the call only runs before AppConfigTable.getDatabase.
        dbHelper.database

        // Remove app configs of non-default profiles
        try {
            val table =  AppConfigTable.getDatabase()
            // Rows of the default profile 0 are kept.
            table.execSQL("DELETE FROM AppConfigs WHERE ProfileId != 0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
