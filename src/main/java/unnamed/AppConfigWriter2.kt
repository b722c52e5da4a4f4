/*
 * Applies a PaymentResult to the app config table. The strings in the first element become new
 * AppConfig rows keyed by profile id, inserted in one multi-row statement. The strings in the
 * second element name profiles whose rows are deleted afterwards.
 */
package unnamed

import app.usecase.SuspendUseCase

import java.util.ArrayList

class AppConfigWriter2(private val database: AppConfigRepository) :
    SuspendUseCase<PaymentResult, Unit>(CoroutineConstants.executionContext) {
    override suspend fun dispatchSuspended(params: PaymentResult) {
        replaceConfigs(params)
    }

    private suspend fun replaceConfigs(params: PaymentResult) {
        // These casts only check that each element is a List; the types of its items are not
        // verified.
        replaceAppConfigs(params.first as List<String>)
        clearProfiles(params.second as List<String>)
    }

    private fun replaceAppConfigs(newConfigs: List<String>) {
        val configs = ArrayList<AppConfigEntity>()
        for (config in newConfigs) {
            configs.add(AppConfigEntity(profileId = config))
        }
        val table = this.database.appConfigTable
        // An empty list skips the statement, since INSERT with no VALUES rows is invalid SQL. SQL
        // errors are printed and swallowed, so the deletions still run.
        if (configs.isNotEmpty()) {
            try {
                val query = "INSERT INTO AppConfigs ( ProfileId , CardVersion , CardOrder , InAppMessagingVersion, SelectedTheme, ShouldByPassThemeDownloadDialog, SearchCollectLogDays, CollectSearchLog, DebounceTime, SearchTagVersion, SearchType, SendSearchLog,  SendFcmLog,  FcmCollectDays,  ProfileVersion,  PopupVersion,  CountDownVersion,  LantaNiaVersion,  AzanBannerVersion) VALUES " +
                    table.buildValues(configs)
                table.db.execSQL(query)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun clearProfiles(profileIds: List<String>) {
        val table = this.database.appConfigTable
        for (profileId in profileIds) {
            table.deleteByProfileId(profileId)
        }
    }
}
