/*
 * Room's implementation of SearchActionsDao over ApplicationDatabase, in plain Room code: the
 * statements the database's merged classes hold for the SearchActions table (SearchActionInsertAdapter's
 * insert, QueryStatement's exit-time update, RoomQueryMapper's read), values bound as parameters;
 * the tags are stored as JSON through ListConverter.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.search.model3.SearchActionEntity

class SearchActionsDaoImpl(@JvmField val database: RoomDatabase) : SearchActionsDao {
    @JvmField
    val listConverter = ListConverter()

    private val insertAdapter = object : EntityInsertAdapter<SearchActionEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `SearchActions` (`SearchQueryId`,`Title`,`Tags`,`EnterTime`,`Order`,`ExitTime`,`Id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SQLiteStatement, entity: SearchActionEntity) {
            statement.bindLong(1, entity.searchQueryId)
            statement.bindText(2, entity.title)
            statement.bindText(3, listConverter.toJson(entity.tags)!!)
            statement.bindLong(4, entity.enterTime)
            statement.bindLong(5, entity.order.toLong())
            statement.bindLong(6, entity.exitTime)
            // A rowId of 0 becomes NULL, so the database assigns a new one.
            statement.bindLong(7, entity.rowId)
        }
    }

    override suspend fun getAll(): List<SearchActionEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM SearchActions").use { statement ->
                val queryIdIndex = getColumnIndexOrThrow(statement, "SearchQueryId")
                val titleIndex = getColumnIndexOrThrow(statement, "Title")
                val tagsIndex = getColumnIndexOrThrow(statement, "Tags")
                val enterIndex = getColumnIndexOrThrow(statement, "EnterTime")
                val orderIndex = getColumnIndexOrThrow(statement, "Order")
                val exitIndex = getColumnIndexOrThrow(statement, "ExitTime")
                val idIndex = getColumnIndexOrThrow(statement, "Id")
                val result = ArrayList<SearchActionEntity>()
                while (statement.step()) {
                    val entity = SearchActionEntity(
                        statement.getLong(queryIdIndex),
                        statement.getText(titleIndex),
                        listConverter.toList(statement.getText(tagsIndex)).orEmpty(),
                        statement.getLong(enterIndex),
                        statement.getLong(orderIndex).toInt(),
                        statement.getLong(exitIndex)
                    )
                    entity.rowId = statement.getLong(idIndex)
                    result.add(entity)
                }
                result
            }
        }

    override suspend fun insert(entity: SearchActionEntity): Long =
        performSuspending(database, false, true) { insertAdapter.insertAndReturnId(it, entity) }

    override suspend fun updateExitTime(exitTime: Long, id: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE SearchActions SET ExitTime = ? WHERE Id = ?").use { statement ->
                statement.bindLong(1, exitTime)
                statement.bindLong(2, id)
                statement.step()
            }
        }
    }

    override suspend fun deleteOlderThan(cutoff: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM SearchActions WHERE EnterTime <= ?").use { statement ->
                statement.bindLong(1, cutoff)
                statement.step()
            }
        }
    }
}
