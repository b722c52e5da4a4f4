/*
 * Runs one of many fixed database operations, picked by the integer kind given at construction,
 * with the string key as the only value the operation depends on. The caller hands a handle to
 * execute, which switches on kind. Most kinds prepare SQL, bind key, turn the result rows into row
 * objects, lists, counts or booleans, and close the statement in a finally block. Two kinds
 * instead take a ConfigStore or a String as the handle. Four workspec operations sit in private
 * helpers that execute delegates to, and any throwable raised anywhere is rethrown unchanged
 * through sneakyThrow, so checked exceptions reach callers without being declared.
 */
package unnamed;

import app.log2.LogEntity;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Both fields are final and set only by the constructors, so a task always runs the same statement
 * with the same argument, however many times execute is called and on whichever handle.
 */
public final class WorkSpecDatabaseTask implements UnaryFunction {
    /**
     * Selects the branch in execute. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls through to the default query for prerequisite outputs.
     */
    public final int kind;
    /**
     * The single input of every branch: bound as the SQL parameter (twice in the two-placeholder
     * searches), written into the ConfigStore for kind 10, or used as the left operand of the
     * string join in kind 17.
     */
    public final String key;

    /**
     * Always fixes kind at 10, the ConfigStore branch. The owner argument is neither stored nor
     * read, so the task depends only on key.
     */
    public WorkSpecDatabaseTask(DatabaseHelper3 owner, String key) { this.kind = 10; this.key = key; }

    /**
     * kind is not range-checked, so a value outside 0 to 28 is accepted here and only shows its
     * effect in execute, where it selects the default branch.
     */
    public WorkSpecDatabaseTask(String key, int kind) { this.kind = kind; this.key = key; }

