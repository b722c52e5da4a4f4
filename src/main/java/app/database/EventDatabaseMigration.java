/*
 * Room migration whose schema work depends on variant instead of on the version pair. Variant 0
 * adds the day_timeline table and its two lookup indexes. Any other variant creates the event,
 * contact, reminder, participant and app log tables, their indexes and a view that totals log
 * size. Each statement runs through the SupportSQLiteDatabase handed to migrate, in the order
 * written.
 */
package app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class EventDatabaseMigration extends Migration {
    /**
     * Picks the schema branch; 0 selects day_timeline, and every other value, negative ones
     * included, runs the default branch.
     */
    public final int variant;

    public EventDatabaseMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                db.execSQL("CREATE TABLE IF NOT EXISTS `day_timeline` (`event_id` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `title` TEXT NOT NULL, `due_date` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `color` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_day_timeline_due_date` ON `day_timeline` (`due_date`)");
                // The compound index covers queries that filter on event_type and then range over
                // due_date; the single-column index above covers due_date alone.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_day_timeline_event_type_due_date` ON `day_timeline` (`event_type`, `due_date`)");
                break;
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_contact_name` ON `event_contact` (`name`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `repeatRule` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` TEXT NOT NULL, `description` TEXT, `link` TEXT, `location` TEXT, `isSmsEnabled` INTEGER NOT NULL, `color` INTEGER NOT NULL, `shareLink` TEXT NOT NULL, `hasRemind` INTEGER NOT NULL, `participationStatus` TEXT NOT NULL, `participationMessage` TEXT, `isHost` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_startTime` ON `events` (`startTime`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_endTime` ON `events` (`endTime`)");
                // Reminders point at events.id with ON DELETE CASCADE, so deleting an event also
                // deletes its reminders when SQLite enforces foreign keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `minute` INTEGER NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_remind_eventId` ON `remind` (`eventId`)");
                // The key (eventId, phoneNumber) allows one participant row per phone number in
                // each event; inserting the same pair twice breaks the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `participant` (`eventId` INTEGER NOT NULL, `name` TEXT, `phoneNumber` TEXT NOT NULL, `isHost` INTEGER NOT NULL, `status` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`eventId`, `phoneNumber`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_participant_eventId` ON `participant` (`eventId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_log` (`event_type` TEXT NOT NULL, `event_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `subject_type` TEXT NOT NULL, `context` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `tag` TEXT NOT NULL, `log_size` INTEGER NOT NULL, `origin` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // This statement has no IF NOT EXISTS, unlike the tables and indexes above, so
                // running the branch on a database that already has the view throws. The view has
                // one row, with totalLogSize as SUM(log_size), which is NULL when app_log is
                // empty.
                db.execSQL("CREATE VIEW `total_log_size_view` AS SELECT SUM(log_size) AS totalLogSize\n        FROM app_log");
                break;
        }
    }
}
