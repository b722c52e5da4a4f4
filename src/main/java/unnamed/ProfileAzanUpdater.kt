/*
 * For every stored profile with a non-empty key, fetches its azan data and collects it into an
 * AzanFetchAction built from the saved azan id list, which defaults to six ones.
 */
package unnamed

import app.location3.AppSettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ProfileAzanUpdater(private val host: AzanScope) {

    suspend fun invoke(scope: CoroutineScope) {
        val modelList = host.profileSource.dependency.getAll()
        val azanIdArray =
            AppSettings.parseIntCsv(
                host.appPrefs.value.prefs.getString(
                    "azan_id", "1,1,1,1,1,1",
                )
            )

        for (profileModel in modelList) {
            if (profileModel.getProfileKey().isNotEmpty()) {
                try {
                    // collectLatest suspends until the flow ends, so profiles run one after
                    // another; a failure is printed and the loop continues.
                    host.azanApi.service.fetchAzan(profileModel.getProfileKey()).collectLatest(AzanFetchAction(azanIdArray))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
