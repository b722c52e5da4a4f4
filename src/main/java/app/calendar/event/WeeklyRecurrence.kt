/*
 * A weekly recurrence that passes index 1, the WEEKLY keyword and a seven-day unit to Recurrence,
 * and also keeps a days BooleanArray.
 */
package app.calendar.event

import app.date.DayUnit

import com.prilavel.badesaba.R
import app.ui.text.UiText.ResourceErrorMessage

internal class WeeklyRecurrence(
    end: RecurrenceEnd,
    val days: BooleanArray
) : Recurrence(
    end,
    1,
    ResourceErrorMessage(R.string.recurrence_weeklyCount),
    "WEEKLY",
    DayUnit(7)
)
