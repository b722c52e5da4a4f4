/*
 * Maps calendar data in one of two ways chosen by kind: kind 0 pairs an event's resolved start, as
 * an Epoch, with each of its selected reminds in a lazy sequence, and any other kind turns an
 * EventReminder into a pair of millis values.
 */
package app.calendar.month

import app.date.Epoch
import kotlin.jvm.internal.Lambda
import app.calendar.event.EventRecurrenceModel
import app.calendar.event.EventReminder

class EventMapFunction(
    arity: Int,
    val kind: Int
) : Lambda<Any>(arity), (Any) -> Any {

    /**
     * The cast depends on kind, so an input of the other type throws ClassCastException.
     */
    override fun invoke(input: Any): Any =
        when (kind) {

            // --------------------------
            // MAP 0 - event to a sequence over its selected reminds
            // --------------------------
            0 -> {
                val event = input as EventRecurrenceModel
                val d = event.eventRecurrenceModel.resolveTime(event.startTime)
                // Computed once per call; with three selected reminds the sequence yields three
                // pairs sharing this Epoch, and an empty list yields an empty sequence.
                val red = Epoch(d)

                event.selectedReminds
                    .asSequence()
                    .map { ref ->
                        Pair(red, ref)
                    }

            }

            // --------------------------
            // MAP 1 - reminder to its pair of times
            // --------------------------
            else -> {
                val reminder = input as EventReminder
                Pair(
                    reminder.eventRecurrenceModel.millis,
                    reminder.remindTime.millis
                )
            }
        }

    companion object {
        val eventToRange = EventMapFunction(1, 0)
        val rangeToBounds = EventMapFunction(1, 1)
    }
}
