/*
 * Turns a repository's time zone list into UI state for the selection sheet, filtering it by
 * country name and remembering the zone the user picks. The full list is loaded once. Each search
 * or initial load maps a list to TimeZoneUiItems, whose isSelected follows userSelectedItem and
 * whose onClick updates it.
 */
package com.prilavel.eventnote.ui.addEventAndReminder.dialog.timezoneselection

import ad.TimeZoneData
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilavel.base.mvvm.BaseViewModel
import ed.TimeZoneRepository
import od.TimeZoneUiItem
import od.TimeZoneUiState

class TimeZoneSelectionViewModel(
    application: Application,
    private val timeZonesRepository: TimeZoneRepository,
) : BaseViewModel<TimeZoneRepository>(application) {

    /**
     * Fetched from the repository on first use and then reused, so searches filter this cached
     * list.
     */
    private val timeZones: ArrayList<TimeZoneData> by lazy {
        timeZonesRepository.getTimeZones()
    }

    private val _timeZonesUiState: MutableLiveData<TimeZoneUiState> = MutableLiveData()
    val timeZonesUiState: LiveData<TimeZoneUiState>
        get() = _timeZonesUiState

    /**
     * Holds -1 until it is set from the arguments or by a tap.
     */
    var userSelectedItem = -1

    private fun initTimeZones(timeZones: List<TimeZoneData>, listenedId: Int = -1) {
        // An empty list gives isEmpty true with null items, which the sheet ignores.
        _timeZonesUiState.value = if (timeZones.isNotEmpty()) {
            val timeZoneUiItems = timeZones.map {

                TimeZoneUiItem(
                    isSelected = listenedId == it.id,
                    id = it.id,
                    countryName = it.countryName,
                    // Shows only the offset, e.g. "(UTC+03:30)" becomes "+03:30"
                    timeZone = it.utcOffset.replace("(UTC", "")
                        .replace(")", "")
                        .trim(),
                    onClick = {
                        userSelectedItem = it.id
                    }
                )
            }
            TimeZoneUiState(
                items = timeZoneUiItems,
                isEmpty = false
            )
        } else {
            TimeZoneUiState(
                items = null,
                isEmpty = true
            )
        }
    }

    fun getSearchedCountries(countryName: String) {
        val searchList: ArrayList<TimeZoneData> = arrayListOf()

        for (countryItem in timeZones) {
            // Case-insensitive substring match, so an empty query keeps every zone.
            if (countryItem.countryName.contains(countryName, ignoreCase = true)) {
                searchList.add(countryItem)
            }
        }
        // Passing the current choice keeps the picked zone checked after the list is filtered.
        initTimeZones(searchList, userSelectedItem)
    }

    fun initSelectedId(bundle: Bundle?) {
        // A null bundle keeps the current value, and a bundle without ID_KEY resets it to -1.
        bundle?.let {
            userSelectedItem = it.getInt(TimeZoneSelectionBottomSheet.ID_KEY, -1)
        }
        initTimeZones(timeZones, userSelectedItem)
    }
}
