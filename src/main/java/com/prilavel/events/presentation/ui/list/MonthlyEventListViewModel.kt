/*
 * Builds the month list behind the monthly event screen and keeps its selection and hint flags in
 * one state flow. init creates a header item for each year and an item for each month with its
 * strip position and pager index. It then reads the search feature flag and picks the starting
 * month from the eventArgs year and month, or from today's date. After that, onPageChanged turns a
 * pager index into a month item and selectMonth publishes it, while the two hide functions switch
 * off the warning hints. The month list is not rebuilt after init.
 */
package com.prilavel.events.presentation.ui.list

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.prilavel.account.data.model.profile.EventFeatureFlags
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.date.StructDay
import app.event2.EventList
import app.tutorial.EventListUiState
import app.tutorial.EventTutorialPagerBaseItem
import app.tutorial.EventTutorialTextPagerItem
import app.tutorial.EventTutorialSimpleItem
import app.style.FeatureType
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.profile2.FeatureFlagLookup

class MonthlyEventListViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val getEventFeatureFlagsForCurrentProfileUseCase: FeatureFlagLookup
) : BaseViewModel(application) {

    /**
     * Missing arguments become an all-null EventList, which makes getDefaultMonthItem fall back to
     * today's date and leaves every selectedDay null.
     */
    private val args = savedStateHandle.get<EventList>("eventArgs") ?: EventList(null, null, null)

    private val _uiState: MutableStateFlow<EventListUiState>

    val uiState: StateFlow<EventListUiState>
        get() = _uiState

    init {
        val zone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(zone)
        val currentYear = StructDay(
            month = calendar.get(Calendar.MONTH) + 1,
            day = calendar.get(Calendar.DAY_OF_MONTH),
            year = calendar.get(Calendar.YEAR),
            timeZone = zone,
            cachedMillis = calendar.timeInMillis
        ).toMonth().year
        // Sizes the list. For a current year of 1403, yearCount is 8 and monthCount is 96, which
        // matches the 8 headers plus 96 months for years 1400..1407.
        val yearCount = currentYear - 1395
        val monthCount = yearCount * 12
        // a header item per year from 1400 up to four years after the current one, each followed by its 12 months
        val monthList = buildList<EventTutorialPagerBaseItem>(yearCount + monthCount) {
            var position = 0
            for (year in 1400 until currentYear + 5) {
                add(EventTutorialSimpleItem(year, position))
                position++
                for (month in 0 until 12) {
                    // Pager indexes run backwards. With monthCount 96, month 0 of 1400 gets 95 and
                    // month 11 of 1407 gets 0, so the latest month is page 0. Strip positions
                    // count the headers, so month 0 of 1401 sits at 14, after its header at 13.
                    val pagePosition = monthCount - 1 - ((year - 1400) * 12 + month)
                    // Only the month named by the arguments carries a selected day; args.month is
                    // 1-based, while the loop's month is 0-based.
                    val selectedDay = if (args.month == month + 1 && args.year == year) args.day else null
                    add(EventTutorialTextPagerItem(year, position, month, pagePosition, selectedDay))
                    position++
                }
            }
        }
        _uiState = MutableStateFlow(
            EventListUiState(
                isVisibleSearchIcon = false,
                isSearchEnabled = false,
                monthList = monthList,
                monthItemsForDisplay = monthList
                    .filterIsInstance<EventTutorialTextPagerItem>()
                    .sortedBy { it.descResId },
                selectedItem = null,
                showNoInternetHint = true,
                showNotificationHint = true
            )
        )

        // A missing flag hides the search icon. A present flag shows it, and its isEnable decides
        // whether tapping opens search.
        val featureFlag: EventFeatureFlags? = getEventFeatureFlagsForCurrentProfileUseCase.findFeatureFlag(
            FeatureType.SEARCH.getFeature()
        )
        // Runs after _uiState exists, because getDefaultMonthItem searches the state's
        // monthItemsForDisplay.
        _uiState.update {
            it.copy(
                isVisibleSearchIcon = featureFlag != null,
                isSearchEnabled = featureFlag?.isEnable ?: false,
                selectedItem = getDefaultMonthItem()
            )
        }

    }

    fun hideNotificationPermissionHint() {
        _uiState.update {
            it.copy(showNotificationHint = false)
        }
    }

    fun hideNoInternetHint() {
        _uiState.update {
            it.copy(showNoInternetHint = false)
        }
    }

    fun selectMonth(item: EventTutorialTextPagerItem) {
        // Re-selecting the current month publishes nothing.
        if (item == uiState.value.selectedItem) return

        _uiState.update { it.copy(selectedItem = item) }
    }

    private fun getDefaultMonthItem(): EventTutorialTextPagerItem? {
        // Each argument is used when present; a missing year or month is taken from today's date
        // through StructDay.toMonth().
        val currentMonthItemPosition = args.year ?: run {
            val zone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(zone)
            StructDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                zone,
                calendar.timeInMillis
            ).toMonth().year
        }
        val currentDayItemPosition = args.month ?: run {
            val zone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(zone)
            StructDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                zone,
                calendar.timeInMillis
            ).toMonth().month
        }
        // The month here is 1-based and titleResId is 0-based, hence the - 1. No match, such as a
        // year outside the built range, yields null, and the screen keeps no selection.
        return uiState.value.monthItemsForDisplay.find {
            it.firstResId == currentMonthItemPosition
                    && it.titleResId == currentDayItemPosition - 1
        }
    }

    fun onPageChanged(position: Int) {
        // getOrNull turns an index outside the list into a no-op.
        val currentMonthItem = uiState.value.monthItemsForDisplay.getOrNull(position)

        currentMonthItem?.let {
            selectMonth(
                currentMonthItem
            )
        }
    }
}
