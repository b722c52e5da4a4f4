/*
 * Sets the shared CalendarController to the weekly engine's today, then builds the weekly pager on
 * the view's pager, centred on the lunar base year. goToToday recomputes holidays before moving to
 * today's page, so the redrawn cells show current markers.
 */
package calendar.weekly

import com.prilavel.badesaba.R
import android.content.Context
import android.view.View
import app.calendar.CalendarController
import app.lunar.LunarPrefs
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager

class WeeklyCalendarController(
    val context: Context,
    view: View
) : View.OnClickListener {

    /**
     * Called after a selected day changes by a tap or a page swipe; may stay null.
     */
    var listener: WeeklyDayClickListener? = null

    val weeklyCalendar: WeeklyDayPagerView

	init {
        // Point the weekly calendar at today's date
        CalendarController.getInstance(context).apply {
            setDate(calendarEngineWeekly.today, 0)
        }

        val calendarViewPager = view.findViewById<CustomViewPager>(R.id.weekly_cal_year_event)
        val lunarPrefs = LunarPrefs.getInstance(context)
        weeklyCalendar = WeeklyDayPagerView(context, calendarViewPager, this, lunarPrefs.getBaseYear())
    }

    fun goToToday() {
        CalendarController.getInstance(context).computeHolidays()
        weeklyCalendar.gotoToday()
    }

    override fun onClick(v: View) {
        // No view of this controller reacts to clicks.
        v.id
    }
}
