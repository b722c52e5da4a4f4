package weatherdata

import android.content.Context
import app.keys.JwtSignedUrlBuilder
import app.location3.AppSettings

/**
 * The weather page's sources, as WeatherConditionViewModel reads them: the builder of the signed
 * weather page url, and the settings where the weather the page reports is kept.
 */
class WeatherRepository(context: Context, @JvmField val urlBuilder: JwtSignedUrlBuilder) {
    @JvmField
    val localSource: AppSettings = AppSettings.getInstance(context)
}
