package app.calendar.events

import app.calendar.model2.NoteReminderEvent
import kotlinx.coroutines.flow.FlowCollector
import app.ui.text.StringUiText
import sources.CardSource

class TitledEventLoader(
    private val dependency: CardSource,
    private val startMillis: Long
) {
    /**
     * Emits note reminders for one day. 86_399_999 is 24 h × 3,600,000 ms minus 1, so startMillis
     * must be the day's first millisecond.
     */
    suspend operator fun invoke(collector: FlowCollector<List<NoteReminderEvent>>) {
        // From the start of the day up to its last millisecond
        val notes = dependency.dependency.getNotesBetween(startMillis, startMillis + 86_399_999L)

        val eventsFromNotes = notes.map {
            val noteEventId = -1L

            // id, title, reminder time, the time the note was written, not completed
            NoteReminderEvent(
                noteEventId,
                StringUiText(it.title.orEmpty()),
                it.reminderDate,
                it.date,
                false
            )
        }

        collector.emit(eventsFromNotes)
    }
}
