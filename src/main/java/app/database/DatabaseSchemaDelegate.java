/*
 * Supplies Room's open helper with schema version 6 of the app database: the SQL that builds every
 * table, index and the one view, the SQL that drops them, and a check that the schema on disk
 * matches what the code expects. RoomOpenHelper calls these hooks at fixed points: createAllTables
 * then onCreate for a new file, onPreMigrate before migrations, dropAllTables followed by
 * createAllTables for a destructive reset, onValidateSchema to check the result, and onOpen once
 * the connection is ready. The only shared state is the ApplicationDatabase_Impl passed in, whose
 * callback list is notified at each stage and whose connection and invalidation tracker are set up
 * in onOpen. Each table is described three times, as a CREATE statement, a DROP statement and an
 * expected TableInfo, and all three must be changed together.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prilavel.database.room.ApplicationDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room lifecycle hooks for one ApplicationDatabase_Impl. It holds no state of its own beyond that
 * database reference, so every method works on the SupportSQLiteDatabase handed to it and on the
 * database object's fields.
 */
public final class DatabaseSchemaDelegate extends RoomOpenHelper.Delegate {

    /**
     * The database object whose mCallbacks list is notified in dropAllTables, onCreate and onOpen,
     * and whose mDatabase field and invalidation tracker are set in onOpen; it is fixed for the
     * life of this delegate.
     */
    public final ApplicationDatabase_Impl appDatabase;

