/*
 * Supplies one value chosen by index: 0 the map status flag (true when unset), 1 the app settings
 * instance, 2 the latitude, and any other index the longitude.
 */
package app.telvano

import app.location3.AppSettings

class SettingsAccessor(
    private val owner: QiblaLocationProvider,
    private val index: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (index) {
            0 -> owner.okListener.value.prefs.getBoolean("telvano_map_status", true)
            1 -> AppSettings.getInstance(owner.context)
            2 -> owner.okListener.value.latitude
            else -> owner.okListener.value.longitude
        }
}
