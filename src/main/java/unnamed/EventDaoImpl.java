/*
 * Room's implementation of EventDao, as ApplicationDatabase_Impl.getEventDao builds it over the
 * database. The event queries (EventRepository's reads of the events table, EventQuery's mapping)
 * run on the database it holds; the participants and reminders of the events read are loaded by
 * event id from the participant and remind tables.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.database3.QueryStatement;
import app.entity.EventContactEntity;
import app.entity.ParticipantEntity;
import app.entity.RemindEntity;
import app.events.ParticipantWithContact;
import kotlin.Unit;

public final class EventDaoImpl implements EventDao {
    public final RoomDatabase database;

    public EventDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /** Deletes every stored event (DELETE FROM events). */
    public void deleteAll() {
        QueryStatement statement = new QueryStatement(database, 9);
        SupportSQLiteStatement query = statement.acquire();
        try {
            database.beginTransaction();
            try {
                query.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(query);
        }
    }

    /**
     * Fills the list of each event id keyed in map with its remind rows. More keys than SQLite
     * binds in one statement are fetched in chunks.
     */
    public void __fetchRelationshipremindAsRemindEntity(LongSparseArray<ArrayList<RemindEntity>> map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> {
                __fetchRelationshipremindAsRemindEntity(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `id`,`eventId`,`minute` FROM `remind` WHERE `eventId` IN (");
        int inputSize = map.size();
        StringUtil.appendPlaceholders(sql, inputSize);
        sql.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), inputSize);
        for (int i = 0; i < inputSize; i++) {
            statement.bindLong(i + 1, map.keyAt(i));
        }
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "eventId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<RemindEntity> relation = map.get(cursor.getLong(keyIndex));
                if (relation != null) {
                    // RemindEntity takes id, minute, eventId.
                    relation.add(new RemindEntity(cursor.getInt(0), cursor.getInt(2), cursor.getLong(1)));
                }
            }
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Fills the list of each event id keyed in map with its participant rows, each with the saved
     * contact of its phone number (the latest one if several share it, none if there is none).
     */
    public void __fetchRelationshipparticipantAsParticipantWithContact(LongSparseArray<ArrayList<ParticipantWithContact>> map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> {
                __fetchRelationshipparticipantAsParticipantWithContact(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT p.`eventId`, p.`name`, p.`phoneNumber`, p.`isHost`, p.`status`, p.`message`,"
                + " c.`id`, c.`name`, c.`phoneNumber`, c.`color`, c.`serverId`, c.`syncStatus`"
                + " FROM `participant` AS p LEFT JOIN `event_contact` AS c ON c.`id` ="
                + " (SELECT MAX(`id`) FROM `event_contact` WHERE `phoneNumber` = p.`phoneNumber`)"
                + " WHERE p.`eventId` IN (");
        int inputSize = map.size();
        StringUtil.appendPlaceholders(sql, inputSize);
        sql.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), inputSize);
        for (int i = 0; i < inputSize; i++) {
            statement.bindLong(i + 1, map.keyAt(i));
        }
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            while (cursor.moveToNext()) {
                ArrayList<ParticipantWithContact> relation = map.get(cursor.getLong(0));
                if (relation == null) {
                    continue;
                }
                ParticipantEntity participant = new ParticipantEntity(cursor.getLong(0),
                        cursor.isNull(1) ? null : cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3) != 0, cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5));
                EventContactEntity contact = cursor.isNull(6) ? null : new EventContactEntity(cursor.getLong(6),
                        cursor.getString(7), cursor.getString(8), cursor.getString(9),
                        cursor.isNull(10) ? null : cursor.getLong(10), cursor.getString(11));
                relation.add(new ParticipantWithContact(participant, contact));
            }
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
