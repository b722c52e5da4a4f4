package app.tutorial

import app.calendar.event.ReminderOption
import android.content.Context
import app.calendar.event.DurationMoreThanTwoHoursThirtyMinutes
import app.calendar.event.DurationOption
import app.calendar.event.ThemeColorOption
import app.date.StructMonth
import app.date.TimeOfDay
import app.date.TimeUnit2
import app.event.DecisionStatus
import com.prilavel.badesaba.R

/**
 * Event entry of a day with its schedule, reminders, color and participation details.
 */
data class EventRecurrenceInfo(
    val id: Long,
    val title: String,
    val startDate: StructMonth,
    val startTime: TimeOfDay,
    val duration: DurationOption,
    val selectedReminds: List<ReminderOption>,
    val color: ThemeColorOption,
    val participationStatus: DecisionStatus,
    val participantsCount: Int,
) : DayEventItem {
    /**
     * Only DurationMoreThanTwoHoursThirtyMinutes puts the all-day label and a space before the
     * time and duration text. Every other duration has no prefix.
     */
    fun formatSchedule(context: Context): String {
        val prefix = when (duration) {
            DurationMoreThanTwoHoursThirtyMinutes.INSTANCE -> "${context.getString(R.string.all_day)} "
            else -> ""
        }
        val timeAndDuration =
            startTime.formatWithDuration(context, duration.duration)
        return prefix + timeAndDuration
    }
}

/** The start time and the end after the duration (the start alone for the all-day duration). */
fun TimeOfDay.formatWithDuration(context: Context, duration: TimeUnit2): String {
    val text: String
    // The all-day duration shows only the start time. Any other duration shows the start and an
    // end computed as this time plus duration.
    if (duration != DurationMoreThanTwoHoursThirtyMinutes.INSTANCE.duration) {
        val end: TimeOfDay = plus(duration)
        text = context.getString(2131953626, formatHourMinute(), end.formatHourMinute())
    } else {
        text = context.getString(2131953381, formatHourMinute())
    }
    return text
}
