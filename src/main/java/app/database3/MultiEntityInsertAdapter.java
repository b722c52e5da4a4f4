/*
 * Supplies Room with the INSERT text and parameter binding for ten tables, with one statement per
 * instance chosen by a fixed table index. Room compiles the createQuery text once and, for each
 * entity inserted, calls bind and then executes, so the ? order in each query and the bind indices
 * in the matching branch must agree. Several tables have two variants that differ only in conflict
 * handling. OR REPLACE removes a conflicting row and writes the new one, while plain INSERT and OR
 * ABORT fail the statement instead. Where a key is wrapped in nullif(?, 0), binding 0 stores NULL
 * in that column rather than a literal 0.
 */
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
import unnamed.FcmLogEntity;
import unnamed.CustomSoundEntity;

/**
 * Its index numbering is separate from the delete and update adapter, so for example index 3 here
 * inserts into events rather than deleting from event_contact.
 */
public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * 0 is day_timeline, 1 and 2 are event_contact, 3 and 4 are events, 5 and 6 are participant, 7
     * is remind, 8 is FcmLogs, 9 is RecentSearches, 10 is SearchSessions, 11 is app_log, and any
     * other value is custom_sounds.
     */
    public final int tableIndex;

    public MultiEntityInsertAdapter(RoomDatabase roomDatabase, int tableIndex) {
        super(roomDatabase);
        this.tableIndex = tableIndex;
    }

    /**
     * Only tableIndex is read, so the text never depends on the entity and the compiled statement
     * can be reused for every insert.
     */
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                // The _id column is last in the column list, so its value is the seventh bound
                // parameter, not the first.
                return "INSERT OR REPLACE INTO `day_timeline` (`event_id`,`event_type`,`title`,`due_date`,`is_checked`,`color`,`_id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 1:
                // OR ABORT and the plain INSERT at index 2 behave the same, since ABORT is
                // SQLite's default conflict mode. Both reject a duplicate non-zero id, while an id
                // of 0 becomes NULL through nullif.
                return "INSERT OR ABORT INTO `event_contact` (`id`,`name`,`phoneNumber`,`color`,`serverId`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 2:
                return "INSERT INTO `event_contact` (`id`,`name`,`phoneNumber`,`color`,`serverId`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 3:
                // The id is bound as given with no nullif, so an id of 0 is stored as 0. OR
                // REPLACE first removes any row that conflicts with the new one.
                return "INSERT OR REPLACE INTO `events` (`id`,`createdAt`,`updatedAt`,`title`,`repeatRule`,`startTime`,`endTime`,`duration`,`description`,`link`,`location`,`isSmsEnabled`,`color`,`shareLink`,`hasRemind`,`participationStatus`,`participationMessage`,`isHost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // Plain INSERT fails if the id already exists, where index 3 would replace the
                // row.
                return "INSERT INTO `events` (`id`,`createdAt`,`updatedAt`,`title`,`repeatRule`,`startTime`,`endTime`,`duration`,`description`,`link`,`location`,`isSmsEnabled`,`color`,`shareLink`,`hasRemind`,`participationStatus`,`participationMessage`,`isHost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // No column uses nullif. Conflicts are judged by whatever unique key the table
                // declares; OR REPLACE swaps in the new row, and the plain INSERT at index 6 fails
                // instead.
                return "INSERT OR REPLACE INTO `participant` (`eventId`,`name`,`phoneNumber`,`isHost`,`status`,`message`) VALUES (?,?,?,?,?,?)";
            case 6:
                return "INSERT INTO `participant` (`eventId`,`name`,`phoneNumber`,`isHost`,`status`,`message`) VALUES (?,?,?,?,?,?)";
            case 7:
                // Reminders are upserted: an id of 0 becomes NULL, and any other id replaces the
                // stored reminder with that id.
                return "INSERT OR REPLACE INTO `remind` (`id`,`eventId`,`minute`) VALUES (nullif(?, 0),?,?)";
            case 8:
                // Plain INSERT, so a non-zero rowId that already exists raises a constraint error
                // rather than overwriting the stored log.
                return "INSERT INTO `FcmLogs` (`ServerId`,`ReceiveTime`,`IsDataNotification`,`DisplayState`,`ActionName`,`ActionTime`,`Id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 9:
                // With OR ABORT, a duplicate non-zero Id fails the insert and leaves the existing
                // row untouched.
                return "INSERT OR ABORT INTO `RecentSearches` (`Title`,`Id`) VALUES (?,nullif(?, 0))";
            case 10:
                return "INSERT OR ABORT INTO `SearchSessions` (`StartTime`,`EndTime`,`SearchType`,`Id`) VALUES (?,?,?,nullif(?, 0))";
            case 11:
                // Log rows use OR REPLACE. The key comes last and, as elsewhere, a bound 0 becomes
                // NULL.
                return "INSERT OR REPLACE INTO `app_log` (`event_type`,`event_id`,`session_id`,`subject_type`,`context`,`created_at`,`tag`,`log_size`,`origin`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            default:
                // Every index not listed above lands on this custom_sounds insert, whose id is
                // bound without nullif.
                return "INSERT OR REPLACE INTO `custom_sounds` (`id`,`faName`,`enName`,`size`,`time`) VALUES (?,?,?,?,?)";
        }
    }

    /**
     * Indices are 1-based and follow the ? order of the query for the same tableIndex. The cast
     * must match that index's entity class, or a ClassCastException is thrown.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement arg, Object entity) {
        switch (this.tableIndex) {
            case 0:
                // Example: eventId 5, a null title and syncTime 0 bind 5, NULL for the title, and
                // 0 at mark 7, which nullif turns into NULL for _id.
                CalbeRelEntity CalbeRelEntity2 = (CalbeRelEntity) entity;
                arg.bindLong(1, CalbeRelEntity2.getEventId());
                if (CalbeRelEntity2.getEventType() == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, CalbeRelEntity2.getEventType());
                }
                if (CalbeRelEntity2.getTitle() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, CalbeRelEntity2.getTitle());
                }
                arg.bindLong(4, CalbeRelEntity2.getDueDate());
                // is_checked is written here but is absent from the day_timeline update statement,
                // so only an insert sets it.
                arg.bindLong(5, CalbeRelEntity2.isChecked() ? 1L : 0);
                arg.bindLong(6, CalbeRelEntity2.getColor());
                // getSyncTime fills the _id key, matching the value the delete branch binds to
                // find the row again.
                arg.bindLong(7, CalbeRelEntity2.getSyncTime());
                return;
            case 1:
                EventContactEntity EventContactEntity2 = (EventContactEntity) entity;
                // A getId of 0 reaches nullif and becomes NULL for the id column.
                arg.bindLong(1, EventContactEntity2.getId());
                if (EventContactEntity2.getName() == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, EventContactEntity2.getName());
                }
                if (EventContactEntity2.getPhoneNumber() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, EventContactEntity2.getPhoneNumber());
                }
                if (EventContactEntity2.getColor() == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, EventContactEntity2.getColor());
                }
                if (EventContactEntity2.getServerId() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindLong(5, EventContactEntity2.getServerId());
                }
                if (EventContactEntity2.getSyncStatus() == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, EventContactEntity2.getSyncStatus());
                }
                return;
            case 2:
                // Identical bindings to index 1; the two statements differ only in the OR ABORT
                // keyword.
                EventContactEntity EventContactEntity3 = (EventContactEntity) entity;
                arg.bindLong(1, EventContactEntity3.getId());
                if (EventContactEntity3.getName() == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, EventContactEntity3.getName());
                }
                if (EventContactEntity3.getPhoneNumber() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, EventContactEntity3.getPhoneNumber());
                }
                if (EventContactEntity3.getColor() == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, EventContactEntity3.getColor());
                }
                if (EventContactEntity3.getServerId() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindLong(5, EventContactEntity3.getServerId());
                }
                if (EventContactEntity3.getSyncStatus() == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, EventContactEntity3.getSyncStatus());
                }
                return;
            case 3:
                EventsEntity EventsEntity2 = (EventsEntity) entity;
                // Eighteen marks, one per column in query order. Unlike the update statement, the
                // id is not bound a second time.
                arg.bindLong(1, EventsEntity2.getId());
                arg.bindLong(2, EventsEntity2.getCreatedAt());
                arg.bindLong(3, EventsEntity2.getUpdatedAt());
                if (EventsEntity2.getTitle() == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, EventsEntity2.getTitle());
                }
                if (EventsEntity2.getRepeatRule() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, EventsEntity2.getRepeatRule());
                }
                arg.bindLong(6, EventsEntity2.getStartTime());
                arg.bindLong(7, EventsEntity2.getEndTime());
                if (EventsEntity2.getDuration() == null) {
                    arg.bindNull(8);
                } else {
                    arg.bindString(8, EventsEntity2.getDuration());
                }
                if (EventsEntity2.getDescription() == null) {
                    arg.bindNull(9);
                } else {
                    arg.bindString(9, EventsEntity2.getDescription());
                }
                if (EventsEntity2.getLink() == null) {
                    arg.bindNull(10);
                } else {
                    arg.bindString(10, EventsEntity2.getLink());
                }
                if (EventsEntity2.getLocation() == null) {
                    arg.bindNull(11);
                } else {
                    arg.bindString(11, EventsEntity2.getLocation());
                }
                // Booleans are bound as 1 or 0; hasRemind and isHost below use the same mapping.
                arg.bindLong(12, EventsEntity2.isSmsEnabled() ? 1L : 0);
                arg.bindLong(13, EventsEntity2.getColor());
                if (EventsEntity2.getShareLink() == null) {
                    arg.bindNull(14);
                } else {
                    arg.bindString(14, EventsEntity2.getShareLink());
                }
                arg.bindLong(15, EventsEntity2.getHasRemind() ? 1L : 0);
                if (EventsEntity2.getParticipationStatus() == null) {
                    arg.bindNull(16);
                } else {
                    arg.bindString(16, EventsEntity2.getParticipationStatus());
                }
                if (EventsEntity2.getParticipationMessage() == null) {
                    arg.bindNull(17);
                } else {
                    arg.bindString(17, EventsEntity2.getParticipationMessage());
                }
                arg.bindLong(18, EventsEntity2.isHost() ? 1L : 0);
                return;
            case 4:
                // Same bindings as index 3; only the conflict handling differs.
                EventsEntity EventsEntity3 = (EventsEntity) entity;
                arg.bindLong(1, EventsEntity3.getId());
                arg.bindLong(2, EventsEntity3.getCreatedAt());
                arg.bindLong(3, EventsEntity3.getUpdatedAt());
                if (EventsEntity3.getTitle() == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, EventsEntity3.getTitle());
                }
                if (EventsEntity3.getRepeatRule() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, EventsEntity3.getRepeatRule());
                }
                arg.bindLong(6, EventsEntity3.getStartTime());
                arg.bindLong(7, EventsEntity3.getEndTime());
                if (EventsEntity3.getDuration() == null) {
                    arg.bindNull(8);
                } else {
                    arg.bindString(8, EventsEntity3.getDuration());
                }
                if (EventsEntity3.getDescription() == null) {
                    arg.bindNull(9);
                } else {
                    arg.bindString(9, EventsEntity3.getDescription());
                }
                if (EventsEntity3.getLink() == null) {
                    arg.bindNull(10);
                } else {
                    arg.bindString(10, EventsEntity3.getLink());
                }
                if (EventsEntity3.getLocation() == null) {
                    arg.bindNull(11);
                } else {
                    arg.bindString(11, EventsEntity3.getLocation());
                }
                arg.bindLong(12, EventsEntity3.isSmsEnabled() ? 1L : 0);
                arg.bindLong(13, EventsEntity3.getColor());
                if (EventsEntity3.getShareLink() == null) {
                    arg.bindNull(14);
                } else {
                    arg.bindString(14, EventsEntity3.getShareLink());
                }
                arg.bindLong(15, EventsEntity3.getHasRemind() ? 1L : 0);
                if (EventsEntity3.getParticipationStatus() == null) {
                    arg.bindNull(16);
                } else {
                    arg.bindString(16, EventsEntity3.getParticipationStatus());
                }
                if (EventsEntity3.getParticipationMessage() == null) {
                    arg.bindNull(17);
                } else {
                    arg.bindString(17, EventsEntity3.getParticipationMessage());
                }
                arg.bindLong(18, EventsEntity3.isHost() ? 1L : 0);
                return;
            case 5:
                ParticipantEntity ParticipantEntity2 = (ParticipantEntity) entity;
                // eventId and phoneNumber are each bound once, in the insert column order, with no
                // trailing WHERE pair as in the update.
                arg.bindLong(1, ParticipantEntity2.getEventId());
                if (ParticipantEntity2.getName() == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, ParticipantEntity2.getName());
                }
                if (ParticipantEntity2.getPhoneNumber() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, ParticipantEntity2.getPhoneNumber());
                }
                arg.bindLong(4, ParticipantEntity2.isHost() ? 1L : 0);
                if (ParticipantEntity2.getStatus() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, ParticipantEntity2.getStatus());
                }
                if (ParticipantEntity2.getMessage() == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, ParticipantEntity2.getMessage());
                }
                return;
            case 6:
                ParticipantEntity ParticipantEntity3 = (ParticipantEntity) entity;
                // Same bindings as index 5; only the conflict handling differs.
                arg.bindLong(1, ParticipantEntity3.getEventId());
                if (ParticipantEntity3.getName() == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, ParticipantEntity3.getName());
                }
                if (ParticipantEntity3.getPhoneNumber() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, ParticipantEntity3.getPhoneNumber());
                }
                arg.bindLong(4, ParticipantEntity3.isHost() ? 1L : 0);
                if (ParticipantEntity3.getStatus() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, ParticipantEntity3.getStatus());
                }
                if (ParticipantEntity3.getMessage() == null) {
                    arg.bindNull(6);
                } else {
                    arg.bindString(6, ParticipantEntity3.getMessage());
                }
                return;
            case 7:
                RemindEntity remindEntity = (RemindEntity) entity;
                // Fields are read directly. The id goes through nullif, so 0 becomes NULL, while
                // eventId and minute are stored as given.
                arg.bindLong(1, remindEntity.id);
                arg.bindLong(2, remindEntity.eventId);
                arg.bindLong(3, remindEntity.minute);
                return;
            case 8:
                // The column order matches the FcmLogs update without the trailing WHERE key, and
                // rowId fills Id last.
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
                return;
            case 9:
                // getCount supplies the Id column. A count of 0 becomes NULL through nullif, and a
                // non-zero count that matches an existing Id makes the OR ABORT insert fail.
                RecentSearchEntity RecentSearchEntity2 = (RecentSearchEntity) entity;
                if (RecentSearchEntity2.getTitle() == null) {
                    arg.bindNull(1);
                } else {
                    arg.bindString(1, RecentSearchEntity2.getTitle());
                }
                arg.bindLong(2, RecentSearchEntity2.getCount());
                return;
            case 10:
                SearchSessionEntity SearchSessionEntity2 = (SearchSessionEntity) entity;
                // StartTime and EndTime are bound as longs. getRowId fills Id last, where 0 turns
                // into NULL.
                arg.bindLong(1, SearchSessionEntity2.getStartTime());
                arg.bindLong(2, SearchSessionEntity2.getEndTime());
                if (SearchSessionEntity2.getSearchType() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, SearchSessionEntity2.getSearchType());
                }
                arg.bindLong(4, SearchSessionEntity2.getRowId());
                return;
            case 11:
                // Seven string columns are null-checked, createdAt and logSize are bound directly
                // as longs, and the key goes last.
                LogEntity LogEntity2 = (LogEntity) entity;
                if (LogEntity2.getEventType() == null) {
                    arg.bindNull(1);
                } else {
                    arg.bindString(1, LogEntity2.getEventType());
                }
                if (LogEntity2.getEventId() == null) {
                    arg.bindNull(2);
                } else {
                    arg.bindString(2, LogEntity2.getEventId());
                }
                if (LogEntity2.getSessionId() == null) {
                    arg.bindNull(3);
                } else {
                    arg.bindString(3, LogEntity2.getSessionId());
                }
                if (LogEntity2.getSubjectType() == null) {
                    arg.bindNull(4);
                } else {
                    arg.bindString(4, LogEntity2.getSubjectType());
                }
                if (LogEntity2.getContext() == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, LogEntity2.getContext());
                }
                arg.bindLong(6, LogEntity2.getCreatedAt());
                if (LogEntity2.getTag() == null) {
                    arg.bindNull(7);
                } else {
                    arg.bindString(7, LogEntity2.getTag());
                }
                arg.bindLong(8, LogEntity2.getLogSize());
                if (LogEntity2.getOrigin() == null) {
                    arg.bindNull(9);
                } else {
                    arg.bindString(9, LogEntity2.getOrigin());
                }
                // getSentAt supplies the _id key. A sentAt of 0 becomes NULL via nullif, and OR
                // REPLACE overwrites any row already holding a matching non-zero value.
                arg.bindLong(10, LogEntity2.getSentAt());
                return;
            default:
                // The default branch also catches any index not listed above, so entity must then be
                // a CustomSoundEntity.
                CustomSoundEntity customSoundEntity = (CustomSoundEntity) entity;
                // soundId is bound as given with no nullif, so OR REPLACE overwrites any stored
                // sound with the same id, including an id of 0.
                arg.bindLong(1, customSoundEntity.soundId);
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
                arg.bindLong(4, customSoundEntity.size);
                // time is a nullable string, not a number, so it goes through the same null check
                // as the two names.
                if (customSoundEntity.time == null) {
                    arg.bindNull(5);
                } else {
                    arg.bindString(5, customSoundEntity.time);
                }
                return;
        }
    }
}
