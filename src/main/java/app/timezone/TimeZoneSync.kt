package app.timezone

import android.content.Context
import android.util.Log
import app.location3.AppSettings
import app.net.api.ServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The time-zone sync that a city change starts: asks the server's daylight periods for the
 * stored city and its country (TimeZoneConfigUpdater, the request LoginPhoneSuspend) and, once
 * they are saved, hands the listener to CityChangeHelper.refreshCityCache. R8 merged this role
 * into firebase-messaging's p_2 (kind 6); its fields are the ones TimeZoneConfigUpdater fills
 * and reads.
 */
class TimeZoneSync(val context: Context) {

    /** The CityChangeHelper told once the time zones are saved; null tells nobody. */
    var listener: Any? = null

    /** The country's English name sent with the request. */
    var country: String? = null

    /** The city's code (its name when it has none) sent with the request. */
    var city: String? = null

    val settings: AppSettings = AppSettings.getInstance(context)

    /** The config server's service factory (ConfigProvider's config URL entry). */
    val serviceFactory: Lazy<ServiceFactory> =
        lazy { ConfigProvider.configServiceProvider() as ServiceFactory }

    /** Runs the sync off the main thread; a non-null version is stored once the periods are saved. */
    fun sync(dayLightVersion: Int?) {
        CoroutineScope(Dispatchers.IO).launch {
            TimeZoneConfigUpdater(this@TimeZoneSync, dayLightVersion)(this)
        }
    }

    /** A failed request (its HTTP code) or an unreadable period (-1): nothing was saved. */
    fun onError(code: Int) {
        Log.w(TAG, "time zone sync failed: $code")
    }

    /** The request's query value: the lower-cased name with its first letter upper-cased. */
    fun queryValue(value: String): String =
        value.replaceFirstChar { it.titlecase(Locale.ROOT) }

    companion object {
        private const val TAG = "TimeZoneSync"
    }
}
