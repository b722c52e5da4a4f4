package app.calendar.events

import app.calendar.model2.AnniversaryEvent
import app.calendar.model2.BaseEvent
import app.calendar.model2.BirthdayEvent
import app.calendar.model2.HolidayEvent
import app.calendar.model2.KhumsEvent
import app.calendar.model2.QuranEvent
import app.calendar.model2.ReminderEvent
import app.calendar.model2.TodoEvent
import app.date.StructDate
import app.calendar.model2.EventType
import app.ui.text.StringUiText
import kotlinx.coroutines.flow.FlowCollector
import sources.CardSource

/**
 * Converts regular calendar events for a given date into typed [BaseEvent] subclasses and emits them.
 *
 * The mapping is based on [EventType.itemId] inside the custom event's `type` field:
 * - [EventType.BIRTHDAY] → [HolidayEvent]
 * - [EventType.INSTALMENT] → [BirthdayEvent]
 * - [EventType.ANNIVERSARY] → [TodoEvent]
 * - [EventType.QURAN_SESSION] → [KhumsEvent]
 * - [EventType.KHOMS] → [AnniversaryEvent]
 * - [EventType.MEDICINE] → [ReminderEvent]
 * - default (any other id) → [QuranEvent]
 */
class EventReminderFlow(
    private val store: CardSource,
    private val date: StructDate
) {

    suspend operator fun invoke(collector: FlowCollector<List<BaseEvent>>) {
        val repository = store.dependency
        // Each search result maps to exactly one event, so the emitted list has the same size and
        // order as the search result.
        val events = repository.searchByDate("", date)
            .map { customEvent ->
                val title = StringUiText(customEvent.title)
                // Only the six listed ids get their own class; every other id, unknown ones
                // included, becomes a QuranEvent. All branches pass the same arguments, with -1
                // first and false fifth.
                when (customEvent.type) {
                    EventType.BIRTHDAY.itemId -> HolidayEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.reminder)
                    EventType.INSTALMENT.itemId -> BirthdayEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.reminder)
                    EventType.ANNIVERSARY.itemId -> TodoEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.reminder)
                    EventType.QURAN_SESSION.itemId -> KhumsEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.reminder)
                    EventType.KHOMS.itemId -> AnniversaryEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.reminder)
                    EventType.MEDICINE.itemId -> ReminderEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.reminder)
                    else -> QuranEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.reminder)
                }
            }
        // One emission per call; an empty search result is emitted as an empty list.
        collector.emit(events)
    }
}
