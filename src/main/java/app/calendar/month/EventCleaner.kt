package app.calendar.month

import app.events.sync.EventRepository as SyncEventRepository
import android.content.Context
import app.usecase.SuspendUseCase
import bus.RxBus
import dao.EventsDao
import app.events.sync.EventRepository
import app.events.sync.setLastServerTimestamp
import app.events.sync.setNextPageToken
import kotlinx.coroutines.Dispatchers
import message.BusMessage
import remind.RemindAlarmManager
import java.util.TimeZone

/**
 * Deletes every stored event and clears paging state, so the next sync pages through from the
 * start.
 */
class EventCleaner(
    val context: Context,
    val eventsDao: EventsDao,
    repository: SyncEventRepository
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    val repository: EventRepository = repository

    override suspend fun dispatchSuspended(params: Unit) {
        clearEventData()
    }

    suspend fun clearEventData() {
        eventsDao.deleteAll()
        resetPreferences()

        val bus = RxBus.getInstance()
        bus.post(BusMessage("updateCalendarInfo", "update"))
        bus.post(BusMessage("ShowRemind", "update"))

        // default zone and the fixed GMT+3:30 zone
        TimeZone.getDefault()
        TimeZone.getTimeZone("GMT+3:30")
        RemindAlarmManager(context, 0)
        // Clears alarms that still point at the deleted events.
        RemindAlarmManager.cancelAll(context)
    }

    suspend fun resetPreferences() {
        repository.setLastServerTimestamp(0L)
        repository.setNextPageToken("")
    }
}
