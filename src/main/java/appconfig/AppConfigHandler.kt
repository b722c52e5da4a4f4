package appconfig

import android.content.Context
import app.alarm.storage.AlarmStore
import app.di.AppModule
import app.location3.AppSettings
import app.profile2.CurrentUserIdProvider
import com.prilavel.update.data.model.AppConfigResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.callback.ApiCallback
import settings.PreferencesRepository
import unnamed.ConfigSyncCoroutine
import unnamed.RemoteConfigManager
import java.util.concurrent.CancellationException

/**
 * The news check's handler of the app config reply (/api/app-config/v2): a successful reply is
 * applied by RemoteConfigManager's sync (ConfigSyncCoroutine), as the news worker's fetch applies
 * it. A failed request changes nothing.
 */
class AppConfigHandler(val context: Context) : ApiCallback {

    override fun onSuccess(`object`: Any?, resId: Int, requestTag: String?) {
        val body = `object` as? AppConfigResponse ?: return
        val appContext = context.applicationContext
        // The reply arrives on the main thread; the stores are opened and the sync runs on IO.
        CoroutineScope(Dispatchers.IO).launch {
            val manager = RemoteConfigManager(
                appContext,
                AppSettings.getInstance(appContext),
                AlarmStore(appContext, CurrentUserIdProvider()),
                PreferencesRepository(AppModule.provideDataStore(appContext))
            )
            // As in RemoteConfigManager.fetchConfig, a failing sync ends here and only its result is lost.
            try {
                with(ConfigSyncCoroutine) { manager.syncConfig(body) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
        }
    }

    override fun onError(error: List<*>?, resId: Int, requestTag: String?) {
    }
}
