/*
 * Wipes local events and sync state on Dispatchers.IO: the DAO's deleteAll runs, the stored server
 * timestamp and page token are reset, two update messages go to the default EventChannel, and
 * alarms are cancelled.
 */
package app.calendar.month

import app.events.sync.EventRepository as SyncEventRepository
import android.content.Context
import app.usecase.SuspendUseCase
import app.data.TaggedValue
import app.event.alarm.EventAlarmModule
import app.multi.EventChannel
import unnamed.EventDao
import unnamed.EventDaoImpl
import app.events.sync.EventRepository
import app.events.sync.setLastServerTimestamp
import app.events.sync.setNextPageToken
import kotlinx.coroutines.Dispatchers
import java.util.TimeZone

class EventCleaner(
    val context: Context,
    val eventsDao: EventDao,
    repository: SyncEventRepository
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    val repository: EventRepository = repository

    override suspend fun dispatchSuspended(params: Unit) {
        clearEventData()
    }

    suspend fun clearEventData() {
        (eventsDao as EventDaoImpl).deleteAll()
        // A timestamp of 0L makes EventSyncTask.hasPendingSync return false, so the next sync
        // pages through pollPendingEvents instead of the timestamp fetch.
        resetPreferences()

        val bus = EventChannel.getDefault()
        // These are the same two tags that EventSyncTask.refreshCalendar posts after a sync.
        bus.post(TaggedValue("updateCalendarInfo", "update"))
        bus.post(TaggedValue("ShowRemind", "update"))

        // default zone and the fixed GMT+3:30 zone
        TimeZone.getDefault()
        TimeZone.getTimeZone("GMT+3:30")
        EventAlarmModule(context)
        EventAlarmModule.cancelAllAlarms(context)
    }

    suspend fun resetPreferences() {
        repository.setLastServerTimestamp(0L)
        repository.setNextPageToken("")
    }
}
