/*
 * Reads the repository's prayer time strings by position and publishes them, together with the
 * city, as prayer times UI state.
 */
package com.prilavel.myToday.ui.fragment

import app.prayer.state.PrayerTimes
import app.prayer.state.PrayerTimesUiState

suspend fun MyTodayFragmentViewModel.loadPrayerTimes() {
    val prayerTimeList = repository.getPrayerTimes()
    // Position fixes the meaning: index 0 is sunrise, 1 fajr, and so on up to 7 midnight. An index
    // past the end of a short list falls back to "00:00", so a three-item list fills only sunrise,
    // fajr and dhuhr.
    val prayerTimes = PrayerTimes(
        sunrise = prayerTimeList.getOrElse(index = 0, defaultValue = { "00:00" }),
        fajr = prayerTimeList.getOrElse(index = 1, defaultValue = { "00:00" }),
        dhuhr = prayerTimeList.getOrElse(index = 2, defaultValue = { "00:00" }),
        asr = prayerTimeList.getOrElse(index = 3, defaultValue = { "00:00" }),
        maghrib = prayerTimeList.getOrElse(index = 4, defaultValue = { "00:00" }),
        isha = prayerTimeList.getOrElse(index = 5, defaultValue = { "00:00" }),
        imsaak = prayerTimeList.getOrElse(index = 6, defaultValue = { "00:00" }),
        midnight = prayerTimeList.getOrElse(index = 7, defaultValue = { "00:00" }),
    )
    _prayerTimesUiState.value = PrayerTimesUiState(
        prayerTimes = prayerTimes,
        prayerTimesCity = getPrayerTimesCity()
    )
}
