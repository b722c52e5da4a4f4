/*
 * Emits one list holding the calendar events of a single date as CalendarEvent items, or an empty
 * list when the app's calendar sync setting is off. Each event's hour and minute come from
 * fourthCount and fifthCount, and the helper combines them with the date into millis.
 */
package app.calendar.events

import app.calendar.model2.CalendarEvent
import app.date.StructDate
import app.date.TimeOfDay
import kotlinx.coroutines.flow.FlowCollector
import app.ui.text.StringUiText
import app.location3.AppSettings
import helpers.DateCardHelper

class SubjectEventLoader(
    private val deps: DateCardHelper,
    private val date: StructDate
) {
    suspend operator fun invoke(collector: FlowCollector<List<CalendarEvent>>) {
        val context = deps.context

        val events = if (AppSettings.getInstance(context).isSyncCalendar) {
            deps.repository.value.getEvents(date, true).map { event ->
                val eventId = -1L

                val time = TimeOfDay(event.fourthCount, event.fifthCount)

                // id, title, time of day, the event id, not completed
                CalendarEvent(
                    eventId,
                    StringUiText(event.title),
                    deps.helper.toMillisWithTime(date, time),
                    event.timestamp,
                    false
                )
            }
        } else {
            // With sync off the loader still emits, so the collector gets a list either way.
            emptyList()
        }

        collector.emit(events)
    }
}
