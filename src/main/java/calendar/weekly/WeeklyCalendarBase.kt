package calendar.weekly

import unnamed.Analytics2
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import app.calendar.CalendarController
import app.calendar3.CalendarPagerAdapter
import app.calendar3.DoubleTapListener
import app.date.TimeOfDay
import app.calendar2.CalendarUtils
import app.location3.AppSettings
import calendar.conversion.CalendarConverter
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager
import com.prilavel.mainmenu.CalendarDayOptionsHandler
import app.support.AppUtils
import java.util.TimeZone
import shiftschedule.ShiftCalendar

/**
 * Base class for the weekly calendar pager.
 *
 * The class:
 * - Holds references to the context, inflater, view pager and date helpers.
 * - Selects the day of a tapped cell and redraws the visible week page.
 * - Implements the click and long-click handlers of the day cells.
 */
abstract class WeeklyCalendarBase(
    val context: Context,
    val viewPager: CustomViewPager,
    year: Int
) : View.OnClickListener, View.OnLongClickListener {
	
	@JvmField
	val gestureDetector: GestureDetector = GestureDetector(
        DoubleTapListener(1)
    )
	/**
	 * -1 means no page selected yet; WeeklyPageChangeListener treats any negative value as having
	 * no previous page.
	 */
	var selectedPage: Int = -1
        set(value) {
            field = value
        }
	// Layout resource of a week page
	val layoutId: Int = 2131558521
	val calendar: CalendarUtils = CalendarUtils()
	val todayMillis: Long
    val weekCount: Int
    val clickEnabled: Boolean
    val longClickEnabled: Boolean
    val inflater: LayoutInflater

    init {
        // Pages span 40 years on each side of the given year; startYear is the first of them.
        var startYear = year - 40
        val cal = CalendarConverter.getInstance()
        val tod = TimeOfDay()
        TimeZone.getDefault()
        cal.julianDay = cal.islamic.toJulianDay(startYear.toDouble(), 1.0, 1.0) + 0.5
        // Despite its name, todayMillis is derived from day 1 of month 1 of startYear, combined
        // with the TimeOfDay value.
        todayMillis = calendar.toMillisWithTime(cal.toGregorianDate(), tod)

        val cc = CalendarConverter.getInstance()
        // Base count for 81 ordinary years; one extra day is added for each long year from
        // startYear up to, but not including, year + 40.
        var totalDays = 365 * 81 // ~baseYear ± 40

        var y = startYear
        while (y < year + 40) {
            if (cc.isLongYear(y.toDouble())) totalDays++
            y++
        }
        // Integer division drops a partial week. Example: 20 long years give 29,565 + 20 = 29,585
        // days, which is 4,226 weeks.
        weekCount = totalDays / 7

        clickEnabled = true
        longClickEnabled = true
        inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewPager.adapter = CalendarPagerAdapter(this, 1)
        viewPager.setOnPageChangeListener(
			WeeklyPageChangeListener(this)
		)
    }

    /**
     * Handles a tap on a day cell:
     * - Reads the day index from the view's tag.
     * - Selects that day if it is another day of the week and redraws the page.
     *
     * @return 0 if the selection changed, 1 if the day was already selected,
     * 2 if the cell holds no day.
     */
    fun onDayTapped(view: View): Int {
		// Cells carry their day index as a String tag; a null or empty tag marks a cell without a
		// day, which returns 2.
		val idxStr = view.tag as String?
		var result = 2
		if (idxStr != null && idxStr != "") {
			val index = idxStr.toInt()
			if (index >= 0) {
				val viewContext = (this as WeeklyDayPagerView).viewContext
				val c = CalendarController.getInstance(viewContext)
				// An index beyond this week's dates returns 2 unless it equals the selected index.
				if (index < c.weekDates!!.size && index != c.selectedIndex) {
					c.setSelectedIndex(index)
					result = 0
				} else if (index == CalendarController.getInstance(viewContext).selectedIndex) {
					result = 1
				}
				// Only a changed selection redraws; tapping the already selected day returns 1
				// without redrawing.
				if (result == 0) {
					refreshDays()
				}
			}
		}
		return result
    }

    /**
     * Shows the week of the controller's dates. Pages run right to left like the month pager:
     * the last page holds the week that starts at todayMillis, each lower page the week after.
     */
    fun gotoToday() {
        val weekStart = CalendarController.getInstance(context).getDisplayDate(0, 0)
        val weeks = ((calendar.toMillisWithTime(weekStart, TimeOfDay()) - todayMillis) / 604800000L).toInt()
        selectedPage = weekCount - 1 - weeks
        // Selecting the page already shown fires no page change, so the days are drawn here.
        if (viewPager.currentItem == selectedPage) {
            refreshDays()
        }
        viewPager.currentItem = selectedPage
    }

    /**
     * Redraws the day cells of the visible week page: day numbers with their
     * status colors, the holiday markers and, if enabled, the work shifts.
     */
    fun refreshDays() {
        // Returns without drawing when no child of the pager carries the tag of the selected page.
        val view = viewPager.findViewWithTag<View>("page$selectedPage") ?: return
        val pagerView = this as WeeklyDayPagerView
        val table = view.findViewById<TableLayout>(2131362497)
        for (row in 0 until table.childCount) {
            val tableRow = table.getChildAt(row) as TableRow
            // Cells of a row are stored right to left
            var column = 6
            var child = 0
            while (column >= 0) {
                // Column 6 takes child 0, so dayViews stays in day order while each row lays out
                // right to left. Example: row 1, child 0 goes to dayViews[13].
                pagerView.dayViews[row * 7 + column] = tableRow.getChildAt(child)
                column--
                child++
            }
        }
        val viewContext = pagerView.viewContext
        val dates = CalendarController.getInstance(viewContext).weekDates!!
        val statuses = CalendarController.getInstance(viewContext).dayStatuses
        val themeHelper = pagerView.themeHelper
        val dayViews = pagerView.dayViews
        for (i in dates.indices) {
            val dayText = dayViews[i].findViewById<TextView>(2131365774)
            var color = statuses[i]
            val text = "" + dates[i].day
            var drawable: Drawable? = null
            if (i == CalendarController.getInstance(viewContext).selectedIndex) {
                drawable = themeHelper.getThemeDrawable(2131231102)
            }
            // Statuses 0 to 3 map to theme colors; 2 and 3 also replace the background, including
            // the selected-day drawable. Any other status is used directly as the color.
            when (color) {
                0 -> color = themeHelper.getThemeColor(2131099943)
                1 -> color = themeHelper.getThemeColor(2131100078)
                2 -> {
                    drawable = themeHelper.getThemeDrawable(2131231100)
                    color = themeHelper.getThemeColor(2131099938)
                }
                3 -> {
                    drawable = themeHelper.getThemeDrawable(2131231101)
                    color = themeHelper.getThemeColor(2131100076)
                }
            }
            dayText.background = drawable
            dayText.setTextColor(color)
            dayText.visibility = View.VISIBLE
            dayText.text = text
            dayText.measure(0, 0)
            // The width is set to the measured height so the text view is as wide as it is tall.
            dayText.setWidth(dayText.measuredHeight)
        }

        val markerDates = CalendarController.getInstance(viewContext).weekDates!!
        val controller = CalendarController.getInstance(viewContext)
        // Holidays are computed lazily the first time a page is drawn with none cached.
        if (controller.holidays == null) {
            controller.computeHolidays()
        }
        val holidays = controller.holidays!!
        for (i in markerDates.indices) {
            val marker = dayViews[i].findViewById<ImageView>(2131363904)
            // Each marker is reset to GONE before being shown again, so a redraw never keeps a
            // previous week's marker.
            marker.visibility = View.GONE
            if (if (i == CalendarController.getInstance(viewContext).selectedIndex) holidays[i] else holidays[i]) {
                marker.visibility = View.VISIBLE
            }
        }

        val shiftActive = ShiftCalendar.isActiveShift(viewContext)
        val showShift = AppSettings.getInstance(viewContext).prefs.getBoolean("shiftCalendarShow", true)
        val shiftDates = CalendarController.getInstance(viewContext).weekDates!!
        if (shiftActive && showShift) {
            // Shifts are fetched for the week starting at its first date; -1 marks a day without a
            // shift.
            val shifts = ShiftCalendar(viewContext).getWeekShifts(shiftDates[0])
            for (i in 0 until 7) {
                val shiftText = dayViews[i].findViewById<TextView>(2131366042)
                shiftText.background = null
                shiftText.typeface = AppUtils.getLightTypeface()
                shiftText.text = ""
                var shift = shifts[i]
                if (shift != -1) {
                    // Shift values are 1-based, while SHIFT_NAMES and SHIFT_BACKGROUNDS are
                    // 0-based. Example: shift 2 uses entry 1 of each.
                    shift--
                    shiftText.text = viewContext.getString(WeeklyDayPagerView.SHIFT_NAMES[shift])
                    shiftText.background = themeHelper.getThemeDrawable(WeeklyDayPagerView.SHIFT_BACKGROUNDS[shifts[i] - 1])
                    shiftText.measure(0, 0)
                    shiftText.setWidth(shiftText.measuredHeight)
                }
            }
        } else {
            // Clears labels and backgrounds so a week drawn while shifts were shown does not keep
            // them after they are hidden.
            for (i in shiftDates.indices) {
                val shiftText = dayViews[i].findViewById<TextView>(2131366042)
                shiftText.background = null
                shiftText.text = ""
            }
        }
    }

    /**
     * Handles click events for day cells:
     * - Calls onDayTapped, and if the selection changed,
     *   invokes onDayClickWeekly() on the controller's listener.
     */
    override fun onClick(v: View?) {
		// The listener is notified only when the selection changed, not when the selected day is
		// tapped again.
		if (onDayTapped(v!!) == 0) {
			(this as WeeklyDayPagerView).controller.listener?.onDayClickWeekly()
		}
    }

    /**
     * Handles long-press events for day cells:
     * - If the cell holds a day, logs the event
     *   and shows CalendarDayOptionsHandler.
     * - Returns whether the long click was consumed.
     */
    override fun onLongClick(v: View?): Boolean {
		// A long press on the already selected day (result 1) also opens the options; only a cell
		// without a day (2) leaves the event unconsumed.
		if (onDayTapped(v!!) != 2) {
			val controller = (this as WeeklyDayPagerView).controller
			Analytics2.logClickEvent("WeeklyCalendar", "longPress", null)
			CalendarDayOptionsHandler(controller.context).showOptionsDialog()
			return true
		}
		return false
    }
}
