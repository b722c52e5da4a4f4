/*
 * Fixed fallbacks for two database calls: execSql always throws UnsupportedOperationException, and
 * write-ahead logging always reads as disabled.
 */
package sqlite.compat

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class SqliteCompat {
    companion object {
        @JvmStatic
        fun execSql(database: SupportSQLiteDatabase?, sql: String, os: Array<out Any?>?) {
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun isWriteAheadLoggingEnabled(database: SupportSQLiteDatabase?) = false
    }
}
