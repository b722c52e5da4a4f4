/*
 * Describes the fixed SQLite schema of MthDatabase_Impl to its RoomOpenDelegate base: a builds
 * eleven tables and two indices and records the identity hash, b drops the eleven tables, and g
 * rebuilds the same schema as expected TableInfo objects and compares each with the description
 * read from the live connection. The SQL in a and the column descriptions in g must be changed
 * together, since each column's name, type, nullability, primary-key position and default are
 * written out in both places. d hands the connection to the database's invalidation tracker and f
 * to BillCoroutines.dropFtsSyncTriggers, while c and e do nothing.
 */
package unnamed;

import androidx.sqlite.SQLite;

import androidx.room.util.DBUtil;
import androidx.room.RoomOpenDelegate;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.TableInfo;

import com.prilavel.database.room.mth.MthDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open delegate for MthDatabase (identity hash "3492f7e60e785f76c1ffecb7dad094b0").
 * Creates and drops the 11 tables with their indices and validates the schema of an existing database.
 */
public class MthSchemaCallback extends RoomOpenDelegate {

    /**
     * The generated database this delegate belongs to; it is read only in d, where the open
     * connection is passed to its invalidation tracker.
     */
    public final MthDatabase_Impl database;

    /**
     * version, identityHash and legacyIdentityHash go straight to RoomOpenDelegate and are not
     * kept here, so the hash that a writes is a literal, not the identityHash argument.
     */
    public MthSchemaCallback(MthDatabase_Impl impl, int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
        this.database = impl;
    }

