/*
 * Supplies Room with the SQL text and parameter binding for delete and update statements over
 * several tables. Each instance picks one statement shape through a fixed table index. Room
 * compiles the createQuery text, then calls bind once for each entity it is handed, so the ? marks
 * in each query string and the bind indices in the matching switch branch must stay in step.
 * Deletes bind just the key. Updates bind each SET column in order and then bind the key again for
 * the WHERE clause. The index also decides the cast applied to each entity, so callers must pass
 * entities of the class that index expects.
 */
package app.database3;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.calbeRel.CalbeRelEntity;
import app.calbeRel.CalbeRelUpdateEntity;
import app.entity.EventContactEntity;
import app.entity.EventsEntity;
import app.entity.ParticipantEntity;
import unnamed.FcmLogEntity;

/**
 * One class serves several DAO operations, and an instance stays on one statement for its whole
 * life because tableIndex is final.
 */
public final class MultiEntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Chooses the branch in both createQuery and bind: 0 deletes from day_timeline, 1 updates
     * day_timeline, 2 and 4 update event_contact, 3 deletes from event_contact, 5 deletes from
     * events, 6 updates events, 7 updates participant, and any other value updates FcmLogs.
     */
    public final int tableIndex;

    /**
     * The index is not range-checked, so an unlisted value falls through to the FcmLogs statement
     * in both switches.
     */
    public MultiEntityDeleteOrUpdateAdapter(RoomDatabase roomDatabase, int tableIndex) {
        super(roomDatabase);
        this.tableIndex = tableIndex;
    }

    /**
     * Only tableIndex is read, so the text is the same for every entity and one compiled statement
     * can be reused across calls.
     */
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                return "DELETE FROM `day_timeline` WHERE `_id` = ?";
            // UPDATE OR ABORT fails just this statement on a constraint conflict, such as setting
            // _id to a value another row already holds, and the error reaches the caller.
            case 1:
                return "UPDATE OR ABORT `day_timeline` SET `_id` = ?,`event_id` = ?,`event_type` = ?,`title` = ?,`due_date` = ?,`color` = ? WHERE `_id` = ?";
            // Plain UPDATE uses SQLite's default conflict mode, which is ABORT, so this statement
            // and the one at index 4 behave alike.
            case 2:
                return "UPDATE `event_contact` SET `id` = ?,`name` = ?,`phoneNumber` = ?,`color` = ?,`serverId` = ?,`syncStatus` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM `event_contact` WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `event_contact` SET `id` = ?,`name` = ?,`phoneNumber` = ?,`color` = ?,`serverId` = ?,`syncStatus` = ? WHERE `id` = ?";
            case 5:
                return "DELETE FROM `events` WHERE `id` = ?";
            case 6:
                return "UPDATE `events` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`title` = ?,`repeatRule` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`description` = ?,`link` = ?,`location` = ?,`isSmsEnabled` = ?,`color` = ?,`shareLink` = ?,`hasRemind` = ?,`participationStatus` = ?,`participationMessage` = ?,`isHost` = ? WHERE `id` = ?";
            // The row is matched on the pair eventId and phoneNumber, and both are also written in
            // SET, so they are rebound with the same values.
            case 7:
                return "UPDATE `participant` SET `eventId` = ?,`name` = ?,`phoneNumber` = ?,`isHost` = ?,`status` = ?,`message` = ? WHERE `eventId` = ? AND `phoneNumber` = ?";
            // SET also writes Id with the same value used as the WHERE key, so the row keeps its
            // key.
            default:
                return "UPDATE `FcmLogs` SET `ServerId` = ?,`ReceiveTime` = ?,`IsDataNotification` = ?,`DisplayState` = ?,`ActionName` = ?,`ActionTime` = ?,`Id` = ? WHERE `Id` = ?";
        }
    }

    /**
     * Indices are 1-based and follow the left-to-right order of the ? marks in the query for the
     * same tableIndex. The cast must match that index's entity class, or a ClassCastException is
     * thrown.
     */
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement arg, Object entity) {
        switch (this.tableIndex) {
            case 0:
                // The _id key comes from getSyncTime, the same getter the insert adapter binds
                // into _id, so a delete looks for the row by that value.
                arg.bindLong(1, ((CalbeRelEntity) entity).getSyncTime());
                return;
            case 1:
                // Expects CalbeRelUpdateEntity, not CalbeRelEntity. Passing the insert
                // entity throws ClassCastException.
                CalbeRelUpdateEntity calbeRelEntity = (CalbeRelUpdateEntity) entity;
                arg.bindLong(1, calbeRelEntity.getId());
                arg.bindLong(2, calbeRelEntity.getEventId());
                // Nullable strings go through bindNull rather than bindString. This if/else
                // pattern repeats for every nullable column below.
                if (calbeRelEntity.getEventType() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, calbeRelEntity.getEventType());
                }
                if (calbeRelEntity.getTitle() == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, calbeRelEntity.getTitle());
                }
                arg.bindLong(5, calbeRelEntity.getDueDate());
                arg.bindLong(6, calbeRelEntity.getColor());
                // The seventh mark is the WHERE key and repeats getId, so the row is found by the
                // id it is being set to and _id stays unchanged.
                arg.bindLong(7, calbeRelEntity.getId());
                return;
            case 2:
                // Example: an entity with id 7 and a null name binds 7 to the first and seventh
                // marks and NULL to the second, so row 7 ends up with a NULL name.
                EventContactEntity eventContactEntity = (EventContactEntity) entity;
                arg.bindLong(1, eventContactEntity.getId());
                if (eventContactEntity.getName() == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, eventContactEntity.getName());
                }
                if (eventContactEntity.getPhoneNumber() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, eventContactEntity.getPhoneNumber());
                }
                if (eventContactEntity.getColor() == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, eventContactEntity.getColor());
                }
                // getServerId can be null, so it is checked before bindLong takes it as a long.
                if (eventContactEntity.getServerId() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindLong(5, eventContactEntity.getServerId());
                }
                if (eventContactEntity.getSyncStatus() == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, eventContactEntity.getSyncStatus());
                }
                arg.bindLong(7, eventContactEntity.getId());
                return;
            case 3:
                // Only the id is bound; every other field of the entity is ignored for the delete.
                arg.bindLong(1, ((EventContactEntity) entity).getId());
                return;
            case 4:
                // Same bindings as index 2; only the query text differs.
                EventContactEntity eventContactEntity2 = (EventContactEntity) entity;
                arg.bindLong(1, eventContactEntity2.getId());
                if (eventContactEntity2.getName() == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, eventContactEntity2.getName());
                }
                if (eventContactEntity2.getPhoneNumber() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, eventContactEntity2.getPhoneNumber());
                }
                if (eventContactEntity2.getColor() == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, eventContactEntity2.getColor());
                }
                if (eventContactEntity2.getServerId() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindLong(5, eventContactEntity2.getServerId());
                }
                if (eventContactEntity2.getSyncStatus() == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, eventContactEntity2.getSyncStatus());
                }
                arg.bindLong(7, eventContactEntity2.getId());
                return;
            case 5:
                arg.bindLong(1, ((EventsEntity) entity).getId());
                return;
            case 6:
                // Eighteen SET values plus the WHERE id make nineteen marks, and the last bind
                // repeats getId.
                EventsEntity EventsEntity = (EventsEntity) entity;
                arg.bindLong(1, EventsEntity.getId());
                arg.bindLong(2, EventsEntity.getCreatedAt());
                arg.bindLong(3, EventsEntity.getUpdatedAt());
                if (EventsEntity.getTitle() == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, EventsEntity.getTitle());
                }
                if (EventsEntity.getRepeatRule() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, EventsEntity.getRepeatRule());
                }
                arg.bindLong(6, EventsEntity.getStartTime());
                arg.bindLong(7, EventsEntity.getEndTime());
                if (EventsEntity.getDuration() == null) {
                    arg.bindNull(8);
                } else {
                    arg.bindString(8, EventsEntity.getDuration());
                }
                if (EventsEntity.getDescription() == null) {
                    arg.bindNull(9);
                } else {
                    arg.bindString(9, EventsEntity.getDescription());
                }
                if (EventsEntity.getLink() == null) {
                    arg.bindNull(10);
                } else {
                    arg.bindString(10, EventsEntity.getLink());
                }
                if (EventsEntity.getLocation() == null) {
                    arg.bindNull(11);
                } else {
                    arg.bindString(11, EventsEntity.getLocation());
                }
                // SQLite has no boolean type, so true is bound as 1 and false as 0; hasRemind and
                // isHost below use the same mapping.
                arg.bindLong(12, EventsEntity.isSmsEnabled() ? 1L : 0);
                arg.bindLong(13, EventsEntity.getColor());
                if (EventsEntity.getShareLink() == null) {
                    arg.bindNull(14);
                } else {
                    arg.bindString(14, EventsEntity.getShareLink());
                }
                arg.bindLong(15, EventsEntity.getHasRemind() ? 1L : 0);
                if (EventsEntity.getParticipationStatus() == null) {
                    arg.bindNull(16);
                } else {
                    arg.bindString(16, EventsEntity.getParticipationStatus());
                }
                if (EventsEntity.getParticipationMessage() == null) {
                    arg.bindNull(17);
                } else {
                    arg.bindString(17, EventsEntity.getParticipationMessage());
                }
                arg.bindLong(18, EventsEntity.isHost() ? 1L : 0);
                arg.bindLong(19, EventsEntity.getId());
                return;
            case 7:
                // Example: eventId 3 and phone number "x" bind 3 and "x" at marks 1 and 3 for SET,
                // and again at 7 and 8 for the WHERE pair.
                ParticipantEntity ParticipantEntity = (ParticipantEntity) entity;
                arg.bindLong(1, ParticipantEntity.getEventId());
                if (ParticipantEntity.getName() == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, ParticipantEntity.getName());
                }
                if (ParticipantEntity.getPhoneNumber() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, ParticipantEntity.getPhoneNumber());
                }
                arg.bindLong(4, ParticipantEntity.isHost() ? 1L : 0);
                if (ParticipantEntity.getStatus() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, ParticipantEntity.getStatus());
                }
                if (ParticipantEntity.getMessage() == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, ParticipantEntity.getMessage());
                }
                arg.bindLong(7, ParticipantEntity.getEventId());
                // A null phone number binds NULL into phoneNumber = ?, which SQL never counts as
                // true, so such an entity updates no row.
                if (ParticipantEntity.getPhoneNumber() == null) {
                    arg.bindNull(8);
                    return;
                } else {
                    arg.bindString(8, ParticipantEntity.getPhoneNumber());
                    return;
                }
            default:
                // Fields are read directly rather than through getters. rowId fills both the new
                // Id and the WHERE key.
                FcmLogEntity fcmLogEntity = (FcmLogEntity) entity;
                if (fcmLogEntity.serverId == null) {
                    arg.bindNull(1);
                } else {
                    arg.bindString(1, fcmLogEntity.serverId);
                }
                arg.bindLong(2, fcmLogEntity.receiveTime);
                arg.bindLong(3, fcmLogEntity.isDataNotification ? 1L : 0);
                if (fcmLogEntity.displayState == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, fcmLogEntity.displayState);
                }
                if (fcmLogEntity.actionName == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, fcmLogEntity.actionName);
                }
                arg.bindLong(6, fcmLogEntity.actionTime);
                arg.bindLong(7, fcmLogEntity.rowId);
                arg.bindLong(8, fcmLogEntity.rowId);
                return;
        }
    }
}
