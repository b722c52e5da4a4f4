/*
 * Room's implementation of RecentSearchesDao over ApplicationDatabase, in plain Room code: the
 * statements the database's merged classes hold for the RecentSearches table (MultiEntityInsertAdapter's
 * insert, QueryStatement's and QueryDispatcher's deletes, DatabaseTask's read), values bound as
 * parameters.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.search.model3.RecentSearchEntity

class RecentSearchesDaoImpl(@JvmField val database: RoomDatabase) : RecentSearchesDao {
    private val insertAdapter = object : EntityInsertAdapter<RecentSearchEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `RecentSearches` (`Title`,`Id`) VALUES (?,nullif(?, 0))"

        override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
            statement.bindText(1, entity.title)
            // An Id of 0 becomes NULL, so the database assigns a new one.
            statement.bindLong(2, entity.count.toLong())
        }
    }

    override suspend fun getAll(): List<RecentSearchEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM RecentSearches ORDER BY Id DESC").use { statement ->
                val titleIndex = getColumnIndexOrThrow(statement, "Title")
                val idIndex = getColumnIndexOrThrow(statement, "Id")
                val result = ArrayList<RecentSearchEntity>()
                while (statement.step()) {
                    val entity = RecentSearchEntity(statement.getText(titleIndex))
                    entity.count = statement.getLong(idIndex).toInt()
                    result.add(entity)
                }
                result
            }
        }

    override suspend fun insert(entity: RecentSearchEntity) {
        performSuspending(database, false, true) { insertAdapter.insert(it, entity) }
    }

    override suspend fun deleteById(id: Int) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM RecentSearches WHERE Id = ?").use { statement ->
                statement.bindLong(1, id.toLong())
                statement.step()
            }
        }
    }

    override suspend fun deleteAll() = execute("DELETE FROM RecentSearches")

    override suspend fun removeDuplicates() = execute(
        "\n    DELETE FROM RecentSearches\n    WHERE Id NOT IN (\n        SELECT MAX(Id)\n        FROM RecentSearches\n        GROUP BY Title\n    )\n"
    )

    override suspend fun trimHistory() = execute(
        "\n    DELETE FROM RecentSearches\n    WHERE Id NOT IN (\n        SELECT Id\n        FROM RecentSearches\n        ORDER BY Id DESC\n        LIMIT 5\n    )\n"
    )

    private suspend fun execute(sql: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { it.step() }
        }
    }
}
