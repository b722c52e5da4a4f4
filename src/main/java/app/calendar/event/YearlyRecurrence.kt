package app.calendar.event

import com.prilavel.badesaba.R

import app.date.YearUnit
import app.ui.text.ResourceErrorMessage

/**
 * Passes 3, the YEARLY keyword and YearUnit(1) to Recurrence.
 */
internal class YearlyRecurrence(
    end: RecurrenceEnd
) : Recurrence(
    end,
    3,
    ResourceErrorMessage(R.string.recurrence_yearlyCount),
    "YEARLY",
    YearUnit(1)
)
