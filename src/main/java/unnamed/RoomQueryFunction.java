/*
 * Runs one of two database reads on the SQLiteConnection handed to apply, chosen by queryType: type
 * 0 loads one event by id with two related lists, and any other type loads every search session
 * except the given id, each with its related list. Both follow the same order: prepare and bind
 * the id, resolve column indexes by name, make a first pass that registers each row's id in a
 * LongKeyMap with an empty list, reset, let the DAO fill those lists, then make a second pass that
 * builds the entities. The statement is closed in finally on every path.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class RoomQueryFunction implements Mapper {
    /**
     * Holds the event id for type 0 and the session id to exclude for any other type.
     */
    public final long id;
    /**
     * Must be an EventsDao for type 0 and a SearchHistoryDao otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object dao;
    public final int queryType;

    public RoomQueryFunction(Object obj, long rowId, int type) {
        this.queryType = type;
        this.dao = obj;
        this.id = rowId;
    }

    @Override
    public final Object apply(Object obj) {
        EventWithRelations eventWithRelations;
        switch (this.queryType) {
            case 0:
                long eventId = this.id;
                EventsDao eventsDao = (EventsDao) this.dao;
                SQLiteConnection database = (SQLiteConnection) obj;
                SQLiteStatement statement = database.prepare("SELECT * FROM events WHERE id = ? LIMIT 1");
                try {
                    // Parameter positions are 1-based, so 1 is the only placeholder.
                    statement.bindLong(1, eventId);
                    int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndex(statement, "createdAt");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndex(statement, "updatedAt");
                    int titleIndex = SQLiteStatementUtil.getColumnIndex(statement, "title");
                    int repeatRuleIndex = SQLiteStatementUtil.getColumnIndex(statement, "repeatRule");
                    int startTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "startTime");
                    int endTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "endTime");
                    int durationIndex = SQLiteStatementUtil.getColumnIndex(statement, "duration");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndex(statement, "description");
                    int linkIndex = SQLiteStatementUtil.getColumnIndex(statement, "link");
                    int locationIndex = SQLiteStatementUtil.getColumnIndex(statement, "location");
                    int smsEnabledIndex = SQLiteStatementUtil.getColumnIndex(statement, "isSmsEnabled");
                    int colorIndex = SQLiteStatementUtil.getColumnIndex(statement, "color");
                    int shareLinkIndex = SQLiteStatementUtil.getColumnIndex(statement, "shareLink");
                    int hasRemindIndex = SQLiteStatementUtil.getColumnIndex(statement, "hasRemind");
                    int participationStatusIndex = SQLiteStatementUtil.getColumnIndex(statement, "participationStatus");
                    int participationMessageIndex = SQLiteStatementUtil.getColumnIndex(statement, "participationMessage");
                    int isHostIndex = SQLiteStatementUtil.getColumnIndex(statement, "isHost");
                    // Both maps are keyed by event id, and their lists stay empty until the DAO
                    // fills them.
                    LongKeyMap firstRelations = new LongKeyMap();
                    LongKeyMap secondRelations = new LongKeyMap();
                    while (statement.step()) {
                        long firstKey = statement.getLong(idIndex);
                        // An id already present keeps its list, so a repeated id does not replace
                        // a list; note that put takes the value before the key.
                        if (!firstRelations.containsKey(firstKey)) {
                            firstRelations.put(new ArrayList(), firstKey);
                        }
                        long secondKey = statement.getLong(idIndex);
                        if (!secondRelations.containsKey(secondKey)) {
                            secondRelations.put(new ArrayList(), secondKey);
                        }
                    }
                    // Rewinds the statement so the rows can be read again after the relation
                    // queries.
                    statement.reset();
                    // The DAO fills the lists in place, so the maps must hold every key before
                    // this call.
                    eventsDao.loadRelations(database, firstRelations);
                    eventsDao.loadSecondaryRelations(database, secondRelations);
                    // Only the first row is used; with no matching row the result is null.
                    if (statement.step()) {
                        long rowId = statement.getLong(idIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        // Text columns are checked with isNull and become null, while numeric
                        // columns are read directly.
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        String repeatRule = statement.isNull(repeatRuleIndex) ? null : statement.getText(repeatRuleIndex);
                        long startTime = statement.getLong(startTimeIndex);
                        long endTime = statement.getLong(endTimeIndex);
                        String duration = statement.isNull(durationIndex) ? null : statement.getText(durationIndex);
                        String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                        String link = statement.isNull(linkIndex) ? null : statement.getText(linkIndex);
                        String location = statement.isNull(locationIndex) ? null : statement.getText(locationIndex);
                        // Any non-zero stored value means true; 2 gives true and 0 gives false.
                        boolean isSmsEnabled = ((int) statement.getLong(smsEnabledIndex)) != 0;
                        int color = (int) statement.getLong(colorIndex);
                        String shareLink = statement.isNull(shareLinkIndex) ? null : statement.getText(shareLinkIndex);
                        boolean hasRemind = ((int) statement.getLong(hasRemindIndex)) != 0;
                        String participationStatus = statement.isNull(participationStatusIndex) ? null : statement.getText(participationStatusIndex);
                        String participationMessage = statement.isNull(participationMessageIndex) ? null : statement.getText(participationMessageIndex);
                        EventsEntity eventsEntity = new EventsEntity(rowId, createdAt, updatedAt, title, repeatRule, startTime, endTime, duration, description, link, location, isSmsEnabled, color, shareLink, hasRemind, participationStatus, participationMessage, ((int) statement.getLong(isHostIndex)) != 0);
                        // Reads back the same list objects the DAO filled, looked up by this row's
                        // id.
                        ArrayList arrayList = (ArrayList) firstRelations.get(statement.getLong(idIndex));
                        ArrayList arrayList2 = (ArrayList) secondRelations.get(statement.getLong(idIndex));
                        eventWithRelations = new EventWithRelations(eventsEntity, arrayList, arrayList2);
                    } else {
                        eventWithRelations = null;
                    }
                } finally {
                    // Runs whether the read returns or throws, so the statement never stays open.
                    statement.close();
                }
                return eventWithRelations;
            default:
                long excludedId = this.id;
                SearchHistoryDao searchHistoryDao = (SearchHistoryDao) this.dao;
                SQLiteConnection sessionDatabase = (SQLiteConnection) obj;
                // Only the one session with the given id is left out; all others are returned.
                SQLiteStatement sessionStatement = sessionDatabase.prepare("SELECT * FROM SearchSessions WHERE Id != ?");
                try {
                    sessionStatement.bindLong(1, excludedId);
                    int sessionStartIndex = SQLiteStatementUtil.getColumnIndex(sessionStatement, "StartTime");
                    int sessionEndIndex = SQLiteStatementUtil.getColumnIndex(sessionStatement, "EndTime");
                    int searchTypeIndex = SQLiteStatementUtil.getColumnIndex(sessionStatement, "SearchType");
                    int sessionIdIndex = SQLiteStatementUtil.getColumnIndex(sessionStatement, "Id");
                    // Keyed by session id; lists stay empty until the DAO fills them.
                    LongKeyMap sessionRelations = new LongKeyMap();
                    while (sessionStatement.step()) {
                        long sessionKey = sessionStatement.getLong(sessionIdIndex);
                        if (!sessionRelations.containsKey(sessionKey)) {
                            sessionRelations.put(new ArrayList(), sessionKey);
                        }
                    }
                    // Rewinds before the second pass, once the DAO has filled the lists.
                    sessionStatement.reset();
                    searchHistoryDao.loadSessionRelations(sessionDatabase, sessionRelations);
                    // Stays empty when no rows match, and keeps the order in which the rows are
                    // read.
                    ArrayList arrayList3 = new ArrayList();
                    while (sessionStatement.step()) {
                        long sessionStart = sessionStatement.getLong(sessionStartIndex);
                        long sessionEnd = sessionStatement.getLong(sessionEndIndex);
                        String searchType = sessionStatement.isNull(searchTypeIndex) ? null : sessionStatement.getText(searchTypeIndex);
                        SearchSession searchSession = new SearchSession(sessionStart, sessionEnd, searchType);
                        // The id is not a constructor argument, so it is set on the session
                        // afterwards.
                        searchSession.id = sessionStatement.getLong(sessionIdIndex);
                        ArrayList arrayList4 = (ArrayList) sessionRelations.get(sessionStatement.getLong(sessionIdIndex));
                        arrayList3.add(new SearchSessionWithRelations(searchSession, arrayList4));
                    }
                    return arrayList3;
                } finally {
                    // The list is already the return value when the statement is closed here.
                    sessionStatement.close();
                }
        }
    }
}
