package sources

import app.calendar.events.EventReminderFlow
import app.calendar.events.TitledEventLoader
import app.calendar.model2.BaseEvent
import app.calendar.model2.NoteReminderEvent
import app.date.StructDate
import app.events3.EventRepository
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A my-today timeline source over the event repository ([dependency]), as the timeline sync
 * (EventSyncer) loads it: kind 2 gives the day's reminders (input: the day's StructDate), kind 1
 * the day's notes (input: the day's first millisecond). Each result is a cold flow that emits the
 * day's list once per collection.
 */
class CardSource(val dependency: EventRepository, private val kind: Int) :
    SuspendUseCase<Any?, Flow<List<*>>>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(parameters: Any?): Flow<List<*>> =
        if (kind == 2) {
            val date = parameters as StructDate
            flow<List<BaseEvent>> { EventReminderFlow(this@CardSource, date)(this) }
        } else {
            val startMillis = (parameters as Number).toLong()
            flow<List<NoteReminderEvent>> { TitledEventLoader(this@CardSource, startMillis)(this) }
        }
}
