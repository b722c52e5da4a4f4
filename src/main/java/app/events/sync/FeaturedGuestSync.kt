package app.events.sync

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.azan.sync.DaoTransactionTask
import app.azan.sync.EventContactDaoImpl
import app.azan.sync.TaskRunner
import app.calendar.event.SyncStatus
import app.entity.EventContactEntity
import app.network3.ApiResult
import app.network3.SuccessResult
import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestDto

suspend fun EventRepository2.featuredGuestSync(result: ApiResult<List<FeaturedGuestDto>>): Unit? {
    val clearDao = contactDao as EventContactDaoImpl
    // Any result that is not a SuccessResult returns null before stored contacts are touched.
    val success = result as? SuccessResult<List<FeaturedGuestDto>> ?: return null
    // Runs once the result is a success, so it happens even when data is null.
    CoroutinesRoom.execute(clearDao.db as RoomDatabase, true, DaoTransactionTask(clearDao, 0))
    // Null data returns null.
    val guests = success.data ?: return null
    guests.forEach { dto ->
        val entity = EventContactEntity(
            id = 0L,
            name = dto.name,
            phone = dto.cellphone,
            color = dto.color.orEmpty(),
            serverId = dto.id,
            syncStatus = SyncStatus.SYNCED.key
        )
        val insertDao = contactDao as EventContactDaoImpl
        // Each guest is written in its own transaction, so a failure partway keeps earlier rows.
        CoroutinesRoom.execute(insertDao.db as RoomDatabase, true, TaskRunner(insertDao, entity, 0))
    }
    return Unit
}
