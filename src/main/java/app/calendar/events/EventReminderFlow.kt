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
import unnamed.EventType2
import app.ui.text.StringUiText
import kotlinx.coroutines.flow.FlowCollector
import sources.CardSource

/**
 * Converts regular calendar events for a given date into typed [BaseEvent] subclasses and emits them.
 *
 * The mapping is based on the [EventType2] code in the row's occasion (its colour index is passed as the event colour):
 * - [EventType2.BIRTHDAY] → [HolidayEvent]
 * - [EventType2.INSTALMENT] → [BirthdayEvent]
 * - [EventType2.ANNIVERSARY] → [TodoEvent]
 * - [EventType2.QURAN_SESSION] → [KhumsEvent]
 * - [EventType2.KHOMS] → [AnniversaryEvent]
 * - [EventType2.MEDICINE] → [ReminderEvent]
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
                when (customEvent.occasion) {
                    EventType2.BIRTHDAY.code -> HolidayEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.colorIndex)
                    EventType2.INSTALMENT.code -> BirthdayEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.colorIndex)
                    EventType2.ANNIVERSARY.code -> TodoEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.colorIndex)
                    EventType2.QURAN_SESSION.code -> KhumsEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.colorIndex)
                    EventType2.KHOMS.code -> AnniversaryEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.colorIndex)
                    EventType2.MEDICINE.code -> ReminderEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.colorIndex)
                    else -> QuranEvent(-1L, title, customEvent.time, customEvent.id, false, customEvent.colorIndex)
                }
            }
        // One emission per call; an empty search result is emitted as an empty list.
        collector.emit(events)
    }
}
