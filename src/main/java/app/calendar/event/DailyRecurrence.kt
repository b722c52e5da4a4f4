package app.calendar.event

import app.date.DayUnit

import com.prilavel.badesaba.R
import app.ui.text.UiText.ResourceErrorMessage

/**
 * Passes 0, the DAILY keyword and DayUnit(1) to Recurrence.
 */
internal class DailyRecurrence(
    end: RecurrenceEnd
) : Recurrence(
    end,
    0,
    ResourceErrorMessage(R.string.recurrence_dailyCount),
    "DAILY",
    DayUnit(1)
)
