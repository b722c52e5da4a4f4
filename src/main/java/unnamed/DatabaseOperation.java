/*
 * Runs one of a fixed set of parameterised database actions, or a small non-database step, chosen
 * by an integer code fixed at construction. Each instance holds a long argument and a code; map
 * then receives the target object, casts it to what that code needs, and runs the matching branch.
 * Database branches prepare a statement on the given SQLiteConnection, bind the argument as
 * parameter 1, step it, and close it in a finally block. Deletes return VoidResult.INSTANCE, the
 * events lookup returns one EventsEntity or null, and the fallback branch returns a list of
 * WorkSpecRecord rows.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holds no state beyond its two final fields, so map can be called repeatedly on the same
 * instance; each call prepares and closes its own statement.
 */
public final class DatabaseOperation implements Mapper {

    /**
     * Selects the branch in map: codes 0 to 11 have their own branches, and every other value,
     * negative ones included, falls through to the workspec query.
     */
    public final int type;
    /**
     * Serves as a row id, a comparison bound, an id to keep, a stored setting or a plain return
     * value, depending on type; only the database branches bind it.
     */
    public final long argument;

    /**
     * Takes the argument first and the code second, the reverse of the field order, so new
     * DatabaseOperation(42L, 3) deletes the event with id 42.
     */
    public DatabaseOperation(long j, int i) {
        this.type = i;
        this.argument = j;
    }

