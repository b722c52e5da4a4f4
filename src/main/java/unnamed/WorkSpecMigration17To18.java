/*
 * Room migration from schema version 17 to 18 that adds two non-null integer columns to WorkSpec,
 * giving existing rows the stated defaults.
 */
package unnamed;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;

public final class WorkSpecMigration17To18 extends Migration {
    public WorkSpecMigration17To18() {
        super(17, 18);
    }

    @Override
    public final void migrate(androidx.sqlite.SQLiteConnection db) {
        // The default is Long.MAX_VALUE, the largest signed 64-bit value. NOT NULL requires a
        // default so that existing rows can be filled.
        SQLite.execSQL(db, "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        SQLite.execSQL(db, "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
