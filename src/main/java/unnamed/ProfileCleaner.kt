/*
 * Runs as a background action that clears data for profiles other than the default one and then
 * records an account from the payment result. The steps run in a fixed order: per-profile theme
 * rows, the visited flag, adding the account, deleting profiles for the current profile id,
 * resetting the event count, and finally raw deletes from the Theme and AppConfigs tables.
 */
package unnamed

import app.usecase.SuspendUseCase

import android.content.Context

class ProfileCleaner(
    private val context9: Context,
    private val repository: DataSourceOwner,
    private val settingsStore: Repository,
    private val configStore: ConfigStore,
    private val profileRepo: ProfileRepository,
    private val prefs: BindingHolder3,
    private val session: SessionManager,
) : SuspendUseCase<Any, Unit>(CoroutineConstants.dispatcher) {
    // Created lazily on first use and cached.
    private val themeDao by lazy { TaskDispatcher(this, 20).invoke() }
    /**
     * Both lazy helpers are built on first access inside clean and are reused if doWork runs again
     * on this instance.
     */
    private val dbHelper by lazy { ComponentProvider(12).invoke() }

    override suspend fun dispatchSuspended(params: Any) {
        // Throws ClassCastException if params is not a PaymentResult.
        clean(params as PaymentResult)
    }

    private suspend fun clean(result: PaymentResult) {
        // Handle every profile except the default one (id "0").
        (settingsStore as RepositoryImpl).getProfiles().forEach {
            if (it.profileId != "0") {
                themeDao.deleteByProfile(it.profileId)
            }
        }

        (prefs.binding as RepositoryImpl).preferenceStore.profilePrefs.putBooleanPref("account_profiles_visited", false)

        // The account takes the current profile id and the result's first and second values.
        // Either cast fails if those values are not strings.
        val account =
            Account(
                (profileRepo as ProfileRepositoryImpl).dao.currentProfileId(),
                result.first as String,
                result.second as String,
            )
        (repository as DataSourceOwnerImpl).addAccount(account)

        (settingsStore as RepositoryImpl).deleteProfiles((profileRepo as ProfileRepositoryImpl).dao.currentProfileId())
        ((session as SessionManagerImpl).calendarProvider.value as CalendarPreferences).prefs.putIntPref("eventCount", 0)

        val themeHelper = dbHelper
        val deletActivityRowsQuery = "ProfileId != '0'"
        // Failures in the raw deletes are printed and swallowed, so an error in one table doesn't
        // stop the other delete.
        try {
            themeHelper.getDatabase().delete("Theme", deletActivityRowsQuery, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val configHelper = (configStore as ConfigStoreImpl).getHelper()
        try {
            configHelper.getDatabase().execSQL("DELETE FROM AppConfigs WHERE ProfileId != 0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
