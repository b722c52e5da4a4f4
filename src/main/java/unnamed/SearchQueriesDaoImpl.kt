/*
 * Room's implementation of SearchQueriesDao over ApplicationDatabase, in plain Room code: the
 * statements the database's merged classes hold for the SearchQueries table (SearchInsertAdapter's
 * insert, QueryStatement's update, Dispatcher's read), values bound as parameters; the result tags
 * are stored as JSON through ListConverter.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.search.model3.SearchQueryEntity

class SearchQueriesDaoImpl(@JvmField val database: RoomDatabase) : SearchQueriesDao {
    @JvmField
    val listConverter = ListConverter()

    private val insertAdapter = object : EntityInsertAdapter<SearchQueryEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `SearchQueries` (`SessionId`,`Query`,`SearchStartTime`,`SearchEndTime`,`SearchAlgorithm`,`ResultTags`,`IsOnline`,`Id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SQLiteStatement, entity: SearchQueryEntity) {
            statement.bindLong(1, entity.sessionId)
            statement.bindText(2, entity.query)
            statement.bindLong(3, entity.searchStartTime)
            statement.bindLong(4, entity.searchEndTime)
            statement.bindText(5, entity.searchAlgorithm)
            bindTags(statement, 6, entity.resultTags)
            statement.bindLong(7, if (entity.isOnline) 1L else 0L)
            // A rowId of 0 becomes NULL, so the database assigns a new one.
            statement.bindLong(8, entity.rowId)
        }
    }

    override suspend fun getAll(): List<SearchQueryEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM SearchQueries").use { statement ->
                val sessionIdIndex = getColumnIndexOrThrow(statement, "SessionId")
                val queryIndex = getColumnIndexOrThrow(statement, "Query")
                val startIndex = getColumnIndexOrThrow(statement, "SearchStartTime")
                val endIndex = getColumnIndexOrThrow(statement, "SearchEndTime")
                val algorithmIndex = getColumnIndexOrThrow(statement, "SearchAlgorithm")
                val tagsIndex = getColumnIndexOrThrow(statement, "ResultTags")
                val onlineIndex = getColumnIndexOrThrow(statement, "IsOnline")
                val idIndex = getColumnIndexOrThrow(statement, "Id")
                val result = ArrayList<SearchQueryEntity>()
                while (statement.step()) {
                    val tags = if (statement.isNull(tagsIndex)) null else listConverter.toList(statement.getText(tagsIndex))
                    val entity = SearchQueryEntity(
                        statement.getLong(sessionIdIndex),
                        statement.getText(queryIndex),
                        statement.getLong(startIndex),
                        statement.getLong(endIndex),
                        statement.getText(algorithmIndex),
                        tags,
                        statement.getLong(onlineIndex) != 0L
                    )
                    entity.rowId = statement.getLong(idIndex)
                    result.add(entity)
                }
                result
            }
        }

    override suspend fun insert(entity: SearchQueryEntity): Long =
        performSuspending(database, false, true) { insertAdapter.insertAndReturnId(it, entity) }

    override suspend fun updateResult(searchEndTime: Long, searchAlgorithm: String, resultTags: List<String>?, id: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE SearchQueries SET SearchEndTime = ?, SearchAlgorithm =?, ResultTags = ? WHERE Id = ?").use { statement ->
                statement.bindLong(1, searchEndTime)
                statement.bindText(2, searchAlgorithm)
                bindTags(statement, 3, resultTags)
                statement.bindLong(4, id)
                statement.step()
            }
        }
    }

    override suspend fun deleteOlderThan(cutoff: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM SearchQueries WHERE SearchStartTime <= ?").use { statement ->
                statement.bindLong(1, cutoff)
                statement.step()
            }
        }
    }

    private fun bindTags(statement: SQLiteStatement, index: Int, tags: List<String>?) {
        val json = listConverter.toJson(tags)
        if (json == null) statement.bindNull(index) else statement.bindText(index, json)
    }
}
