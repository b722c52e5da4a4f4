/*
 * Returns a function that reads the set of changed tables with ChangedTablesQuery inside an
 * IMMEDIATE transaction. It gives an empty set when a transaction is already open or the query
 * throws SQLException.
 */
package unnamed

import android.database.SQLException

internal fun ChangeTracker.changedTables(): suspend (DbConnection) -> Set<*> = { connection ->
    // Nothing is read while a transaction is already open on this connection
    if (connection.isInTransaction()) {
        emptySet<Any?>()
    } else {
        try {
            connection.runInTransaction(TransactionMode.IMMEDIATE, ChangedTablesQuery(this))
        } catch (e: SQLException) {
            emptySet<Any?>()
        }
    }
}
