/*
 * Moves the Room schema from version 2 to 3 by creating the custom_sounds table, in which every
 * column, including the auto-incremented id, rejects nulls.
 */
package com.prilavel.database.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes the statement a no-op when custom_sounds already exists, instead of
        // failing.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS custom_sounds (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                faName TEXT NOT NULL,
                enName TEXT NOT NULL,
                size INTEGER NOT NULL,
                time TEXT NOT NULL
            )
            """
        )
    }
}
