package app.calendar.event

import com.prilavel.badesaba.R

import com.bumptech.glide.e_2
import app.ui.text.ResourceErrorMessage

/**
 * Passes 0, the DAILY keyword and e_2.g(1) to Recurrence.
 */
internal class DailyRecurrence(
    end: RecurrenceEnd
) : Recurrence(
    end,
    0,
    ResourceErrorMessage(R.string.recurrence_dailyCount),
    "DAILY",
    e_2.g(1)
)
