package calendar.weekly

import androidx.viewpager.widget.ViewPager
import app.calendar.CalendarController

/**
 * Listens for week navigation (paging) and updates the calendar's selected page.
 *
 * Paging to a later page advances the weekly engine and recomputes the
 * week's state; paging to an earlier page calls refresh() on the controller.
 * Afterwards the visible page is redrawn and the day listener is notified.
 *
 * @param calendar The WeeklyDayPagerView instance that owns this listener.
 */
class WeeklyPageChangeListener(
	val calendar: WeeklyCalendarBase
) : ViewPager.SimpleOnPageChangeListener() {
	
	override fun onPageSelected(position: Int) {
		val prevPage = calendar.selectedPage
		// selectedPage starts at -1, so the first selection only records the page and redraws
		// without moving the engine.
		if (prevPage >= 0) {
			val context = (calendar as WeeklyDayPagerView).viewContext
			if (position > prevPage) {
				// Advance the engine, take over its week dates and recompute
				// the derived state (converted dates, statuses, holidays).
				val controller = CalendarController.getInstance(context)
				controller.calendarEngineWeekly.fillWeekBackward()
				val calendarEngineWeekly = controller.calendarEngineWeekly
				controller.weekDates = calendarEngineWeekly.weekDates
				// Re-applies the current index to the newly taken weekDates, keeping the same
				// weekday selected.
				controller.setSelectedIndex(controller.selectedIndex)
				controller.computeConvertedDates()
				controller.computeDayStatuses()
				controller.computeHolidays()
			} else if (position < prevPage) {
				CalendarController.getInstance(context).refresh()
			}
		}
		// Must be stored before refreshDays, which finds the visible page by the tag
		// "page<selectedPage>".
		calendar.selectedPage = position
		calendar.refreshDays()
		(calendar as WeeklyDayPagerView).controller.listener?.onDayClickWeekly()
	}
}
