/*
 * Reads event rows through a Room cursor and turns each row into an EventsEntity, wrapped with
 * participant and remind lists for every kind but 0. For those related kinds, call walks the
 * cursor twice. The first pass collects the distinct event ids into two maps, the DAO's loaders
 * fill those maps, and a second pass builds the events and attaches each id's lists. Column
 * positions are resolved by name once per call, before any row is read. Kinds 1, 2 and 3 release
 * their query only from finalize.
 */
package app.azan.sync;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import unnamed.EventDaoImpl;

import app.entity.EventsEntity;
import app.events.EventWithParticipantsAndReminds;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one Room query against the database held in dao.database and maps its rows to events. The kind
 * picks the shape: 0 reads a single EventsEntity, 1 and 2 read a list of
 * EventWithParticipantsAndReminds, and any other value reads one EventWithParticipantsAndReminds.
 * Only kind 0 releases the query inside call.
 */
public final class EventQuery implements Callable {
    /**
     * DAO whose database the query runs on and whose two relation loaders fill the participant and
     * remind maps.
     */
    public final EventDaoImpl holder;
    /**
     * Selects the branch in both call and finalize. In call, 3 and any value outside 0 to 2 take
     * the single related-event path; finalize releases only for 1, 2 and 3.
     */
    public final int kind;
    /**
     * Prepared query with its bound arguments. For kinds other than 0, call leaves it unreleased,
     * so it stays held by this object after call returns.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three values only; no query runs until call.
     */
    public EventQuery(EventDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.holder = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor;
        EventDaoImpl dao = this.holder;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Kind 3 and every value not listed reach the default branch; its label comes first in the
        // source but only catches what the numbered cases do not.
        switch (this.kind) {
            default: {
                // A single event together with its related lists, or null when there is no row.
                cursor = DBUtil.query(dao.database, roomSQLiteQuery, true, null);
                // The true flag allows Room to return an in-memory copy of the result instead of
                // the live cursor; the null passes no cancellation signal.
                try {
                    // Every column is looked up by name before any row is read. A result missing
                    // one of these eighteen names throws IllegalArgumentException here, and the
                    // finally still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRule");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int isSmsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSmsEnabled");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int shareLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareLink");
                    int hasRemindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRemind");
                    int participationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationStatus");
                    int participationMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationMessage");
                    int isHostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHost");
                    // Both maps are keyed by event id and start with one empty list per distinct
                    // id. The DAO's relation loaders receive them before any event is built, and each event
                    // later gets the list stored under its id.
                    LongSparseArray participantsById = new LongSparseArray();
                    LongSparseArray remindsById = new LongSparseArray();
                    // The first pass covers all rows, not just the first. For ids 7, 7, 9, each
                    // map ends with two keys, 7 and 9, each holding a fresh empty list, and the
                    // second row adds nothing.
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(idIndex);
                        if (!participantsById.containsKey(key)) {
                            participantsById.put(key, new ArrayList());
                        }
                        // The id is read again for the remind map from the same row, so the key
                        // does not change. The continue only skips creating a second list for an
                        // id already present.
                        key = cursor.getLong(idIndex);
                        if (remindsById.containsKey(key)) continue;
                        remindsById.put(key, new ArrayList());
                    }
                    // Rewinds to before the first row, because the first pass left the cursor
                    // after the last row.
                    cursor.moveToPosition(-1);
                    // The participant loader gets the participant map and the remind loader the remind map. Both are called
                    // even when the result has no rows and both maps are empty.
                    dao.__fetchRelationshipparticipantAsParticipantWithContact(participantsById);
                    dao.__fetchRelationshipremindAsRemindEntity(remindsById);
                    // Only the first row becomes the result. Later rows still had their ids
                    // entered into the maps and loaded, but they are never read here. A result
                    // with no rows yields null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        // Text columns check isNull so SQL NULL becomes a Java null; the long and
                        // int columns are read directly with no null check.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String repeatRule = cursor.isNull(repeatRuleIndex) ? null : cursor.getString(repeatRuleIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        long endTime = cursor.getLong(endTimeIndex);
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        // Flags are stored as integers and any non-zero value reads as true, so 1
                        // and 2 both give true.
                        boolean isSmsEnabled = cursor.getInt(isSmsEnabledIndex) != 0;
                        int color = cursor.getInt(colorIndex);
                        String shareLink = cursor.isNull(shareLinkIndex) ? null : cursor.getString(shareLinkIndex);
                        boolean hasRemind = cursor.getInt(hasRemindIndex) != 0;
                        String participationStatus = cursor.isNull(participationStatusIndex) ? null : cursor.getString(participationStatusIndex);
                        String participationMessage = cursor.isNull(participationMessageIndex) ? null : cursor.getString(participationMessageIndex);
                        boolean isHost = cursor.getInt(isHostIndex) != 0;
                        EventsEntity eventsEntity = new EventsEntity(id, createdAt, updatedAt, title, repeatRule, startTime, endTime, duration, description, link, location, isSmsEnabled, color, shareLink, hasRemind, participationStatus, participationMessage, isHost);
                        // The first pass put an entry for every id in the cursor, so this look-up
                        // takes that id's entry as it stands after the relation loaders ran.
                        ArrayList participants = (ArrayList)participantsById.get(cursor.getLong(idIndex));
                        // The remind list is fetched with a fresh read of the same id column, so
                        // it matches the participant look-up above. Each list is whatever its own
                        // loader left under that id.
                        ArrayList reminds = (ArrayList)remindsById.get(cursor.getLong(idIndex));
                        return new EventWithParticipantsAndReminds(eventsEntity, participants, reminds);
                    }
                    return null;
                }
                finally {
                    // Closes the cursor on both return and exception; the query itself is not
                    // released here.
                    cursor.close();
                }
            }
            // Builds every row into a list. It uses the same two-pass layout as the default branch
            // and matches case 2 line for line.
            case 1: {
                cursor = DBUtil.query(dao.database, roomSQLiteQuery, true, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRule");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int isSmsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSmsEnabled");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int shareLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareLink");
                    int hasRemindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRemind");
                    int participationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationStatus");
                    int participationMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationMessage");
                    int isHostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHost");
                    // Rows that repeat an id share one list object: with ids 7, 7, 9, the two
                    // events for id 7 receive the very same participant list and the same remind
                    // list.
                    LongSparseArray participantsById = new LongSparseArray();
                    LongSparseArray remindsById = new LongSparseArray();
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(idIndex);
                        if (!participantsById.containsKey(key)) {
                            participantsById.put(key, new ArrayList());
                        }
                        key = cursor.getLong(idIndex);
                        if (remindsById.containsKey(key)) continue;
                        remindsById.put(key, new ArrayList());
                    }
                    // Without this rewind, the second loop would start past the last row and the
                    // method would return an empty list.
                    cursor.moveToPosition(-1);
                    dao.__fetchRelationshipparticipantAsParticipantWithContact(participantsById);
                    dao.__fetchRelationshipremindAsRemindEntity(remindsById);
                    // Capacity is the row count, which equals the final size because each row adds
                    // exactly one element. An empty result returns an empty list, not null.
                    ArrayList results = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String repeatRule = cursor.isNull(repeatRuleIndex) ? null : cursor.getString(repeatRuleIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        long endTime = cursor.getLong(endTimeIndex);
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        boolean isSmsEnabled = cursor.getInt(isSmsEnabledIndex) != 0;
                        int color = cursor.getInt(colorIndex);
                        String shareLink = cursor.isNull(shareLinkIndex) ? null : cursor.getString(shareLinkIndex);
                        boolean hasRemind = cursor.getInt(hasRemindIndex) != 0;
                        String participationStatus = cursor.isNull(participationStatusIndex) ? null : cursor.getString(participationStatusIndex);
                        String participationMessage = cursor.isNull(participationMessageIndex) ? null : cursor.getString(participationMessageIndex);
                        boolean isHost = cursor.getInt(isHostIndex) != 0;
                        EventsEntity eventsEntity = new EventsEntity(id, createdAt, updatedAt, title, repeatRule, startTime, endTime, duration, description, link, location, isSmsEnabled, color, shareLink, hasRemind, participationStatus, participationMessage, isHost);
                        // The look-up uses the current row's id, which the first pass registered,
                        // so each event gets its own id's lists.
                        ArrayList participants = (ArrayList)participantsById.get(cursor.getLong(idIndex));
                        ArrayList reminds = (ArrayList)remindsById.get(cursor.getLong(idIndex));
                        results.add(new EventWithParticipantsAndReminds(eventsEntity, participants, reminds));
                    }
                    return results;
                }
                finally {
                    cursor.close();
                }
            }
            // A single pass only: no maps, no loaders and no rewind are needed, since only the
            // first row is read.
            case 0: {
                // A single event without related lists; the query is released right after reading.
                cursor = DBUtil.query(dao.database, roomSQLiteQuery, false, null);
                // The false flag asks Room for the cursor as the query returns it, with no copy.
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRule");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int isSmsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSmsEnabled");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int shareLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareLink");
                    int hasRemindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRemind");
                    int participationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationStatus");
                    int participationMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationMessage");
                    int isHostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHost");
                    // Rows after the first are ignored, and an empty result returns null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String repeatRule = cursor.isNull(repeatRuleIndex) ? null : cursor.getString(repeatRuleIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        long endTime = cursor.getLong(endTimeIndex);
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        boolean isSmsEnabled = cursor.getInt(isSmsEnabledIndex) != 0;
                        int color = cursor.getInt(colorIndex);
                        String shareLink = cursor.isNull(shareLinkIndex) ? null : cursor.getString(shareLinkIndex);
                        boolean hasRemind = cursor.getInt(hasRemindIndex) != 0;
                        String participationStatus = cursor.isNull(participationStatusIndex) ? null : cursor.getString(participationStatusIndex);
                        String participationMessage = cursor.isNull(participationMessageIndex) ? null : cursor.getString(participationMessageIndex);
                        boolean isHost = cursor.getInt(isHostIndex) != 0;
                        // The entity is built from the same eighteen values in the same order as
                        // in the related branches, but it is returned bare.
                        return new EventsEntity(id, createdAt, updatedAt, title, repeatRule, startTime, endTime, duration, description, link, location, isSmsEnabled, color, shareLink, hasRemind, participationStatus, participationMessage, isHost);
                    }
                    return null;
                }
                finally {
                    // The cursor is closed before the query is released, and both happen whether
                    // reading succeeds or throws. In finalize, kind 0 only reaches super.finalize,
                    // so the query is not released a second time.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            // Returns a list exactly as case 1 does; only the kind value differs.
            case 2: {
                cursor = DBUtil.query(dao.database, roomSQLiteQuery, true, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatRule");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int isSmsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSmsEnabled");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int shareLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareLink");
                    int hasRemindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRemind");
                    int participationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationStatus");
                    int participationMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationMessage");
                    int isHostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHost");
                    LongSparseArray participantsById = new LongSparseArray();
                    LongSparseArray remindsById = new LongSparseArray();
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(idIndex);
                        if (!participantsById.containsKey(key)) {
                            participantsById.put(key, new ArrayList());
                        }
                        key = cursor.getLong(idIndex);
                        if (remindsById.containsKey(key)) continue;
                        remindsById.put(key, new ArrayList());
                    }
                    cursor.moveToPosition(-1);
                    // Each loader receives only its own map, and both run before the second pass
                    // reads any lists out.
                    dao.__fetchRelationshipparticipantAsParticipantWithContact(participantsById);
                    dao.__fetchRelationshipremindAsRemindEntity(remindsById);
                    // Sized to the row count, like the list in case 1.
                    ArrayList results = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String repeatRule = cursor.isNull(repeatRuleIndex) ? null : cursor.getString(repeatRuleIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        long endTime = cursor.getLong(endTimeIndex);
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        boolean isSmsEnabled = cursor.getInt(isSmsEnabledIndex) != 0;
                        int color = cursor.getInt(colorIndex);
                        String shareLink = cursor.isNull(shareLinkIndex) ? null : cursor.getString(shareLinkIndex);
                        boolean hasRemind = cursor.getInt(hasRemindIndex) != 0;
                        String participationStatus = cursor.isNull(participationStatusIndex) ? null : cursor.getString(participationStatusIndex);
                        String participationMessage = cursor.isNull(participationMessageIndex) ? null : cursor.getString(participationMessageIndex);
                        boolean isHost = cursor.getInt(isHostIndex) != 0;
                        EventsEntity eventsEntity = new EventsEntity(id, createdAt, updatedAt, title, repeatRule, startTime, endTime, duration, description, link, location, isSmsEnabled, color, shareLink, hasRemind, participationStatus, participationMessage, isHost);
                        ArrayList participants = (ArrayList)participantsById.get(cursor.getLong(idIndex));
                        ArrayList reminds = (ArrayList)remindsById.get(cursor.getLong(idIndex));
                        results.add(new EventWithParticipantsAndReminds(eventsEntity, participants, reminds));
                    }
                    return results;
                }
                finally {
                    cursor.close();
                }
            }
        }
    }

    // Kinds other than 0 keep their query until this object is collected.
    @Override
    public void finalize() throws Throwable {
        // Kinds 1, 2 and 3 release the query here. Kind 0, which already released it in call, and
        // any other value only call super.finalize. The branches that release return without
        // calling super.finalize.
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            // Kind 3 runs the default branch in call, yet here it is released like 1 and 2.
            case 3: {
                this.query.release();
                return;
            }
            case 2: {
                this.query.release();
                return;
            }
            // Case 1 has no body and falls out of the switch to the release below.
            case 1: 
        }
        // Reached only by kind 1.
        this.query.release();
    }
}
