/*
 * Handles a click by type code: 0 opens an event-detail deep link using an EventCardHolder's
 * context, and any other code passes an FcmLogsState's logs to an FcmLogsTestFragment.
 */
package app.eventsupport

import android.content.Intent
import android.net.Uri
import android.util.Log
import calendar2.MonthCalendar
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase
import com.prilavel.test.ui.fcm.FcmLogsTestFragment
import app.calendar.CalendarController
import app.fcmlogs.FcmLogsState

class CalendarClickLambda(
    private val type: Int,
    private val target: Any
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Int and Long ids both pass the Number cast.
                val eventId = (p1 as Number).toLong()
                // When moodCalender is 0 the date comes from MonthCalendar; any other value uses
                // the CalendarController date at its selected index.
                val isSolarMode = ManageCalendarInfoBase.moodCalender == 0
                val context = (target as EventCardHolder).context
                val structDate = if (isSolarMode) {
                    MonthCalendar.getInstance(context).getConvertedDate(0)
                } else {
                    val calendarController = CalendarController.getInstance(context)
                    calendarController.getDisplayDate(calendarController.selectedIndex, 0)
                }
                val uri = Uri.parse("badesaba://events/detail?event_id=$eventId&date=${structDate.toQueryValue()}")
                Log.d("moon", "getOpenEventDetail: $uri")
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            else -> {
                val it = p1 as FcmLogsState
                val fragment = target as FcmLogsTestFragment
                fragment.initFcmLogsObserver(it.logs)
            }
        }
    }
}
