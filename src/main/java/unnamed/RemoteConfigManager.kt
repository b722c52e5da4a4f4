/*
 * Fetches the app configuration from the client registered under CONFIG_URL_KEY and passes a
 * successful body to ConfigSyncCoroutine. saveConfig stores a settings snapshot as JSON and may
 * then call updateRemoteVersion.
 * updateRemoteVersion tries each base link in turn, applies the returned remote config and records
 * its version. Network errors become false, while cancellation is rethrown so the calling
 * coroutine still stops.
 */
package unnamed

import app.popup.alarm.AzanPopupScheduler

import app.azan.cache.AzanBannerCache

import header.EncodedHeaderCache
import header.HeaderKeyCache

import app.alarm.storage.AlarmStore
import app.db.AppConfigTable
import app.location3.AppSettings

import settings.PreferencesRepository

import android.content.Context
import com.prilavel.base.data.remote.retrofit.APIInterface
import com.prilavel.praytimeshow.data.remote.PrayTimeApi
import com.prilavel.update.data.model.FirebaseConfig
import app.config.urls.UrlKey
import app.remoteconfig2.RemoteConfigFetcher
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import powersaving.data.PowerSavingConfigRepository
import com.google.gson.Gson
import com.prilavel.splash.data.model.RemoteConfigModel
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class RemoteConfigManager(
    context: Context,
    val preferences: AppSettings,
    val dataSource: AlarmStore,
    val apiClient: PreferencesRepository
) {

    companion object {
        /**
         * Used as the default when no "remoteConfigVersion" is stored, so with 0 any positive
         * remote version counts as newer.
         */
        const val VERSION = 0
    }

    /**
     * Only the application context is kept, not the context passed in.
     */
    val appContext: Context = context.applicationContext

    /**
     * Returns true only when the call succeeds, the body is non-null and the sync coroutine
     * reports true; everything else yields false.
     */
    suspend fun fetchConfig(): Boolean = try {
        val versionKey = UrlKey.CONFIG_URL_KEY.key
        val baseUrl = HeaderKeyCache.getInstance(versionKey)
        val api = baseUrl.createService(APIInterface::class.java) as APIInterface
        val response = withContext(Dispatchers.IO) { api.callAppConfig().blockingFirst() }

        val body = response.body()
        if (response.isSuccessful && body != null) {
            val synced = with(ConfigSyncCoroutine) { syncConfig(body) }
            if (synced) true else false
        } else false
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        false
    }

    suspend fun saveConfig(config: FirebaseConfig?): Boolean {
        val prefs = preferences.prefs
        // A null snapshot means nothing to store and still counts as success.
        if (config == null) return true

        val editor = prefs.edit()
        Gson().toJson(config).also { json ->
            editor.putString("fm", json)
            editor.apply()
        }

        val model = config

        // For example, stored 3 and model 5 calls updateRemoteVersion(5); model 3 returns true
        // with no network call.
        return if (model.getRemoteConfigVersion() > prefs.getInt("remoteConfigVersion", VERSION)) {
            updateRemoteVersion(model.getRemoteConfigVersion())
        } else true
    }

    /**
     * Returns false on an empty link list, and true only after a remote config was applied and its
     * version stored.
     */
    suspend fun updateRemoteVersion(version: Int): Boolean {
        val serverLinks = preferences.baseLinks
        if (serverLinks.isEmpty()) return false

        // The splash's base-link request and its config step (the remote config source is the
        // power-saving repository, the app's one implementation of it).
        val configSource = PowerSavingConfigRepository(appContext)
        val loader = RemoteConfigFetcher(appContext, configSource, CompositeDisposable())
        for (serverLink in serverLinks) {
            try {
                val response = withContext(Dispatchers.IO) {
                    configSource.createBaseLinkService(serverLink!!).getBaseLinks().blockingFirst()
                }
                val configModel: RemoteConfigModel? = response.body()

                // A link that answers with a failure or an empty body ends the loop with false,
                // without trying later links.
                if (response.isSuccessful && configModel != null) {
                    loader.applyRemoteConfig(configModel)
                    val editor = preferences.prefs.edit()
                    // Stored only after applyRemoteConfig returns, so if applying throws, the old
                    // version stays and a later save tries again.
                    editor.putInt("remoteConfigVersion", version)
                    editor.apply()
                    return true
                } else return false
            } catch (e: CancellationException) {
                throw e
            } catch (e: UnknownHostException) {
                // reset the shared instance before trying the next link
                EncodedHeaderCache.instance = null
                // Only an unknown host moves on to the next link; any other error returns false at
                // once.
                continue
            } catch (e: Throwable) {
                return false
            }
        }
        // Reached only when every link failed with an unknown host.
        return false
    }

    suspend fun checkAdsVersion(version: Int): Boolean {
        // Skips the network when version is not above the stored adsVersion; for example, version
        // 4 with adsVersion 4 returns true.
        // The stored version is the current profile's AppConfigs row (0 without one).
        val stored = AppConfigTable.findByProfileId(preferences.getProfileId())?.azanBannerVersion ?: 0
        if (version <= stored) return true
        return try {
            val api = HeaderKeyCache.getInstance(UrlKey.ADS_URL_KEY.key)
                .createService(PrayTimeApi::class.java) as PrayTimeApi
            val response = withContext(Dispatchers.IO) { api.getBannerList().blockingFirst() }

            if (!response.isSuccessful) false
            else {
                // A missing body is treated as an empty list, so syncBanners still runs.
                val items = response.body() ?: emptyList()
                // pendingCount is set to the requested version before the sync runs.
                val manager = BannerSyncManager(appContext, dataSource).apply {
                    pendingCount = version
                    downloadManager = AzanPopupScheduler(appContext)
                    bannerTable = AzanBannerCache.getInstance()
                }
                manager.syncBanners(items)
                manager.stopDownloads()
                true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun retryCall(
        label: String,
        task: suspend () -> Boolean
    ) {
        try {
            // The Boolean result is discarded; only the side effects of task matter.
            task()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // silently swallowed
        }
    }
}
