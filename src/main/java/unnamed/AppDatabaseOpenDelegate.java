/*
 * Keeps the application's SQLite schema in line with one fixed description, using several
 * overridden methods. a() runs CREATE statements for thirteen tables, their indices, a summing
 * view and a master row. b() drops the same tables and view. g() rebuilds each table's expected
 * columns, foreign keys and indices in memory, compares them with what the open database reports,
 * and stops at the first table or view that differs. d() turns on foreign key enforcement and then
 * hands the connection to the owning ApplicationDatabase_Impl, so the CREATE strings and the
 * expected descriptions in g() must always describe the same schema.
 */
package unnamed;

import com.prilavel.database.room.ApplicationDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and validates the schema of the application database.
 */
public class AppDatabaseOpenDelegate extends uu7 {
    /**
     * Owning database object; it is read only in d(), where the opened connection is passed to its
     * p method after foreign keys are switched on.
     */
    public final ApplicationDatabase_Impl database;

    public AppDatabaseOpenDelegate(ApplicationDatabase_Impl applicationDatabase_Impl, int version, String identityHash, String legacyHash) {
        // The version and both hash strings go to the uu7 constructor unchanged; this class keeps
        // no copy of them.
        super(version, identityHash, legacyHash);
        this.database = applicationDatabase_Impl;
    }

