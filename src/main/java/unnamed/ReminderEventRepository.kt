/*
 * Serves reminder events from the local event DAO. Two observers wrap observable queries over the
 * participant, remind and events tables, and fetchStatus reads one event's attendance status. The
 * remote EventApi is created from an ApiClient only when first used.
 */
package unnamed

import androidx.room.util.performSuspending

import settings.PreferencesRepository

import android.content.Context
import com.prilavel.database.room.ApplicationDatabase

class ReminderEventRepository(
    private val context: Context,
    private val prefs: PreferencesRepository,
    private val database: ApplicationDatabase,
    private val dataSource: EventDao,
    private val remindDao: FcmLogDao,
    private val clock: ParticipantDao
) : BillRepository {

    /**
     * Both delegates are lazy, so no API client is built until eventApi is first read.
     */
    private val apiClient by lazy { ApiClient() }

    private val eventApi by lazy { dao() }

    private fun dao(): EventApi = apiClient.create(EventApi::class.java)

    override fun observeEvents(): ReminderFlow {
        val eventDao = dataSource as EventDaoImpl
        return ReminderFlow(
            CoroutineLauncher.observeQuery(
                eventDao.database, false, arrayOf("participant", "remind", "events"), DaoQuery(eventDao, 9)
            )
        )
    }

    override fun observeEvent(id: Long): ReminderEventFlow {
        val eventDao = dataSource as EventDaoImpl
        return ReminderEventFlow(
            CoroutineLauncher.observeQuery(
                eventDao.database, false, arrayOf("participant", "remind", "events"), EventByIdQuery(eventDao, id, 0)
            )
        )
    }

    /**
     * The query runs on the event DAO's database and is cast to a nullable EventEntity.
     */
    override suspend fun fetchStatus(eventId: Long): String {
        val event = performSuspending(
            (dataSource as EventDaoImpl).database, true, false, AttendanceQuery(eventId, 2)
        ) as EventEntity?
        return if (event != null) event.attendanceStatus else VattendanceStatus.NOT_SET.key
    }

}
