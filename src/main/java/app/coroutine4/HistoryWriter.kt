package app.coroutine4

import app.config2.ThemeConfigProvider
import app.search.model.ResultModel
import app.search.data.SearchActionsRepository
import app.search.model3.SearchActionEntity
import kotlin.coroutines.cancellation.CancellationException

class HistoryWriter(val database: SearchActionsRepository, config: ThemeConfigProvider) {

    /**
     * Read once at construction; with search-log collection off (the profile config's
     * shouldCollectSearchLog) every insert returns -1 without touching the database.
     */
    private val enabled = config.currentTheme.shouldCollectSearchLog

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
            val tags = model.tags.filterNotNull()
            val timestamp = System.currentTimeMillis()
            val entry = SearchActionEntity(page, title, tags, timestamp, section, 0L)
            // The insert runs in a Room transaction and returns the new row's id.
            return database.insertSearchAction(entry)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return -1
    }
}
