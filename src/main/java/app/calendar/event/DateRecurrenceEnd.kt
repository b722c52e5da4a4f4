/*
 * A recurrence end at a fixed epoch date, built with flags 2 and kind 0.
 */
package app.calendar.event

import app.date.Epoch

internal data class DateRecurrenceEnd(val date: Epoch) : RecurrenceEnd(2,0) {
    override fun toString(): String = "Date(date=$date)"
}
