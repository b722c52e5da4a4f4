/*
 * Database migration built with the version pair 4 and 5. It creates tables for event contacts,
 * events, reminders, participants and app logs, adds their indexes, and defines a view that totals
 * log sizes. Method a runs each statement in order on the given db through
 * AppUtils.executeAndClose.
 */
package unnamed;

public final class Migration4To5 extends cs5 {

    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void a(androidx.sqlite.SQLiteConnection db) {
        // IF NOT EXISTS lets the table and index statements run on a database that already has
        // these objects without failing.
        AppUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `event_contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL)");
        AppUtils.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_event_contact_name` ON `event_contact` (`name`)");
        // The id column is not AUTOINCREMENT, so every inserted event must supply its own id.
        // startTime and endTime get separate indexes for range lookups.
        AppUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `repeatRule` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` TEXT NOT NULL, `description` TEXT, `link` TEXT, `location` TEXT, `isSmsEnabled` INTEGER NOT NULL, `color` INTEGER NOT NULL, `shareLink` TEXT NOT NULL, `hasRemind` INTEGER NOT NULL, `participationStatus` TEXT NOT NULL, `participationMessage` TEXT, `isHost` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        AppUtils.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_events_startTime` ON `events` (`startTime`)");
        AppUtils.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_events_endTime` ON `events` (`endTime`)");
        // remind references events, so it is created after events. ON DELETE CASCADE removes an
        // event's reminders with it, but only while SQLite foreign-key enforcement is on.
        AppUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `minute` INTEGER NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        AppUtils.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_remind_eventId` ON `remind` (`eventId`)");
        // The composite primary key allows one participant row per phone number within each event.
        AppUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `participant` (`eventId` INTEGER NOT NULL, `name` TEXT, `phoneNumber` TEXT NOT NULL, `isHost` INTEGER NOT NULL, `status` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`eventId`, `phoneNumber`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        AppUtils.executeAndClose(db, "CREATE INDEX IF NOT EXISTS `index_participant_eventId` ON `participant` (`eventId`)");
        AppUtils.executeAndClose(db, "CREATE TABLE IF NOT EXISTS `app_log` (`event_type` TEXT NOT NULL, `event_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `subject_type` TEXT NOT NULL, `context` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `tag` TEXT NOT NULL, `log_size` INTEGER NOT NULL, `origin` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The view yields a single row. totalLogSize is NULL, not zero, while app_log is empty.
        AppUtils.executeAndClose(db, "CREATE VIEW `total_log_size_view` AS SELECT SUM(log_size) AS totalLogSize\n        FROM app_log");
    }
}
