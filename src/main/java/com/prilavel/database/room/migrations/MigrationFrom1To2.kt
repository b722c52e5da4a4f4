/*
 * Moves the Room schema from version 1 to 2 by adding a nullable ResultTags text column to
 * SearchQueries.
 */
package com.prilavel.database.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE SearchQueries ADD COLUMN ResultTags TEXT")
    }
}
