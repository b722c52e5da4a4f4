/*
 * Maps a numeric query kind to one prepared SQL statement, binds the single integer key to it, and
 * turns the result into a row object, a list of row objects, a boxed count, a string or a write
 * marker. execute receives the connection as an untyped argument and casts it in each branch.
 * Kinds 12 to 15 delegate to private helpers, the others are written inline, and any unlisted kind
 * falls through to the work-spec query. Every branch prepares its statement, steps through the
 * rows and closes the statement in a finally block, so it is released even when binding or reading
 * throws. Instances hold only two final ints, so one instance always runs the same query.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;

// Runs one of several fixed queries against a connection; queryKind picks the query, key is its bound argument.
public final class SqlQueryTask implements DbFunction {
    /**
     * Selects the branch in execute: the values 0 through 15 have their own case, and every other
     * value, negative ones included, runs the default work-spec query.
     */
    public final int queryKind;
    /**
     * Used as the lone bound parameter of most queries. Depending on the kind, it is a row id, a
     * country, city, state or minor id, a type, a filter flag or a row budget. Kinds 8 and 9 bind
     * it beside fixed constants.
     */
    public final int key;

    /**
     * The key comes first and the kind second, the reverse of the field order, so swapping the two
     * arguments quietly runs a different query.
     */
    public SqlQueryTask(int key, int queryKind) {
        this.queryKind = queryKind;
        this.key = key;
    }

    /**
     * Looks up one moazen_tbl row by id_moazen, not by the id column, and returns a MoazenRow, or
     * null when no row matches. The id column is read without a null check and narrowed from long
     * to int, while the other five columns turn SQL NULL into Java null.
     */
    private final Object loadMoazen(SQLiteConnection db) throws Exception {
        int id = this.key;
        // LIMIT 1 together with a single step means that only the first matching row is read, even
        // if several rows share the id_moazen.
        SQLiteStatement statement = db.prepare("SELECT * FROM moazen_tbl WHERE id_moazen = ? LIMIT 1");
        try {
            statement.bindLong(1, id);
            // Column positions are resolved by name once, before stepping, so SELECT * works
            // whatever order the table's columns have, and the row read then uses the cached ints.
            int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int faNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "f_name");
            int enNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "e_name");
            int moazenIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "id_moazen");
            int sizeIndex = SQLiteStatementUtil.getColumnIndex(statement, "size");
            int timeIndex = SQLiteStatementUtil.getColumnIndex(statement, "time");
            // step returns false when nothing matches, which gives null. The (int) casts keep only
            // the low 32 bits of each stored long.
            return statement.step() ? new MoazenRow((int) statement.getLong(idIndex), statement.isNull(faNameIndex) ? null : statement.getText(faNameIndex), statement.isNull(enNameIndex) ? null : statement.getText(enNameIndex), statement.isNull(moazenIdIndex) ? null : Integer.valueOf((int) statement.getLong(moazenIdIndex)), statement.isNull(sizeIndex) ? null : Integer.valueOf((int) statement.getLong(sizeIndex)), statement.isNull(timeIndex) ? null : statement.getText(timeIndex)) : null;
        } finally {
            // Runs on every path, including a throw from bindLong or step, so the statement is not
            // left open.
            statement.close();
        }
    }

    /**
     * Same pattern as loadMoazen, but against remind_tbl keyed by id_remind, returning an
     * ItemRecord or null. Here id_remind is read without a null check, and a seventh column, type,
     * is read as a nullable Integer.
     */
    private final Object loadRemind(SQLiteConnection db) throws Exception {
        int id = this.key;
        SQLiteStatement statement = db.prepare("SELECT * FROM remind_tbl WHERE id_remind = ? LIMIT 1");
        try {
            statement.bindLong(1, id);
            int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int faNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "f_name");
            int enNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "e_name");
            int remindIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "id_remind");
            int sizeIndex = SQLiteStatementUtil.getColumnIndex(statement, "size");
            int timeIndex = SQLiteStatementUtil.getColumnIndex(statement, "time");
            int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "type");
            return statement.step() ? new ItemRecord((int) statement.getLong(idIndex), statement.isNull(faNameIndex) ? null : statement.getText(faNameIndex), statement.isNull(enNameIndex) ? null : statement.getText(enNameIndex), (int) statement.getLong(remindIdIndex), statement.isNull(sizeIndex) ? null : Integer.valueOf((int) statement.getLong(sizeIndex)), statement.isNull(timeIndex) ? null : statement.getText(timeIndex), statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex))) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Collects every TaskEydTBL row whose type equals the key into a list of ReminderRecord. The
     * order is whatever the database returns, since there is no ORDER BY. No match gives an empty
     * list, never null. id and type are read without null checks, while taskName and idSub keep
     * null.
     */
    private final Object loadTaskList(SQLiteConnection db) throws Exception {
        int type = this.key;
        SQLiteStatement statement = db.prepare("SELECT * FROM TaskEydTBL WHERE type = ?");
        try {
            statement.bindLong(1, type);
            int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int taskNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "taskName");
            int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "type");
            int subIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "idSub");
            ArrayList list = new ArrayList();
            while (statement.step()) {
                list.add(new ReminderRecord((int) statement.getLong(idIndex), statement.isNull(taskNameIndex) ? null : statement.getText(taskNameIndex), (int) statement.getLong(typeIndex), statement.isNull(subIdIndex) ? null : Integer.valueOf((int) statement.getLong(subIdIndex))));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the largest idSub among rows of the given type, as a boxed Integer. MAX skips NULLs,
     * and COALESCE turns the NULL that MAX gives over no rows into 0, so a type with no tasks
     * yields 0. Example: idSub values 3, 7 and NULL for one type give 7.
     */
    private final Object maxTaskSubId(SQLiteConnection db) throws Exception {
        int type = this.key;
        SQLiteStatement statement = db.prepare("SELECT COALESCE(MAX(idSub), 0) FROM TaskEydTBL WHERE type = ?");
        try {
            statement.bindLong(1, type);
            // Column 0 is the single aggregate value, and an aggregate without GROUP BY yields one
            // row, so the 0 after the colon is only a guard.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Dispatches on queryKind. obj must be a SQLiteConnection for every kind, since each branch casts
     * it; any other type raises ClassCastException, which the outer catch rethrows unchanged. The
     * result is typed Object, so callers must cast it back to the entity, list, Integer, String or
     * VoidResult that the chosen kind produces.
     */
    @Override
    public final Object execute(Object obj) {
        try {
            // These three locals are declared outside the switch and reassigned per row in kinds
            // 3, 8, 9 and 11. No value carries over between rows, because both sides of each null
            // test assign the variable before it is used.
            byte[] eventBlob;
            byte[] coordBlob;
            String iconName;
            switch (this.queryKind) {
                // Kind 0 returns one custom_sounds row by id as a CustomSoundEntity, or null when
                // it is absent. size is read without a null check, while the names and time keep
                // null.
                case 0: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int id = this.key;
                    SQLiteStatement statement = db.prepare("SELECT * FROM custom_sounds WHERE id = ?");
                    try {
                        statement.bindLong(1, id);
                        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                        int faNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "faName");
                        int enNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "enName");
                        int sizeIndex = SQLiteStatementUtil.getColumnIndex(statement, "size");
                        int timeIndex = SQLiteStatementUtil.getColumnIndex(statement, "time");
                        CustomSoundEntity sound = null;
                        if (statement.step()) {
                            sound = new CustomSoundEntity((int) statement.getLong(idIndex), statement.isNull(faNameIndex) ? null : statement.getText(faNameIndex), statement.isNull(enNameIndex) ? null : statement.getText(enNameIndex), (int) statement.getLong(sizeIndex), statement.isNull(timeIndex) ? null : statement.getText(timeIndex));
                        }
                        return sound;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 1 deletes the custom_sounds row whose id is the key; a single step runs the
                // DELETE. A missing id deletes nothing and still returns VoidResult.INSTANCE, so
                // callers cannot tell whether a row was removed.
                case 1: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int id = this.key;
                    final SQLiteStatement statement = db.prepare("DELETE FROM custom_sounds WHERE id = ?");
                    try {
                        statement.bindLong(1, id);
                        statement.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int cityId = this.key;
                    // Kind 2 joins the city to its country through REFERENCES_TO_Main_ID and
                    // returns the country's EN_Name. It returns null when the city is unknown,
                    // when no country matches, or when the name itself is NULL.
                    SQLiteStatement statement = db.prepare("SELECT c.EN_Name FROM TABLE_NAME_COUNTRY c JOIN TABLE_NAME_FCITY f ON c.MainID = f.REFERENCES_TO_Main_ID WHERE f.MainID = ? LIMIT 1");
                    try {
                        statement.bindLong(1, cityId);
                        String countryName = null;
                        if (statement.step()) {
                            if (!statement.isNull(0)) {
                                countryName = statement.getText(0);
                            }
                        }
                        return countryName;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 3 lists every city of the key country, ordered by City_FA_Name under the
                // UNICODE collation. An unknown country gives an empty list.
                case 3: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int countryId = this.key;
                    // The columns are named explicitly, so they are read by position 0 to 6, and
                    // the positions used below must match this select list.
                    SQLiteStatement statement = db.prepare("SELECT MainID, City_FA_Name, City_EN_Name, LAT_COORD, LON_COORD, GMT, REFERENCES_TO_Main_ID FROM TABLE_NAME_FCITY WHERE REFERENCES_TO_Main_ID = ? ORDER BY City_FA_Name COLLATE UNICODE");
                    try {
                        statement.bindLong(1, countryId);
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(0);
                            String faName = statement.isNull(1) ? null : statement.getText(1);
                            String enName = statement.isNull(2) ? null : statement.getText(2);
                            // LAT_COORD and LON_COORD come back as raw blobs and are passed to
                            // CityProjection without conversion; a NULL coordinate stays null.
                            if (statement.isNull(3)) {
                                coordBlob = null;
                            } else {
                                coordBlob = statement.getBlob(3);
                            }
                            byte[] lonBlob = statement.isNull(4) ? null : statement.getBlob(4);
                            String gmt = statement.isNull(5) ? null : statement.getText(5);
                            Integer refId = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                            int cityId = id;
                            list.add(new CityProjection(cityId, faName, enName, coordBlob, lonBlob, gmt, refId));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 5 returns the names and ids of every minor locality whose city belongs to
                // the key state, sorted by name. The join is LEFT, but the WHERE tests a column on
                // the city side. That column is NULL for minors with no matching city, so those
                // minors are dropped. An unknown state gives an empty list.
                case 5: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int stateId = this.key;
                    SQLiteStatement statement = db.prepare("SELECT m.COLUMN_NAME_MINOR, m.COLUMN_SORT_ID_MINOR FROM TABLE_NAME_MINOR m LEFT JOIN TABLE_NAME_CITY c ON m.REFERENCES_TO_COLUMN_CITY_ID = c.COLUMN_SORT_ID_CITY WHERE c.REFERENCES_TO_COLUMN_STATE_ID = ? ORDER BY m.COLUMN_NAME_MINOR COLLATE UNICODE");
                    try {
                        statement.bindLong(1, stateId);
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            String name;
                            if (statement.isNull(0)) {
                                name = null;
                            } else {
                                name = statement.getText(0);
                            }
                            // The id at position 1 is read without a null check, while the name at
                            // position 0 may be null.
                            list.add(new MinorCityItem(name, (int) statement.getLong(1)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 6 reads one minor locality by its sort id, with both names and the raw
                // coordinate blobs, and wraps it in an EncryptedMinorCityProjection. It returns
                // null when the row is absent.
                case 6: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int minorId = this.key;
                    SQLiteStatement statement = db.prepare("SELECT COLUMN_SORT_ID_MINOR, COLUMN_NAME_MINOR, COLUMN_NAME_MINOR_EN, LAT_COORD, LON_COORD FROM TABLE_NAME_MINOR WHERE COLUMN_SORT_ID_MINOR = ? LIMIT 1");
                    try {
                        statement.bindLong(1, minorId);
                        EncryptedMinorCityProjection minorCity = null;
                        byte[] latBlob = null;
                        byte[] lonBlob = null;
                        if (statement.step()) {
                            int id = (int) statement.getLong(0);
                            String name = statement.isNull(1) ? null : statement.getText(1);
                            String enName = statement.isNull(2) ? null : statement.getText(2);
                            if (statement.isNull(3)) {
                                latBlob = null;
                            } else {
                                latBlob = statement.getBlob(3);
                            }
                            if (!statement.isNull(4)) {
                                lonBlob = statement.getBlob(4);
                            }
                            minorCity = new EncryptedMinorCityProjection(id, name, enName, latBlob, lonBlob);
                        }
                        return minorCity;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 7 walks from a minor locality up through its city to its state and returns
                // the three ids. The minor is joined with an inner join, and the chain starts from
                // the state table. A minor whose city is missing, or whose city links to no state,
                // therefore produces no row, and the result is null.
                case 7: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int minorId = this.key;
                    SQLiteStatement statement = db.prepare("SELECT s.COLUMN_SORT_ID_STATE AS stateId, c.COLUMN_SORT_ID_CITY AS cityId, m.COLUMN_SORT_ID_MINOR AS minorId FROM TABLE_NAME_STATE s LEFT JOIN TABLE_NAME_CITY c ON c.REFERENCES_TO_COLUMN_STATE_ID = s.COLUMN_SORT_ID_STATE JOIN TABLE_NAME_MINOR m ON m.REFERENCES_TO_COLUMN_CITY_ID = c.COLUMN_SORT_ID_CITY WHERE m.COLUMN_SORT_ID_MINOR = ? LIMIT 1");
                    try {
                        statement.bindLong(1, minorId);
                        IranIdsProjection iranIdsProjection = null;
                        if (statement.step()) {
                            // Positions 0, 1 and 2 follow the aliases stateId, cityId and minorId
                            // in that order, which matches the constructor's parameter order.
                            iranIdsProjection = new IranIdsProjection((int) statement.getLong(0), (int) statement.getLong(1), (int) statement.getLong(2));
                        }
                        return iranIdsProjection;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 8 returns calendar events with calendarType 2 and weekIndex other than -1,
                // filtered by the key. The clause (?=0 OR foreignIpStatus=1) keeps every such row
                // when the key is 0, and only rows with foreignIpStatus 1 for any other key. For
                // example, key 1 drops a row whose foreignIpStatus is 0. There is no ORDER BY.
                case 8: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int foreignOnly = this.key;
                    SQLiteStatement statement = db.prepare("SELECT * FROM calEventTBL WHERE calendarType=? AND weekIndex<>? AND (?=0 OR foreignIpStatus=1)");
                    try {
                        // Parameters are numbered by their position in the SQL text, so the two
                        // constants must stay at 1 and 2 and the key at 3.
                        statement.bindLong(1, 2L);
                        statement.bindLong(2, -1L);
                        statement.bindLong(3, foreignOnly);
                        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                        int calendarTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "calendarType");
                        int monthIndex = SQLiteStatementUtil.getColumnIndex(statement, "month");
                        int dayIndex = SQLiteStatementUtil.getColumnIndex(statement, "day");
                        int eventIndex = SQLiteStatementUtil.getColumnIndex(statement, "event");
                        int weekIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "weekIndex");
                        int holidayIndex = SQLiteStatementUtil.getColumnIndex(statement, "holiday");
                        int foreignIpStatusIndex = SQLiteStatementUtil.getColumnIndex(statement, "foreignIpStatus");
                        int eventIconIndex = SQLiteStatementUtil.getColumnIndex(statement, "eventIcon");
                        int startYearIndex = SQLiteStatementUtil.getColumnIndex(statement, "start_year");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            Integer calendarType = statement.isNull(calendarTypeIndex) ? null : Integer.valueOf((int) statement.getLong(calendarTypeIndex));
                            Integer month = statement.isNull(monthIndex) ? null : Integer.valueOf((int) statement.getLong(monthIndex));
                            Integer day = statement.isNull(dayIndex) ? null : Integer.valueOf((int) statement.getLong(dayIndex));
                            if (statement.isNull(eventIndex)) {
                                eventBlob = null;
                            } else {
                                eventBlob = statement.getBlob(eventIndex);
                            }
                            Integer startYear = statement.isNull(startYearIndex) ? null : Integer.valueOf((int) statement.getLong(startYearIndex));
                            // weekIndex, holiday and foreignIpStatus are read without null checks.
                            // The event column is passed on as a raw blob, and start_year may be
                            // null.
                            list.add(new CalendarEvent(id, calendarType, month, day, eventBlob, (int) statement.getLong(weekIndexIndex), (int) statement.getLong(holidayIndex), (int) statement.getLong(foreignIpStatusIndex), statement.isNull(eventIconIndex) ? null : statement.getText(eventIconIndex), startYear));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 9 returns events whose weekIndex equals -1, of any calendarType, with the
                // same key filter as kind 8. They are ordered by calendarType descending, then by
                // month and day ascending.
                case 9: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int foreignOnly = this.key;
                    SQLiteStatement statement = db.prepare("SELECT * FROM calEventTBL WHERE weekIndex=? AND (?=0 OR foreignIpStatus=1) ORDER BY calendarType DESC, month ASC, day ASC");
                    try {
                        // This -1 is the weekIndex that kind 8 excludes, so no row appears in both
                        // a kind 8 and a kind 9 result.
                        statement.bindLong(1, -1L);
                        statement.bindLong(2, foreignOnly);
                        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                        int calendarTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "calendarType");
                        int monthIndex = SQLiteStatementUtil.getColumnIndex(statement, "month");
                        int dayIndex = SQLiteStatementUtil.getColumnIndex(statement, "day");
                        int eventIndex = SQLiteStatementUtil.getColumnIndex(statement, "event");
                        int weekIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "weekIndex");
                        int holidayIndex = SQLiteStatementUtil.getColumnIndex(statement, "holiday");
                        int foreignIpStatusIndex = SQLiteStatementUtil.getColumnIndex(statement, "foreignIpStatus");
                        int eventIconIndex = SQLiteStatementUtil.getColumnIndex(statement, "eventIcon");
                        int startYearIndex = SQLiteStatementUtil.getColumnIndex(statement, "start_year");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            Integer calendarType = statement.isNull(calendarTypeIndex) ? null : Integer.valueOf((int) statement.getLong(calendarTypeIndex));
                            Integer month = statement.isNull(monthIndex) ? null : Integer.valueOf((int) statement.getLong(monthIndex));
                            Integer day = statement.isNull(dayIndex) ? null : Integer.valueOf((int) statement.getLong(dayIndex));
                            if (statement.isNull(eventIndex)) {
                                eventBlob = null;
                            } else {
                                eventBlob = statement.getBlob(eventIndex);
                            }
                            Integer startYear = statement.isNull(startYearIndex) ? null : Integer.valueOf((int) statement.getLong(startYearIndex));
                            list.add(new CalendarEvent(id, calendarType, month, day, eventBlob, (int) statement.getLong(weekIndexIndex), (int) statement.getLong(holidayIndex), (int) statement.getLong(foreignIpStatusIndex), statement.isNull(eventIconIndex) ? null : statement.getText(eventIconIndex), startYear));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 10 deletes the RecentSearches row whose Id is the key. Like kind 1, it
                // returns VoidResult.INSTANCE whether or not a row existed.
                case 10: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int id = this.key;
                    final SQLiteStatement statement = db.prepare("DELETE FROM RecentSearches WHERE Id = ?");
                    try {
                        statement.bindLong(1, id);
                        statement.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 11 returns the child Services of the key parent. The key is bound twice:
                // once as the Parent filter and once inside the ORDER BY CASE. Children of parent
                // 0 therefore sort by Type, and children of any other parent sort by ID. Example:
                // with key 0, rows with Type 3, 1, 1 come back as 1, 1, 3 whatever their IDs; with
                // key 5 they come back in ID order.
                case 11: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    int parent = this.key;
                    SQLiteStatement statement = db.prepare("SELECT * FROM Services WHERE Parent = ? ORDER BY CASE WHEN ? = 0 THEN Type ELSE ID END ASC");
                    try {
                        statement.bindLong(1, parent);
                        statement.bindLong(2, parent);
                        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "ID");
                        int nameIndex = SQLiteStatementUtil.getColumnIndex(statement, "Name");
                        int smsIndex = SQLiteStatementUtil.getColumnIndex(statement, "SMS");
                        int ussdIndex = SQLiteStatementUtil.getColumnIndex(statement, "USSD");
                        // The lookup uses the column name exactly as it is spelled, Explaination,
                        // so it must keep that spelling to find the column.
                        int explanationIndex = SQLiteStatementUtil.getColumnIndex(statement, "Explaination");
                        int parentIndex = SQLiteStatementUtil.getColumnIndex(statement, "Parent");
                        int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "Type");
                        int iconNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "iconName");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            Integer sms = statement.isNull(smsIndex) ? null : Integer.valueOf((int) statement.getLong(smsIndex));
                            String ussd = statement.isNull(ussdIndex) ? null : statement.getText(ussdIndex);
                            String explanation = statement.isNull(explanationIndex) ? null : statement.getText(explanationIndex);
                            Integer parentId = statement.isNull(parentIndex) ? null : Integer.valueOf((int) statement.getLong(parentIndex));
                            Integer type = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                            if (statement.isNull(iconNameIndex)) {
                                iconName = null;
                            } else {
                                iconName = statement.getText(iconNameIndex);
                            }
                            int serviceId = id;
                            list.add(new ServiceEntity(serviceId, name, sms, ussd, explanation, parentId, type, iconName));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kinds 12 to 15 share the cast-and-delegate shape; each helper reads this.key
                // itself.
                case 12:
                    return loadMoazen((SQLiteConnection) obj);
                case 13:
                    return loadRemind((SQLiteConnection) obj);
                case 14:
                    return loadTaskList((SQLiteConnection) obj);
                case 15:
                    return maxTaskSubId((SQLiteConnection) obj);
                // Every kind other than 0 to 15 lands here. It returns a list of WorkSpecRecord
                // for rows with state 0 and schedule_requested_at -1, and the key is the row
                // budget.
                default: {
                    final SQLiteConnection db = (SQLiteConnection) obj;
                    WorkSpecSchema.Instance schema = WorkSpecSchema.INSTANCE;
                    final int limit = this.key;
                    // The LIMIT is a subquery: the key minus the number of rows that have a
                    // schedule request, no content URI triggers, and a state other than 2, 3 or 5,
                    // floored at 0. Example: key 20 with 15 such rows gives LIMIT 5; with 25 such
                    // rows, MAX gives 0 and the list is empty instead of the limit being negative.
                    // Rows come with the oldest last_enqueue_time first.
                    final SQLiteStatement statement = db.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    try {
                        statement.bindLong(1, limit);
                        // The positions of all 33 named columns are resolved once, before the
                        // loop, so each row is read through plain ints.
                        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                        int stateIndex = SQLiteStatementUtil.getColumnIndex(statement, "state");
                        int workerClassNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "worker_class_name");
                        int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "input_merger_class_name");
                        int inputIndex = SQLiteStatementUtil.getColumnIndex(statement, "input");
                        int outputIndex = SQLiteStatementUtil.getColumnIndex(statement, "output");
                        int initialDelayIndex = SQLiteStatementUtil.getColumnIndex(statement, "initial_delay");
                        int intervalDurationIndex = SQLiteStatementUtil.getColumnIndex(statement, "interval_duration");
                        int flexDurationIndex = SQLiteStatementUtil.getColumnIndex(statement, "flex_duration");
                        int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndex(statement, "run_attempt_count");
                        int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndex(statement, "backoff_policy");
                        int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndex(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndex(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndex(statement, "schedule_requested_at");
                        int runInForegroundIndex = SQLiteStatementUtil.getColumnIndex(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndex(statement, "out_of_quota_policy");
                        int periodCountIndex = SQLiteStatementUtil.getColumnIndex(statement, "period_count");
                        int generationIndex = SQLiteStatementUtil.getColumnIndex(statement, "generation");
                        int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndex(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndex(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = SQLiteStatementUtil.getColumnIndex(statement, "stop_reason");
                        int traceTagIndex = SQLiteStatementUtil.getColumnIndex(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "required_network_type");
                        int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndex(statement, "required_network_request");
                        int requiresChargingIndex = SQLiteStatementUtil.getColumnIndex(statement, "requires_charging");
                        int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndex(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndex(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndex(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndex(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndex(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndex(statement, "content_uri_triggers");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            // The stored codes for state, backoff policy, out-of-quota policy and
                            // network type are converted by WorkMapper, and the raw ints are not
                            // kept.
                            WorkState.WorkInfoState state = WorkMapper.toWorkState((int) statement.getLong(stateIndex));
                            String workerClassName = statement.getText(workerClassNameIndex);
                            String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                            byte[] inputBlob = statement.getBlob(inputIndex);
                            // Input and output are stored serialized; they are rebuilt from their
                            // blobs with Data.fromByteArray before going into the record.
                            androidx.work.Data input = androidx.work.Data.fromByteArray(inputBlob);
                            androidx.work.Data output = androidx.work.Data.fromByteArray(statement.getBlob(outputIndex));
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalDurationIndex);
                            long flexDuration = statement.getLong(flexDurationIndex);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                            BackoffPolicy backoffPolicy = WorkMapper.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            // Integer flag columns become booleans by comparison with zero, so any
                            // non-zero value, not only 1, reads as true.
                            boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkMapper.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) statement.getLong(periodCountIndex);
                            int generation = (int) statement.getLong(generationIndex);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) statement.getLong(stopReasonIndex);
                            String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                            // This is the only flag kept in three states: SQL NULL stays a null
                            // Boolean instead of becoming false.
                            Boolean backoffOnSystemInterruptions = statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Boolean.valueOf(((int) statement.getLong(backoffOnSystemInterruptionsIndex)) != 0);
                            NetworkType requiredNetworkType = WorkMapper.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                            NetworkRequestCompat requiredNetworkRequest = WorkMapper.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = ((int) statement.getLong(requiresChargingIndex)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleIndex)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowIndex)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                            LinkedHashSet contentUriTriggers = WorkMapper.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                            // The nine constraint columns are grouped into one Constraints object
                            // in the order its constructor expects, and the record receives that
                            // object in place of the separate values.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            list.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from prepare, bind or step, leaves execute
            // unwrapped through sneakyThrow, so execute needs no throws clause. The throw keyword
            // only ends this path, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
