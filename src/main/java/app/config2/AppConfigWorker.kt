/*
 * Applies a batch of profile changes to the AppConfigs table on the IO dispatcher. One multi-row
 * INSERT creates default config rows for the new profiles, and then each removed profile's row is
 * deleted separately.
 */
package app.config2

import app.config5.AppConfigModel
import app.db.AppConfigTable
import app.config6.AppConfigDao
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class AppConfigWorker(private val dependency: AppConfigDao) :
    SuspendUseCase<Pair<List<String>, List<String>>, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(parameters: Pair<List<String>, List<String>>) = syncProfileChanges(parameters)

    // Adds a config row for each profile id in the first list, then removes the rows of the second list.
    suspend fun syncProfileChanges(items: Pair<List<String>, List<String>>) {
        val dao = dependency
        val entries = ArrayList<AppConfigModel>()
        // Each model is built from the profile id alone, so every other column takes the model's
        // default value.
        for (id in items.first) entries.add(AppConfigModel(profileId = id))
        dao.database
        // The guard keeps an INSERT with an empty VALUES list from being executed.
        if (entries.isNotEmpty()) {
            try {
                val sql = "INSERT INTO AppConfigs ( ProfileId , CardVersion , CardOrder , InAppMessagingVersion, SelectedTheme, ShouldByPassThemeDownloadDialog, SearchCollectLogDays, CollectSearchLog, DebounceTime, SearchTagVersion, SearchType, SendSearchLog,  SendFcmLog,  FcmCollectDays,  ProfileVersion,  PopupVersion,  CountDownVersion,  LantaNiaVersion,  AzanBannerVersion) VALUES " +
                    AppConfigTable.toInsertValues(entries)
                AppConfigTable.getDatabase().execSQL(sql)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dao.database
        // Deletes happen one call per id and are not wrapped in a try, so an exception here stops
        // the remaining deletes.
        for (id in items.second) AppConfigTable.deleteByProfileId(id)
    }
}
