/*
 * Turns a list click into navigation on the given fragment: action 0 treats the item as an event
 * and opens its details by id and date, and any other action treats it as a day and opens the
 * add-event screen for that day.
 */
package com.prilavel.events.presentation.ui.list

import datetime.StructTime
import eventlist.DayItem
import eventlist.EventItem
import java.util.Calendar
import java.util.TimeZone

class MonthEventsCallback(
    private val fragment: MonthEventsFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (action) {
            0 -> {
                val event = item as EventItem
                fragment.navigateToEventDetailsFragment(event.id, event.date)
            }
            else -> {
                val day = item as DayItem
                // The preset time is the device's current hour, minute and second in the default
                // zone.
                val zone = TimeZone.getDefault()
                val calendar = Calendar.getInstance(zone)
                val time = StructTime(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND),
                    zone
                )
                fragment.navigateToAddEventFragment(day.date, time)
            }
        }
    }
}
