/*
 * Computes prayer times for DateConverter's date at offset 0, using the stored calculation method
 * and location. It packs them with the fetched title URLs into a PrayerTimesState and publishes
 * that state on stateLive.
 */
package unnamed

import app.location3.AppSettings

internal class PrayerTimesCoroutine(private val repository: ScreenViewModel) {
    suspend fun invoke() {
        val source = repository.timesSource as PrayerTimesSourceImpl
        val context = source.context
        val appPreferences = AppSettings.getInstance(context)
        val rawTimes = PrayerTimeFormatter.calculateTimes(
            context,
            DateConverter(context).getDate(0),
            appPreferences.calcType,
            appPreferences.getLocation()
        )

        val state = PrayerTimesState(
            prayerTimes = PrayerTimes(
                sobh = rawTimes.getOrElse(0) { "00:00" },
                toloo = rawTimes.getOrElse(1) { "00:00" },
                zohr = rawTimes.getOrElse(2) { "00:00" },
                asr = rawTimes.getOrElse(3) { "00:00" },
                maghreb = rawTimes.getOrElse(4) { "00:00" },
                eshaal = rawTimes.getOrElse(5) { "00:00" },
                eshaaShab = rawTimes.getOrElse(6) { "00:00" },
                nime = rawTimes.getOrElse(7) { "00:00" }
            ),
            urls = repository.fetchTitle()
        )

        repository.stateLive.value = state
    }
}
