/*
 * Month event list state; all fields default, so the empty constructor gives no date, no events,
 * not refreshing.
 */
package app.tutorial

import app.date.StructMonth

data class MonthEventListUiState(
    val date: StructMonth? = null,
    val dailyEvents: List<DayEventItem> = emptyList(),
    val isRefreshing: Boolean = false,
)
