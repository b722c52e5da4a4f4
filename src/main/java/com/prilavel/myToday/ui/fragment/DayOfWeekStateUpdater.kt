/*
 * Computes today's day of week in the default time zone and stores it in the amaal UI state,
 * leaving the other fields unchanged.
 */
package com.prilavel.myToday.ui.fragment

import kotlinx.coroutines.flow.update
import java.util.Calendar
import java.util.TimeZone

fun MyTodayFragmentViewModel.updateDayOfWeekState() {
    _amaalUiState.update {
        val timeZone = TimeZone.getDefault()
        val currentDate = Calendar.getInstance(timeZone)
        val year = currentDate[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so January (0) becomes 1 here.
        val month = currentDate[Calendar.MONTH] + 1
        val day = currentDate[Calendar.DAY_OF_MONTH]
        val time: Long = currentDate.getTimeInMillis()
        val date = dateTimeUtil.getNewDateWithDayLightController(year, month, day, time, timeZone)
        // Saturday (7) becomes 0
        it.copy(dayOfWeek = date[Calendar.DAY_OF_WEEK] % 7)
    }
}
