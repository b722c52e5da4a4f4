/*
 * Drops events whose participation status is REJECT. Each remaining event becomes a
 * CustomIconEvent with id -1, its start date and start time combined into millis, and its colour's
 * id.
 */
package app.calendar.events

import app.event.DecisionStatus
import app.calendar.model2.CustomIconEvent
import app.calendar.event.EventRecurrenceModel
import app.ui.text.StringUiText

class RejectFilterMapper {
    suspend operator fun invoke(list: List<EventRecurrenceModel>): List<CustomIconEvent> {
        return list
            .filterNot { it.participationStatus == DecisionStatus.REJECT }
            .map { event ->
                val eventId = -1L

                val dateMillis = event.startDate.toMillisAt(event.startTime)

                // The fifth, positional argument is false; timestampUpdateMillis carries the
                // event's eventId.
                CustomIconEvent(
                    id = eventId,
                    title = StringUiText(event.title),
                    dateTimeMillis = dateMillis,
                    timestampUpdateMillis = event.eventId,
                    false,
                    themeColorId = event.color.id
                )
            }
    }
}
