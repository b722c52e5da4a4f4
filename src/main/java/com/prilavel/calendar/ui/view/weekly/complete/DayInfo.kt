package com.prilavel.calendar.ui.view.weekly.complete

import app.date.StructDate
import app.date.StructDay
import app.date.StructMonth

/**
 * One day card of the weekly calendar page, filled by WeekFragment.manageUserInfo: the solar day,
 * its lunar and Gregorian dates, its place in the week, its day type (0 ordinary, 1 holiday,
 * 2 today, 3 today and holiday) and its prayer times and event titles as HTML text.
 */
class DayInfo {
    lateinit var solar: StructMonth
    lateinit var lunar: StructDate
    lateinit var christDate: StructDay
    var dayIndex = 0
    var shiftType = 0
    var prayTimes = ""
    var events = ""
}