    /**
     * Passes every CREATE statement to jl7.b in a fixed sequence, each table directly followed by
     * its indices. Tables and indices use IF NOT EXISTS, so running them over objects that already
     * exist leaves those objects as they are; the view statement at 43 has no such guard.
     */
    @Override
    public final void a(hy7 sqliteDatabase) {
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `SearchResults` (`Title` TEXT NOT NULL, `Destination` TEXT, `Tags` TEXT NOT NULL, `NeedToken` INTEGER NOT NULL, `OpenType` TEXT NOT NULL, `Path` TEXT NOT NULL, `Badge` TEXT, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `RecentSearches` (`Title` TEXT NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SearchQueries names SearchSessions as its parent although that table is created on the
        // next line; SQLite resolves foreign key targets only when rows change, so this creation
        // order is accepted.
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `SearchQueries` (`SessionId` INTEGER NOT NULL, `Query` TEXT NOT NULL, `SearchStartTime` INTEGER NOT NULL, `SearchEndTime` INTEGER NOT NULL, `SearchAlgorithm` TEXT NOT NULL DEFAULT 'undefined', `ResultTags` TEXT, `IsOnline` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`SessionId`) REFERENCES `SearchSessions`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `SearchSessions` (`StartTime` INTEGER NOT NULL, `EndTime` INTEGER NOT NULL, `SearchType` TEXT NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SearchActions hangs under SearchQueries, giving a two-step chain: deleting a session
        // cascades to its queries, and deleting each query cascades to its actions, once d() has
        // enabled foreign keys.
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `SearchActions` (`SearchQueryId` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Tags` TEXT NOT NULL, `EnterTime` INTEGER NOT NULL, `Order` INTEGER NOT NULL, `ExitTime` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`SearchQueryId`) REFERENCES `SearchQueries`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `FcmLogs` (`ServerId` TEXT NOT NULL, `ReceiveTime` INTEGER NOT NULL, `IsDataNotification` INTEGER NOT NULL, `DisplayState` TEXT NOT NULL, `ActionName` TEXT NOT NULL, `ActionTime` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Here id is a plain INTEGER primary key without AUTOINCREMENT, so SQLite treats it as the
        // rowid and may reuse the number of a deleted row; the same holds for events at 35.
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `custom_sounds` (`id` INTEGER NOT NULL, `faName` TEXT NOT NULL, `enName` TEXT NOT NULL, `size` INTEGER NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`id`))");
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `day_timeline` (`event_id` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `title` TEXT NOT NULL, `due_date` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `color` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        jl7.b(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_day_timeline_due_date` ON `day_timeline` (`due_date`)");
        // The composite index leads with event_type, so it orders rows by type first and by
        // due_date within each type, while the index on the previous line orders by due_date
        // alone.
        jl7.b(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_day_timeline_event_type_due_date` ON `day_timeline` (`event_type`, `due_date`)");
        // color and syncStatus carry DEFAULT clauses, so an insert that leaves them out still
        // satisfies NOT NULL; g() expects the same default literals at 200 and 202.
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `event_contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `color` TEXT NOT NULL DEFAULT '', `serverId` INTEGER, `syncStatus` TEXT NOT NULL DEFAULT 'added')");
        jl7.b(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_event_contact_name` ON `event_contact` (`name`)");
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `repeatRule` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` TEXT NOT NULL, `description` TEXT, `link` TEXT, `location` TEXT, `isSmsEnabled` INTEGER NOT NULL, `color` INTEGER NOT NULL, `shareLink` TEXT NOT NULL, `hasRemind` INTEGER NOT NULL, `participationStatus` TEXT NOT NULL, `participationMessage` TEXT, `isHost` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        jl7.b(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_events_startTime` ON `events` (`startTime`)");
        jl7.b(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_events_endTime` ON `events` (`endTime`)");
        // Each remind row points at one events row and is removed with it; the index on eventId
        // follows so lookups and cascade deletes by event do not scan the whole table.
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `minute` INTEGER NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        jl7.b(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_remind_eventId` ON `remind` (`eventId`)");
        // The primary key is the pair (eventId, phoneNumber), so a phone number can appear only
        // once per event but may appear under many events; deleting the event removes all of its
        // participants.
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `participant` (`eventId` INTEGER NOT NULL, `name` TEXT, `phoneNumber` TEXT NOT NULL, `isHost` INTEGER NOT NULL, `status` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`eventId`, `phoneNumber`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        jl7.b(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_participant_eventId` ON `participant` (`eventId`)");
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `app_log` (`event_type` TEXT NOT NULL, `event_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `subject_type` TEXT NOT NULL, `context` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `tag` TEXT NOT NULL, `log_size` INTEGER NOT NULL, `origin` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Produces a single row holding the total of log_size; when app_log is empty, SUM returns
        // NULL rather than 0. The exact text, including the line break and indentation, is
        // repeated at 281 and must stay identical, because g() compares it with the text SQLite
        // stores in sqlite_master.
        jl7.b(sqliteDatabase, "CREATE VIEW `total_log_size_view` AS SELECT SUM(log_size) AS totalLogSize\n        FROM app_log");
        jl7.b(sqliteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id means repeated runs keep exactly one row with this id and
        // overwrite its hash instead of failing or duplicating it.
        jl7.b(sqliteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3570729e82538b55643feb9dd956f238')");
    }

    /**
     * Drops the thirteen tables and the view, each guarded by IF EXISTS so absent objects are
     * skipped; their indices go with their tables. room_master_table is not dropped here, and its
     * row is replaced the next time a() runs.
     */
    @Override
    public final void b(hy7 sqliteDatabase) {
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `SearchResults`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `RecentSearches`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `SearchQueries`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `SearchSessions`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `SearchActions`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `FcmLogs`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `custom_sounds`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `day_timeline`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `event_contact`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `events`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `remind`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `participant`");
        jl7.b(sqliteDatabase, "DROP TABLE IF EXISTS `app_log`");
        jl7.b(sqliteDatabase, "DROP VIEW IF EXISTS `total_log_size_view`");
    }

    /**
     * Has an empty body, so this override adds no work.
     */
    @Override
    public final void c(hy7 sqliteDatabase) {
    }

    /**
     * Prepares a freshly opened connection in two ordered steps: enforcement first, then the
     * owning database's own handling.
     */
    @Override
    public final void d(hy7 sqliteDatabase) {
        jl7.b(sqliteDatabase, "PRAGMA foreign_keys = ON");
        int i = ApplicationDatabase_Impl.DEFAULT_VERSION;
        this.database.p(sqliteDatabase);
    }

    @Override
    public final void f(hy7 sqliteDatabase) {
        // Hands the connection to xq1.o; that call is the only step in this override.
        xq1.o(sqliteDatabase);
    }

    /**
     * Has an empty body, so this override adds no work.
     */
    @Override
    public final void e(hy7 sqliteDatabase) {
    }

    /**
     * Compares the expected shape of each table, in a fixed order, with the shape read from the
     * database. On the first difference it returns a result of false plus a text of the form
     * "table(entity class).\n Expected:\n<expected>\n Found:\n<found>". Only when all thirteen
     * tables and the view match does it return true with a null message.
     */
    @Override
    public final uu7.a g(hy7 sqliteDatabase) {
        // Each column entry lists the name, the declared type, a flag that is true exactly where
        // the CREATE statement says NOT NULL (Destination and Badge are false), the primary key
        // position (1 for Id, 0 otherwise), a default literal or null, and 1 on every column. The
        // map capacity equals the column count: seven puts plus Id makes 8.
        HashMap hashMap = new HashMap(8);
        hashMap.put("Title", new x79.a("Title", "TEXT", true, 0, null, 1));
        hashMap.put("Destination", new x79.a("Destination", "TEXT", false, 0, null, 1));
        hashMap.put("Tags", new x79.a("Tags", "TEXT", true, 0, null, 1));
        hashMap.put("NeedToken", new x79.a("NeedToken", "INTEGER", true, 0, null, 1));
        hashMap.put("OpenType", new x79.a("OpenType", "TEXT", true, 0, null, 1));
        hashMap.put("Path", new x79.a("Path", "TEXT", true, 0, null, 1));
        hashMap.put("Badge", new x79.a("Badge", "TEXT", false, 0, null, 1));
        // The last column goes in through SchemaUtils.putColumnAndNewSet, whose returned set
        // becomes the foreign key set. Its last argument is 0 here and 1 for the four tables that
        // add one foreign key afterwards (SearchQueries, SearchActions, remind, participant).
        HashSet foreignKeys = SchemaUtils.putColumnAndNewSet(hashMap, "Id", new x79.a("Id", "INTEGER", true, 1, null, 1), 0);
        // SearchResults has no CREATE INDEX, so the expected index set stays empty.
        HashSet indices = new HashSet(0);
        x79 tableInfo = new x79("SearchResults", hashMap, foreignKeys, indices);
        // x79.e.a builds the other side of the comparison from the open database for the same
        // table name; the two sides are compared with equals on the next line.
        x79 read = x79.e.a(sqliteDatabase, "SearchResults");
        if (!tableInfo.equals(read)) {
            // Returning here stops the check, so tables after SearchResults are not examined once
            // this one differs.
            return new uu7.a(false, StringUtils.buildMismatchMessage("SearchResults(com.prilavel.search.data.datasources.local.db.entity.SearchResultEntity).\n Expected:\n", tableInfo, "\n Found:\n", read));
        }
        HashMap hashMap2 = new HashMap(2);
        hashMap2.put("Title", new x79.a("Title", "TEXT", true, 0, null, 1));
        // RecentSearches has only Title and the autoincrement Id, so the map holds two entries.
        HashSet foreignKeys2 = SchemaUtils.putColumnAndNewSet(hashMap2, "Id", new x79.a("Id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices2 = new HashSet(0);
        x79 tableInfo2 = new x79("RecentSearches", hashMap2, foreignKeys2, indices2);
        x79 read2 = x79.e.a(sqliteDatabase, "RecentSearches");
        if (!tableInfo2.equals(read2)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("RecentSearches(com.prilavel.search.data.datasources.local.db.entity.RecentSearchEntity).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
        }
        HashMap hashMap3 = new HashMap(8);
        hashMap3.put("SessionId", new x79.a("SessionId", "INTEGER", true, 0, null, 1));
        hashMap3.put("Query", new x79.a("Query", "TEXT", true, 0, null, 1));
        hashMap3.put("SearchStartTime", new x79.a("SearchStartTime", "INTEGER", true, 0, null, 1));
        hashMap3.put("SearchEndTime", new x79.a("SearchEndTime", "INTEGER", true, 0, null, 1));
        // The default is written with its quotes, "'undefined'", matching the DEFAULT clause in
        // the CREATE statement at 25 character for character.
        hashMap3.put("SearchAlgorithm", new x79.a("SearchAlgorithm", "TEXT", true, 0, "'undefined'", 1));
        hashMap3.put("ResultTags", new x79.a("ResultTags", "TEXT", false, 0, null, 1));
        hashMap3.put("IsOnline", new x79.a("IsOnline", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys3 = SchemaUtils.putColumnAndNewSet(hashMap3, "Id", new x79.a("Id", "INTEGER", true, 1, null, 1), 1);
        // The arguments give the parent table, the delete action ("CASCADE", from ON DELETE
        // CASCADE), the update action ("NO ACTION", from ON UPDATE NO ACTION), then the child
        // columns and the parent columns in matching order: SessionId refers to SearchSessions.Id.
        foreignKeys3.add(new x79.c("SearchSessions", "CASCADE", "NO ACTION", Arrays.asList("SessionId"), Arrays.asList("Id")));
        HashSet indices3 = new HashSet(0);
        x79 tableInfo3 = new x79("SearchQueries", hashMap3, foreignKeys3, indices3);
        x79 read3 = x79.e.a(sqliteDatabase, "SearchQueries");
        if (!tableInfo3.equals(read3)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("SearchQueries(com.prilavel.search.data.datasources.local.db.entity.SearchQueryEntity).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
        }
        HashMap hashMap4 = new HashMap(4);
        hashMap4.put("StartTime", new x79.a("StartTime", "INTEGER", true, 0, null, 1));
        hashMap4.put("EndTime", new x79.a("EndTime", "INTEGER", true, 0, null, 1));
        hashMap4.put("SearchType", new x79.a("SearchType", "TEXT", true, 0, null, 1));
        // SearchSessions has no foreign keys, so the helper gets 0 even though SearchQueries
        // points at this table.
        HashSet foreignKeys4 = SchemaUtils.putColumnAndNewSet(hashMap4, "Id", new x79.a("Id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices4 = new HashSet(0);
        x79 tableInfo4 = new x79("SearchSessions", hashMap4, foreignKeys4, indices4);
        x79 read4 = x79.e.a(sqliteDatabase, "SearchSessions");
        if (!tableInfo4.equals(read4)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("SearchSessions(com.prilavel.search.data.datasources.local.db.entity.SearchSessionEntity).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
        }
        HashMap hashMap5 = new HashMap(7);
        hashMap5.put("SearchQueryId", new x79.a("SearchQueryId", "INTEGER", true, 0, null, 1));
        hashMap5.put("Title", new x79.a("Title", "TEXT", true, 0, null, 1));
        hashMap5.put("Tags", new x79.a("Tags", "TEXT", true, 0, null, 1));
        hashMap5.put("EnterTime", new x79.a("EnterTime", "INTEGER", true, 0, null, 1));
        hashMap5.put("Order", new x79.a("Order", "INTEGER", true, 0, null, 1));
        hashMap5.put("ExitTime", new x79.a("ExitTime", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys5 = SchemaUtils.putColumnAndNewSet(hashMap5, "Id", new x79.a("Id", "INTEGER", true, 1, null, 1), 1);
        // Same pattern as 121: SearchQueryId refers to SearchQueries.Id, cascading on delete.
        foreignKeys5.add(new x79.c("SearchQueries", "CASCADE", "NO ACTION", Arrays.asList("SearchQueryId"), Arrays.asList("Id")));
        HashSet indices5 = new HashSet(0);
        x79 tableInfo5 = new x79("SearchActions", hashMap5, foreignKeys5, indices5);
        x79 read5 = x79.e.a(sqliteDatabase, "SearchActions");
        if (!tableInfo5.equals(read5)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("SearchActions(com.prilavel.search.data.datasources.local.db.entity.SearchActionEntity).\n Expected:\n", tableInfo5, "\n Found:\n", read5));
        }
        HashMap hashMap6 = new HashMap(7);
        hashMap6.put("ServerId", new x79.a("ServerId", "TEXT", true, 0, null, 1));
        hashMap6.put("ReceiveTime", new x79.a("ReceiveTime", "INTEGER", true, 0, null, 1));
        hashMap6.put("IsDataNotification", new x79.a("IsDataNotification", "INTEGER", true, 0, null, 1));
        hashMap6.put("DisplayState", new x79.a("DisplayState", "TEXT", true, 0, null, 1));
        hashMap6.put("ActionName", new x79.a("ActionName", "TEXT", true, 0, null, 1));
        hashMap6.put("ActionTime", new x79.a("ActionTime", "INTEGER", true, 0, null, 1));
        // FcmLogs has six data columns plus Id, and no foreign keys or indices.
        HashSet foreignKeys6 = SchemaUtils.putColumnAndNewSet(hashMap6, "Id", new x79.a("Id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices6 = new HashSet(0);
        x79 tableInfo6 = new x79("FcmLogs", hashMap6, foreignKeys6, indices6);
        x79 read6 = x79.e.a(sqliteDatabase, "FcmLogs");
        if (!tableInfo6.equals(read6)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("FcmLogs(com.prilavel.firbase.fcm.data.datasources.db.entity.FcmLogEntity).\n Expected:\n", tableInfo6, "\n Found:\n", read6));
        }
        HashMap hashMap7 = new HashMap(5);
        // custom_sounds puts its primary key first, as id at position 1, so the helper receives
        // the ordinary column time instead of a key column.
        hashMap7.put("id", new x79.a("id", "INTEGER", true, 1, null, 1));
        hashMap7.put("faName", new x79.a("faName", "TEXT", true, 0, null, 1));
        hashMap7.put("enName", new x79.a("enName", "TEXT", true, 0, null, 1));
        hashMap7.put("size", new x79.a("size", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys7 = SchemaUtils.putColumnAndNewSet(hashMap7, "time", new x79.a("time", "TEXT", true, 0, null, 1), 0);
        HashSet indices7 = new HashSet(0);
        x79 tableInfo7 = new x79("custom_sounds", hashMap7, foreignKeys7, indices7);
        x79 read7 = x79.e.a(sqliteDatabase, "custom_sounds");
        if (!tableInfo7.equals(read7)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("custom_sounds(com.prilavel.setting.data.local.database.entity.CustomSoundEntity).\n Expected:\n", tableInfo7, "\n Found:\n", read7));
        }
        HashMap hashMap8 = new HashMap(7);
        hashMap8.put("event_id", new x79.a("event_id", "INTEGER", true, 0, null, 1));
        hashMap8.put("event_type", new x79.a("event_type", "TEXT", true, 0, null, 1));
        hashMap8.put("title", new x79.a("title", "TEXT", true, 0, null, 1));
        hashMap8.put("due_date", new x79.a("due_date", "INTEGER", true, 0, null, 1));
        hashMap8.put("is_checked", new x79.a("is_checked", "INTEGER", true, 0, null, 1));
        hashMap8.put("color", new x79.a("color", "INTEGER", true, 0, null, 1));
        // The autoincrement key here is named _id, as in the CREATE statement at 30, and it is
        // added last through the helper.
        HashSet foreignKeys8 = SchemaUtils.putColumnAndNewSet(hashMap8, "_id", new x79.a("_id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices8 = new HashSet(2);
        // Index entries give the index name, false because the CREATE INDEX has no UNIQUE keyword,
        // the columns in order, and one "ASC" per column, so the composite index on the next line
        // carries two.
        indices8.add(new x79.d("index_day_timeline_due_date", false, Arrays.asList("due_date"), Arrays.asList("ASC")));
        indices8.add(new x79.d("index_day_timeline_event_type_due_date", false, Arrays.asList("event_type", "due_date"), Arrays.asList("ASC", "ASC")));
        x79 tableInfo8 = new x79("day_timeline", hashMap8, foreignKeys8, indices8);
        x79 read8 = x79.e.a(sqliteDatabase, "day_timeline");
        if (!tableInfo8.equals(read8)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("day_timeline(com.prilavel.myToday.data.dataSource.local.entity.CalbeRelEntity).\n Expected:\n", tableInfo8, "\n Found:\n", read8));
        }
        HashMap hashMap9 = new HashMap(6);
        hashMap9.put("id", new x79.a("id", "INTEGER", true, 1, null, 1));
        hashMap9.put("name", new x79.a("name", "TEXT", true, 0, null, 1));
        hashMap9.put("phoneNumber", new x79.a("phoneNumber", "TEXT", true, 0, null, 1));
        // Here the expected default is the quoted literal exactly as written in the DEFAULT clause
        // at 33.
        hashMap9.put("color", new x79.a("color", "TEXT", true, 0, "''", 1));
        hashMap9.put("serverId", new x79.a("serverId", "INTEGER", false, 0, null, 1));
        // syncStatus is both the last column and the one with the default "'added'", matching the
        // CREATE statement at 33.
        HashSet foreignKeys9 = SchemaUtils.putColumnAndNewSet(hashMap9, "syncStatus", new x79.a("syncStatus", "TEXT", true, 0, "'added'", 1), 0);
        HashSet indices9 = new HashSet(1);
        indices9.add(new x79.d("index_event_contact_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        x79 tableInfo9 = new x79("event_contact", hashMap9, foreignKeys9, indices9);
        x79 read9 = x79.e.a(sqliteDatabase, "event_contact");
        if (!tableInfo9.equals(read9)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("event_contact(com.prilavel.events.data.dataSource.local.db.entity.EventContactEntity).\n Expected:\n", tableInfo9, "\n Found:\n", read9));
        }
        // events has eighteen columns; the five nullable ones (repeatRule, description, link,
        // location, participationMessage) are the only ones with the flag false.
        HashMap hashMap10 = new HashMap(18);
        hashMap10.put("id", new x79.a("id", "INTEGER", true, 1, null, 1));
        hashMap10.put("createdAt", new x79.a("createdAt", "INTEGER", true, 0, null, 1));
        hashMap10.put("updatedAt", new x79.a("updatedAt", "INTEGER", true, 0, null, 1));
        hashMap10.put("title", new x79.a("title", "TEXT", true, 0, null, 1));
        hashMap10.put("repeatRule", new x79.a("repeatRule", "TEXT", false, 0, null, 1));
        hashMap10.put("startTime", new x79.a("startTime", "INTEGER", true, 0, null, 1));
        hashMap10.put("endTime", new x79.a("endTime", "INTEGER", true, 0, null, 1));
        hashMap10.put("duration", new x79.a("duration", "TEXT", true, 0, null, 1));
        hashMap10.put("description", new x79.a("description", "TEXT", false, 0, null, 1));
        hashMap10.put("link", new x79.a("link", "TEXT", false, 0, null, 1));
        hashMap10.put("location", new x79.a("location", "TEXT", false, 0, null, 1));
        hashMap10.put("isSmsEnabled", new x79.a("isSmsEnabled", "INTEGER", true, 0, null, 1));
        hashMap10.put("color", new x79.a("color", "INTEGER", true, 0, null, 1));
        hashMap10.put("shareLink", new x79.a("shareLink", "TEXT", true, 0, null, 1));
        hashMap10.put("hasRemind", new x79.a("hasRemind", "INTEGER", true, 0, null, 1));
        hashMap10.put("participationStatus", new x79.a("participationStatus", "TEXT", true, 0, null, 1));
        hashMap10.put("participationMessage", new x79.a("participationMessage", "TEXT", false, 0, null, 1));
        // isHost is added last through the helper with 0, since events refers to no other table.
        HashSet foreignKeys10 = SchemaUtils.putColumnAndNewSet(hashMap10, "isHost", new x79.a("isHost", "INTEGER", true, 0, null, 1), 0);
        HashSet indices10 = new HashSet(2);
        indices10.add(new x79.d("index_events_startTime", false, Arrays.asList("startTime"), Arrays.asList("ASC")));
        indices10.add(new x79.d("index_events_endTime", false, Arrays.asList("endTime"), Arrays.asList("ASC")));
        x79 tableInfo10 = new x79("events", hashMap10, foreignKeys10, indices10);
        x79 read10 = x79.e.a(sqliteDatabase, "events");
        if (!tableInfo10.equals(read10)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("events(com.prilavel.events.data.dataSource.local.db.entity.EventsEntity).\n Expected:\n", tableInfo10, "\n Found:\n", read10));
        }
        HashMap hashMap11 = new HashMap(3);
        hashMap11.put("id", new x79.a("id", "INTEGER", true, 1, null, 1));
        hashMap11.put("eventId", new x79.a("eventId", "INTEGER", true, 0, null, 1));
        // remind passes 1 to the helper because one foreign key follows: eventId refers to
        // events.id with delete cascading.
        HashSet foreignKeys11 = SchemaUtils.putColumnAndNewSet(hashMap11, "minute", new x79.a("minute", "INTEGER", true, 0, null, 1), 1);
        foreignKeys11.add(new x79.c("events", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
        HashSet indices11 = new HashSet(1);
        indices11.add(new x79.d("index_remind_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
        x79 tableInfo11 = new x79("remind", hashMap11, foreignKeys11, indices11);
        x79 read11 = x79.e.a(sqliteDatabase, "remind");
        if (!tableInfo11.equals(read11)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("remind(com.prilavel.events.data.dataSource.local.db.entity.RemindEntity).\n Expected:\n", tableInfo11, "\n Found:\n", read11));
        }
        HashMap hashMap12 = new HashMap(6);
        // eventId takes primary key position 1 and phoneNumber position 2 at 252, following the
        // column order in PRIMARY KEY(eventId, phoneNumber) at 40.
        hashMap12.put("eventId", new x79.a("eventId", "INTEGER", true, 1, null, 1));
        hashMap12.put("name", new x79.a("name", "TEXT", false, 0, null, 1));
        hashMap12.put("phoneNumber", new x79.a("phoneNumber", "TEXT", true, 2, null, 1));
        hashMap12.put("isHost", new x79.a("isHost", "INTEGER", true, 0, null, 1));
        hashMap12.put("status", new x79.a("status", "TEXT", true, 0, null, 1));
        // message is nullable, so its flag is false.
        HashSet foreignKeys12 = SchemaUtils.putColumnAndNewSet(hashMap12, "message", new x79.a("message", "TEXT", false, 0, null, 1), 1);
        foreignKeys12.add(new x79.c("events", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
        HashSet indices12 = new HashSet(1);
        indices12.add(new x79.d("index_participant_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
        x79 tableInfo12 = new x79("participant", hashMap12, foreignKeys12, indices12);
        x79 read12 = x79.e.a(sqliteDatabase, "participant");
        if (!tableInfo12.equals(read12)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("participant(com.prilavel.events.data.dataSource.local.db.entity.ParticipantEntity).\n Expected:\n", tableInfo12, "\n Found:\n", read12));
        }
        // app_log has nine data columns plus _id; event_id is TEXT here, unlike the INTEGER
        // event_id in day_timeline.
        HashMap hashMap13 = new HashMap(10);
        hashMap13.put("event_type", new x79.a("event_type", "TEXT", true, 0, null, 1));
        hashMap13.put("event_id", new x79.a("event_id", "TEXT", true, 0, null, 1));
        hashMap13.put("session_id", new x79.a("session_id", "TEXT", true, 0, null, 1));
        hashMap13.put("subject_type", new x79.a("subject_type", "TEXT", true, 0, null, 1));
        hashMap13.put("context", new x79.a("context", "TEXT", true, 0, null, 1));
        hashMap13.put("created_at", new x79.a("created_at", "INTEGER", true, 0, null, 1));
        hashMap13.put("tag", new x79.a("tag", "TEXT", true, 0, null, 1));
        hashMap13.put("log_size", new x79.a("log_size", "INTEGER", true, 0, null, 1));
        hashMap13.put("origin", new x79.a("origin", "TEXT", true, 0, null, 1));
        HashSet foreignKeys13 = SchemaUtils.putColumnAndNewSet(hashMap13, "_id", new x79.a("_id", "INTEGER", true, 1, null, 1), 0);
        HashSet indices13 = new HashSet(0);
        x79 tableInfo13 = new x79("app_log", hashMap13, foreignKeys13, indices13);
        x79 read13 = x79.e.a(sqliteDatabase, "app_log");
        if (!tableInfo13.equals(read13)) {
            return new uu7.a(false, StringUtils.buildMismatchMessage("app_log(com.prilavel.log.data.dataSource.local.entity.LogEntity).\n Expected:\n", tableInfo13, "\n Found:\n", read13));
        }
        // The expected view is its name plus the exact CREATE VIEW text used at 43.
        c5a viewInfo = new c5a("total_log_size_view", "CREATE VIEW `total_log_size_view` AS SELECT SUM(log_size) AS totalLogSize\n        FROM app_log");
        // Asks sqlite_master for the view's name and stored SQL, filtered by type and name; since
        // view names are unique in a schema, at most one row comes back.
        qy7 rawQuery = sqliteDatabase.J0("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = 'total_log_size_view'");
        c5a viewInfo2;
        try {
            // Reads the stored view's name and SQL, or an empty definition if the view is missing
            viewInfo2 = rawQuery.z0() ? new c5a(rawQuery.i0(0), rawQuery.i0(1)) : new c5a("total_log_size_view", null);
        } catch (Throwable th) {
            // If reading the row fails, the cursor and the throwable both go to j1b.l in the
            // finally block while the throwable propagates to the caller.
            try {
                throw th;
            } finally {
                j1b.l(rawQuery, th);
            }
        }
        // On the normal path the same call receives null in place of a throwable, once the row has
        // been read.
        j1b.l(rawQuery, null);
        // This is the only place the method returns true.
        if (viewInfo.equals(viewInfo2)) {
            return new uu7.a(true, null);
        }
        // The view mismatch message uses the same "Expected/Found" layout as the table messages,
        // built here with a StringBuilder.
        StringBuilder sb = new StringBuilder("total_log_size_view(com.prilavel.log.data.dataSource.local.entity.TotalLogSize).\n Expected:\n");
        sb.append(viewInfo);
        sb.append("\n Found:\n");
        sb.append(viewInfo2);
        return new uu7.a(false, sb.toString());
    }
}
