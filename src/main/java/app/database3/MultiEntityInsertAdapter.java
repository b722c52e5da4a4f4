package app.database3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.calbeRel.CalbeRelEntity;
import app.entity.EventContactEntity;
import app.entity.EventsEntity;
import app.entity.ParticipantEntity;
import app.entity.RemindEntity;
import app.search.model3.RecentSearchEntity;
import app.search.model3.SearchSessionEntity;
import app.log2.LogEntity;
import app.fcm.FcmLogEntity;
import app.sound.CustomSoundEntity;

/**
 * Room insert adapter that serves several tables. tableIndex picks both the SQL in createQuery and
 * the binder in bind, so the two switches must keep the same numbering. Any index outside 0 to 11
 * falls through to the custom_sounds statement.
 */
public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Set once in the constructor, so one instance always serves the same table and the same
     * conflict policy.
     */
    public final int tableIndex;

    public MultiEntityInsertAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.tableIndex = i;
    }

    /**
     * Placeholders are numbered left to right, so the column order in each string fixes the index
     * each bind call must use. Reordering columns without renumbering bind puts values into the
     * wrong columns.
     */
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                // nullif(?, 0) sends a key of 0 as NULL. When `_id` is the integer primary key,
                // SQLite then picks a new key instead of storing 0. OR REPLACE deletes a
                // conflicting row and writes the new one in its place.
                return "INSERT OR REPLACE INTO `day_timeline` (`event_id`,`event_type`,`title`,`due_date`,`is_checked`,`color`,`_id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 1:
                // SQLite's default conflict action is ABORT, so this and the plain INSERT in case
                // 2 behave the same. A duplicate key fails the statement, and earlier changes in
                // the same transaction are kept.
                return "INSERT OR ABORT INTO `event_contact` (`id`,`name`,`phoneNumber`,`color`,`serverId`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 2:
                return "INSERT INTO `event_contact` (`id`,`name`,`phoneNumber`,`color`,`serverId`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 3:
                // The events `id` has no nullif, so an id of 0 is stored as 0. Case 3 overwrites a
                // duplicate, while case 4 fails on it.
                return "INSERT OR REPLACE INTO `events` (`id`,`createdAt`,`updatedAt`,`title`,`repeatRule`,`startTime`,`endTime`,`duration`,`description`,`link`,`location`,`isSmsEnabled`,`color`,`shareLink`,`hasRemind`,`participationStatus`,`participationMessage`,`isHost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT INTO `events` (`id`,`createdAt`,`updatedAt`,`title`,`repeatRule`,`startTime`,`endTime`,`duration`,`description`,`link`,`location`,`isSmsEnabled`,`color`,`shareLink`,`hasRemind`,`participationStatus`,`participationMessage`,`isHost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // Cases 5 and 6 differ only in conflict handling. Their bind code is identical.
                return "INSERT OR REPLACE INTO `participant` (`eventId`,`name`,`phoneNumber`,`isHost`,`status`,`message`) VALUES (?,?,?,?,?,?)";
            case 6:
                return "INSERT INTO `participant` (`eventId`,`name`,`phoneNumber`,`isHost`,`status`,`message`) VALUES (?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `remind` (`id`,`eventId`,`minute`) VALUES (nullif(?, 0),?,?)";
            case 8:
                // FcmLogs inserts have no OR clause, so a key clash aborts the statement rather
                // than replacing the row.
                return "INSERT INTO `FcmLogs` (`ServerId`,`ReceiveTime`,`IsDataNotification`,`DisplayState`,`ActionName`,`ActionTime`,`Id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 9:
                return "INSERT OR ABORT INTO `RecentSearches` (`Title`,`Id`) VALUES (?,nullif(?, 0))";
            case 10:
                return "INSERT OR ABORT INTO `SearchSessions` (`StartTime`,`EndTime`,`SearchType`,`Id`) VALUES (?,?,?,nullif(?, 0))";
            case 11:
                return "INSERT OR REPLACE INTO `app_log` (`event_type`,`event_id`,`session_id`,`subject_type`,`context`,`created_at`,`tag`,`log_size`,`origin`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            default:
                // Reached for 12 and for every value outside 0 to 11, including negatives.
                return "INSERT OR REPLACE INTO `custom_sounds` (`id`,`faName`,`enName`,`size`,`time`) VALUES (?,?,?,?,?)";
        }
    }

    /**
     * Binds one entity into the statement that createQuery returned for the same index. obj must
     * be the entity class of that index, or the cast throws ClassCastException before anything is
     * bound. Every nullable field goes through an explicit bindNull branch.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement arg, Object obj) {
        switch (this.tableIndex) {
            case 0:
                CalbeRelEntity CalbeRelEntity2 = (CalbeRelEntity) obj;
                arg.bindLong(1, CalbeRelEntity2.eventId);
                if (CalbeRelEntity2.eventType == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, CalbeRelEntity2.eventType);
                }
                if (CalbeRelEntity2.title == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, CalbeRelEntity2.title);
                }
                arg.bindLong(4, CalbeRelEntity2.dueDate);
                // Booleans are stored as 1 or 0.
                arg.bindLong(5, CalbeRelEntity2.isChecked ? 1L : 0);
                arg.bindLong(6, CalbeRelEntity2.color);
                // syncTime fills the last placeholder, `_id`. Through nullif, a syncTime of 0 lets
                // the database assign the key.
                arg.bindLong(7, CalbeRelEntity2.syncTime);
                return;
            case 1:
                EventContactEntity EventContactEntity2 = (EventContactEntity) obj;
                // A zero id reaches nullif in the query and is inserted as NULL.
                arg.bindLong(1, EventContactEntity2.id);
                if (EventContactEntity2.name == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, EventContactEntity2.name);
                }
                if (EventContactEntity2.phoneNumber == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, EventContactEntity2.phoneNumber);
                }
                if (EventContactEntity2.color == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, EventContactEntity2.color);
                }
                // serverId is null-checked before bindLong because it is a boxed number. Unboxing
                // a null would throw NullPointerException.
                if (EventContactEntity2.serverId == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindLong(5, EventContactEntity2.serverId);
                }
                if (EventContactEntity2.syncStatus == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, EventContactEntity2.syncStatus);
                }
                return;
            // Same binding as case 1; only the conflict clause in the SQL differs.
            case 2:
                EventContactEntity EventContactEntity3 = (EventContactEntity) obj;
                arg.bindLong(1, EventContactEntity3.id);
                if (EventContactEntity3.name == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, EventContactEntity3.name);
                }
                if (EventContactEntity3.phoneNumber == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, EventContactEntity3.phoneNumber);
                }
                if (EventContactEntity3.color == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, EventContactEntity3.color);
                }
                if (EventContactEntity3.serverId == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindLong(5, EventContactEntity3.serverId);
                }
                if (EventContactEntity3.syncStatus == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, EventContactEntity3.syncStatus);
                }
                return;
            case 3:
                EventsEntity EventsEntity2 = (EventsEntity) obj;
                // Bound without nullif in the query, so 0 is kept as a real key value.
                arg.bindLong(1, EventsEntity2.id);
                arg.bindLong(2, EventsEntity2.createdAt);
                arg.bindLong(3, EventsEntity2.updatedAt);
                if (EventsEntity2.title == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, EventsEntity2.title);
                }
                if (EventsEntity2.repeatRule == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, EventsEntity2.repeatRule);
                }
                // startTime and endTime are primitives with no null branch, so they are always
                // written.
                arg.bindLong(6, EventsEntity2.startTime);
                arg.bindLong(7, EventsEntity2.endTime);
                if (EventsEntity2.duration == null) {
                    arg.bindNull(8);
                } else {
                    arg.bindString(8, EventsEntity2.duration);
                }
                if (EventsEntity2.description == null) {
                    arg.bindNull(9);
                } else {
                    arg.bindString(9, EventsEntity2.description);
                }
                if (EventsEntity2.link == null) {
                    arg.bindNull(10);
                } else {
                    arg.bindString(10, EventsEntity2.link);
                }
                if (EventsEntity2.location == null) {
                    arg.bindNull(11);
                } else {
                    arg.bindString(11, EventsEntity2.location);
                }
                arg.bindLong(12, EventsEntity2.isSmsEnabled ? 1L : 0);
                arg.bindLong(13, EventsEntity2.color);
                if (EventsEntity2.shareLink == null) {
                    arg.bindNull(14);
                } else {
                    arg.bindString(14, EventsEntity2.shareLink);
                }
                arg.bindLong(15, EventsEntity2.hasRemind ? 1L : 0);
                if (EventsEntity2.participationStatus == null) {
                    arg.bindNull(16);
                } else {
                    arg.bindString(16, EventsEntity2.participationStatus);
                }
                if (EventsEntity2.participationMessage == null) {
                    arg.bindNull(17);
                } else {
                    arg.bindString(17, EventsEntity2.participationMessage);
                }
                arg.bindLong(18, EventsEntity2.isHost ? 1L : 0);
                return;
            // Same binding as case 3; only the conflict clause differs.
            case 4:
                EventsEntity EventsEntity3 = (EventsEntity) obj;
                arg.bindLong(1, EventsEntity3.id);
                arg.bindLong(2, EventsEntity3.createdAt);
                arg.bindLong(3, EventsEntity3.updatedAt);
                if (EventsEntity3.title == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, EventsEntity3.title);
                }
                if (EventsEntity3.repeatRule == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, EventsEntity3.repeatRule);
                }
                arg.bindLong(6, EventsEntity3.startTime);
                arg.bindLong(7, EventsEntity3.endTime);
                if (EventsEntity3.duration == null) {
                    arg.bindNull(8);
                } else {
                    arg.bindString(8, EventsEntity3.duration);
                }
                if (EventsEntity3.description == null) {
                    arg.bindNull(9);
                } else {
                    arg.bindString(9, EventsEntity3.description);
                }
                if (EventsEntity3.link == null) {
                    arg.bindNull(10);
                } else {
                    arg.bindString(10, EventsEntity3.link);
                }
                if (EventsEntity3.location == null) {
                    arg.bindNull(11);
                } else {
                    arg.bindString(11, EventsEntity3.location);
                }
                arg.bindLong(12, EventsEntity3.isSmsEnabled ? 1L : 0);
                arg.bindLong(13, EventsEntity3.color);
                if (EventsEntity3.shareLink == null) {
                    arg.bindNull(14);
                } else {
                    arg.bindString(14, EventsEntity3.shareLink);
                }
                arg.bindLong(15, EventsEntity3.hasRemind ? 1L : 0);
                if (EventsEntity3.participationStatus == null) {
                    arg.bindNull(16);
                } else {
                    arg.bindString(16, EventsEntity3.participationStatus);
                }
                if (EventsEntity3.participationMessage == null) {
                    arg.bindNull(17);
                } else {
                    arg.bindString(17, EventsEntity3.participationMessage);
                }
                arg.bindLong(18, EventsEntity3.isHost ? 1L : 0);
                return;
            case 5:
                ParticipantEntity ParticipantEntity2 = (ParticipantEntity) obj;
                arg.bindLong(1, ParticipantEntity2.eventId);
                if (ParticipantEntity2.name == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, ParticipantEntity2.name);
                }
                if (ParticipantEntity2.phoneNumber == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, ParticipantEntity2.phoneNumber);
                }
                // isHost is written as 1 or 0.
                arg.bindLong(4, ParticipantEntity2.isHost ? 1L : 0);
                if (ParticipantEntity2.status == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, ParticipantEntity2.status);
                }
                if (ParticipantEntity2.message == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, ParticipantEntity2.message);
                }
                return;
            case 6:
                // Same binding as case 5; only the conflict clause differs.
                ParticipantEntity ParticipantEntity3 = (ParticipantEntity) obj;
                arg.bindLong(1, ParticipantEntity3.eventId);
                if (ParticipantEntity3.name == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, ParticipantEntity3.name);
                }
                if (ParticipantEntity3.phoneNumber == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, ParticipantEntity3.phoneNumber);
                }
                arg.bindLong(4, ParticipantEntity3.isHost ? 1L : 0);
                if (ParticipantEntity3.status == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, ParticipantEntity3.status);
                }
                if (ParticipantEntity3.message == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, ParticipantEntity3.message);
                }
                return;
            case 7:
                RemindEntity remindEntity = (RemindEntity) obj;
                // An id of 0 becomes NULL through nullif, while eventId and minute are written
                // unchanged.
                arg.bindLong(1, remindEntity.id);
                arg.bindLong(2, remindEntity.eventId);
                arg.bindLong(3, remindEntity.minute);
                return;
            case 8:
                FcmLogEntity fcmLogEntity = (FcmLogEntity) obj;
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
                // Id is the seventh and last placeholder, matching its place at the end of the
                // column list.
                arg.bindLong(7, fcmLogEntity.id);
                return;
            case 9:
                RecentSearchEntity RecentSearchEntity2 = (RecentSearchEntity) obj;
                if (RecentSearchEntity2.title == null) {
                    arg.bindNull(1);
                } else {
                    arg.bindString(1, RecentSearchEntity2.title);
                }
                arg.bindLong(2, RecentSearchEntity2.count);
                return;
            case 10:
                SearchSessionEntity SearchSessionEntity2 = (SearchSessionEntity) obj;
                arg.bindLong(1, SearchSessionEntity2.startTime);
                arg.bindLong(2, SearchSessionEntity2.endTime);
                if (SearchSessionEntity2.searchType == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, SearchSessionEntity2.searchType);
                }
                // rowId fills the Id slot; a value of 0 lets the database assign the key.
                arg.bindLong(4, SearchSessionEntity2.rowId);
                return;
            case 11:
                LogEntity LogEntity2 = (LogEntity) obj;
                if (LogEntity2.eventType == null) {
                    arg.bindNull(1);
                } else {
                    arg.bindString(1, LogEntity2.eventType);
                }
                if (LogEntity2.eventId == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, LogEntity2.eventId);
                }
                if (LogEntity2.sessionId == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, LogEntity2.sessionId);
                }
                if (LogEntity2.subjectType == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, LogEntity2.subjectType);
                }
                if (LogEntity2.context == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, LogEntity2.context);
                }
                arg.bindLong(6, LogEntity2.createdAt);
                if (LogEntity2.tag == null) {
                    arg.bindNull(7);
                } else {
                    arg.bindString(7, LogEntity2.tag);
                }
                arg.bindLong(8, LogEntity2.logSize);
                if (LogEntity2.origin == null) {
                    arg.bindNull(9);
                } else {
                    arg.bindString(9, LogEntity2.origin);
                }
                arg.bindLong(10, LogEntity2.sentAt);
                return;
            default:
                // The default branch also catches any index not listed above, so obj must then be
                // a CustomSoundEntity.
                CustomSoundEntity customSoundEntity = (CustomSoundEntity) obj;
                arg.bindLong(1, customSoundEntity.id);
                if (customSoundEntity.faName == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, customSoundEntity.faName);
                }
                if (customSoundEntity.enName == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, customSoundEntity.enName);
                }
                // size is a plain long and is always written.
                arg.bindLong(4, customSoundEntity.size);
                if (customSoundEntity.time == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, customSoundEntity.time);
                }
                return;
        }
    }
}
