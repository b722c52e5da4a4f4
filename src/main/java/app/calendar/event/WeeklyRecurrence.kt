package app.calendar.event

import com.prilavel.badesaba.R

import com.bumptech.glide.e_2
import app.ui.text.ResourceErrorMessage

/**
 * days is kept only on this class and is not passed to Recurrence.
 */
internal class WeeklyRecurrence(
    end: RecurrenceEnd,
    val days: BooleanArray
) : Recurrence(
    end,
    1,
    ResourceErrorMessage(R.string.recurrence_weeklyCount),
    "WEEKLY",
    e_2.Q(1)
)
