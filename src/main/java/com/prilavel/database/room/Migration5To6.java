/*
 * Moves the database from schema version 5 to 6 in one pass over the connection. It adds three
 * columns to event_contact and rebuilds events through a copy table so the table matches the new
 * definition. It then recreates the two events indices and the log-size view, and finally runs the
 * post-migration hook with ApplicationDatabase's empty callback. Each statement goes through
 * SQLite.execSQL in the fixed order shown, and each step relies on the ones before it.
 */
package com.prilavel.database.room;

import androidx.sqlite.SQLite;

import androidx.sqlite.SQLiteConnection;
import androidx.room.migration.Migration;

public final class Migration5To6 extends Migration {

    /**
     * Passed to onPostMigrate at the end; its onCreate does nothing.
     */
    public final ApplicationDatabase.Callback callback = new ApplicationDatabase.Callback();

    public Migration5To6() {
        // Applies only when a database at version 5 is opened at version 6.
        super(5, 6);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // The view is dropped first and created again after the tables change

        SQLite.execSQL(connection, "DROP VIEW total_log_size_view");
        // SQLite refuses to add a NOT NULL column without a non-null default, so existing rows get
        // an empty color and a syncStatus of 'added', while serverId stays nullable.
        String sql = "ALTER TABLE `event_contact` ADD COLUMN `color` TEXT NOT NULL DEFAULT ''";
        SQLite.execSQL(connection, sql);
        String sql2 = "ALTER TABLE `event_contact` ADD COLUMN `serverId` INTEGER DEFAULT NULL";
        SQLite.execSQL(connection, sql2);
        String sql3 = "ALTER TABLE `event_contact` ADD COLUMN `syncStatus` TEXT NOT NULL DEFAULT 'added'";
        SQLite.execSQL(connection, sql3);
        // SQLite cannot change an existing column's definition in place, so events is rebuilt:
        // create _new_events with the target columns, copy the rows, drop the old table, then
        // rename the copy.
        String createTempTable =
                "CREATE TABLE IF NOT EXISTS `_new_events` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, " +
                        "`updatedAt` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`repeatRule` TEXT, " +
                        "`startTime` INTEGER NOT NULL, " +
                        "`endTime` INTEGER NOT NULL, " +
                        "`duration` TEXT NOT NULL, " +
                        "`description` TEXT, " +
                        "`link` TEXT, " +
                        "`location` TEXT, " +
                        "`isSmsEnabled` INTEGER NOT NULL, " +
                        "`color` INTEGER NOT NULL, " +
                        "`shareLink` TEXT NOT NULL, " +
                        "`hasRemind` INTEGER NOT NULL, " +
                        "`participationStatus` TEXT NOT NULL, " +
                        "`participationMessage` TEXT, " +
                        "`isHost` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))";
        SQLite.execSQL(connection, createTempTable);
        // The columns are named in both lists, so they must match pair by pair; any old column not
        // listed is discarded, and a null in a NOT NULL column makes the insert fail.
        String insertDataIntoTempTable =
                "INSERT INTO `_new_events` (" +
                        "`id`,`createdAt`,`updatedAt`,`title`,`repeatRule`," +
                        "`startTime`,`endTime`,`duration`,`description`,`link`," +
                        "`location`,`isSmsEnabled`,`color`,`shareLink`,`hasRemind`," +
                        "`participationStatus`,`participationMessage`,`isHost`) " +
                        "SELECT `id`,`createdAt`,`updatedAt`,`title`,`repeatRule`," +
                        "`startTime`,`endTime`,`duration`,`description`,`link`," +
                        "`location`,`isSmsEnabled`,`color`,`shareLink`,`hasRemind`," +
                        "`participationStatus`,`participationMessage`,`isHost` " +
                        "FROM `events`";
        SQLite.execSQL(connection, insertDataIntoTempTable);
        // Dropped only after the copy has run, so a failed insert stops the migration before the
        // original rows are lost.
        String dropOldTable = "DROP TABLE `events`";
        SQLite.execSQL(connection, dropOldTable);
        String renameTable = "ALTER TABLE `_new_events` RENAME TO `events`";
        SQLite.execSQL(connection, renameTable);
        // Dropping the old table also dropped its indices, so both are created again on the
        // renamed table.
        String createIndexOnStartTime = "CREATE INDEX IF NOT EXISTS `index_events_startTime` ON `events` (`startTime`)";
        SQLite.execSQL(connection, createIndexOnStartTime);
        String createIndexOnEndTime = "CREATE INDEX IF NOT EXISTS `index_events_endTime` ON `events` (`endTime`)";
        SQLite.execSQL(connection, createIndexOnEndTime);
        // Recreated last, with the same definition, once every table change is done.
        String createViewSql =
                "CREATE VIEW `total_log_size_view` AS SELECT SUM(log_size) AS totalLogSize\n        FROM app_log";
        SQLite.execSQL(connection, createViewSql);
        this.callback.onPostMigrate(connection);
    }
}
