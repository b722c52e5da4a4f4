/*
 * Drives a calendar pager that moves one day per swipe and fills its grid from the shared
 * MonthCalendar singleton. onPageChanged steps the calendar engine back or forward and clamps the
 * selected day to the new month's length. It then recomputes dates, day types, occasions and
 * holidays, which the get* accessors hand to CalendarPageView. getDayValue and getGridPosition
 * convert between grid cells and dayCodes indices using the same monthOffset rule. onDaysBound
 * overlays an optional work-shift label and background on each non-empty day cell, or blanks them
 * through clearDayViews.
 */
package app.calendar3

import com.prilavel.badesaba.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.date.StructDate
import app.location3.AppSettings
import app.support.AppUtils
import app.theme.apply.ThemeResourceManager
import calendar2.MonthCalendar
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase
import shiftschedule.ShiftCalendar

/**
 * Day-by-day pager. Every accessor reads the shared MonthCalendar.getInstance state afresh, so a
 * day change in onPageChanged shows up in the next bind.
 */
class CalendarDayPager(
    val context2: Context,
    pager: CustomViewPager,
    val calendarInfo: ManageCalendarInfoBase
) : CalendarPageView(context2, pager, true, true) {

    /**
     * Taps and long presses go straight to the ManageCalendarInfoBase passed to the constructor.
     */
    override fun onSelectionConfirmed() = calendarInfo.OnDayClick()

    override fun onDayLongPressed(view: View) = calendarInfo.OnDayLongClick(view)

    /**
     * Only the direction of the swipe counts: a lower toPos steps one day back, a higher one steps
     * one day forward, and equal positions change nothing. Both branches run the same refresh
     * sequence.
     */
    override fun onPageChanged(fromPos: Int, toPos: Int) {
        if (fromPos > toPos) {
            val cal = MonthCalendar.getInstance(context2)
            cal.calendarEngine.previousDay()
            cal.dayCodes = cal.calendarEngine.buildCalendarDays()

            // محدود کردن روز انتخابشده به طول ماه
            val mc = cal.calendarEngine
            // leapMonthLengths is indexed by monthIndex - 1, so monthIndex is 1-based. Example:
            // selectedDay 31 in a 30-day month becomes 30 before setDay is called.
            val dim = mc.leapMonthLengths
            if (cal.selectedDay > dim[mc.monthIndex - 1]) {
                cal.selectedDay = dim[mc.monthIndex - 1]
            }
            cal.loadYear()
            cal.setDay(cal.selectedDay)
            cal.computeMonthDates()
            cal.computeDayTypes()
            // getDayLabels and getDayEnabled compute occasions and holidays only when they are
            // null, so recomputing them here is what keeps those arrays in step with the new day.
            cal.loadOccasions()
            cal.computeHolidays()

        } else if (fromPos < toPos) {
            val cal = MonthCalendar.getInstance(context2)
            // Mirror of the branch above, moving one day forward.
            cal.calendarEngine.nextDay()
            cal.dayCodes = cal.calendarEngine.buildCalendarDays()

            // محدود کردن روز انتخابشده به طول ماه
            val mc = cal.calendarEngine
            val dim = mc.leapMonthLengths
            if (cal.selectedDay > dim[mc.monthIndex - 1]) {
                cal.selectedDay = dim[mc.monthIndex - 1]
            }
            cal.loadYear()
            cal.setDay(cal.selectedDay)
            cal.computeMonthDates()
            cal.computeDayTypes()
            cal.loadOccasions()
            cal.computeHolidays()
        }
    }

    // 0 = new day selected, 1 = cell already selected, 2 = cell not selectable
    override fun getDayValue(i: Int): Int {
        val calendar = MonthCalendar.getInstance(context2)

        // Maps a grid cell to an index in dayCodes. With monthOffset 2, cell 3 maps to index
        // 2. getGridPosition applies the inverse.
        val correctedI = if (calendar.monthOffset >= 6) {
            // With monthOffset 6 or more, the cell index is shifted up by six instead, so cell 0
            // maps to index 6.
            i + 6
        } else {
            i - 1
        }

        // Zero entries are empty cells. Result 0 is returned only for a non-empty cell other than
        // the current selectedIndex, which then becomes the new selectedIndex and selectedDay.
        if (correctedI >= 0 && correctedI < calendar.dayCodes.size) {
            // A non-zero code is the day number that goes into selectedDay, so this branch changes
            // the shared selection. Example: with monthOffset 2, cell 5 gives index 4. If
            // dayCodes[4] is 3 and selectedIndex was 7, selectedIndex becomes 4, selectedDay
            // becomes 3 and 0 is returned.
            if (calendar.dayCodes[correctedI] != 0
                && correctedI != calendar.selectedIndex
            ) {
                calendar.selectedIndex = correctedI
                calendar.selectedDay = calendar.dayCodes[calendar.selectedIndex]
                return 0
            }
        }

        // Same cell-to-index mapping as correctedI. Out-of-range and empty cells end up as 2
        // unless the index equals selectedIndex.
        val check: Int = if (MonthCalendar.getInstance(context2).monthOffset >= 6) {
            i + 6
        } else {
            i - 1
        }

        // A second call for the cell just selected therefore yields 1, because selectedIndex now
        // matches.
        return if (check == MonthCalendar.getInstance(context2).selectedIndex) {
            1
        } else {
            2
        }
    }

    override fun getDayColors(): IntArray {
        return MonthCalendar.getInstance(context2).dayFlags
    }

    override fun getDayEnabled(): BooleanArray {
        val calendar = MonthCalendar.getInstance(context2)
        // Holidays are filled on first access if onPageChanged has not done so yet. The !! relies
        // on computeHolidays leaving the array non-null.
        if (calendar.holidays == null) {
            calendar.computeHolidays()
        }
        return calendar.holidays!!
    }

    /**
     * The highlighted position is the selected cell's dayCodes index, not necessarily today's
     * date.
     */
    override fun getTodayPosition(): Int {
        return MonthCalendar.getInstance(context2).selectedIndex
    }

    override fun getDayLabels(): Array<String?> {
        val calendar = MonthCalendar.getInstance(context2)
        if (calendar.occasions == null) {
            calendar.loadOccasions()
        }
        return calendar.occasions!!
    }

    override fun getDayValues(): IntArray? {
        return MonthCalendar.getInstance(context2).dayCodes
    }

    /**
     * Inverse of the mapping in getDayValue. With monthOffset 6 or more, index 6 goes back to cell
     * 0; otherwise, index 2 goes back to cell 3.
     */
    override fun getGridPosition(i: Int): Int {
        return if (MonthCalendar.getInstance(context2).monthOffset >= 6) {
            i - 6
        } else {
            i + 1
        }
    }

    /**
     * onDaysBound uses only the month and year of this date.
     */
    override fun getCurrentMonth(): StructDate {
        return MonthCalendar.getInstance(context2)
            .getConvertedDate(1)
    }

    override fun onDaysBound(finderViews: Array<View?>?) {
        val themeResourceManager = ThemeResourceManager.getInstance()
        val shiftEnable = ShiftCalendar.isActiveShift(context2)
        // Shift labels are drawn only when a shift schedule is active and the shiftCalendarShow
        // preference, default true, is on. Otherwise every day cell is cleared.
        val shiftVisibility = AppSettings.getInstance(context2).prefs
            .getBoolean("shiftCalendarShow", true)
        val days = getDayValues()!!
        if (shiftEnable && shiftVisibility) {
            val shiftCalendar = ShiftCalendar(context2)
            val currentMonth = getCurrentMonth()
            val month = currentMonth.month
            val y = currentMonth.year
            // Labels are indexed by day of month, 1 to 31; index 0 stays empty.
            var str: Array<String>? = Array(32) { "" }
            val enableShift = shiftCalendar.loadSchedule()
            // newDayShift, monthShift and yearShift are used as the day, month and year from which
            // the shift cycle is counted.
            val d = shiftCalendar.newDayShift
            val m1 = shiftCalendar.monthShift
            val y1 = shiftCalendar.yearShift
            // A cycle starting in a later month of the same year, or in a later year, leaves the
            // whole month without labels and clears the cells.
            if (m1 > month && y1 == y || y1 > y) {
                str = null
            } else {
                // diff counts days since the cycle start and stays -1 until the start is reached.
                // Once set, it only increments. Example: with a start on the 10th of this month,
                // days 1 to 9 stay at -1, day 10 gets 0 and day 11 gets 1.
                var diff = -1
                val daysMonthInfo = ShiftCalendar.daysInMonthLeap
                for (j in 1..daysMonthInfo[month - 1]) {
                    if (j != 1 && diff != -1) {
                        diff++
                    } else if (y1 <= y && (y1 != y || m1 <= month) && (y1 != y || m1 != month || d <= j)) {
                        // In the same year, the gap is the difference of day-of-year numbers. For
                        // an earlier start year, it comes from daysBetween.
                        diff = if (y1 == y) {
                            val sday = ShiftCalendar.dayOfYear(m1, d)
                            val eday = ShiftCalendar.dayOfYear(month, j)
                            eday - sday
                        } else shiftCalendar.daysBetween(y, month, j)
                    } else diff = -1

                    var shiftLabel = ""
                    if (diff != -1) {
                        // The schedule repeats: with a 4-code schedule, diff 5 uses code index 1.
                        // Codes not listed below give an empty label.
                        val shiftCode = enableShift!![diff % enableShift.size]
                        val ctxt = shiftCalendar.context
                        shiftLabel = when (shiftCode) {
                            "E" -> ctxt.getString(R.string.shift_night) + ""
                            "D" -> ctxt.getString(R.string.shift_duty) + ""
                            "B" -> ctxt.getString(R.string.shift_after) + ""
                            "N" -> ctxt.getString(R.string.shift_off) + ""
                            "DE" -> ctxt.getString(R.string.shift_de) + ""
                            "DN" -> ctxt.getString(R.string.shift_dn) + ""
                            "EN" -> ctxt.getString(R.string.shift_en) + ""
                            else -> ""
                        }
                    }
                    str!![j] = shiftLabel
                }
            }

            if (str == null) {
                clearDayViews(finderViews)
                return
            }

            // Every non-empty cell (code != 0) is first reset to a blank, light-typeface, themed
            // state, so labels from an earlier bind do not linger.
            for (i in 0 until days.size - 1) {
                if (days[i] != 0) {
                    val tv = finderViews!![i]!!.findViewById<TextView>(R.id.cp_day_event)
                    tv.background = null
                    tv.setTypeface(AppUtils.getLightTypeface())
                    tv.text = ""
                    themeResourceManager.applyThemeByName(finderViews[i], "day")
                    // The days[i] <= 31 check keeps the lookup inside str; larger day numbers keep
                    // the blank state.
                    if (days[i] <= 31 && !str[days[i]].equals("-1", ignoreCase = true)) {
                        tv.text = StringBuilder().append(str[days[i]]).toString()
                        var drawable: Drawable? = null
                        // The background is chosen by comparing the label text with localized
                        // strings. Only the duty, night, off and after labels get a circle
                        // drawable; other labels keep none.
                        if (str[days[i]].equals(context2.getString(R.string.shift_duty), ignoreCase = true)) {
                            drawable = themeResourceManager.getThemeDrawable(R.drawable.calender_bg_circle_dayshift)
                        } else if (str[days[i]].equals(context2.getString(R.string.shift_night), ignoreCase = true)) {
                            drawable = themeResourceManager.getThemeDrawable(R.drawable.calender_bg_circle_eveningshift)
                        } else if (str[days[i]].equals(context2.getString(R.string.shift_off), ignoreCase = true)) {
                            drawable = themeResourceManager.getThemeDrawable(R.drawable.calender_bg_circle_nightshift)
                        } else if (str[days[i]].equals(context2.getString(R.string.shift_after), ignoreCase = true)) {
                            drawable = themeResourceManager.getThemeDrawable(R.drawable.calender_bg_circle_breakshift)
                        }
                        tv.background = drawable
                        // The view is measured unconstrained, then its width is set to the
                        // measured height, which makes the label square.
                        tv.measure(0, 0)
                        tv.width = tv.measuredHeight
                    }
                }
            }
        } else {
            clearDayViews(finderViews)
        }
    }

    /**
     * Unlike onDaysBound, this skips cells when finderViews is shorter or holds nulls. It only
     * blanks text and background, without reapplying theme or typeface.
     */
    fun clearDayViews(finderViews: Array<View?>?) {
        val days = getDayValues()!!
        for (i in 0 until days.size - 1) {
            if (days[i] != 0 && finderViews!!.size > i && finderViews[i] != null) {
                val tv = finderViews[i]!!.findViewById<TextView>(R.id.cp_day_event)
                tv.background = null
                tv.text = ""
            }
        }
    }

}
