package app.calendar.event

import app.calendar.model.SerializedRecord
import app.date.Epoch

/**
 * The recurrence that a parsed rule record (unnamed.RecurrenceRuleUtil.parseRrule) stands for:
 * title holds the frequency, status the end type, order the count and timestamp the end date
 * (moved out of the merged AppHelpers).
 */
fun SerializedRecord?.toRecurrenceRule(): Recurrence {
    val serializedRecord = this
    // A null record or an unknown frequency gives NoReminder; frequencies match
    // case-sensitively.
    if (serializedRecord == null) {
        return NoReminder
    }
    val recurrenceEnd = when (serializedRecord.title) {
        "DAILY" -> {
            val dailyEnd : RecurrenceEnd = when (serializedRecord.status) {
                // End type 1 ends after the count and type 2 at the end date. Any other type
                // repeats forever.
                1 -> RepeatCount(serializedRecord.order)
                2 -> DateRecurrenceEnd(Epoch(serializedRecord.timestamp))
                else -> RepeatForever
            }
            DailyRecurrence(
                dailyEnd
            )
        }

        "WEEKLY" -> {
            val weeklyEnd : RecurrenceEnd = when (serializedRecord.status) {
                1 -> RepeatCount(serializedRecord.order)
                2 -> DateRecurrenceEnd(Epoch(serializedRecord.timestamp))
                else -> RepeatForever
            }
            WeeklyRecurrence(
                weeklyEnd,
                serializedRecord.enabledDays
            )
        }

        "MONTHLY" -> {
            val monthlyEnd : RecurrenceEnd = when (serializedRecord.status) {
                1 -> RepeatCount(serializedRecord.order)
                2 -> DateRecurrenceEnd(Epoch(serializedRecord.timestamp))
                else -> RepeatForever
            }
            MonthlyRecurrence(
                monthlyEnd
            )
        }

        "YEARLY" -> {
            val yearlyEnd : RecurrenceEnd = when (serializedRecord.status) {
                1 -> RepeatCount(serializedRecord.order)
                2 -> DateRecurrenceEnd(Epoch(serializedRecord.timestamp))
                else -> RepeatForever
            }
            YearlyRecurrence(yearlyEnd)
        }
        else -> return NoReminder
    }
    return recurrenceEnd
}
