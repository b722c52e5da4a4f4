/*
 * Produces a value on each call, picked by variant: 0 returns HeaderKeyCache's instance under the
 * config URL key, and any other value builds a new CalendarUtils.
 */
package app.timezone

import app.calendar2.CalendarUtils
import app.config.urls.UrlKey
import header.HeaderKeyCache

class ConfigProvider(val variant: Int) : () -> Any? {

    companion object {
        @JvmField
        val configServiceProvider: ConfigProvider = ConfigProvider(0)

        @JvmField
        val calendarUtilsProvider: ConfigProvider = ConfigProvider(1)
    }


    override fun invoke(): Any? {
        return when (variant) {
            0 -> HeaderKeyCache.getInstance(UrlKey.CONFIG_URL_KEY.key)
            else -> CalendarUtils()
        }
    }
}