    public DatabaseSchemaDelegate(ApplicationDatabase_Impl appDatabase) {
        // Passes schema version 6 to RoomOpenHelper.Delegate; the open helper compares it with the
        // version stored in the file to decide between creating, migrating or leaving the schema
        // alone, so this number must be raised whenever any statement below changes.
        super(6);
        this.appDatabase = appDatabase;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every table uses CREATE TABLE IF NOT EXISTS, so running this on a file that already
        // holds a table leaves that table and its rows alone instead of failing. Each column list
        // here must agree in name, type, NOT NULL, key position and default with the TableInfo
        // built for the same table in onValidateSchema, or validation reports that table as a
        // mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchResults` (`Title` TEXT NOT NULL, `Destination` TEXT, `Tags` TEXT NOT NULL, `NeedToken` INTEGER NOT NULL, `OpenType` TEXT NOT NULL, `Path` TEXT NOT NULL, `Badge` TEXT, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearches` (`Title` TEXT NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SearchQueries declares a foreign key to SearchSessions, which is created on the next
        // line; SQLite does not look for the parent table when the key is declared, so this order
        // is accepted. ON DELETE CASCADE removes a session's queries when the session row is
        // deleted, but only while foreign key enforcement is on, which onOpen switches on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchQueries` (`SessionId` INTEGER NOT NULL, `Query` TEXT NOT NULL, `SearchStartTime` INTEGER NOT NULL, `SearchEndTime` INTEGER NOT NULL, `SearchAlgorithm` TEXT NOT NULL DEFAULT 'undefined', `ResultTags` TEXT, `IsOnline` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`SessionId`) REFERENCES `SearchSessions`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchSessions` (`StartTime` INTEGER NOT NULL, `EndTime` INTEGER NOT NULL, `SearchType` TEXT NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Deleting a SearchQueries row cascades to its SearchActions rows, so deleting one
        // SearchSessions row removes its queries and, through them, their actions. The column
        // Order is quoted with backticks because ORDER is an SQL keyword; every statement here
        // quotes names the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchActions` (`SearchQueryId` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Tags` TEXT NOT NULL, `EnterTime` INTEGER NOT NULL, `Order` INTEGER NOT NULL, `ExitTime` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`SearchQueryId`) REFERENCES `SearchQueries`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FcmLogs` (`ServerId` TEXT NOT NULL, `ReceiveTime` INTEGER NOT NULL, `IsDataNotification` INTEGER NOT NULL, `DisplayState` TEXT NOT NULL, `ActionName` TEXT NOT NULL, `ActionTime` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // custom_sounds and events give their key as a separate PRIMARY KEY clause without
        // AUTOINCREMENT, so an id supplied on insert is stored as given, and a duplicate id fails
        // the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_sounds` (`id` INTEGER NOT NULL, `faName` TEXT NOT NULL, `enName` TEXT NOT NULL, `size` INTEGER NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `day_timeline` (`event_id` INTEGER NOT NULL, `event_type` TEXT NOT NULL, `title` TEXT NOT NULL, `due_date` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `color` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Index names and column order must match the TableInfo.Index entries in onValidateSchema
        // exactly. The composite index lists event_type before due_date, so it can serve lookups
        // that fix a type and range over dates, while the single-column index covers date-only
        // filters.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_day_timeline_due_date` ON `day_timeline` (`due_date`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_day_timeline_event_type_due_date` ON `day_timeline` (`event_type`, `due_date`)");
        // The DEFAULT clauses let an insert leave out color and syncStatus, giving an empty string
        // and 'added'. The validator expects these defaults written with their SQL quotes, as "''"
        // and "'added'".
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `color` TEXT NOT NULL DEFAULT '', `serverId` INTEGER, `syncStatus` TEXT NOT NULL DEFAULT 'added')");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_contact_name` ON `event_contact` (`name`)");
        // events is the parent of both remind and participant below; with foreign keys enabled,
        // deleting an events row cascades to its reminders and participants.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `repeatRule` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` TEXT NOT NULL, `description` TEXT, `link` TEXT, `location` TEXT, `isSmsEnabled` INTEGER NOT NULL, `color` INTEGER NOT NULL, `shareLink` TEXT NOT NULL, `hasRemind` INTEGER NOT NULL, `participationStatus` TEXT NOT NULL, `participationMessage` TEXT, `isHost` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The two indexes on startTime and endTime are matched by name in the events TableInfo;
        // dropping or renaming either here without doing the same there fails validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_startTime` ON `events` (`startTime`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_endTime` ON `events` (`endTime`)");
        // Each remind row belongs to one event through eventId. The index on eventId created next
        // lets the cascade and per-event lookups find reminders without scanning the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `minute` INTEGER NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_remind_eventId` ON `remind` (`eventId`)");
        // The composite key (eventId, phoneNumber) allows one row per phone number per event: the
        // same number may appear under many events, but inserting the same pair twice violates the
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `participant` (`eventId` INTEGER NOT NULL, `name` TEXT, `phoneNumber` TEXT NOT NULL, `isHost` INTEGER NOT NULL, `status` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`eventId`, `phoneNumber`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_participant_eventId` ON `participant` (`eventId`)");
        // app_log rows carry a log_size value that the view below sums.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_log` (`event_type` TEXT NOT NULL, `event_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `subject_type` TEXT NOT NULL, `context` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `tag` TEXT NOT NULL, `log_size` INTEGER NOT NULL, `origin` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // ViewInfo validation compares the stored SQL text, so this statement, including the
        // newline and the eight spaces before FROM, must stay identical to the string in
        // onValidateSchema. SUM over an empty app_log yields NULL rather than 0, so a reader of
        // totalLogSize must allow for a null value.
        db.execSQL("CREATE VIEW `total_log_size_view` AS SELECT SUM(log_size) AS totalLogSize\n        FROM app_log");
        // room_master_table holds one row with the schema identity hash; RoomOpenHelper reads it
        // when it opens the file and checks it against the hash it expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any existing row with id 42, so calling createAllTables
        // again after dropAllTables still leaves exactly one identity row holding the hash string.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3570729e82538b55643feb9dd956f238')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops each table and the view created in createAllTables; IF EXISTS lets the reset run
        // on a file where some of them never existed. room_master_table is not dropped here; its
        // row is rewritten by the next createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `SearchResults`");
        db.execSQL("DROP TABLE IF EXISTS `RecentSearches`");
        db.execSQL("DROP TABLE IF EXISTS `SearchQueries`");
        db.execSQL("DROP TABLE IF EXISTS `SearchSessions`");
        db.execSQL("DROP TABLE IF EXISTS `SearchActions`");
        db.execSQL("DROP TABLE IF EXISTS `FcmLogs`");
        db.execSQL("DROP TABLE IF EXISTS `custom_sounds`");
        db.execSQL("DROP TABLE IF EXISTS `day_timeline`");
        db.execSQL("DROP TABLE IF EXISTS `event_contact`");
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `remind`");
        db.execSQL("DROP TABLE IF EXISTS `participant`");
        db.execSQL("DROP TABLE IF EXISTS `app_log`");
        db.execSQL("DROP VIEW IF EXISTS `total_log_size_view`");
        // Callbacks are told of the destructive migration only after every drop has run, so a
        // callback sees the emptied schema on the same connection. A null list means no callbacks
        // were registered and the loop is skipped.
        List<? extends RoomDatabase.Callback> callbacks = appDatabase.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so registered callbacks
        // see the full schema and can seed rows; a null callback list skips the loop.
        List<? extends RoomDatabase.Callback> callbacks = appDatabase.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored on the database object first, because the tracker setup and the
        // callbacks below may reach the database through it.
        appDatabase.mDatabase = db;
        // SQLite leaves foreign key enforcement off on each new connection; turning it on here is
        // what makes the ON DELETE CASCADE clauses act. It runs before the callbacks so any writes
        // they make already honour the keys.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the database's invalidation tracker on this connection; it comes after mDatabase
        // is assigned and before callbacks, so change tracking is in place before any callback
        // writes.
        appDatabase.internalInitInvalidationTracker(db);
        // Callbacks run last, once the connection, foreign keys and tracker are ready.
        List<? extends RoomDatabase.Callback> callbacks = appDatabase.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any triggers Room keeps for FTS tables before migrations alter the schema; the
        // tables created above include no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Builds the expected TableInfo for each table, reads the live one from db, and compares them
     * in a fixed order; the first table that differs ends the check with a failure naming it, so
     * later tables are not examined. A result of true with a null message means every table and
     * the view matched.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity, 8, equals the column count. Each Column takes the name, declared type,
        // whether it is NOT NULL, its position in the primary key (0 when not part of it), its
        // default as SQL text or null, and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsSearchResults = new HashMap<>(8);
        _columnsSearchResults.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Destination is nullable, so notNull is false, matching the CREATE statement where it has
        // no NOT NULL.
        _columnsSearchResults.put("Destination", new TableInfo.Column("Destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("Tags", new TableInfo.Column("Tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("NeedToken", new TableInfo.Column("NeedToken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("OpenType", new TableInfo.Column("OpenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("Path", new TableInfo.Column("Path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("Badge", new TableInfo.Column("Badge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Id has key position 1 because it is the sole primary key column; every other column uses
        // 0.
        _columnsSearchResults.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // SearchResults has no foreign keys or indexes, so both sets are empty, matching a table
        // created with none.
        final HashSet<TableInfo.ForeignKey> _foreignKeySearchResults = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesSearchResults = new HashSet<>(0);
        final TableInfo _infoSearchResults = new TableInfo("SearchResults", _columnsSearchResults, _foreignKeySearchResults, _indicesSearchResults);
        // TableInfo.read loads the table's columns, foreign keys and indexes from the open file;
        // equals then compares them with the expected description. For example, a file whose
        // SearchResults lacks Badge yields a live map of 7 columns against the expected 8, so the
        // check fails.
        final TableInfo _existingSearchResults = TableInfo.read(db, "SearchResults");
        // The failure message gives the table name, the entity class it maps, and both the
        // expected and the found description, so a mismatch can be diagnosed from the message
        // alone.
        if (!_infoSearchResults.equals(_existingSearchResults)) {
            return new RoomOpenHelper.ValidationResult(false, "SearchResults(com.prilavel.search.data.datasources.local.db.entity.SearchResultEntity).\n"
                    + " Expected:\n" + _infoSearchResults + "\n"
                    + " Found:\n" + _existingSearchResults);
        }
        // RecentSearches needs only two columns: a non-null Title and the Id key at position 1.
        final HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<>(2);
        _columnsRecentSearches.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyRecentSearches = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<>(0);
        final TableInfo _infoRecentSearches = new TableInfo("RecentSearches", _columnsRecentSearches, _foreignKeyRecentSearches, _indicesRecentSearches);
        final TableInfo _existingRecentSearches = TableInfo.read(db, "RecentSearches");
        if (!_infoRecentSearches.equals(_existingRecentSearches)) {
            return new RoomOpenHelper.ValidationResult(false, "RecentSearches(com.prilavel.search.data.datasources.local.db.entity.RecentSearchEntity).\n"
                    + " Expected:\n" + _infoRecentSearches + "\n"
                    + " Found:\n" + _existingRecentSearches);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchQueries = new HashMap<>(8);
        _columnsSearchQueries.put("SessionId", new TableInfo.Column("SessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchQueries.put("Query", new TableInfo.Column("Query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchQueries.put("SearchStartTime", new TableInfo.Column("SearchStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchQueries.put("SearchEndTime", new TableInfo.Column("SearchEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is stored with its SQL quotes, "'undefined'", because it must equal the text
        // SQLite reports for DEFAULT 'undefined'; writing undefined without quotes would fail the
        // comparison.
        _columnsSearchQueries.put("SearchAlgorithm", new TableInfo.Column("SearchAlgorithm", "TEXT", true, 0, "'undefined'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchQueries.put("ResultTags", new TableInfo.Column("ResultTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchQueries.put("IsOnline", new TableInfo.Column("IsOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchQueries.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeySearchQueries = new HashSet<>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns, in that order; here SessionId points at
        // SearchSessions.Id with CASCADE on delete and NO ACTION on update, as declared in
        // createAllTables.
        _foreignKeySearchQueries.add(new TableInfo.ForeignKey("SearchSessions", "CASCADE", "NO ACTION", Arrays.asList("SessionId"), Arrays.asList("Id")));
        final HashSet<TableInfo.Index> _indicesSearchQueries = new HashSet<>(0);
        final TableInfo _infoSearchQueries = new TableInfo("SearchQueries", _columnsSearchQueries, _foreignKeySearchQueries, _indicesSearchQueries);
        final TableInfo _existingSearchQueries = TableInfo.read(db, "SearchQueries");
        if (!_infoSearchQueries.equals(_existingSearchQueries)) {
            return new RoomOpenHelper.ValidationResult(false, "SearchQueries(com.prilavel.search.data.datasources.local.db.entity.SearchQueryEntity).\n"
                    + " Expected:\n" + _infoSearchQueries + "\n"
                    + " Found:\n" + _existingSearchQueries);
        }
        // SearchSessions is the parent of SearchQueries and is checked after it only because
        // checks follow creation order; the order of checks decides which table a failure names
        // when several differ.
        final HashMap<String, TableInfo.Column> _columnsSearchSessions = new HashMap<>(4);
        _columnsSearchSessions.put("StartTime", new TableInfo.Column("StartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSessions.put("EndTime", new TableInfo.Column("EndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSessions.put("SearchType", new TableInfo.Column("SearchType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSessions.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeySearchSessions = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesSearchSessions = new HashSet<>(0);
        final TableInfo _infoSearchSessions = new TableInfo("SearchSessions", _columnsSearchSessions, _foreignKeySearchSessions, _indicesSearchSessions);
        final TableInfo _existingSearchSessions = TableInfo.read(db, "SearchSessions");
        if (!_infoSearchSessions.equals(_existingSearchSessions)) {
            return new RoomOpenHelper.ValidationResult(false, "SearchSessions(com.prilavel.search.data.datasources.local.db.entity.SearchSessionEntity).\n"
                    + " Expected:\n" + _infoSearchSessions + "\n"
                    + " Found:\n" + _existingSearchSessions);
        }
        // Capacity 7 matches the seven SearchActions columns, including the keyword column Order,
        // which needs no quoting as a map key.
        final HashMap<String, TableInfo.Column> _columnsSearchActions = new HashMap<>(7);
        _columnsSearchActions.put("SearchQueryId", new TableInfo.Column("SearchQueryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchActions.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchActions.put("Tags", new TableInfo.Column("Tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchActions.put("EnterTime", new TableInfo.Column("EnterTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchActions.put("Order", new TableInfo.Column("Order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchActions.put("ExitTime", new TableInfo.Column("ExitTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchActions.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeySearchActions = new HashSet<>(1);
        // SearchQueryId points at SearchQueries.Id with delete cascade, the second link in the
        // session-to-query-to-action chain.
        _foreignKeySearchActions.add(new TableInfo.ForeignKey("SearchQueries", "CASCADE", "NO ACTION", Arrays.asList("SearchQueryId"), Arrays.asList("Id")));
        final HashSet<TableInfo.Index> _indicesSearchActions = new HashSet<>(0);
        final TableInfo _infoSearchActions = new TableInfo("SearchActions", _columnsSearchActions, _foreignKeySearchActions, _indicesSearchActions);
        final TableInfo _existingSearchActions = TableInfo.read(db, "SearchActions");
        if (!_infoSearchActions.equals(_existingSearchActions)) {
            return new RoomOpenHelper.ValidationResult(false, "SearchActions(com.prilavel.search.data.datasources.local.db.entity.SearchActionEntity).\n"
                    + " Expected:\n" + _infoSearchActions + "\n"
                    + " Found:\n" + _existingSearchActions);
        }
        // FcmLogs has six non-null data columns plus its Id key, and no keys to other tables or
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsFcmLogs = new HashMap<>(7);
        _columnsFcmLogs.put("ServerId", new TableInfo.Column("ServerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmLogs.put("ReceiveTime", new TableInfo.Column("ReceiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmLogs.put("IsDataNotification", new TableInfo.Column("IsDataNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmLogs.put("DisplayState", new TableInfo.Column("DisplayState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmLogs.put("ActionName", new TableInfo.Column("ActionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmLogs.put("ActionTime", new TableInfo.Column("ActionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmLogs.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyFcmLogs = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesFcmLogs = new HashSet<>(0);
        final TableInfo _infoFcmLogs = new TableInfo("FcmLogs", _columnsFcmLogs, _foreignKeyFcmLogs, _indicesFcmLogs);
        final TableInfo _existingFcmLogs = TableInfo.read(db, "FcmLogs");
        if (!_infoFcmLogs.equals(_existingFcmLogs)) {
            return new RoomOpenHelper.ValidationResult(false, "FcmLogs(com.prilavel.firbase.fcm.data.datasources.db.entity.FcmLogEntity).\n"
                    + " Expected:\n" + _infoFcmLogs + "\n"
                    + " Found:\n" + _existingFcmLogs);
        }
        // custom_sounds puts its key first: id at position 1, with the four remaining columns all
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCustomSounds = new HashMap<>(5);
        _columnsCustomSounds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSounds.put("faName", new TableInfo.Column("faName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSounds.put("enName", new TableInfo.Column("enName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSounds.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomSounds.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyCustomSounds = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesCustomSounds = new HashSet<>(0);
        final TableInfo _infoCustomSounds = new TableInfo("custom_sounds", _columnsCustomSounds, _foreignKeyCustomSounds, _indicesCustomSounds);
        final TableInfo _existingCustomSounds = TableInfo.read(db, "custom_sounds");
        if (!_infoCustomSounds.equals(_existingCustomSounds)) {
            return new RoomOpenHelper.ValidationResult(false, "custom_sounds(com.prilavel.setting.data.local.database.entity.CustomSoundEntity).\n"
                    + " Expected:\n" + _infoCustomSounds + "\n"
                    + " Found:\n" + _existingCustomSounds);
        }
        // The day_timeline checks use the name _columnsCalbeRel and related locals; its key column
        // is _id, at position 1.
        final HashMap<String, TableInfo.Column> _columnsCalbeRel = new HashMap<>(7);
        _columnsCalbeRel.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalbeRel.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalbeRel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalbeRel.put("due_date", new TableInfo.Column("due_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalbeRel.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalbeRel.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalbeRel.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyCalbeRel = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesCalbeRel = new HashSet<>(2);
        // Index takes the name, whether it is unique, the columns and one sort order per column;
        // neither day_timeline index is unique, and the composite index lists two columns with two
        // ASC orders.
        _indicesCalbeRel.add(new TableInfo.Index("index_day_timeline_due_date", false, Arrays.asList("due_date"), Arrays.asList("ASC")));
        _indicesCalbeRel.add(new TableInfo.Index("index_day_timeline_event_type_due_date", false, Arrays.asList("event_type", "due_date"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCalbeRel = new TableInfo("day_timeline", _columnsCalbeRel, _foreignKeyCalbeRel, _indicesCalbeRel);
        final TableInfo _existingCalbeRel = TableInfo.read(db, "day_timeline");
        if (!_infoCalbeRel.equals(_existingCalbeRel)) {
            return new RoomOpenHelper.ValidationResult(false, "day_timeline(com.prilavel.myToday.data.dataSource.local.entity.CalbeRelEntity).\n"
                    + " Expected:\n" + _infoCalbeRel + "\n"
                    + " Found:\n" + _existingCalbeRel);
        }
        // Capacity 6 matches the six event_contact columns; serverId is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsEventContact = new HashMap<>(6);
        _columnsEventContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty-string default is written as "''", two single quotes, matching DEFAULT '' in
        // the CREATE statement.
        _columnsEventContact.put("color", new TableInfo.Column("color", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEventContact.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // syncStatus must be present, and 'added' is used when an insert omits it.
        _columnsEventContact.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, "'added'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyEventContact = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesEventContact = new HashSet<>(1);
        _indicesEventContact.add(new TableInfo.Index("index_event_contact_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoEventContact = new TableInfo("event_contact", _columnsEventContact, _foreignKeyEventContact, _indicesEventContact);
        final TableInfo _existingEventContact = TableInfo.read(db, "event_contact");
        if (!_infoEventContact.equals(_existingEventContact)) {
            return new RoomOpenHelper.ValidationResult(false, "event_contact(com.prilavel.events.data.dataSource.local.db.entity.EventContactEntity).\n"
                    + " Expected:\n" + _infoEventContact + "\n"
                    + " Found:\n" + _existingEventContact);
        }
        // events has 18 columns, so the map is sized for 18; five of them (repeatRule,
        // description, link, location, participationMessage) are nullable.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<>(18);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("repeatRule", new TableInfo.Column("repeatRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("isSmsEnabled", new TableInfo.Column("isSmsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("shareLink", new TableInfo.Column("shareLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("hasRemind", new TableInfo.Column("hasRemind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("participationStatus", new TableInfo.Column("participationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("participationMessage", new TableInfo.Column("participationMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("isHost", new TableInfo.Column("isHost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyEvents = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<>(2);
        // Both events indexes are single-column, non-unique and ascending, matching the two CREATE
        // INDEX statements.
        _indicesEvents.add(new TableInfo.Index("index_events_startTime", false, Arrays.asList("startTime"), Arrays.asList("ASC")));
        _indicesEvents.add(new TableInfo.Index("index_events_endTime", false, Arrays.asList("endTime"), Arrays.asList("ASC")));
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeyEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
            return new RoomOpenHelper.ValidationResult(false, "events(com.prilavel.events.data.dataSource.local.db.entity.EventsEntity).\n"
                    + " Expected:\n" + _infoEvents + "\n"
                    + " Found:\n" + _existingEvents);
        }
        // remind has three columns: its own id key at position 1, the parent eventId and minute.
        final HashMap<String, TableInfo.Column> _columnsRemind = new HashMap<>(3);
        _columnsRemind.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyRemind = new HashSet<>(1);
        // eventId references events.id with delete cascade, so reminders disappear with their
        // event.
        _foreignKeyRemind.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRemind = new HashSet<>(1);
        _indicesRemind.add(new TableInfo.Index("index_remind_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
        final TableInfo _infoRemind = new TableInfo("remind", _columnsRemind, _foreignKeyRemind, _indicesRemind);
        final TableInfo _existingRemind = TableInfo.read(db, "remind");
        if (!_infoRemind.equals(_existingRemind)) {
            return new RoomOpenHelper.ValidationResult(false, "remind(com.prilavel.events.data.dataSource.local.db.entity.RemindEntity).\n"
                    + " Expected:\n" + _infoRemind + "\n"
                    + " Found:\n" + _existingRemind);
        }
        // participant has no single-column key; its key spans two columns.
        final HashMap<String, TableInfo.Column> _columnsParticipant = new HashMap<>(6);
        // eventId has key position 1 and phoneNumber position 2 below, reproducing PRIMARY
        // KEY(eventId, phoneNumber); swapping the positions would no longer match the table.
        _columnsParticipant.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("isHost", new TableInfo.Column("isHost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyParticipant = new HashSet<>(1);
        // The same cascade as remind: deleting an event removes its participants, and the eventId
        // index supports that lookup.
        _foreignKeyParticipant.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesParticipant = new HashSet<>(1);
        _indicesParticipant.add(new TableInfo.Index("index_participant_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
        final TableInfo _infoParticipant = new TableInfo("participant", _columnsParticipant, _foreignKeyParticipant, _indicesParticipant);
        final TableInfo _existingParticipant = TableInfo.read(db, "participant");
        if (!_infoParticipant.equals(_existingParticipant)) {
            return new RoomOpenHelper.ValidationResult(false, "participant(com.prilavel.events.data.dataSource.local.db.entity.ParticipantEntity).\n"
                    + " Expected:\n" + _infoParticipant + "\n"
                    + " Found:\n" + _existingParticipant);
        }
        // Capacity 10 matches app_log's nine data columns plus _id.
        final HashMap<String, TableInfo.Column> _columnsAppLog = new HashMap<>(10);
        _columnsAppLog.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("subject_type", new TableInfo.Column("subject_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("context", new TableInfo.Column("context", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("log_size", new TableInfo.Column("log_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLog.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeyAppLog = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesAppLog = new HashSet<>(0);
        final TableInfo _infoAppLog = new TableInfo("app_log", _columnsAppLog, _foreignKeyAppLog, _indicesAppLog);
        final TableInfo _existingAppLog = TableInfo.read(db, "app_log");
        if (!_infoAppLog.equals(_existingAppLog)) {
            return new RoomOpenHelper.ValidationResult(false, "app_log(com.prilavel.log.data.dataSource.local.entity.LogEntity).\n"
                    + " Expected:\n" + _infoAppLog + "\n"
                    + " Found:\n" + _existingAppLog);
        }
        // ViewInfo records only the view name and its SQL; the text here must be the exact
        // statement from createAllTables, whitespace included.
        final ViewInfo _infoTotalLogSizeView = new ViewInfo("total_log_size_view", "CREATE VIEW `total_log_size_view` AS SELECT SUM(log_size) AS totalLogSize\n        FROM app_log");
        // ViewInfo.read loads the stored SQL for the named view; if the view is missing, the
        // read-back result does not equal the expected one and the check fails.
        final ViewInfo _existingTotalLogSizeView = ViewInfo.read(db, "total_log_size_view");
        if (!_infoTotalLogSizeView.equals(_existingTotalLogSizeView)) {
            return new RoomOpenHelper.ValidationResult(false, "total_log_size_view(com.prilavel.log.data.dataSource.local.entity.TotalLogSize).\n"
                    + " Expected:\n" + _infoTotalLogSizeView + "\n"
                    + " Found:\n" + _existingTotalLogSizeView);
        }
        // Reached only when all thirteen tables and the view matched; the null message signals
        // that there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
