/*
 * Fetches power-saving configuration remotely. Each call looks up the HeaderKeyCache entry for the
 * config URL key, builds a PowerSavingApiInterface service from it, and returns the response as an
 * Observable.
 */
package powersaving.data

import android.content.Context
import app.config.urls.UrlKey
import app.remoteconfig2.RemoteConfigSource
import retrofit2.Response
import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel
import com.prilavel.powersaving.data.remote.PowerSavingApiInterface
import header.HeaderKeyCache
import io.reactivex.Observable

class PowerSavingConfigRepository(private val context: Context) : RemoteConfigSource {

    fun getPowerSavingConfig(fromPage: String, language: String): Observable<Response<PowerSavingConfigModel>> {
        // A new service is created on every call, and nothing is cached in this class.
        val service = HeaderKeyCache.getInstance(UrlKey.CONFIG_URL_KEY.key)
            .createService(PowerSavingApiInterface::class.java) as PowerSavingApiInterface
        return service.callPowerSavingConfig(fromPage,language)
    }

}
