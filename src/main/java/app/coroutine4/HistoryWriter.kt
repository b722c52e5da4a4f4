package app.coroutine4

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.config2.ThemeConfigProvider
import app.database3.DatabaseTask
import app.multi.MultiTypeHolder
import app.search.model.ResultModel
import app.search.model3.SearchActionEntity
import com.google.firebase.messaging.u_2

class HistoryWriter(val database: MultiTypeHolder, config: ThemeConfigProvider) {

    /**
     * Read once at construction; a disabled theme makes every insert return -1 without touching
     * the database.
     */
    private val enabled = config.getCurrentTheme().enabled

    suspend fun insertEntry(page: Long, model: ResultModel, section: Int): Long {
        if (!enabled) {
            return -1
        }
        // -1 is treated as "no page" and never stored.
        if (page == -1L) {
            return -1
        }

        try {
            val title = model.title
            val tags = model.tags
            val timestamp = System.currentTimeMillis()
            val entry = SearchActionEntity(page, title, tags, timestamp, section, 0L)
            val dao = database.database as u_2
            // The insert runs in a Room transaction, and its result is returned as a Long.
            return (CoroutinesRoom.execute(dao.b as RoomDatabase, true, DatabaseTask(17, dao, entry)) as Number).toLong()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return -1
    }
}