    // Creates all tables and indices and stores the identity hash in room_master_table
    @Override
    public final void createAllTables(SQLiteConnection db) {
        // Every statement uses IF NOT EXISTS, so running a on a database that already has some
        // tables skips them without error; an existing table with different columns is left as it
        // is, and only g reveals the difference.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `TaskEydTBL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskName` TEXT NOT NULL, `type` INTEGER NOT NULL, `idSub` INTEGER)");
        // isdone carries DEFAULT 0, which g expects as the default string "0"; the other NOT NULL
        // columns have no default, so every insert must supply them.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `SubTaskTbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject` TEXT NOT NULL, `type` INTEGER NOT NULL, `idsub` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `isdone` INTEGER NOT NULL DEFAULT 0)");
        // MainID is both the primary key and DEFAULT -1, and g expects exactly that pair
        // (primary-key position 1, default "-1"); the two name columns say DEFAULT null
        // explicitly, which g mirrors with the text "null".
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `TABLE_NAME_COUNTRY` (`FA_Name` TEXT DEFAULT null, `MainID` INTEGER NOT NULL DEFAULT -1, `EN_Name` TEXT DEFAULT null, PRIMARY KEY(`MainID`))");
        // GMT and City_EN_Name are the only columns here without a DEFAULT clause, so g gives them
        // a Java null default while the other nullable columns get the string "null".
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `TABLE_NAME_FCITY` (`City_FA_Name` TEXT DEFAULT null, `REFERENCES_TO_Main_ID` INTEGER DEFAULT null, `MainID` INTEGER NOT NULL DEFAULT -1, `LON_COORD` TEXT DEFAULT null, `LAT_COORD` TEXT DEFAULT null, `GMT` TEXT, `City_EN_Name` TEXT, PRIMARY KEY(`MainID`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `TABLE_NAME_STATE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `COLUMN_NAME_STATE` TEXT, `COLUMN_SORT_ID_STATE` TEXT, `COLUMN_CENTER_ID_STATE` INTEGER, `COLUMN_NAME_STATE_EN` TEXT)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `TABLE_NAME_CITY` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `COLUMN_NAME_CITY` TEXT, `REFERENCES_TO_COLUMN_STATE_ID` INTEGER, `COLUMN_SORT_ID_CITY` INTEGER, `COLUMN_NAME_CITY_EN` TEXT)");
        // _id is INTEGER NOT NULL with a separate PRIMARY KEY clause and no AUTOINCREMENT, yet g
        // describes it the same way as the AUTOINCREMENT _id of the state and city tables: NOT
        // NULL with primary-key position 1.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `TABLE_NAME_MINOR` (`_id` INTEGER NOT NULL, `COLUMN_NAME_MINOR` TEXT, `REFERENCES_TO_COLUMN_CITY_ID` INTEGER, `COLUMN_SORT_ID_MINOR` INTEGER, `LON_COORD` TEXT DEFAULT null, `LAT_COORD` TEXT DEFAULT null, `COLUMN_NAME_MINOR_EN` TEXT, PRIMARY KEY(`_id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `Services` (`ID` INTEGER NOT NULL, `Name` TEXT, `SMS` INTEGER, `USSD` TEXT, `Explaination` TEXT DEFAULT null, `Parent` INTEGER, `Type` INTEGER, `iconName` TEXT, PRIMARY KEY(`ID`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `moazen_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `f_name` TEXT NOT NULL, `e_name` TEXT NOT NULL, `id_moazen` INTEGER, `size` INTEGER, `time` TEXT)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `remind_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `f_name` TEXT NOT NULL, `e_name` TEXT NOT NULL, `id_remind` INTEGER NOT NULL, `size` INTEGER, `time` TEXT, `type` INTEGER)");
        // Created right after remind_tbl because the index needs its table; being UNIQUE, it makes
        // SQLite reject a second row with the same id_remind.
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_remind_tbl_id_remind` ON `remind_tbl` (`id_remind`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `calEventTBL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calendarType` INTEGER, `month` INTEGER, `day` INTEGER, `event` TEXT, `weekIndex` INTEGER NOT NULL, `holiday` INTEGER NOT NULL, `foreignIpStatus` INTEGER NOT NULL, `eventIcon` TEXT, `start_year` INTEGER DEFAULT 0)");
        // The column order calendarType, month, holiday, start_year must stay the same as the list
        // g expects for idx_holidays_composite.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `idx_holidays_composite` ON `calEventTBL` (`calendarType`, `month`, `holiday`, `start_year`)");
        // room_master_table is created before the insert that needs it, and it is not among the
        // tables b drops.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE overwrite the single row each time a runs
        // instead of adding another.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3492f7e60e785f76c1ffecb7dad094b0')");
    }

    // Drops all tables
    @Override
    public final void dropAllTables(SQLiteConnection db) {
        // Dropping a table in SQLite also drops its indices, so the two indices built in a need no
        // DROP INDEX; room_master_table survives, and its row is overwritten when a runs again.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `TaskEydTBL`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `SubTaskTbl`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `TABLE_NAME_COUNTRY`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `TABLE_NAME_FCITY`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `TABLE_NAME_STATE`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `TABLE_NAME_CITY`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `TABLE_NAME_MINOR`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `Services`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `moazen_tbl`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `remind_tbl`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `calEventTBL`");
    }

    /**
     * Empty: this delegate does no work for this call.
     */
    @Override
    public final void onCreate(SQLiteConnection db) {}

    /**
     * Passes the open connection to the stored database's internalInitInvalidationTracker; this is
     * the only place the database field is used.
     */
    @Override
    public final void onOpen(SQLiteConnection db) {
        int version = MthDatabase_Impl.VERSION;
        this.database.initInvalidationTracker(db);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection db) {}

    /**
     * Hands the same connection to BillCoroutines.dropFtsSyncTriggers; none of the eleven tables
     * created in a is declared as a virtual table.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    // Validates the schema of all 11 tables
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // --- TaskEydTBL ---
        HashMap<String, TableInfo.Column> columns1 = new HashMap<>(4);
        // Each Column gives name, SQL type, whether it is NOT NULL, primary-key position (1 for
        // the single key column, 0 otherwise) and default; id here matches INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL.
        columns1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns1.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null, 1));
        columns1.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // idSub is the only nullable column of TaskEydTBL, matching its CREATE clause without NOT
        // NULL; the set returned by putAndCreateSet is passed to TableInfo right after the column
        // map.
        HashSet keys1 = putAndCreateSet(columns1, "idSub", new TableInfo.Column("idSub", "INTEGER", false, 0, null, 1), 0);
        // No index is declared on TaskEydTBL, so the expected index set is empty.
        HashSet<TableInfo.Index> indices1 = new HashSet<>(0);
        // The expected description is compared with the one read for the same table name from the
        // connection.
        TableInfo expected1 = new TableInfo("TaskEydTBL", columns1, keys1, indices1);
        TableInfo.Companion.getClass();
        TableInfo found1 = ((TableInfo.Companion) null).read(db, "TaskEydTBL");
        // The first table that differs ends validation with a false result whose message names the
        // table and entity class and prints both descriptions; the remaining tables are not
        // checked.
        if (!expected1.equals(found1))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("TaskEydTBL(com.prilavel.database.room.mth.TaskEydEntity).\n Expected:\n", expected1, "\n Found:\n", found1));

        // --- SubTaskTbl ---
        HashMap<String, TableInfo.Column> columns2 = new HashMap<>(6);
        columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns2.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        columns2.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // Spelled idsub here, unlike idSub in TaskEydTBL; each expected name must keep the exact
        // spelling of its CREATE statement.
        columns2.put("idsub", new TableInfo.Column("idsub", "INTEGER", true, 0, null, 1));
        columns2.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, 1));
        HashSet keys2 = putAndCreateSet(columns2, "isdone", new TableInfo.Column("isdone", "INTEGER", true, 0, "0", 1), 0);
        HashSet<TableInfo.Index> indices2 = new HashSet<>(0);
        TableInfo expected2 = new TableInfo("SubTaskTbl", columns2, keys2, indices2);
        TableInfo found2 = ((TableInfo.Companion) null).read(db, "SubTaskTbl");
        if (!expected2.equals(found2))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("SubTaskTbl(com.prilavel.database.room.mth.SubTaskEntity).\n Expected:\n", expected2, "\n Found:\n", found2));

        // --- TABLE_NAME_COUNTRY ---
        HashMap<String, TableInfo.Column> columns3 = new HashMap<>(3);
        // FA_Name is declared TEXT DEFAULT null, so its expected default is the four-letter text
        // "null"; a Java null is used only for columns with no DEFAULT clause, such as GMT below.
        columns3.put("FA_Name", new TableInfo.Column("FA_Name", "TEXT", false, 0, "null", 1));
        columns3.put("MainID", new TableInfo.Column("MainID", "INTEGER", true, 1, "-1", 1));
        HashSet keys3 = putAndCreateSet(columns3, "EN_Name", new TableInfo.Column("EN_Name", "TEXT", false, 0, "null", 1), 0);
        HashSet<TableInfo.Index> indices3 = new HashSet<>(0);
        TableInfo expected3 = new TableInfo("TABLE_NAME_COUNTRY", columns3, keys3, indices3);
        TableInfo found3 = ((TableInfo.Companion) null).read(db, "TABLE_NAME_COUNTRY");
        if (!expected3.equals(found3))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("TABLE_NAME_COUNTRY(com.prilavel.database.room.mth.CountryEntity).\n Expected:\n", expected3, "\n Found:\n", found3));

        // --- TABLE_NAME_FCITY ---
        HashMap<String, TableInfo.Column> columns4 = new HashMap<>(7);
        columns4.put("City_FA_Name", new TableInfo.Column("City_FA_Name", "TEXT", false, 0, "null", 1));
        // REFERENCES_TO_Main_ID is a plain nullable INTEGER with DEFAULT null; no foreign key is
        // declared in a for it.
        columns4.put("REFERENCES_TO_Main_ID", new TableInfo.Column("REFERENCES_TO_Main_ID", "INTEGER", false, 0, "null", 1));
        columns4.put("MainID", new TableInfo.Column("MainID", "INTEGER", true, 1, "-1", 1));
        columns4.put("LON_COORD", new TableInfo.Column("LON_COORD", "TEXT", false, 0, "null", 1));
        columns4.put("LAT_COORD", new TableInfo.Column("LAT_COORD", "TEXT", false, 0, "null", 1));
        columns4.put("GMT", new TableInfo.Column("GMT", "TEXT", false, 0, null, 1));
        HashSet keys4 = putAndCreateSet(columns4, "City_EN_Name", new TableInfo.Column("City_EN_Name", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> indices4 = new HashSet<>(0);
        TableInfo expected4 = new TableInfo("TABLE_NAME_FCITY", columns4, keys4, indices4);
        TableInfo found4 = ((TableInfo.Companion) null).read(db, "TABLE_NAME_FCITY");
        if (!expected4.equals(found4))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("TABLE_NAME_FCITY(com.prilavel.database.room.mth.ForeignCityEntity).\n Expected:\n", expected4, "\n Found:\n", found4));

        // --- TABLE_NAME_STATE ---
        HashMap<String, TableInfo.Column> columns5 = new HashMap<>(5);
        columns5.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns5.put("COLUMN_NAME_STATE", new TableInfo.Column("COLUMN_NAME_STATE", "TEXT", false, 0, null, 1));
        // COLUMN_SORT_ID_STATE is TEXT, while the sort columns of TABLE_NAME_CITY and
        // TABLE_NAME_MINOR are INTEGER; each expected type copies its own CREATE statement.
        columns5.put("COLUMN_SORT_ID_STATE", new TableInfo.Column("COLUMN_SORT_ID_STATE", "TEXT", false, 0, null, 1));
        columns5.put("COLUMN_CENTER_ID_STATE", new TableInfo.Column("COLUMN_CENTER_ID_STATE", "INTEGER", false, 0, null, 1));
        HashSet keys5 = putAndCreateSet(columns5, "COLUMN_NAME_STATE_EN", new TableInfo.Column("COLUMN_NAME_STATE_EN", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> indices5 = new HashSet<>(0);
        TableInfo expected5 = new TableInfo("TABLE_NAME_STATE", columns5, keys5, indices5);
        TableInfo found5 = ((TableInfo.Companion) null).read(db, "TABLE_NAME_STATE");
        if (!expected5.equals(found5))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("TABLE_NAME_STATE(com.prilavel.database.room.mth.StateEntity).\n Expected:\n", expected5, "\n Found:\n", found5));

        // --- TABLE_NAME_CITY ---
        HashMap<String, TableInfo.Column> columns6 = new HashMap<>(5);
        columns6.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns6.put("COLUMN_NAME_CITY", new TableInfo.Column("COLUMN_NAME_CITY", "TEXT", false, 0, null, 1));
        columns6.put("REFERENCES_TO_COLUMN_STATE_ID", new TableInfo.Column("REFERENCES_TO_COLUMN_STATE_ID", "INTEGER", false, 0, null, 1));
        columns6.put("COLUMN_SORT_ID_CITY", new TableInfo.Column("COLUMN_SORT_ID_CITY", "INTEGER", false, 0, null, 1));
        HashSet keys6 = putAndCreateSet(columns6, "COLUMN_NAME_CITY_EN", new TableInfo.Column("COLUMN_NAME_CITY_EN", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> indices6 = new HashSet<>(0);
        TableInfo expected6 = new TableInfo("TABLE_NAME_CITY", columns6, keys6, indices6);
        TableInfo found6 = ((TableInfo.Companion) null).read(db, "TABLE_NAME_CITY");
        if (!expected6.equals(found6))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("TABLE_NAME_CITY(com.prilavel.database.room.mth.CityEntity).\n Expected:\n", expected6, "\n Found:\n", found6));

        // --- TABLE_NAME_MINOR ---
        HashMap<String, TableInfo.Column> columns7 = new HashMap<>(7);
        columns7.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns7.put("COLUMN_NAME_MINOR", new TableInfo.Column("COLUMN_NAME_MINOR", "TEXT", false, 0, null, 1));
        columns7.put("REFERENCES_TO_COLUMN_CITY_ID", new TableInfo.Column("REFERENCES_TO_COLUMN_CITY_ID", "INTEGER", false, 0, null, 1));
        columns7.put("COLUMN_SORT_ID_MINOR", new TableInfo.Column("COLUMN_SORT_ID_MINOR", "INTEGER", false, 0, null, 1));
        // Only the coordinate columns of this table carry DEFAULT null and so get the text "null";
        // the name and sort columns get a Java null.
        columns7.put("LON_COORD", new TableInfo.Column("LON_COORD", "TEXT", false, 0, "null", 1));
        columns7.put("LAT_COORD", new TableInfo.Column("LAT_COORD", "TEXT", false, 0, "null", 1));
        HashSet keys7 = putAndCreateSet(columns7, "COLUMN_NAME_MINOR_EN", new TableInfo.Column("COLUMN_NAME_MINOR_EN", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> indices7 = new HashSet<>(0);
        TableInfo expected7 = new TableInfo("TABLE_NAME_MINOR", columns7, keys7, indices7);
        TableInfo found7 = ((TableInfo.Companion) null).read(db, "TABLE_NAME_MINOR");
        if (!expected7.equals(found7))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("TABLE_NAME_MINOR(com.prilavel.database.room.mth.MinorCityEntity).\n Expected:\n", expected7, "\n Found:\n", found7));

        // --- Services ---
        HashMap<String, TableInfo.Column> columns8 = new HashMap<>(8);
        // ID is the key through a separate PRIMARY KEY(`ID`) clause, yet is still described as NOT
        // NULL with position 1.
        columns8.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        columns8.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, 1));
        columns8.put("SMS", new TableInfo.Column("SMS", "INTEGER", false, 0, null, 1));
        columns8.put("USSD", new TableInfo.Column("USSD", "TEXT", false, 0, null, 1));
        // Explaination keeps the spelling of the CREATE statement; its DEFAULT null makes it the
        // only Services column with the text "null" as default.
        columns8.put("Explaination", new TableInfo.Column("Explaination", "TEXT", false, 0, "null", 1));
        columns8.put("Parent", new TableInfo.Column("Parent", "INTEGER", false, 0, null, 1));
        columns8.put("Type", new TableInfo.Column("Type", "INTEGER", false, 0, null, 1));
        HashSet keys8 = putAndCreateSet(columns8, "iconName", new TableInfo.Column("iconName", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> indices8 = new HashSet<>(0);
        TableInfo expected8 = new TableInfo("Services", columns8, keys8, indices8);
        TableInfo found8 = ((TableInfo.Companion) null).read(db, "Services");
        if (!expected8.equals(found8))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("Services(com.prilavel.database.room.mth.ServiceEntity).\n Expected:\n", expected8, "\n Found:\n", found8));

        // --- moazen_tbl ---
        HashMap<String, TableInfo.Column> columns9 = new HashMap<>(6);
        columns9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns9.put("f_name", new TableInfo.Column("f_name", "TEXT", true, 0, null, 1));
        columns9.put("e_name", new TableInfo.Column("e_name", "TEXT", true, 0, null, 1));
        // id_moazen is nullable and has no index, unlike id_remind in remind_tbl, which is NOT
        // NULL and unique.
        columns9.put("id_moazen", new TableInfo.Column("id_moazen", "INTEGER", false, 0, null, 1));
        columns9.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        HashSet keys9 = putAndCreateSet(columns9, "time", new TableInfo.Column("time", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> indices9 = new HashSet<>(0);
        TableInfo expected9 = new TableInfo("moazen_tbl", columns9, keys9, indices9);
        TableInfo found9 = ((TableInfo.Companion) null).read(db, "moazen_tbl");
        if (!expected9.equals(found9))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("moazen_tbl(com.prilavel.database.room.mth.MoazenEntity).\n Expected:\n", expected9, "\n Found:\n", found9));

        // --- remind_tbl ---
        HashMap<String, TableInfo.Column> columns10 = new HashMap<>(7);
        columns10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns10.put("f_name", new TableInfo.Column("f_name", "TEXT", true, 0, null, 1));
        columns10.put("e_name", new TableInfo.Column("e_name", "TEXT", true, 0, null, 1));
        columns10.put("id_remind", new TableInfo.Column("id_remind", "INTEGER", true, 0, null, 1));
        columns10.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        columns10.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        HashSet keys10 = putAndCreateSet(columns10, "type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> indices10 = new HashSet<>(1);
        // Expected as a unique index named index_remind_tbl_id_remind over id_remind, ascending,
        // matching the CREATE UNIQUE INDEX in a.
        indices10.add(new TableInfo.Index("index_remind_tbl_id_remind", true, Arrays.asList(new String[]{"id_remind"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo expected10 = new TableInfo("remind_tbl", columns10, keys10, indices10);
        TableInfo found10 = ((TableInfo.Companion) null).read(db, "remind_tbl");
        if (!expected10.equals(found10))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("remind_tbl(com.prilavel.database.room.mth.ReminderSoundEntity).\n Expected:\n", expected10, "\n Found:\n", found10));

        // --- calEventTBL ---
        HashMap<String, TableInfo.Column> columns11 = new HashMap<>(10);
        columns11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns11.put("calendarType", new TableInfo.Column("calendarType", "INTEGER", false, 0, null, 1));
        columns11.put("month", new TableInfo.Column("month", "INTEGER", false, 0, null, 1));
        columns11.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, 1));
        columns11.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
        // weekIndex, holiday and foreignIpStatus are the only NOT NULL columns besides id, as in
        // their CREATE clauses.
        columns11.put("weekIndex", new TableInfo.Column("weekIndex", "INTEGER", true, 0, null, 1));
        columns11.put("holiday", new TableInfo.Column("holiday", "INTEGER", true, 0, null, 1));
        columns11.put("foreignIpStatus", new TableInfo.Column("foreignIpStatus", "INTEGER", true, 0, null, 1));
        columns11.put("eventIcon", new TableInfo.Column("eventIcon", "TEXT", false, 0, null, 1));
        // start_year is nullable with default "0", from INTEGER DEFAULT 0; a row inserted without
        // it gets 0 rather than NULL.
        HashSet keys11 = putAndCreateSet(columns11, "start_year", new TableInfo.Column("start_year", "INTEGER", false, 0, "0", 1), 0);
        HashSet<TableInfo.Index> indices11 = new HashSet<>(1);
        // Not unique; the four columns follow the order of the CREATE INDEX statement, each
        // ascending.
        indices11.add(new TableInfo.Index("idx_holidays_composite", false, Arrays.asList(new String[]{"calendarType", "month", "holiday", "start_year"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        TableInfo expected11 = new TableInfo("calEventTBL", columns11, keys11, indices11);
        TableInfo found11 = ((TableInfo.Companion) null).read(db, "calEventTBL");
        if (!expected11.equals(found11))
            return new RoomOpenDelegate.ValidationResult(false, StringUtils.concat("calEventTBL(com.prilavel.database.room.mth.OfficialCalendarEventEntity).\n Expected:\n", expected11, "\n Found:\n", found11));

        // Reached only when all eleven tables match; a passing result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * The returned set is new and separate from the map, which only receives the column. (R8 had
     * moved this step of the generated schema check into a shared helper class.)
     */
    private static HashSet putAndCreateSet(HashMap map, String key, TableInfo.Column column, int capacity) {
        map.put(key, column);
        return new HashSet(capacity);
    }
}
