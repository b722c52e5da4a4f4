/*
 * Prayer times together with an optional city label, which is null when absent.
 */
package app.prayer.state

import app.ui.text.UiText

data class PrayerTimesUiState(
    val prayerTimes: PrayerTimes,
    val prayerTimesCity: UiText?,
)
