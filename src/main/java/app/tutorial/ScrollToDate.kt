package app.tutorial

import app.date.StructMonth

/**
 * Effect asking the list to scroll to [date].
 */
data class ScrollToDate(val date: StructMonth) : CalendarUiEffect()
