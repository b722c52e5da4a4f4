package app.settings.backup

import android.database.sqlite.SQLiteDatabase

/**
 * The opened copy of the backup's database that a restore's steps read, null when it could not
 * be opened; the steps also lock on this holder while they store it.
 */
class BackupDatabaseHolder {
    @JvmField
    var database: SQLiteDatabase? = null
}