    // The type selects the operation; the argument is bound to its single query parameter.
    @Override
    public final Object map(Object obj) {
        // Copies both fields into locals before the switch; the branches read only these locals.
        int i = this.type;
        long j = this.argument;
        // Every case returns from inside its own block, so no case falls into the next even though
        // none has a break.
        switch (i) {
            // Deletes the day_timeline row whose _id equals the argument; this table matches on
            // _id, while the other tables match on id or Id.
            case 0:
                SQLiteConnection sqliteDatabase = (SQLiteConnection) obj;
                String str = "DELETE FROM day_timeline WHERE _id = ?";
                SQLiteStatement statement = sqliteDatabase.prepare(str);
                try {
                    // Parameter positions start at 1, matching the single ? in the SQL text.
                    statement.bindLong(1, j);
                    // Steps the statement once to run the delete; the value step returns is
                    // not used.
                    statement.step();
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the caller sees the result.
                    return VoidResult.INSTANCE;
                } finally {
                    // Closing in finally also covers a failed bind or step, so an exception thrown
                    // there does not leave the prepared statement open.
                    statement.close();
                }
            // Deletes event_contact rows whose id equals the argument; if no row matches, the
            // branch still returns VoidResult.INSTANCE.
            case 1:
                SQLiteConnection sqLiteDatabase = (SQLiteConnection) obj;
                String str2 = "DELETE FROM event_contact WHERE id = ?";
                SQLiteStatement statement2 = sqLiteDatabase.prepare(str2);
                try {
                    statement2.bindLong(1, j);
                    statement2.step();
                    return VoidResult.INSTANCE;
                } finally {
                    statement2.close();
                }
            // Loads the events row with the given id and maps every column into one EventsEntity.
            case 2:
                SQLiteConnection sqliteDatabase2 = (SQLiteConnection) obj;
                // SELECT * leaves column positions to the table schema, which is why each position
                // is looked up by name below; LIMIT 1 caps the result at one row.
                String _sql = "SELECT * FROM events WHERE id = ? LIMIT 1";
                SQLiteStatement _stmt = sqliteDatabase2.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, j);
                    // All column indices are resolved once, before the first step, and reused for
                    // the single row read below.
                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
                    final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedAt");
                    final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
                    final int _cursorIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndex(_stmt, "repeatRule");
                    final int _cursorIndexOfStartTime = SQLiteStatementUtil.getColumnIndex(_stmt, "startTime");
                    final int _cursorIndexOfEndTime = SQLiteStatementUtil.getColumnIndex(_stmt, "endTime");
                    final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "duration");
                    final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
                    final int _cursorIndexOfLink = SQLiteStatementUtil.getColumnIndex(_stmt, "link");
                    final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndex(_stmt, "location");
                    final int _cursorIndexOfIsSmsEnabled = SQLiteStatementUtil.getColumnIndex(_stmt, "isSmsEnabled");
                    final int _cursorIndexOfColor = SQLiteStatementUtil.getColumnIndex(_stmt, "color");
                    final int _cursorIndexOfShareLink = SQLiteStatementUtil.getColumnIndex(_stmt, "shareLink");
                    final int _cursorIndexOfHasRemind = SQLiteStatementUtil.getColumnIndex(_stmt, "hasRemind");
                    final int _cursorIndexOfParticipationStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "participationStatus");
                    final int _cursorIndexOfParticipationMessage = SQLiteStatementUtil.getColumnIndex(_stmt, "participationMessage");
                    final int _cursorIndexOfIsHost = SQLiteStatementUtil.getColumnIndex(_stmt, "isHost");
                    final EventsEntity _result;
                    // Steps at most once: a matching row fills the entity, and when no event has
                    // that id the branch returns null rather than throwing.
                    if (_stmt.step()) {
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpTitle;
                        // Text columns that may be NULL are checked first, so the entity receives
                        // Java null for a NULL cell instead of whatever getString would return.
                        if (_stmt.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                        }
                        final String _tmpRepeatRule;
                        if (_stmt.isNull(_cursorIndexOfRepeatRule)) {
                            _tmpRepeatRule = null;
                        } else {
                            _tmpRepeatRule = _stmt.getText(_cursorIndexOfRepeatRule);
                        }
                        final long _tmpStartTime;
                        _tmpStartTime = _stmt.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _stmt.getLong(_cursorIndexOfEndTime);
                        final String _tmpDuration;
                        if (_stmt.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
                        }
                        final String _tmpDescription;
                        if (_stmt.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                        }
                        final String _tmpLink;
                        if (_stmt.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _stmt.getText(_cursorIndexOfLink);
                        }
                        final String _tmpLocation;
                        if (_stmt.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
                        }
                        final boolean _tmpIsSmsEnabled;
                        // Boolean columns are stored as integers and any non-zero value reads as
                        // true, so 1 or 2 give true and only 0 gives false.
                        final int _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSmsEnabled));
                        _tmpIsSmsEnabled = _tmp != 0;
                        final int _tmpColor;
                        // The stored long is narrowed to int, keeping only its low 32 bits; for
                        // example 4294967297 (2^32 + 1) becomes 1.
                        _tmpColor = (int) (_stmt.getLong(_cursorIndexOfColor));
                        final String _tmpShareLink;
                        if (_stmt.isNull(_cursorIndexOfShareLink)) {
                            _tmpShareLink = null;
                        } else {
                            _tmpShareLink = _stmt.getText(_cursorIndexOfShareLink);
                        }
                        final boolean _tmpHasRemind;
                        final int _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfHasRemind));
                        _tmpHasRemind = _tmp_1 != 0;
                        final String _tmpParticipationStatus;
                        if (_stmt.isNull(_cursorIndexOfParticipationStatus)) {
                            _tmpParticipationStatus = null;
                        } else {
                            _tmpParticipationStatus = _stmt.getText(_cursorIndexOfParticipationStatus);
                        }
                        final String _tmpParticipationMessage;
                        if (_stmt.isNull(_cursorIndexOfParticipationMessage)) {
                            _tmpParticipationMessage = null;
                        } else {
                            _tmpParticipationMessage = _stmt.getText(_cursorIndexOfParticipationMessage);
                        }
                        final boolean _tmpIsHost;
                        final int _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsHost));
                        _tmpIsHost = _tmp_2 != 0;
                        // Arguments follow the EventsEntity constructor order exactly, so adding
                        // or reordering a column means changing both the index lookups above and
                        // this call.
                        _result = new EventsEntity(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitle,_tmpRepeatRule,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpDescription,_tmpLink,_tmpLocation,_tmpIsSmsEnabled,_tmpColor,_tmpShareLink,_tmpHasRemind,_tmpParticipationStatus,_tmpParticipationMessage,_tmpIsHost);
                    } else {
                        // A missing id yields null, so callers must handle an absent event.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs even when a column read throws, so the statement is released on every
                    // path out of the branch.
                    _stmt.close();
                }
            // Deletes only the events row with that id; this branch touches no other table.
            case 3:
                SQLiteConnection sqLiteDatabase2 = (SQLiteConnection) obj;
                String str3 = "DELETE FROM events WHERE id = ?";
                SQLiteStatement statement3 = sqLiteDatabase2.prepare(str3);
                try {
                    statement3.bindLong(1, j);
                    statement3.step();
                    return VoidResult.INSTANCE;
                } finally {
                    statement3.close();
                }
            // Removes FcmLogs rows whose ReceiveTime is strictly below the argument; a row exactly
            // at the bound is kept, so argument 1000 keeps a row with ReceiveTime 1000.
            case 4:
                SQLiteConnection sqLiteDatabase3 = (SQLiteConnection) obj;
                String str4 = "DELETE FROM FcmLogs WHERE ReceiveTime <  ?";
                SQLiteStatement statement4 = sqLiteDatabase3.prepare(str4);
                try {
                    statement4.bindLong(1, j);
                    statement4.step();
                    return VoidResult.INSTANCE;
                } finally {
                    statement4.close();
                }
            // Ignores obj entirely and returns the argument boxed as a Long; for example argument
            // 7 gives Long 7.
            case 5:
                return Long.valueOf(j);
            // Expects a TimedRecord and reports whether its epoch is active and later than the
            // argument; no database work happens here.
            case 6:
                TimedRecord timedRecord = (TimedRecord) obj;
                Epoch epoch = timedRecord.epoch;
                // Both conditions must hold. With millis 1500 and argument 1000, an active epoch
                // gives true; millis equal to the argument gives false because the comparison is
                // strict. The && skips the millis test when the epoch is inactive.
                return Boolean.valueOf(epoch.isActive() && epoch.millis > j);
            // Stores the argument in the ConfigStore under DatabaseHelper3.KEY and returns null,
            // unlike the delete branches, which return VoidResult.INSTANCE.
            case 7:
                ((ConfigStore) obj).putLong(DatabaseHelper3.KEY, j);
                return null;
            // Deletes app_log rows whose created_at is strictly below the argument, the same
            // strict bound as type 4.
            case 8:
                String _sql_1 = "DELETE FROM app_log WHERE created_at < ?";
                SQLiteConnection sqliteDatabase3 = (SQLiteConnection) obj;
                SQLiteStatement _stmt_1 = sqliteDatabase3.prepare(_sql_1);
                try {
                    int _argIndex_1 = 1;
                    _stmt_1.bindLong(_argIndex_1, j);
                    _stmt_1.step();
                    return VoidResult.INSTANCE;
                } finally {
                    _stmt_1.close();
                }
            // Deletes every remind row whose eventId equals the argument, which may remove several
            // rows in one step.
            case 9:
                SQLiteConnection sqliteDatabase4 = (SQLiteConnection) obj;
                String str5 = "DELETE FROM remind WHERE eventId = ?";
                SQLiteStatement statement5 = sqliteDatabase4.prepare(str5);
                try {
                    statement5.bindLong(1, j);
                    statement5.step();
                    return VoidResult.INSTANCE;
                } finally {
                    statement5.close();
                }
            // Keeps only the SearchSessions row whose Id equals the argument and deletes the
            // others; if no row has that Id, every row with a non-null Id is deleted.
            case 10:
                SQLiteConnection sqLiteDatabase4 = (SQLiteConnection) obj;
                String str6 = "DELETE FROM SearchSessions WHERE Id != ?";
                SQLiteStatement statement6 = sqLiteDatabase4.prepare(str6);
                try {
                    statement6.bindLong(1, j);
                    statement6.step();
                    return VoidResult.INSTANCE;
                } finally {
                    statement6.close();
                }
            // Deletes SearchSessions rows whose StartTime is at or before the argument; unlike
            // types 4 and 8 the bound is inclusive, so a row with StartTime equal to the argument
            // is removed too.
            case 11:
                SQLiteConnection sqLiteDatabase5 = (SQLiteConnection) obj;
                String str7 = "DELETE FROM SearchSessions WHERE StartTime <= ?";
                SQLiteStatement statement7 = sqLiteDatabase5.prepare(str7);
                try {
                    statement7.bindLong(1, j);
                    statement7.step();
                    return VoidResult.INSTANCE;
                } finally {
                    statement7.close();
                }
            // Catches every code outside 0 to 11 and lists workspec rows enqueued at or after the
            // argument and in one of the listed state codes, newest enqueue first.
            default:
                SQLiteConnection sqLiteDatabase6 = (SQLiteConnection) obj;
                LogHolder.TagLogger tagLogger = LogHolder.logger;
                // The state codes are written into the SQL text, so only the lower time bound is
                // bound as a parameter; >= makes that bound inclusive.
                String _sql2 = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                SQLiteStatement _stmt_2 = sqLiteDatabase6.prepare(_sql2);
                try {
                    int _argIndex_2 = 1;
                    _stmt_2.bindLong(_argIndex_2, j);
                    // Indices for all columns read below are resolved once per call, before
                    // iterating the rows.
                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt_2, "id");
                    final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndex(_stmt_2, "state");
                    final int _cursorIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndex(_stmt_2, "worker_class_name");
                    final int _cursorIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndex(_stmt_2, "input_merger_class_name");
                    final int _cursorIndexOfInput = SQLiteStatementUtil.getColumnIndex(_stmt_2, "input");
                    final int _cursorIndexOfOutput = SQLiteStatementUtil.getColumnIndex(_stmt_2, "output");
                    final int _cursorIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndex(_stmt_2, "initial_delay");
                    final int _cursorIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndex(_stmt_2, "interval_duration");
                    final int _cursorIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndex(_stmt_2, "flex_duration");
                    final int _cursorIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndex(_stmt_2, "run_attempt_count");
                    final int _cursorIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndex(_stmt_2, "backoff_policy");
                    final int _cursorIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndex(_stmt_2, "backoff_delay_duration");
                    final int _cursorIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndex(_stmt_2, "last_enqueue_time");
                    final int _cursorIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndex(_stmt_2, "minimum_retention_duration");
                    final int _cursorIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndex(_stmt_2, "schedule_requested_at");
                    final int _cursorIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndex(_stmt_2, "run_in_foreground");
                    final int _cursorIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndex(_stmt_2, "out_of_quota_policy");
                    final int _cursorIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndex(_stmt_2, "period_count");
                    final int _cursorIndexOfGeneration = SQLiteStatementUtil.getColumnIndex(_stmt_2, "generation");
                    final int _cursorIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndex(_stmt_2, "next_schedule_time_override");
                    final int _cursorIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndex(_stmt_2, "next_schedule_time_override_generation");
                    final int _cursorIndexOfStopReason = SQLiteStatementUtil.getColumnIndex(_stmt_2, "stop_reason");
                    final int _cursorIndexOfTraceTag = SQLiteStatementUtil.getColumnIndex(_stmt_2, "trace_tag");
                    final int _cursorIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndex(_stmt_2, "backoff_on_system_interruptions");
                    final int _cursorIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndex(_stmt_2, "required_network_type");
                    final int _cursorIndexOfRequiredNetworkRequest = SQLiteStatementUtil.getColumnIndex(_stmt_2, "required_network_request");
                    final int _cursorIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndex(_stmt_2, "requires_charging");
                    final int _cursorIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndex(_stmt_2, "requires_device_idle");
                    final int _cursorIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndex(_stmt_2, "requires_battery_not_low");
                    final int _cursorIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndex(_stmt_2, "requires_storage_not_low");
                    final int _cursorIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndex(_stmt_2, "trigger_content_update_delay");
                    final int _cursorIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndex(_stmt_2, "trigger_max_content_delay");
                    final int _cursorIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndex(_stmt_2, "content_uri_triggers");
                    // Starts empty and is returned unchanged when no row matches, so callers get
                    // an empty list rather than null.
                    final List<WorkSpecRecord> _result_1 = new ArrayList<WorkSpecRecord>();
                    // Reads every matching row; because of the ORDER BY, the list runs from the
                    // latest last_enqueue_time down to the earliest.
                    while (_stmt_2.step()) {
                        final String _tmpId_1;
                        _tmpId_1 = _stmt_2.getText(_cursorIndexOfId);
                        final WorkInfo.WorkInfoState _tmpState;
                        // Integer codes for state, backoff policy, out-of-quota policy and network
                        // type are turned into enums by WorkMapper; the column holds the int and
                        // the record holds the enum.
                        final int _tmp_3 = (int) (_stmt_2.getLong(_cursorIndexOfState));
                        _tmpState = WorkMapper.toWorkState(_tmp_3);
                        final String _tmpWorkerClassName;
                        _tmpWorkerClassName = _stmt_2.getText(_cursorIndexOfWorkerClassName);
                        final String _tmpInputMergerClassName;
                        _tmpInputMergerClassName = _stmt_2.getText(_cursorIndexOfInputMergerClassName);
                        final androidx.work.Data _tmpInput;
                        final byte[] _tmp_4;
                        _tmp_4 = _stmt_2.getBlob(_cursorIndexOfInput);
                        // input and output are stored as blobs and rebuilt into androidx.work.Data
                        // objects from their bytes.
                        _tmpInput = androidx.work.Data.Companion.fromByteArray(_tmp_4);
                        final androidx.work.Data _tmpOutput;
                        final byte[] _tmp_5;
                        _tmp_5 = _stmt_2.getBlob(_cursorIndexOfOutput);
                        _tmpOutput = androidx.work.Data.Companion.fromByteArray(_tmp_5);
                        final long _tmpInitialDelay;
                        _tmpInitialDelay = _stmt_2.getLong(_cursorIndexOfInitialDelay);
                        final long _tmpIntervalDuration;
                        _tmpIntervalDuration = _stmt_2.getLong(_cursorIndexOfIntervalDuration);
                        final long _tmpFlexDuration;
                        _tmpFlexDuration = _stmt_2.getLong(_cursorIndexOfFlexDuration);
                        final int _tmpRunAttemptCount;
                        // Integer counters are read as longs and narrowed to int.
                        _tmpRunAttemptCount = (int) (_stmt_2.getLong(_cursorIndexOfRunAttemptCount));
                        final BackoffPolicy _tmpBackoffPolicy;
                        final int _tmp_6 = (int) (_stmt_2.getLong(_cursorIndexOfBackoffPolicy));
                        _tmpBackoffPolicy = WorkMapper.toBackoffPolicy(_tmp_6);
                        final long _tmpBackoffDelayDuration;
                        _tmpBackoffDelayDuration = _stmt_2.getLong(_cursorIndexOfBackoffDelayDuration);
                        final long _tmpLastEnqueueTime;
                        _tmpLastEnqueueTime = _stmt_2.getLong(_cursorIndexOfLastEnqueueTime);
                        final long _tmpMinimumRetentionDuration;
                        _tmpMinimumRetentionDuration = _stmt_2.getLong(_cursorIndexOfMinimumRetentionDuration);
                        final long _tmpScheduleRequestedAt;
                        _tmpScheduleRequestedAt = _stmt_2.getLong(_cursorIndexOfScheduleRequestedAt);
                        final boolean _tmpRunInForeground;
                        final int _tmp_7 = (int) (_stmt_2.getLong(_cursorIndexOfRunInForeground));
                        _tmpRunInForeground = _tmp_7 != 0;
                        final OutOfQuotaPolicy _tmpOutOfQuotaPolicy;
                        final int _tmp_8 = (int) (_stmt_2.getLong(_cursorIndexOfOutOfQuotaPolicy));
                        _tmpOutOfQuotaPolicy = WorkMapper.toOutOfQuotaPolicy(_tmp_8);
                        final int _tmpPeriodCount;
                        _tmpPeriodCount = (int) (_stmt_2.getLong(_cursorIndexOfPeriodCount));
                        final int _tmpGeneration;
                        _tmpGeneration = (int) (_stmt_2.getLong(_cursorIndexOfGeneration));
                        final long _tmpNextScheduleTimeOverride;
                        _tmpNextScheduleTimeOverride = _stmt_2.getLong(_cursorIndexOfNextScheduleTimeOverride);
                        final int _tmpNextScheduleTimeOverrideGeneration;
                        _tmpNextScheduleTimeOverrideGeneration = (int) (_stmt_2.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration));
                        final int _tmpStopReason;
                        _tmpStopReason = (int) (_stmt_2.getLong(_cursorIndexOfStopReason));
                        final String _tmpTraceTag;
                        // trace_tag is the only text column checked for NULL here; the other text
                        // columns are read directly with getString.
                        if (_stmt_2.isNull(_cursorIndexOfTraceTag)) {
                            _tmpTraceTag = null;
                        } else {
                            _tmpTraceTag = _stmt_2.getText(_cursorIndexOfTraceTag);
                        }
                        final Integer _tmp_9;
                        // Read as a nullable Integer first, so a NULL cell stays distinguishable
                        // from 0 and 1.
                        if (_stmt_2.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = (int) (_stmt_2.getLong(_cursorIndexOfBackoffOnSystemInterruptions));
                        }
                        final Boolean _tmpBackoffOnSystemInterruptions;
                        final Integer _tmp_10 = _tmp_9;
                        // Maps to a three-valued Boolean: NULL gives null, 0 gives false, and any
                        // other number, such as 1, gives true.
                        _tmpBackoffOnSystemInterruptions = _tmp_10 == null ? null : _tmp_10 != 0;
                        final NetworkType _tmpRequiredNetworkType;
                        final int _tmp_11 = (int) (_stmt_2.getLong(_cursorIndexOfRequiredNetworkType));
                        _tmpRequiredNetworkType = WorkMapper.toNetworkType(_tmp_11);
                        final NetworkRequest2 _tmpRequiredNetworkRequest;
                        final byte[] _tmp_12;
                        _tmp_12 = _stmt_2.getBlob(_cursorIndexOfRequiredNetworkRequest);
                        // The network request and the content URI triggers are decoded from their
                        // blobs by WorkMapper.
                        _tmpRequiredNetworkRequest = WorkMapper.toNetworkRequest(_tmp_12);
                        final boolean _tmpRequiresCharging;
                        final int _tmp_13 = (int) (_stmt_2.getLong(_cursorIndexOfRequiresCharging));
                        _tmpRequiresCharging = _tmp_13 != 0;
                        final boolean _tmpRequiresDeviceIdle;
                        final int _tmp_14 = (int) (_stmt_2.getLong(_cursorIndexOfRequiresDeviceIdle));
                        _tmpRequiresDeviceIdle = _tmp_14 != 0;
                        final boolean _tmpRequiresBatteryNotLow;
                        final int _tmp_15 = (int) (_stmt_2.getLong(_cursorIndexOfRequiresBatteryNotLow));
                        _tmpRequiresBatteryNotLow = _tmp_15 != 0;
                        final boolean _tmpRequiresStorageNotLow;
                        final int _tmp_16 = (int) (_stmt_2.getLong(_cursorIndexOfRequiresStorageNotLow));
                        _tmpRequiresStorageNotLow = _tmp_16 != 0;
                        final long _tmpTriggerContentUpdateDelay;
                        _tmpTriggerContentUpdateDelay = _stmt_2.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                        final long _tmpTriggerMaxContentDelay;
                        _tmpTriggerMaxContentDelay = _stmt_2.getLong(_cursorIndexOfTriggerMaxContentDelay);
                        final LinkedHashSet _tmpContentUriTriggers;
                        final byte[] _tmp_17;
                        _tmp_17 = _stmt_2.getBlob(_cursorIndexOfContentUriTriggers);
                        _tmpContentUriTriggers = WorkMapper.toContentUriTriggers(_tmp_17);
                        final Constraints _tmpConstraints;
                        // The requirement columns are gathered into one Constraints value first,
                        // because the record takes its constraints as a single argument.
                        _tmpConstraints = new Constraints(_tmpRequiredNetworkRequest,_tmpRequiredNetworkType,_tmpRequiresCharging,_tmpRequiresDeviceIdle,_tmpRequiresBatteryNotLow,_tmpRequiresStorageNotLow,_tmpTriggerContentUpdateDelay,_tmpTriggerMaxContentDelay,_tmpContentUriTriggers);
                        final WorkSpecRecord _item;
                        // The argument order must match the WorkSpecRecord constructor, so the
                        // columns read here are tied to that signature.
                        _item = new WorkSpecRecord(_tmpId_1,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions);
                        _result_1.add(_item);
                    }
                    // Returns inside try, so the finally block below still closes the statement
                    // once the list is complete.
                    return _result_1;
                } finally {
                    _stmt_2.close();
                }
        }
    }
}
