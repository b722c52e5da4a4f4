/*
 * Keeps a reminder only when its remindTime is today and strictly after startMillis.
 */
package app.calendar.month

import app.calendar.event.EventReminder

class StartsAfterPredicate(private val startMillis: Long) : (EventReminder) -> Boolean{
    override fun invoke(reminder: EventReminder): Boolean {
        return reminder.remindTime.isToday() && reminder.remindTime.millis > startMillis
    }
}
