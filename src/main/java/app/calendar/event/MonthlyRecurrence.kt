package app.calendar.event

import com.prilavel.badesaba.R

import app.date.MonthUnit
import app.ui.text.ResourceErrorMessage

/**
 * Passes 2, the MONTHLY keyword and MonthUnit(1) to Recurrence.
 */
internal class MonthlyRecurrence(
    end: RecurrenceEnd
) : Recurrence(
    end,
    2,
    ResourceErrorMessage(R.string.recurrence_monthlyCount),
    "MONTHLY",
    MonthUnit(1)
)
