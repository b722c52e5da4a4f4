/*
 * Keeps the application's SQLite schema in line with one fixed description, using several
 * overridden methods. createAllTables() runs CREATE statements for thirteen tables, their indices, a summing
 * view and a master row. dropAllTables() drops the same tables and view. onValidateSchema() rebuilds each table's expected
 * columns, foreign keys and indices in memory, compares them with what the open database reports,
 * and stops at the first table or view that differs. onOpen() turns on foreign key enforcement and then
 * hands the connection to the owning ApplicationDatabase_Impl, so the CREATE strings and the
 * expected descriptions in onValidateSchema() must always describe the same schema.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.prilavel.database.room.ApplicationDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and validates the schema of the application database.
 */
public class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Owning database object; it is read only in onOpen(), where the opened connection is passed to its
     * p method after foreign keys are switched on.
     */
    public final ApplicationDatabase_Impl database;

    public AppDatabaseOpenDelegate(ApplicationDatabase_Impl applicationDatabase_Impl, int version, String identityHash, String legacyHash) {
        // The version and both hash strings go to the RoomOpenDelegate constructor unchanged; this class keeps
        // no copy of them.
        super(version, identityHash, legacyHash);
        this.database = applicationDatabase_Impl;
    }

    /**
     * Passes every CREATE statement to SQLite.execSQL in a fixed sequence, each table directly followed by
     * its indices. Tables and indices use IF NOT EXISTS, so running them over objects that already
     * exist leaves those objects as they are; the view statement at 43 has no such guard.
     */
    @Override
    public final void createAllTables(SQLiteConnection sqliteDatabase) {
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `SearchResults` (`Title` TEXT NOT NULL, `Destination` TEXT, `Tags` TEXT NOT NULL, `NeedToken` INTEGER NOT NULL, `OpenType` TEXT NOT NULL, `Path` TEXT NOT NULL, `Badge` TEXT, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `RecentSearches` (`Title` TEXT NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SearchQueries names SearchSessions as its parent although that table is created on the
        // next line; SQLite resolves foreign key targets only when rows change, so this creation
        // order is accepted.
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `SearchQueries` (`SessionId` INTEGER NOT NULL, `Query` TEXT NOT NULL, `SearchStartTime` INTEGER NOT NULL, `SearchEndTime` INTEGER NOT NULL, `SearchAlgorithm` TEXT NOT NULL DEFAULT 'undefined', `ResultTags` TEXT, `IsOnline` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`SessionId`) REFERENCES `SearchSessions`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `SearchSessions` (`StartTime` INTEGER NOT NULL, `EndTime` INTEGER NOT NULL, `SearchType` TEXT NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SearchActions hangs under SearchQueries, giving a two-step chain: deleting a session
        // cascades to its queries, and deleting each query cascades to its actions, once onOpen() has
        // enabled foreign keys.
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `SearchActions` (`SearchQueryId` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Tags` TEXT NOT NULL, `EnterTime` INTEGER NOT NULL, `Order` INTEGER NOT NULL, `ExitTime` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`SearchQueryId`) REFERENCES `SearchQueries`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `FcmLogs` (`ServerId` TEXT NOT NULL, `ReceiveTime` INTEGER NOT NULL, `IsDataNotification` INTEGER NOT NULL, `DisplayState` TEXT NOT NULL, `ActionName` TEXT NOT NULL, `ActionTime` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Here id is a plain INTEGER primary key without AUTOINCREMENT, so SQLite treats it as the
        // rowid and may reuse the number of a deleted row; the same holds for events at 35.
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `custom_sounds` (`id` INTEGER NOT NULL, `faName` TEXT NOT NULL, `enName` TEXT NOT NULL, `size` INTEGER NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `day_timeline` (`event_id` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `title` TEXT NOT NULL, `due_date` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `color` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_day_timeline_due_date` ON `day_timeline` (`due_date`)");
        // The composite index leads with event_type, so it orders rows by type first and by
        // due_date within each type, while the index on the previous line orders by due_date
        // alone.
        SQLite.execSQL(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_day_timeline_event_type_due_date` ON `day_timeline` (`event_type`, `due_date`)");
        // color and syncStatus carry DEFAULT clauses, so an insert that leaves them out still
        // satisfies NOT NULL; onValidateSchema() expects the same default literals at 200 and 202.
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `event_contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `color` TEXT NOT NULL DEFAULT '', `serverId` INTEGER, `syncStatus` TEXT NOT NULL DEFAULT 'added')");
        SQLite.execSQL(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_event_contact_name` ON `event_contact` (`name`)");
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `repeatRule` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` TEXT NOT NULL, `description` TEXT, `link` TEXT, `location` TEXT, `isSmsEnabled` INTEGER NOT NULL, `color` INTEGER NOT NULL, `shareLink` TEXT NOT NULL, `hasRemind` INTEGER NOT NULL, `participationStatus` TEXT NOT NULL, `participationMessage` TEXT, `isHost` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_events_startTime` ON `events` (`startTime`)");
        SQLite.execSQL(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_events_endTime` ON `events` (`endTime`)");
        // Each remind row points at one events row and is removed with it; the index on eventId
        // follows so lookups and cascade deletes by event do not scan the whole table.
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `minute` INTEGER NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_remind_eventId` ON `remind` (`eventId`)");
        // The primary key is the pair (eventId, phoneNumber), so a phone number can appear only
        // once per event but may appear under many events; deleting the event removes all of its
        // participants.
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `participant` (`eventId` INTEGER NOT NULL, `name` TEXT, `phoneNumber` TEXT NOT NULL, `isHost` INTEGER NOT NULL, `status` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`eventId`, `phoneNumber`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_participant_eventId` ON `participant` (`eventId`)");
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `app_log` (`event_type` TEXT NOT NULL, `event_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `subject_type` TEXT NOT NULL, `context` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `tag` TEXT NOT NULL, `log_size` INTEGER NOT NULL, `origin` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Produces a single row holding the total of log_size; when app_log is empty, SUM returns
        // NULL rather than 0. The exact text, including the line break and indentation, is
        // repeated at 281 and must stay identical, because onValidateSchema() compares it with the text SQLite
        // stores in sqlite_master.
        SQLite.execSQL(sqliteDatabase, "CREATE VIEW `total_log_size_view` AS SELECT SUM(log_size) AS totalLogSize\n        FROM app_log");
        SQLite.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id means repeated runs keep exactly one row with this id and
        // overwrite its hash instead of failing or duplicating it.
        SQLite.execSQL(sqliteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3570729e82538b55643feb9dd956f238')");
    }

    /**
     * Drops the thirteen tables and the view, each guarded by IF EXISTS so absent objects are
     * skipped; their indices go with their tables. room_master_table is not dropped here, and its
     * row is replaced the next time createAllTables() runs.
     */
    @Override
    public final void dropAllTables(SQLiteConnection sqliteDatabase) {
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `SearchResults`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `RecentSearches`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `SearchQueries`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `SearchSessions`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `SearchActions`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `FcmLogs`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `custom_sounds`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `day_timeline`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `event_contact`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `events`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `remind`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `participant`");
        SQLite.execSQL(sqliteDatabase, "DROP TABLE IF EXISTS `app_log`");
        SQLite.execSQL(sqliteDatabase, "DROP VIEW IF EXISTS `total_log_size_view`");
    }

    /**
     * Has an empty body, so this override adds no work.
     */
    @Override
    public final void onCreate(SQLiteConnection sqliteDatabase) {
    }

    /**
     * Prepares a freshly opened connection in two ordered steps: enforcement first, then the
     * owning database's own handling.
     */
    @Override
    public final void onOpen(SQLiteConnection sqliteDatabase) {
        SQLite.execSQL(sqliteDatabase, "PRAGMA foreign_keys = ON");
        int i = ApplicationDatabase_Impl.DEFAULT_VERSION;
        this.database.initInvalidationTracker(sqliteDatabase);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sqliteDatabase) {
        // Hands the connection to DBUtil.dropFtsSyncTriggers; that call is the only step in this override.
        DBUtil.dropFtsSyncTriggers(sqliteDatabase);
    }

    /**
     * Has an empty body, so this override adds no work.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection sqliteDatabase) {
    }

    /**
     * Compares the expected shape of each table, in a fixed order, with the shape read from the
     * database. On the first difference it returns a result of false plus a text of the form
     * "table(entity class).\n Expected:\n<expected>\n Found:\n<found>". Only when all thirteen
     * tables and the view match does it return true with a null message.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sqliteDatabase) {
        // Each column entry lists the name, the declared type, a flag that is true exactly where
        // the CREATE statement says NOT NULL (Destination and Badge are false), the primary key
        // position (1 for Id, 0 otherwise), a default literal or null, and 1 on every column. The
        // map capacity equals the column count: seven puts plus Id makes 8.
        HashMap columns = new HashMap(8);
        columns.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, 1));
        columns.put("Destination", new TableInfo.Column("Destination", "TEXT", false, 0, null, 1));
        columns.put("Tags", new TableInfo.Column("Tags", "TEXT", true, 0, null, 1));
        columns.put("NeedToken", new TableInfo.Column("NeedToken", "INTEGER", true, 0, null, 1));
        columns.put("OpenType", new TableInfo.Column("OpenType", "TEXT", true, 0, null, 1));
        columns.put("Path", new TableInfo.Column("Path", "TEXT", true, 0, null, 1));
        columns.put("Badge", new TableInfo.Column("Badge", "TEXT", false, 0, null, 1));
        // The last column goes in through SchemaUtils.putColumnAndNewSet, whose returned set
        // becomes the foreign key set. Its last argument is 0 here and 1 for the four tables that
        // add one foreign key afterwards (SearchQueries, SearchActions, remind, participant).
        HashSet foreignKeys = SchemaUtils.putColumnAndNewSet(columns, "Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1), 0);
        // SearchResults has no CREATE INDEX, so the expected index set stays empty.
        HashSet indices = new HashSet(0);
        TableInfo tableInfo = new TableInfo("SearchResults", columns, foreignKeys, indices);
        // TableInfo.read builds the other side of the comparison from the open database for the same
        // table name; the two sides are compared with equals on the next line.
        TableInfo read = TableInfo.read(sqliteDatabase, "SearchResults");
        if (!tableInfo.equals(read)) {
            // Returning here stops the check, so tables after SearchResults are not examined once
            // this one differs.
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("SearchResults(com.prilavel.search.data.datasources.local.db.entity.SearchResultEntity).\n Expected:\n", tableInfo, "\n Found:\n", read));
        }
        HashMap columns2 = new HashMap(2);
        columns2.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, 1));
        // RecentSearches has only Title and the autoincrement Id, so the map holds two entries.
        HashSet foreignKeys2 = SchemaUtils.putColumnAndNewSet(columns2, "Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices2 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("RecentSearches", columns2, foreignKeys2, indices2);
        TableInfo read2 = TableInfo.read(sqliteDatabase, "RecentSearches");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("RecentSearches(com.prilavel.search.data.datasources.local.db.entity.RecentSearchEntity).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
        }
        HashMap columns3 = new HashMap(8);
        columns3.put("SessionId", new TableInfo.Column("SessionId", "INTEGER", true, 0, null, 1));
        columns3.put("Query", new TableInfo.Column("Query", "TEXT", true, 0, null, 1));
        columns3.put("SearchStartTime", new TableInfo.Column("SearchStartTime", "INTEGER", true, 0, null, 1));
        columns3.put("SearchEndTime", new TableInfo.Column("SearchEndTime", "INTEGER", true, 0, null, 1));
        // The default is written with its quotes, "'undefined'", matching the DEFAULT clause in
        // the CREATE statement at 25 character for character.
        columns3.put("SearchAlgorithm", new TableInfo.Column("SearchAlgorithm", "TEXT", true, 0, "'undefined'", 1));
        columns3.put("ResultTags", new TableInfo.Column("ResultTags", "TEXT", false, 0, null, 1));
        columns3.put("IsOnline", new TableInfo.Column("IsOnline", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys3 = SchemaUtils.putColumnAndNewSet(columns3, "Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1), 1);
        // The arguments give the parent table, the delete action ("CASCADE", from ON DELETE
        // CASCADE), the update action ("NO ACTION", from ON UPDATE NO ACTION), then the child
        // columns and the parent columns in matching order: SessionId refers to SearchSessions.Id.
        foreignKeys3.add(new TableInfo.ForeignKey("SearchSessions", "CASCADE", "NO ACTION", Arrays.asList("SessionId"), Arrays.asList("Id")));
        HashSet indices3 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("SearchQueries", columns3, foreignKeys3, indices3);
        TableInfo read3 = TableInfo.read(sqliteDatabase, "SearchQueries");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("SearchQueries(com.prilavel.search.data.datasources.local.db.entity.SearchQueryEntity).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
        }
        HashMap columns4 = new HashMap(4);
        columns4.put("StartTime", new TableInfo.Column("StartTime", "INTEGER", true, 0, null, 1));
        columns4.put("EndTime", new TableInfo.Column("EndTime", "INTEGER", true, 0, null, 1));
        columns4.put("SearchType", new TableInfo.Column("SearchType", "TEXT", true, 0, null, 1));
        // SearchSessions has no foreign keys, so the helper gets 0 even though SearchQueries
        // points at this table.
        HashSet foreignKeys4 = SchemaUtils.putColumnAndNewSet(columns4, "Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices4 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("SearchSessions", columns4, foreignKeys4, indices4);
        TableInfo read4 = TableInfo.read(sqliteDatabase, "SearchSessions");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("SearchSessions(com.prilavel.search.data.datasources.local.db.entity.SearchSessionEntity).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
        }
        HashMap columns5 = new HashMap(7);
        columns5.put("SearchQueryId", new TableInfo.Column("SearchQueryId", "INTEGER", true, 0, null, 1));
        columns5.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, 1));
        columns5.put("Tags", new TableInfo.Column("Tags", "TEXT", true, 0, null, 1));
        columns5.put("EnterTime", new TableInfo.Column("EnterTime", "INTEGER", true, 0, null, 1));
        columns5.put("Order", new TableInfo.Column("Order", "INTEGER", true, 0, null, 1));
        columns5.put("ExitTime", new TableInfo.Column("ExitTime", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys5 = SchemaUtils.putColumnAndNewSet(columns5, "Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1), 1);
        // Same pattern as 121: SearchQueryId refers to SearchQueries.Id, cascading on delete.
        foreignKeys5.add(new TableInfo.ForeignKey("SearchQueries", "CASCADE", "NO ACTION", Arrays.asList("SearchQueryId"), Arrays.asList("Id")));
        HashSet indices5 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("SearchActions", columns5, foreignKeys5, indices5);
        TableInfo read5 = TableInfo.read(sqliteDatabase, "SearchActions");
        if (!tableInfo5.equals(read5)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("SearchActions(com.prilavel.search.data.datasources.local.db.entity.SearchActionEntity).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
        }
        HashMap columns6 = new HashMap(7);
        columns6.put("ServerId", new TableInfo.Column("ServerId", "TEXT", true, 0, null, 1));
        columns6.put("ReceiveTime", new TableInfo.Column("ReceiveTime", "INTEGER", true, 0, null, 1));
        columns6.put("IsDataNotification", new TableInfo.Column("IsDataNotification", "INTEGER", true, 0, null, 1));
        columns6.put("DisplayState", new TableInfo.Column("DisplayState", "TEXT", true, 0, null, 1));
        columns6.put("ActionName", new TableInfo.Column("ActionName", "TEXT", true, 0, null, 1));
        columns6.put("ActionTime", new TableInfo.Column("ActionTime", "INTEGER", true, 0, null, 1));
        // FcmLogs has six data columns plus Id, and no foreign keys or indices.
        HashSet foreignKeys6 = SchemaUtils.putColumnAndNewSet(columns6, "Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices6 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("FcmLogs", columns6, foreignKeys6, indices6);
        TableInfo read6 = TableInfo.read(sqliteDatabase, "FcmLogs");
        if (!tableInfo6.equals(read6)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("FcmLogs(com.prilavel.firbase.fcm.data.datasources.db.entity.FcmLogEntity).\n Expected:\n", tableInfo6, "\n Found:\n", read6));
        }
        HashMap columns7 = new HashMap(5);
        // custom_sounds puts its primary key first, as id at position 1, so the helper receives
        // the ordinary column time instead of a key column.
        columns7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns7.put("faName", new TableInfo.Column("faName", "TEXT", true, 0, null, 1));
        columns7.put("enName", new TableInfo.Column("enName", "TEXT", true, 0, null, 1));
        columns7.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys7 = SchemaUtils.putColumnAndNewSet(columns7, "time", new TableInfo.Column("time", "TEXT", true, 0, null, 1), 0);
        HashSet indices7 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("custom_sounds", columns7, foreignKeys7, indices7);
        TableInfo read7 = TableInfo.read(sqliteDatabase, "custom_sounds");
        if (!tableInfo7.equals(read7)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("custom_sounds(com.prilavel.setting.data.local.database.entity.CustomSoundEntity).\n Expected:\n", tableInfo7, "\n Found:\n", read7));
        }
        HashMap columns8 = new HashMap(7);
        columns8.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, 1));
        columns8.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, 1));
        columns8.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columns8.put("due_date", new TableInfo.Column("due_date", "INTEGER", true, 0, null, 1));
        columns8.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, 1));
        columns8.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        // The autoincrement key here is named _id, as in the CREATE statement at 30, and it is
        // added last through the helper.
        HashSet foreignKeys8 = SchemaUtils.putColumnAndNewSet(columns8, "_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices8 = new HashSet(2);
        // Index entries give the index name, false because the CREATE INDEX has no UNIQUE keyword,
        // the columns in order, and one "ASC" per column, so the composite index on the next line
        // carries two.
        indices8.add(new TableInfo.Index("index_day_timeline_due_date", false, Arrays.asList("due_date"), Arrays.asList("ASC")));
        indices8.add(new TableInfo.Index("index_day_timeline_event_type_due_date", false, Arrays.asList("event_type", "due_date"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo8 = new TableInfo("day_timeline", columns8, foreignKeys8, indices8);
        TableInfo read8 = TableInfo.read(sqliteDatabase, "day_timeline");
        if (!tableInfo8.equals(read8)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("day_timeline(com.prilavel.myToday.data.dataSource.local.entity.CalbeRelEntity).\n Expected:\n", tableInfo8, "\n Found:\n", read8));
        }
        HashMap columns9 = new HashMap(6);
        columns9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns9.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns9.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
        // Here the expected default is the quoted literal exactly as written in the DEFAULT clause
        // at 33.
        columns9.put("color", new TableInfo.Column("color", "TEXT", true, 0, "''", 1));
        columns9.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, 1));
        // syncStatus is both the last column and the one with the default "'added'", matching the
        // CREATE statement at 33.
        HashSet foreignKeys9 = SchemaUtils.putColumnAndNewSet(columns9, "syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, "'added'", 1), 0);
        HashSet indices9 = new HashSet(1);
        indices9.add(new TableInfo.Index("index_event_contact_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        TableInfo tableInfo9 = new TableInfo("event_contact", columns9, foreignKeys9, indices9);
        TableInfo read9 = TableInfo.read(sqliteDatabase, "event_contact");
        if (!tableInfo9.equals(read9)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("event_contact(com.prilavel.events.data.dataSource.local.db.entity.EventContactEntity).\n Expected:\n", tableInfo9, "\n Found:\n", read9));
        }
        // events has eighteen columns; the five nullable ones (repeatRule, description, link,
        // location, participationMessage) are the only ones with the flag false.
        HashMap columns10 = new HashMap(18);
        columns10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns10.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columns10.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        columns10.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columns10.put("repeatRule", new TableInfo.Column("repeatRule", "TEXT", false, 0, null, 1));
        columns10.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        columns10.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        columns10.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
        columns10.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columns10.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        columns10.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        columns10.put("isSmsEnabled", new TableInfo.Column("isSmsEnabled", "INTEGER", true, 0, null, 1));
        columns10.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        columns10.put("shareLink", new TableInfo.Column("shareLink", "TEXT", true, 0, null, 1));
        columns10.put("hasRemind", new TableInfo.Column("hasRemind", "INTEGER", true, 0, null, 1));
        columns10.put("participationStatus", new TableInfo.Column("participationStatus", "TEXT", true, 0, null, 1));
        columns10.put("participationMessage", new TableInfo.Column("participationMessage", "TEXT", false, 0, null, 1));
        // isHost is added last through the helper with 0, since events refers to no other table.
        HashSet foreignKeys10 = SchemaUtils.putColumnAndNewSet(columns10, "isHost", new TableInfo.Column("isHost", "INTEGER", true, 0, null, 1), 0);
        HashSet indices10 = new HashSet(2);
        indices10.add(new TableInfo.Index("index_events_startTime", false, Arrays.asList("startTime"), Arrays.asList("ASC")));
        indices10.add(new TableInfo.Index("index_events_endTime", false, Arrays.asList("endTime"), Arrays.asList("ASC")));
        TableInfo tableInfo10 = new TableInfo("events", columns10, foreignKeys10, indices10);
        TableInfo read10 = TableInfo.read(sqliteDatabase, "events");
        if (!tableInfo10.equals(read10)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("events(com.prilavel.events.data.dataSource.local.db.entity.EventsEntity).\n Expected:\n", tableInfo10, "\n Found:\n", read10));
        }
        HashMap columns11 = new HashMap(3);
        columns11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns11.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
        // remind passes 1 to the helper because one foreign key follows: eventId refers to
        // events.id with delete cascading.
        HashSet foreignKeys11 = SchemaUtils.putColumnAndNewSet(columns11, "minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, 1), 1);
        foreignKeys11.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
        HashSet indices11 = new HashSet(1);
        indices11.add(new TableInfo.Index("index_remind_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
        TableInfo tableInfo11 = new TableInfo("remind", columns11, foreignKeys11, indices11);
        TableInfo read11 = TableInfo.read(sqliteDatabase, "remind");
        if (!tableInfo11.equals(read11)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("remind(com.prilavel.events.data.dataSource.local.db.entity.RemindEntity).\n Expected:\n", tableInfo11, "\n Found:\n", read11));
        }
        HashMap columns12 = new HashMap(6);
        // eventId takes primary key position 1 and phoneNumber position 2 at 252, following the
        // column order in PRIMARY KEY(eventId, phoneNumber) at 40.
        columns12.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
        columns12.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns12.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 2, null, 1));
        columns12.put("isHost", new TableInfo.Column("isHost", "INTEGER", true, 0, null, 1));
        columns12.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        // message is nullable, so its flag is false.
        HashSet foreignKeys12 = SchemaUtils.putColumnAndNewSet(columns12, "message", new TableInfo.Column("message", "TEXT", false, 0, null, 1), 1);
        foreignKeys12.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
        HashSet indices12 = new HashSet(1);
        indices12.add(new TableInfo.Index("index_participant_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
        TableInfo tableInfo12 = new TableInfo("participant", columns12, foreignKeys12, indices12);
        TableInfo read12 = TableInfo.read(sqliteDatabase, "participant");
        if (!tableInfo12.equals(read12)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("participant(com.prilavel.events.data.dataSource.local.db.entity.ParticipantEntity).\n Expected:\n", tableInfo12, "\n Found:\n", read12));
        }
        // app_log has nine data columns plus _id; event_id is TEXT here, unlike the INTEGER
        // event_id in day_timeline.
        HashMap columns13 = new HashMap(10);
        columns13.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, 1));
        columns13.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, 1));
        columns13.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, 1));
        columns13.put("subject_type", new TableInfo.Column("subject_type", "TEXT", true, 0, null, 1));
        columns13.put("context", new TableInfo.Column("context", "TEXT", true, 0, null, 1));
        columns13.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        columns13.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        columns13.put("log_size", new TableInfo.Column("log_size", "INTEGER", true, 0, null, 1));
        columns13.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
        HashSet foreignKeys13 = SchemaUtils.putColumnAndNewSet(columns13, "_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices13 = new HashSet(0);
        TableInfo tableInfo13 = new TableInfo("app_log", columns13, foreignKeys13, indices13);
        TableInfo read13 = TableInfo.read(sqliteDatabase, "app_log");
        if (!tableInfo13.equals(read13)) {
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.buildMismatchMessage("app_log(com.prilavel.log.data.dataSource.local.entity.LogEntity).\n Expected:\n", tableInfo13, "\n Found:\n", read13));
        }
        // The expected view is its name plus the exact CREATE VIEW text used at 43.
        ViewInfo viewInfo = new ViewInfo("total_log_size_view", "CREATE VIEW `total_log_size_view` AS SELECT SUM(log_size) AS totalLogSize\n        FROM app_log");
        // Asks sqlite_master for the view's name and stored SQL, filtered by type and name; since
        // view names are unique in a schema, at most one row comes back.
        SQLiteStatement statement = sqliteDatabase.prepare("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = 'total_log_size_view'");
        ViewInfo viewInfo2;
        try {
            // Reads the stored view's name and SQL, or an empty definition if the view is missing
            viewInfo2 = statement.step() ? new ViewInfo(statement.getText(0), statement.getText(1)) : new ViewInfo("total_log_size_view", null);
        } catch (Throwable t) {
            // If reading the row fails, the cursor and the throwable both go to closeFinally in the
            // finally block while the throwable propagates to the caller.
            try {
                throw t;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, t);
            }
        }
        // On the normal path the same call receives null in place of a throwable, once the row has
        // been read.
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        // This is the only place the method returns true.
        if (viewInfo.equals(viewInfo2)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // The view mismatch message uses the same "Expected/Found" layout as the table messages,
        // built here with a StringBuilder.
        StringBuilder sb = new StringBuilder("total_log_size_view(com.prilavel.log.data.dataSource.local.entity.TotalLogSize).\n Expected:\n");
        sb.append(viewInfo);
        sb.append("\n Found:\n");
        sb.append(viewInfo2);
        return new RoomOpenDelegate.ValidationResult(false, sb.toString());
    }
}