    /**
     * Reads the whole workspec row whose id equals key and builds a WorkSpecRecord from it,
     * returning null when no row matches; executed for kind 21.
     */
    private Object loadWorkSpec(Object db) throws Exception {
        SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT * FROM workspec WHERE id=?");
        try {
            // key goes to bindString with no bindNull branch, unlike the kinds that check for null
            // before binding.
            int _argIndex = 1;
            String _tmpKey = key;
            _stmt.bindText(_argIndex, _tmpKey);
            // SELECT * leaves the column order to the table definition, so every index is resolved
            // by name once, before any row is read, and reused below.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndex(_stmt, "state");
            final int _cursorIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndex(_stmt, "worker_class_name");
            final int _cursorIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndex(_stmt, "input_merger_class_name");
            final int _cursorIndexOfInput = SQLiteStatementUtil.getColumnIndex(_stmt, "input");
            final int _cursorIndexOfOutput = SQLiteStatementUtil.getColumnIndex(_stmt, "output");
            final int _cursorIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndex(_stmt, "initial_delay");
            final int _cursorIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "interval_duration");
            final int _cursorIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "flex_duration");
            final int _cursorIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndex(_stmt, "run_attempt_count");
            final int _cursorIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_policy");
            final int _cursorIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_delay_duration");
            final int _cursorIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndex(_stmt, "last_enqueue_time");
            final int _cursorIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "minimum_retention_duration");
            final int _cursorIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "schedule_requested_at");
            final int _cursorIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndex(_stmt, "run_in_foreground");
            final int _cursorIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndex(_stmt, "out_of_quota_policy");
            final int _cursorIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndex(_stmt, "period_count");
            final int _cursorIndexOfGeneration = SQLiteStatementUtil.getColumnIndex(_stmt, "generation");
            final int _cursorIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndex(_stmt, "next_schedule_time_override");
            final int _cursorIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndex(_stmt, "next_schedule_time_override_generation");
            final int _cursorIndexOfStopReason = SQLiteStatementUtil.getColumnIndex(_stmt, "stop_reason");
            final int _cursorIndexOfTraceTag = SQLiteStatementUtil.getColumnIndex(_stmt, "trace_tag");
            final int _cursorIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_on_system_interruptions");
            final int _cursorIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndex(_stmt, "required_network_type");
            final int _cursorIndexOfRequiredNetworkRequest = SQLiteStatementUtil.getColumnIndex(_stmt, "required_network_request");
            final int _cursorIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_charging");
            final int _cursorIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_device_idle");
            final int _cursorIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_battery_not_low");
            final int _cursorIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_storage_not_low");
            final int _cursorIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndex(_stmt, "trigger_content_update_delay");
            final int _cursorIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndex(_stmt, "trigger_max_content_delay");
            final int _cursorIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndex(_stmt, "content_uri_triggers");
            final WorkSpecRecord _result;
            // Only the first row is read. An id that matches nothing yields null instead of an
            // exception, so callers must handle a missing record.
            if (_stmt.step()) {
                final String _tmpId = _stmt.getText(_cursorIndexOfId);
                // state is stored as an integer code and converted by
                // WorkStateConverters.toWorkState. The long is narrowed to int first, so only
                // values that fit in 32 bits keep their value through the cast.
                final WorkInfoModel.State _tmpState = WorkStateConverters.toWorkState((int) (_stmt.getLong(_cursorIndexOfState)));
                final String _tmpWorkerClassName = _stmt.getText(_cursorIndexOfWorkerClassName);
                final String _tmpInputMergerClassName = _stmt.getText(_cursorIndexOfInputMergerClassName);
                final byte[] _tmpInputBlob = _stmt.getBlob(_cursorIndexOfInput);
                // Both the input and the output blob are passed to Data.fromByteArray to build
                // the record's two data values; the same call turns each row's blob into a value
                // in the default branch.
                final androidx.work.Data _tmpInput = androidx.work.Data.fromByteArray(_tmpInputBlob);
                final androidx.work.Data _tmpOutput = androidx.work.Data.fromByteArray(_stmt.getBlob(_cursorIndexOfOutput));
                final long _tmpInitialDelay = _stmt.getLong(_cursorIndexOfInitialDelay);
                final long _tmpIntervalDuration = _stmt.getLong(_cursorIndexOfIntervalDuration);
                final long _tmpFlexDuration = _stmt.getLong(_cursorIndexOfFlexDuration);
                // Counters such as run_attempt_count, period_count and generation are narrowed
                // from long to int in the same way as state.
                final int _tmpRunAttemptCount = (int) (_stmt.getLong(_cursorIndexOfRunAttemptCount));
                final BackoffMode _tmpBackoffPolicy = WorkStateConverters.intToBackoffPolicy((int) (_stmt.getLong(_cursorIndexOfBackoffPolicy)));
                final long _tmpBackoffDelayDuration = _stmt.getLong(_cursorIndexOfBackoffDelayDuration);
                final long _tmpLastEnqueueTime = _stmt.getLong(_cursorIndexOfLastEnqueueTime);
                final long _tmpMinimumRetentionDuration = _stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
                final long _tmpScheduleRequestedAt = _stmt.getLong(_cursorIndexOfScheduleRequestedAt);
                // Boolean columns are stored as integers: 0 reads as false and any other value as
                // true, so stored 1 and stored 2 both give true.
                final boolean _tmpRunInForeground = (int) (_stmt.getLong(_cursorIndexOfRunInForeground)) != 0;
                final QuotaPolicy _tmpOutOfQuotaPolicy = WorkStateConverters.intToOutOfQuotaPolicy((int) (_stmt.getLong(_cursorIndexOfOutOfQuotaPolicy)));
                final int _tmpPeriodCount = (int) (_stmt.getLong(_cursorIndexOfPeriodCount));
                final int _tmpGeneration = (int) (_stmt.getLong(_cursorIndexOfGeneration));
                final long _tmpNextScheduleTimeOverride = _stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
                final int _tmpNextScheduleTimeOverrideGeneration = (int) (_stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration));
                final int _tmpStopReason = (int) (_stmt.getLong(_cursorIndexOfStopReason));
                final String _tmpTraceTag;
                // trace_tag is the one text column here that is null-checked; the id and
                // class-name columns above are read directly.
                if (_stmt.isNull(_cursorIndexOfTraceTag)) {
                    _tmpTraceTag = null;
                } else {
                    _tmpTraceTag = _stmt.getText(_cursorIndexOfTraceTag);
                }
                final Integer _tmp;
                // backoff_on_system_interruptions has three outcomes. NULL stays null, 0 becomes
                // false and any other number becomes true, so the record can tell an unset value
                // from an explicit false.
                if (_stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions));
                }
                final Boolean _tmpBackoffOnSystemInterruptions = _tmp == null ? null : _tmp.intValue() != 0;
                // The network type, backoff policy and quota policy are integer codes turned into
                // their types by WorkStateConverters. The network request and the content URI
                // triggers come from blobs decoded by the same class.
                final NetworkKind _tmpRequiredNetworkType = WorkStateConverters.intToNetworkType((int) (_stmt.getLong(_cursorIndexOfRequiredNetworkType)));
                final NetworkRequestSpec _tmpRequiredNetworkRequest = WorkStateConverters.bytesToNetworkRequest(_stmt.getBlob(_cursorIndexOfRequiredNetworkRequest));
                final boolean _tmpRequiresCharging = (int) (_stmt.getLong(_cursorIndexOfRequiresCharging)) != 0;
                final boolean _tmpRequiresDeviceIdle = (int) (_stmt.getLong(_cursorIndexOfRequiresDeviceIdle)) != 0;
                final boolean _tmpRequiresBatteryNotLow = (int) (_stmt.getLong(_cursorIndexOfRequiresBatteryNotLow)) != 0;
                final boolean _tmpRequiresStorageNotLow = (int) (_stmt.getLong(_cursorIndexOfRequiresStorageNotLow)) != 0;
                final long _tmpTriggerContentUpdateDelay = _stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                final long _tmpTriggerMaxContentDelay = _stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
                final LinkedHashSet _tmpContentUriTriggers = WorkStateConverters.bytesToContentUriTriggers(_stmt.getBlob(_cursorIndexOfContentUriTriggers));
                // The nine constraint columns are first grouped into one WorkConstraints, because
                // the WorkSpecRecord constructor takes them as a single argument in tenth
                // position, after flex duration.
                final WorkConstraints _tmpConstraints = new WorkConstraints(_tmpRequiredNetworkRequest,_tmpRequiredNetworkType,_tmpRequiresCharging,_tmpRequiresDeviceIdle,_tmpRequiresBatteryNotLow,_tmpRequiresStorageNotLow,_tmpTriggerContentUpdateDelay,_tmpTriggerMaxContentDelay,_tmpContentUriTriggers);
                _result = new WorkSpecRecord(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally releases the statement whether a record was built, no row
            // matched, or a conversion threw partway through.
            _stmt.close();
        }
    }

    /**
     * Lists the ids of workspec rows linked through workname to the name in key, leaving out rows
     * whose state is 2, 3 or 5. The result is an empty list, never null, when nothing matches.
     */
    private Object getIdsByName(Object db) throws Exception {
        // The filter runs over workspec rows through the IN subquery, so an id listed twice under
        // the same name in workname still appears only once.
        SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            int _argIndex = 1;
            String _tmpName = key;
            _stmt.bindText(_argIndex, _tmpName);
            final List<String> _result = new ArrayList<String>();
            // Rows are collected in the order SQLite returns them; with no ORDER BY, callers
            // should not depend on that order.
            while (_stmt.step()) {
                final String _item;
                // The query selects a single column, so it is read by position 0 and needs no name
                // lookup.
                _item = _stmt.getText(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Sets the workspec row with id key to state 5 and sets its stop_reason in the same statement.
     * Returns the changed-row count from ConnectionUtil.changedRowCount; executed for kind 26.
     */
    private Object cancelWorkSpec(Object db) throws Exception {
        final SQLiteConnection _connection = (SQLiteConnection) db;
        // In an UPDATE every right-hand expression sees the row as it was before the update, so
        // the CASE checks the old state. A row in state 1 gets stop_reason 1, any other row gets
        // -256, and both end in state 5.
        SQLiteStatement _stmt = _connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
        try {
            int _argIndex = 1;
            String _tmpId = key;
            _stmt.bindText(_argIndex, _tmpId);
            // The statement returns no rows; this single step is the only call between binding and
            // closing, so it is where the update runs.
            _stmt.step();
            // The count is read on the same connection after the step, so it reflects this update.
            // An unknown id changes no row without raising anything, so callers check the count
            // rather than wait for an error.
            return ConnectionUtil.changedRowCount(_connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Sets run_attempt_count back to 0 for the row with id key and returns the changed-row count
     * read afterwards, as cancelWorkSpec does; executed for kind 27.
     */
    private Object resetRunAttemptCount(Object db) throws Exception {
        final SQLiteConnection _connection = (SQLiteConnection) db;
        SQLiteStatement _stmt = _connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
        try {
            int _argIndex = 1;
            String _tmpId = key;
            _stmt.bindText(_argIndex, _tmpId);
            _stmt.step();
            return ConnectionUtil.changedRowCount(_connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Adds one to period_count for the row with id key, so 3 becomes 4. Unlike the other two
     * updates it returns VoidResult.INSTANCE, so callers cannot tell whether the id existed;
     * executed for kind 28.
     */
    private Object incrementPeriodCount(Object db) throws Exception {
        SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
        try {
            int _argIndex = 1;
            String _tmpId = key;
            _stmt.bindText(_argIndex, _tmpId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        // The return comes after the finally block, so the statement is already closed when
        // VoidResult.INSTANCE is handed back.
        return VoidResult.INSTANCE;
    }

    /**
     * Single entry point for every kind. db is cast to whatever the chosen branch needs (a
     * SQLiteConnection, a ConfigStore or a String), so a handle of the wrong type fails with a
     * ClassCastException, which the outer catch rethrows unchanged.
     */
    @Override
    public Object execute(Object db) {
        // The try around the whole switch is there only to route every throwable, checked or
        // unchecked, through sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    // Substring search over custom_sounds.faName. key is wrapped in % on both
                    // sides, so key "ab" matches "xaby". Any % or _ inside key also act as
                    // wildcards, and SQLite's LIKE ignores case for ASCII letters.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT * FROM custom_sounds where faName like  '%' || ? || '%'");
                    try {
                        int _argIndex = 1;
                        String _tmpKey = key;
                        // A null key is bound as SQL NULL. The concatenation then evaluates to
                        // NULL, LIKE matches no row, and the result is an empty list.
                        if (_tmpKey == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmpKey);
                        }
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfFaName = SQLiteStatementUtil.getColumnIndex(_stmt, "faName");
                        final int _cursorIndexOfEnName = SQLiteStatementUtil.getColumnIndex(_stmt, "enName");
                        final int _cursorIndexOfSize = SQLiteStatementUtil.getColumnIndex(_stmt, "size");
                        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
                        final List<CustomSoundEntity> _result = new ArrayList<CustomSoundEntity>();
                        while (_stmt.step()) {
                            final CustomSoundEntity _item;
                            final int _tmpId;
                            // id and size are read without a null check and narrowed to int. Only
                            // the text columns faName, enName and time are null-checked before
                            // reading.
                            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                            final String _tmpFaName;
                            if (_stmt.isNull(_cursorIndexOfFaName)) {
                                _tmpFaName = null;
                            } else {
                                _tmpFaName = _stmt.getText(_cursorIndexOfFaName);
                            }
                            final String _tmpEnName;
                            if (_stmt.isNull(_cursorIndexOfEnName)) {
                                _tmpEnName = null;
                            } else {
                                _tmpEnName = _stmt.getText(_cursorIndexOfEnName);
                            }
                            final int _tmpSize;
                            _tmpSize = (int) (_stmt.getLong(_cursorIndexOfSize));
                            final String _tmpTime;
                            if (_stmt.isNull(_cursorIndexOfTime)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = _stmt.getText(_cursorIndexOfTime);
                            }
                            _item = new CustomSoundEntity(_tmpId,_tmpFaName,_tmpEnName,_tmpSize,_tmpTime);
                            _result.add(_item);
                        }
                        // The list holds one CustomSoundEntity per matching row in SQLite's order,
                        // since the query has no ORDER BY; no match gives an empty list.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    // Deletes every day_timeline row whose event_type equals key. A null key binds
                    // NULL, and NULL = NULL is never true in SQL, so nothing is deleted.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("DELETE FROM day_timeline WHERE event_type = ?");
                    try {
                        int _argIndex = 1;
                        String _tmpType = key;
                        if (_tmpType == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmpType);
                        }
                        // One step runs the delete. The branch returns VoidResult.INSTANCE however
                        // many rows were removed, zero included.
                        _stmt.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    // Asks whether any dependency row names key as its prerequisite. COUNT(*)>0
                    // evaluates to 1 or 0 in SQLite, and that integer is turned into a Boolean
                    // below.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        int _argIndex = 1;
                        String _tmpKey = key;
                        _stmt.bindText(_argIndex, _tmpKey);
                        final int _result;
                        // An aggregate with no GROUP BY always yields exactly one row, so the else
                        // branch that defaults to 0 is only a fallback.
                        if (_stmt.step()) {
                            _result = (int) (_stmt.getLong(0));
                        } else {
                            int _tmpResult_1;
                            _tmpResult_1 = 0;
                            _result = _tmpResult_1;
                        }
                        // Three matching dependency rows give COUNT 3, the comparison gives 1 and
                        // the branch returns true. No matching rows give 0 and false.
                        boolean _tmpResult = _result != 0;
                        return _tmpResult;
                    } finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    // Lists the work_spec_id of every dependency row whose prerequisite_id equals
                    // key. A pair stored twice appears twice, because nothing here removes
                    // duplicates.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        int _argIndex = 1;
                        String _tmpKey = key;
                        _stmt.bindText(_argIndex, _tmpKey);
                        final List<String> _result = new ArrayList<String>();
                        while (_stmt.step()) {
                            final String _item;
                            _item = _stmt.getText(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    // True when dependency holds no row for work key whose prerequisite is a
                    // workspec row with a state other than 2. Prerequisites in states 2 and 1 give
                    // a count of 1 and false; no dependency rows at all give 0 and true.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        int _argIndex = 1;
                        String _tmpId = key;
                        _stmt.bindText(_argIndex, _tmpId);
                        final int _result_1;
                        // As in kind 2, the ungrouped COUNT always produces a row, so the 0
                        // fallback is not reached in normal use.
                        if (_stmt.step()) {
                            _result_1 = (int) (_stmt.getLong(0));
                        } else {
                            int _tmpResult_3;
                            _tmpResult_3 = 0;
                            _result_1 = _tmpResult_3;
                        }
                        boolean _tmpResult_2 = _result_1 != 0;
                        return _tmpResult_2;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    // Deletes every event_contact row with this exact phoneNumber, not just the
                    // first. A null key deletes nothing because NULL never equals NULL.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("DELETE FROM event_contact WHERE phoneNumber = ?");
                    try {
                        int _argIndex = 1;
                        String _tmpPhoneNumber = key;
                        if (_tmpPhoneNumber == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmpPhoneNumber);
                        }
                        _stmt.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    // Fetches one event_contact row by exact phoneNumber. With LIMIT 1 and no
                    // ORDER BY, if several rows share the number, SQLite decides which one comes
                    // back.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT * FROM event_contact WHERE phoneNumber = ? LIMIT 1");
                    try {
                        int _argIndex = 1;
                        String _tmpPhoneNumber = key;
                        if (_tmpPhoneNumber == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmpPhoneNumber);
                        }
                        // SELECT * leaves the column order to the table, so the six indices are
                        // looked up by name before the single step.
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
                        final int _cursorIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "phoneNumber");
                        final int _cursorIndexOfColor = SQLiteStatementUtil.getColumnIndex(_stmt, "color");
                        final int _cursorIndexOfServerId = SQLiteStatementUtil.getColumnIndex(_stmt, "serverId");
                        final int _cursorIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "syncStatus");
                        final EventContactRow _result_2;
                        // When no row matches, the branch returns null, not an empty
                        // EventContactRow.
                        if (_stmt.step()) {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(_cursorIndexOfId);
                            final String _tmpName;
                            if (_stmt.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _stmt.getText(_cursorIndexOfName);
                            }
                            final String _tmpPhoneNumber_1;
                            if (_stmt.isNull(_cursorIndexOfPhoneNumber)) {
                                _tmpPhoneNumber_1 = null;
                            } else {
                                _tmpPhoneNumber_1 = _stmt.getText(_cursorIndexOfPhoneNumber);
                            }
                            final String _tmpColor;
                            if (_stmt.isNull(_cursorIndexOfColor)) {
                                _tmpColor = null;
                            } else {
                                _tmpColor = _stmt.getText(_cursorIndexOfColor);
                            }
                            // serverId is kept as a boxed Long, so a NULL column stays distinct
                            // from a stored 0.
                            final Long _tmpServerId;
                            if (_stmt.isNull(_cursorIndexOfServerId)) {
                                _tmpServerId = null;
                            } else {
                                _tmpServerId = _stmt.getLong(_cursorIndexOfServerId);
                            }
                            final String _tmpSyncStatus;
                            if (_stmt.isNull(_cursorIndexOfSyncStatus)) {
                                _tmpSyncStatus = null;
                            } else {
                                _tmpSyncStatus = _stmt.getText(_cursorIndexOfSyncStatus);
                            }
                            _result_2 = new EventContactRow(_tmpId,_tmpName,_tmpPhoneNumber_1,_tmpColor,_tmpServerId,_tmpSyncStatus);
                        } else {
                            _result_2 = null;
                        }
                        return _result_2;
                    } finally {
                        _stmt.close();
                    }
                }
                case 7: {
                    // Joins TABLE_NAME_COUNTRY to TABLE_NAME_FCITY on the reference column. It
                    // keeps cities whose City_FA_Name or City_EN_Name contains key and leaves out
                    // the country row whose MainID equals the third parameter.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT c.MainID AS stateId, c.FA_Name AS stateName, f.MainID AS cityId, f.City_FA_Name AS cityFaName, f.City_EN_Name AS cityEnName FROM TABLE_NAME_COUNTRY c JOIN TABLE_NAME_FCITY f ON c.MainID = f.REFERENCES_TO_Main_ID WHERE (f.City_FA_Name LIKE '%' || ? || '%' OR f.City_EN_Name LIKE '%' || ? || '%') AND c.MainID <> ?");
                    try {
                        int _argIndex = 1;
                        String _tmpSearch = key;
                        // The same key is bound to two separate placeholders, one per name column.
                        // An unbound second parameter would be NULL in SQLite, and the filter
                        // would then depend on the first name only.
                        _stmt.bindText(_argIndex, _tmpSearch);
                        _argIndex = 2;
                        String _tmpSearch_1 = key;
                        _stmt.bindText(_argIndex, _tmpSearch_1);
                        _argIndex = 3;
                        // The third parameter is the constant 14, not key, so every call of this
                        // kind excludes the same MainID.
                        final int _tmpActiveCondition = (int) (14);
                        _stmt.bindLong(_argIndex, _tmpActiveCondition);
                        // These positions follow the order of the aliases in the SELECT list
                        // instead of being looked up by name. Reordering the SELECT columns means
                        // changing these five indices as well.
                        final int _cursorIndexOfStateId = 0;
                        final int _cursorIndexOfStateName = 1;
                        final int _cursorIndexOfCityId = 2;
                        final int _cursorIndexOfCityFaName = 3;
                        final int _cursorIndexOfCityEnName = 4;
                        // Each joined pair becomes one StateCityRow. A country with several
                        // matching cities therefore appears once per city, each time with the same
                        // stateId and stateName.
                        final List<StateCityRow> _result = new ArrayList<StateCityRow>();
                        while (_stmt.step()) {
                            final StateCityRow _item;
                            final int _tmpStateId;
                            _tmpStateId = (int) (_stmt.getLong(_cursorIndexOfStateId));
                            final String _tmpStateName;
                            if (_stmt.isNull(_cursorIndexOfStateName)) {
                                _tmpStateName = null;
                            } else {
                                _tmpStateName = _stmt.getText(_cursorIndexOfStateName);
                            }
                            final int _tmpCityId;
                            _tmpCityId = (int) (_stmt.getLong(_cursorIndexOfCityId));
                            final String _tmpCityFaName;
                            if (_stmt.isNull(_cursorIndexOfCityFaName)) {
                                _tmpCityFaName = null;
                            } else {
                                _tmpCityFaName = _stmt.getText(_cursorIndexOfCityFaName);
                            }
                            final String _tmpCityEnName;
                            if (_stmt.isNull(_cursorIndexOfCityEnName)) {
                                _tmpCityEnName = null;
                            } else {
                                _tmpCityEnName = _stmt.getText(_cursorIndexOfCityEnName);
                            }
                            _item = new StateCityRow(_tmpStateId,_tmpStateName,_tmpCityId,_tmpCityFaName,_tmpCityEnName);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 8: {
                    // Searches TABLE_NAME_COUNTRY for rows whose FA_Name or EN_Name contains key,
                    // binding key to both placeholders. A row that matches on both names still
                    // appears only once, because the OR filters single rows.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT * FROM TABLE_NAME_COUNTRY WHERE FA_Name LIKE '%' || ? || '%' OR EN_Name LIKE '%' || ? || '%'");
                    try {
                        int _argIndex = 1;
                        String _tmpFaSearch = key;
                        _stmt.bindText(_argIndex, _tmpFaSearch);
                        _argIndex = 2;
                        String _tmpEnSearch = key;
                        _stmt.bindText(_argIndex, _tmpEnSearch);
                        // The table is read with SELECT *, so indices are resolved by name; the
                        // order FA_Name, MainID, EN_Name used here need not match the table's own
                        // order.
                        final int _cursorIndexOfFaName = SQLiteStatementUtil.getColumnIndex(_stmt, "FA_Name");
                        final int _cursorIndexOfMainId = SQLiteStatementUtil.getColumnIndex(_stmt, "MainID");
                        final int _cursorIndexOfEnName = SQLiteStatementUtil.getColumnIndex(_stmt, "EN_Name");
                        final List<CountryEntity> _result = new ArrayList<CountryEntity>();
                        while (_stmt.step()) {
                            final CountryEntity _item;
                            final String _tmpFaName;
                            if (_stmt.isNull(_cursorIndexOfFaName)) {
                                _tmpFaName = null;
                            } else {
                                _tmpFaName = _stmt.getText(_cursorIndexOfFaName);
                            }
                            final int _tmpMainId;
                            // MainID is read without a null check and narrowed to int, while both
                            // name columns may come back null.
                            _tmpMainId = (int) (_stmt.getLong(_cursorIndexOfMainId));
                            final String _tmpEnName;
                            if (_stmt.isNull(_cursorIndexOfEnName)) {
                                _tmpEnName = null;
                            } else {
                                _tmpEnName = _stmt.getText(_cursorIndexOfEnName);
                            }
                            _item = new CountryEntity(_tmpFaName,_tmpMainId,_tmpEnName);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 9: {
                    // Looks up one TABLE_NAME_FCITY row by exact City_EN_Name. SQLite's default =
                    // on text is case-sensitive, so "Abc" does not match "abc"; no match or a null
                    // key gives null.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT MainID, City_FA_Name, City_EN_Name, LAT_COORD, LON_COORD, GMT, REFERENCES_TO_Main_ID FROM TABLE_NAME_FCITY WHERE City_EN_Name = ? LIMIT 1");
                    try {
                        int _argIndex = 1;
                        String _tmpEn = key;
                        if (_tmpEn == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmpEn);
                        }
                        // Fixed positions 0 to 6 follow the explicit SELECT list. The locals named
                        // COORD and LONCOORD hold LAT_COORD and LON_COORD, in that order.
                        final int _cursorIndexOfMainID = 0;
                        final int _cursorIndexOfCityFaName = 1;
                        final int _cursorIndexOfCityEnName = 2;
                        final int _cursorIndexOfCOORD = 3;
                        final int _cursorIndexOfLONCOORD = 4;
                        final int _cursorIndexOfGMT = 5;
                        final int _cursorIndexOfREFERENCESTOMainID = 6;
                        final CityProjection _result;
                        if (_stmt.step()) {
                            final int _tmpMainID;
                            _tmpMainID = (int) (_stmt.getLong(_cursorIndexOfMainID));
                            final String _tmpCityFaName;
                            if (_stmt.isNull(_cursorIndexOfCityFaName)) {
                                _tmpCityFaName = null;
                            } else {
                                _tmpCityFaName = _stmt.getText(_cursorIndexOfCityFaName);
                            }
                            final String _tmpCityEnName;
                            if (_stmt.isNull(_cursorIndexOfCityEnName)) {
                                _tmpCityEnName = null;
                            } else {
                                _tmpCityEnName = _stmt.getText(_cursorIndexOfCityEnName);
                            }
                            final byte[] _tmpCOORD;
                            if (_stmt.isNull(_cursorIndexOfCOORD)) {
                                _tmpCOORD = null;
                            } else {
                                // Both coordinate columns are read as raw blobs and passed into
                                // CityProjection as stored; this branch does not interpret them.
                                _tmpCOORD = _stmt.getBlob(_cursorIndexOfCOORD);
                            }
                            final byte[] _tmpLONCOORD;
                            if (_stmt.isNull(_cursorIndexOfLONCOORD)) {
                                _tmpLONCOORD = null;
                            } else {
                                _tmpLONCOORD = _stmt.getBlob(_cursorIndexOfLONCOORD);
                            }
                            final String _tmpGMT;
                            if (_stmt.isNull(_cursorIndexOfGMT)) {
                                _tmpGMT = null;
                            } else {
                                _tmpGMT = _stmt.getText(_cursorIndexOfGMT);
                            }
                            // REFERENCES_TO_Main_ID is boxed, so a NULL reference reaches
                            // CityProjection as null rather than 0.
                            final Integer _tmpREFERENCESTOMainID;
                            if (_stmt.isNull(_cursorIndexOfREFERENCESTOMainID)) {
                                _tmpREFERENCESTOMainID = null;
                            } else {
                                _tmpREFERENCESTOMainID = (int) (_stmt.getLong(_cursorIndexOfREFERENCESTOMainID));
                            }
                            _result = new CityProjection(_tmpMainID,_tmpCityFaName,_tmpCityEnName,_tmpCOORD,_tmpLONCOORD,_tmpGMT,_tmpREFERENCESTOMainID);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 10: {
                    // Here the handle is not a database but a ConfigStore. key is first stored
                    // under DatabaseHelper3.KEY, then DatabaseHelper3.persist receives the store
                    // and key, in that order, and the branch always returns null.
                    final ConfigStore prefs = (ConfigStore) db;
                    prefs.putString(DatabaseHelper3.KEY, key);
                    DatabaseHelper3.persist(prefs, key);
                    return null;
                }
                case 11: {
                    // Three-way inner join from TABLE_NAME_STATE through TABLE_NAME_CITY to
                    // TABLE_NAME_MINOR, keeping the chain for each minor row whose
                    // COLUMN_NAME_MINOR contains key. A minor row with no matching city or state
                    // row is dropped by the joins.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT s.COLUMN_SORT_ID_STATE AS stateId, s.COLUMN_NAME_STATE AS stateName, c.COLUMN_SORT_ID_CITY AS cityId, c.COLUMN_NAME_CITY AS cityName, m.COLUMN_SORT_ID_MINOR AS minorId, m.COLUMN_NAME_MINOR AS minorName FROM TABLE_NAME_STATE s JOIN TABLE_NAME_CITY c ON s.COLUMN_SORT_ID_STATE = c.REFERENCES_TO_COLUMN_STATE_ID JOIN TABLE_NAME_MINOR m ON c.COLUMN_SORT_ID_CITY = m.REFERENCES_TO_COLUMN_CITY_ID WHERE m.COLUMN_NAME_MINOR LIKE '%' || ? || '%'");
                    try {
                        int _argIndex = 1;
                        String _tmpQ = key;
                        _stmt.bindText(_argIndex, _tmpQ);
                        // Positions follow the six SELECT aliases. stateId is read as a nullable
                        // String, while cityId and minorId are read as non-null ints.
                        final int _cursorIndexOfStateId = 0;
                        final int _cursorIndexOfStateName = 1;
                        final int _cursorIndexOfCityId = 2;
                        final int _cursorIndexOfCityName = 3;
                        final int _cursorIndexOfMinorId = 4;
                        final int _cursorIndexOfMinorName = 5;
                        // One IranSearchProjection is added per matching minor row, so the same
                        // state and city repeat across rows when several of their minor entries
                        // match.
                        final List<IranSearchProjection> _result = new ArrayList<IranSearchProjection>();
                        while (_stmt.step()) {
                            final IranSearchProjection _item;
                            final String _tmpStateId;
                            if (_stmt.isNull(_cursorIndexOfStateId)) {
                                _tmpStateId = null;
                            } else {
                                _tmpStateId = _stmt.getText(_cursorIndexOfStateId);
                            }
                            final String _tmpStateName;
                            if (_stmt.isNull(_cursorIndexOfStateName)) {
                                _tmpStateName = null;
                            } else {
                                _tmpStateName = _stmt.getText(_cursorIndexOfStateName);
                            }
                            final int _tmpCityId;
                            _tmpCityId = (int) (_stmt.getLong(_cursorIndexOfCityId));
                            final String _tmpCityName;
                            if (_stmt.isNull(_cursorIndexOfCityName)) {
                                _tmpCityName = null;
                            } else {
                                _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
                            }
                            final int _tmpMinorId;
                            _tmpMinorId = (int) (_stmt.getLong(_cursorIndexOfMinorId));
                            final String _tmpMinorName;
                            if (_stmt.isNull(_cursorIndexOfMinorName)) {
                                _tmpMinorName = null;
                            } else {
                                _tmpMinorName = _stmt.getText(_cursorIndexOfMinorName);
                            }
                            _item = new IranSearchProjection(_tmpStateId,_tmpStateName,_tmpCityId,_tmpCityName,_tmpMinorId,_tmpMinorName);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 12: {
                    // Fetches one TABLE_NAME_MINOR row by exact COLUMN_NAME_MINOR, returning its
                    // sort id, both names and the two coordinate blobs, or null when nothing
                    // matches or key is null.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT COLUMN_SORT_ID_MINOR, COLUMN_NAME_MINOR, COLUMN_NAME_MINOR_EN, LAT_COORD, LON_COORD FROM TABLE_NAME_MINOR WHERE COLUMN_NAME_MINOR = ? LIMIT 1");
                    try {
                        int _argIndex = 1;
                        String _tmpName = key;
                        if (_tmpName == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmpName);
                        }
                        final int _cursorIndexOfColumnSortIDMINOR = 0;
                        final int _cursorIndexOfColumnNameMINOR = 1;
                        final int _cursorIndexOfColumnNameMINOREN = 2;
                        final int _cursorIndexOfCOORD = 3;
                        final int _cursorIndexOfLONCOORD = 4;
                        final EncryptedMinorCityProjection _result;
                        if (_stmt.step()) {
                            final int _tmpColumnSortIDMINOR;
                            _tmpColumnSortIDMINOR = (int) (_stmt.getLong(_cursorIndexOfColumnSortIDMINOR));
                            final String _tmpColumnNameMINOR;
                            if (_stmt.isNull(_cursorIndexOfColumnNameMINOR)) {
                                _tmpColumnNameMINOR = null;
                            } else {
                                _tmpColumnNameMINOR = _stmt.getText(_cursorIndexOfColumnNameMINOR);
                            }
                            final String _tmpColumnNameMINOREN;
                            if (_stmt.isNull(_cursorIndexOfColumnNameMINOREN)) {
                                _tmpColumnNameMINOREN = null;
                            } else {
                                _tmpColumnNameMINOREN = _stmt.getText(_cursorIndexOfColumnNameMINOREN);
                            }
                            final byte[] _tmpCOORD;
                            if (_stmt.isNull(_cursorIndexOfCOORD)) {
                                _tmpCOORD = null;
                            } else {
                                _tmpCOORD = _stmt.getBlob(_cursorIndexOfCOORD);
                            }
                            final byte[] _tmpLONCOORD;
                            if (_stmt.isNull(_cursorIndexOfLONCOORD)) {
                                _tmpLONCOORD = null;
                            } else {
                                _tmpLONCOORD = _stmt.getBlob(_cursorIndexOfLONCOORD);
                            }
                            // The coordinate blobs go into EncryptedMinorCityProjection exactly as
                            // read; this branch applies no conversion to them.
                            _result = new EncryptedMinorCityProjection(_tmpColumnSortIDMINOR,_tmpColumnNameMINOR,_tmpColumnNameMINOREN,_tmpCOORD,_tmpLONCOORD);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 13: {
                    // Returns the newest app_log row for the session in key. Descending created_at
                    // puts the largest timestamp first and LIMIT 1 keeps only that row; equal
                    // timestamps leave the choice to SQLite.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT * FROM app_log WHERE session_id = ? ORDER BY created_at DESC LIMIT 1");
                    try {
                        int _argIndex = 1;
                        String _tmpSessionId = key;
                        if (_tmpSessionId == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmpSessionId);
                        }
                        final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndex(_stmt, "event_type");
                        final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndex(_stmt, "event_id");
                        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndex(_stmt, "session_id");
                        final int _cursorIndexOfSubjectType = SQLiteStatementUtil.getColumnIndex(_stmt, "subject_type");
                        final int _cursorIndexOfContext = SQLiteStatementUtil.getColumnIndex(_stmt, "context");
                        final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                        final int _cursorIndexOfTag = SQLiteStatementUtil.getColumnIndex(_stmt, "tag");
                        final int _cursorIndexOfLogSize = SQLiteStatementUtil.getColumnIndex(_stmt, "log_size");
                        final int _cursorIndexOfOrigin = SQLiteStatementUtil.getColumnIndex(_stmt, "origin");
                        // _id is resolved by name like the other columns but is used only after
                        // the row object exists.
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "_id");
                        final LogEntity _result;
                        if (_stmt.step()) {
                            final String _tmpEventType;
                            if (_stmt.isNull(_cursorIndexOfEventType)) {
                                _tmpEventType = null;
                            } else {
                                _tmpEventType = _stmt.getText(_cursorIndexOfEventType);
                            }
                            final String _tmpEventId;
                            if (_stmt.isNull(_cursorIndexOfEventId)) {
                                _tmpEventId = null;
                            } else {
                                _tmpEventId = _stmt.getText(_cursorIndexOfEventId);
                            }
                            final String _tmpSessionId_1;
                            if (_stmt.isNull(_cursorIndexOfSessionId)) {
                                _tmpSessionId_1 = null;
                            } else {
                                _tmpSessionId_1 = _stmt.getText(_cursorIndexOfSessionId);
                            }
                            final String _tmpSubjectType;
                            if (_stmt.isNull(_cursorIndexOfSubjectType)) {
                                _tmpSubjectType = null;
                            } else {
                                _tmpSubjectType = _stmt.getText(_cursorIndexOfSubjectType);
                            }
                            final String _tmpContext;
                            if (_stmt.isNull(_cursorIndexOfContext)) {
                                _tmpContext = null;
                            } else {
                                _tmpContext = _stmt.getText(_cursorIndexOfContext);
                            }
                            // created_at and log_size are read as plain longs with no null check;
                            // the text columns are all null-checked.
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                            final String _tmpTag;
                            if (_stmt.isNull(_cursorIndexOfTag)) {
                                _tmpTag = null;
                            } else {
                                _tmpTag = _stmt.getText(_cursorIndexOfTag);
                            }
                            final long _tmpLogSize;
                            _tmpLogSize = _stmt.getLong(_cursorIndexOfLogSize);
                            final String _tmpOrigin;
                            if (_stmt.isNull(_cursorIndexOfOrigin)) {
                                _tmpOrigin = null;
                            } else {
                                _tmpOrigin = _stmt.getText(_cursorIndexOfOrigin);
                            }
                            _result = new LogEntity(_tmpEventType,_tmpEventId,_tmpSessionId_1,_tmpSubjectType,_tmpContext,_tmpCreatedAt,_tmpTag,_tmpLogSize,_tmpOrigin);
                            // The id is not a constructor argument, so it is written to the public
                            // field after construction. It must follow the new, because _result
                            // has no object to write to until then.
                            final long _tmpId;
                            _tmpId = _stmt.getLong(_cursorIndexOfId);
                            _result.setSentAt(_tmpId);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 14: {
                    // Reads long_value from the Preference row for this key. The column name key
                    // is quoted in backticks because it is a keyword in SQLite.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        int _argIndex = 1;
                        String _tmpKey = key;
                        _stmt.bindText(_argIndex, _tmpKey);
                        final Long _result;
                        // A missing row and a NULL long_value both give null, so the result alone
                        // cannot tell them apart.
                        if (_stmt.step()) {
                            final Long _tmp;
                            if (_stmt.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(0);
                            }
                            _result = _tmp;
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 15: {
                    // Substring search on remind_tbl.f_name, sorted by id_remind ascending, so
                    // results come back in id_remind order, not insertion order. A null key makes
                    // the pattern NULL and matches nothing.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT * FROM remind_tbl WHERE f_name LIKE '%' || ? || '%' ORDER BY id_remind ASC");
                    try {
                        int _argIndex = 1;
                        String _tmpFaSearch = key;
                        if (_tmpFaSearch == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmpFaSearch);
                        }
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfFName = SQLiteStatementUtil.getColumnIndex(_stmt, "f_name");
                        final int _cursorIndexOfEName = SQLiteStatementUtil.getColumnIndex(_stmt, "e_name");
                        final int _cursorIndexOfIdRemind = SQLiteStatementUtil.getColumnIndex(_stmt, "id_remind");
                        final int _cursorIndexOfSize = SQLiteStatementUtil.getColumnIndex(_stmt, "size");
                        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
                        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
                        final List<ItemRecord> _result = new ArrayList<ItemRecord>();
                        while (_stmt.step()) {
                            final ItemRecord _item;
                            final int _tmpId;
                            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                            final String _tmpFName;
                            if (_stmt.isNull(_cursorIndexOfFName)) {
                                _tmpFName = null;
                            } else {
                                _tmpFName = _stmt.getText(_cursorIndexOfFName);
                            }
                            final String _tmpEName;
                            if (_stmt.isNull(_cursorIndexOfEName)) {
                                _tmpEName = null;
                            } else {
                                _tmpEName = _stmt.getText(_cursorIndexOfEName);
                            }
                            final int _tmpIdRemind;
                            _tmpIdRemind = (int) (_stmt.getLong(_cursorIndexOfIdRemind));
                            // size and type are boxed Integers that may be null, while id and
                            // id_remind are read as plain ints.
                            final Integer _tmpSize;
                            if (_stmt.isNull(_cursorIndexOfSize)) {
                                _tmpSize = null;
                            } else {
                                _tmpSize = (int) (_stmt.getLong(_cursorIndexOfSize));
                            }
                            final String _tmpTime;
                            if (_stmt.isNull(_cursorIndexOfTime)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = _stmt.getText(_cursorIndexOfTime);
                            }
                            final Integer _tmpType;
                            if (_stmt.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                            }
                            _item = new ItemRecord(_tmpId,_tmpFName,_tmpEName,_tmpIdRemind,_tmpSize,_tmpTime,_tmpType);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 16: {
                    // Same pattern as kind 15, against moazen_tbl and ordered by id_moazen; the
                    // result list is empty, not null, when nothing matches.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT * FROM moazen_tbl WHERE f_name LIKE '%' || ? || '%' ORDER BY id_moazen ASC");
                    try {
                        int _argIndex = 1;
                        String _tmpFaSearch = key;
                        if (_tmpFaSearch == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmpFaSearch);
                        }
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _cursorIndexOfFName = SQLiteStatementUtil.getColumnIndex(_stmt, "f_name");
                        final int _cursorIndexOfEName = SQLiteStatementUtil.getColumnIndex(_stmt, "e_name");
                        final int _cursorIndexOfIdMoazen = SQLiteStatementUtil.getColumnIndex(_stmt, "id_moazen");
                        final int _cursorIndexOfSize = SQLiteStatementUtil.getColumnIndex(_stmt, "size");
                        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
                        final List<MoazenRow> _result = new ArrayList<MoazenRow>();
                        while (_stmt.step()) {
                            final MoazenRow _item;
                            final int _tmpId;
                            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                            final String _tmpFName;
                            if (_stmt.isNull(_cursorIndexOfFName)) {
                                _tmpFName = null;
                            } else {
                                _tmpFName = _stmt.getText(_cursorIndexOfFName);
                            }
                            final String _tmpEName;
                            if (_stmt.isNull(_cursorIndexOfEName)) {
                                _tmpEName = null;
                            } else {
                                _tmpEName = _stmt.getText(_cursorIndexOfEName);
                            }
                            final Integer _tmpIdMoazen;
                            // id_moazen is null-checked here, unlike id_remind in kind 15, so
                            // MoazenRow can receive null for it.
                            if (_stmt.isNull(_cursorIndexOfIdMoazen)) {
                                _tmpIdMoazen = null;
                            } else {
                                _tmpIdMoazen = (int) (_stmt.getLong(_cursorIndexOfIdMoazen));
                            }
                            final Integer _tmpSize;
                            if (_stmt.isNull(_cursorIndexOfSize)) {
                                _tmpSize = null;
                            } else {
                                _tmpSize = (int) (_stmt.getLong(_cursorIndexOfSize));
                            }
                            final String _tmpTime;
                            if (_stmt.isNull(_cursorIndexOfTime)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = _stmt.getText(_cursorIndexOfTime);
                            }
                            _item = new MoazenRow(_tmpId,_tmpFName,_tmpEName,_tmpIdMoazen,_tmpSize,_tmpTime);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 17: {
                    // The handle is a String here and no SQL runs: key is the left operand and
                    // other the right.
                    final String other = (String) db;
                    String result = key;
                    // When TextChecks.isBlank reports other as blank, key is replaced only if
                    // other has at least as many characters. For example, key "ab" and other "   "
                    // give "   ", because 3 is at least 2. Otherwise other is appended, so "ab"
                    // and "cd" give "abcd".
                    if (TextChecks.isBlank(other)) {
                        // keep whichever of the two is longer
                        if (other.length() >= result.length()) {
                            result = other;
                        }
                    } else {
                        result = result.concat(other);
                    }
                    return result;
                }
                case 18: {
                    // Deletes every SystemIdInfo row for work key and returns VoidResult.INSTANCE
                    // whether any existed or not.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        int _argIndex = 1;
                        String _tmpWorkSpecId = key;
                        _stmt.bindText(_argIndex, _tmpWorkSpecId);
                        _stmt.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 19: {
                    // Lists the names attached to work key in workname, in SQLite's order because
                    // there is no ORDER BY; an unknown id gives an empty list.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        int _argIndex = 1;
                        String _tmpWorkSpecId = key;
                        _stmt.bindText(_argIndex, _tmpWorkSpecId);
                        final List<String> _result = new ArrayList<String>();
                        while (_stmt.step()) {
                            final String _item;
                            _item = _stmt.getText(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 20: {
                    // Removes the WorkProgress rows for work key and, like kind 18, reports
                    // nothing about how many were removed.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        int _argIndex = 1;
                        String _tmpWorkSpecId = key;
                        _stmt.bindText(_argIndex, _tmpWorkSpecId);
                        _stmt.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 21: {
                    // Returns the full WorkSpecRecord for id key, or null when none exists.
                    return loadWorkSpec(db);
                }
                case 22: {
                    // Deletes only the workspec row itself. Kinds 18 and 20 clear SystemIdInfo and
                    // WorkProgress for the same id through separate statements, and this branch
                    // does not do that.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        int _argIndex = 1;
                        String _tmpId = key;
                        _stmt.bindText(_argIndex, _tmpId);
                        _stmt.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                case 23: {
                    // Returns id and state for every workspec row linked to the name in key, with
                    // no state filter, unlike kind 25, which skips states 2, 3 and 5.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        int _argIndex = 1;
                        String _tmpName = key;
                        _stmt.bindText(_argIndex, _tmpName);
                        final int _cursorIndexOfId = 0;
                        final int _cursorIndexOfState = 1;
                        final List<WorkSpecRecord.IdAndState> _result = new ArrayList<WorkSpecRecord.IdAndState>();
                        while (_stmt.step()) {
                            final WorkSpecRecord.IdAndState _item;
                            final String _tmpId;
                            _tmpId = _stmt.getText(_cursorIndexOfId);
                            final WorkInfoModel.State _tmpState;
                            // The state code goes through the same WorkStateConverters.toWorkState
                            // as in loadWorkSpec, so both paths map codes the same way.
                            _tmpState = WorkStateConverters.toWorkState((int) (_stmt.getLong(_cursorIndexOfState)));
                            _item = new WorkSpecRecord.IdAndState(_tmpId,_tmpState);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 24: {
                    // Reads only the state of work key, reading the column as nullable before
                    // converting it.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        int _argIndex = 1;
                        String _tmpId = key;
                        _stmt.bindText(_argIndex, _tmpId);
                        final WorkInfoModel.State _result;
                        if (_stmt.step()) {
                            final Integer _tmp;
                            if (_stmt.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = (int) (_stmt.getLong(0));
                            }
                            // The converter is called only with a non-null code. A missing row and
                            // a NULL state both give null.
                            if (_tmp != null) {
                                _result = WorkStateConverters.toWorkState(_tmp.intValue());
                            } else {
                                _result = null;
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 25: {
                    // Delegates to getIdsByName, which returns an empty list, never null, when no
                    // id qualifies.
                    return getIdsByName(db);
                }
                case 26: {
                    // Returns the changed-row count from cancelWorkSpec, not the new state, so 0
                    // means no row had id key.
                    return cancelWorkSpec(db);
                }
                case 27: {
                    // Same contract as kind 26: the result is the count of rows whose
                    // run_attempt_count was reset.
                    return resetRunAttemptCount(db);
                }
                case 28: {
                    // Returns VoidResult.INSTANCE instead of a count, unlike kinds 26 and 27.
                    return incrementPeriodCount(db);
                }
                // Every kind not listed above lands here, for example 29 or -1. It collects the
                // output blob of each workspec row that is a prerequisite of work key.
                default: {
                    // The newline and spaces inside the SQL text are whitespace to SQLite and do
                    // not change the query.
                    SQLiteStatement _stmt = ((SQLiteConnection) db).prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    try {
                        int _argIndex = 1;
                        String _tmpWorkSpecId = key;
                        _stmt.bindText(_argIndex, _tmpWorkSpecId);
                        final List<androidx.work.Data> _result = new ArrayList<androidx.work.Data>();
                        // One value per prerequisite row, in SQLite's order since there is no
                        // ORDER BY; a work with no prerequisites gives an empty list.
                        while (_stmt.step()) {
                            final androidx.work.Data _item;
                            final byte[] _tmp;
                            _tmp = _stmt.getBlob(0);
                            _item = androidx.work.Data.fromByteArray(_tmp);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable error) {
            // sneakyThrow never returns normally. The throw in front of the call only makes the
            // path end here under Java's flow rules, so execute needs no return after the switch.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, with its own type and stack trace, and checked exceptions pass without being
        // declared.
        throw (T) thrown;
    }
}
