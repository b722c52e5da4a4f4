/*
 * One Mapper with two jobs chosen by the constructor. The fields subjectType and context hold a
 * DatabaseHelper3 and a preference key in mode 0, and plain strings in mode 1.
 */
package unnamed;

import app.log2.LogEntity;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * In mode 0 records a session id in a ConfigStore; in mode 1 reads the matching rows of the
 * app_log table of a SQLiteConnection into a list of LogEntity objects.
 */
public final class SessionLogQuery implements Mapper {
    public final String sessionId;
    public final String eventType;
    public final Object subjectType;
    public final Object context;
    public final int mode;

    /**
     * Mode 0: when the session id is already the current one, it is moved back into the session
     * set if its stored key differs; otherwise it is added and becomes the current session, and
     * once the session count reaches 30 the smallest stored id is dropped first.
     */
    @Override
    public final Object map(Object input) {

        switch (this.mode) {
            case 0: {
                DatabaseHelper3 helper = (DatabaseHelper3) this.subjectType;
                PreferenceStore.PreferenceKey sessionsKey = (PreferenceStore.PreferenceKey) this.context;
                ConfigStore store = (ConfigStore) input;
                PreferenceStore.PreferenceKey stateKey = DatabaseHelper3.STATE_KEY;
                helper.getClass();
                Long defaultCount = 0L;
                PreferenceStore.PreferenceKey countKey = DatabaseHelper3.SESSION_COUNT_KEY;
                PreferenceStore.PreferenceKey currentKey = DatabaseHelper3.CURRENT_SESSION_KEY;
                String oldestKeyName = "";
                // A missing current-session value is read as "", which matches only an empty
                // sessionId.
                if (((String) ValueLookup.getValueOrDefault(store, currentKey, "")).equals(this.sessionId)) {
                    PreferenceStore.PreferenceKey foundKey = DatabaseHelper3.findKeyForSession(store, this.sessionId);
                    if (foundKey != null && !foundKey.name.equals(this.eventType)) {
                        DatabaseHelper3.removeSession(store, this.sessionId);
                        HashSet ids = new HashSet((Collection) ValueLookup.getValueOrDefault(store, sessionsKey, new HashSet()));
                        ids.add(this.sessionId);
                        store.set(sessionsKey, ids);
                    }
                } else {
                    long count = (Long) ValueLookup.getValueOrDefault(store, countKey, defaultCount);
                    // Eviction fires only when the stored count is exactly 29. Example: count 29
                    // drops one id, writes 28, and the code below then stores 29.
                    if (count + 1L == 30L) {
                        long storedCount = (Long) ValueLookup.getValueOrDefault(store, countKey, defaultCount);
                        Set oldestSet = new HashSet();
                        String oldestId = null;

                        // Scans every Set-valued entry in the store and picks the smallest id by
                        // String.compareTo. Example: sets {"b","d"} and {"a"} remove "a" from the
                        // second set.
                        for (Map.Entry entry : (Set<Map.Entry>) store.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set value = (Set) entry.getValue();
                                for (String id : (Set<String>) value) {
                                    if (oldestId == null || oldestId.compareTo(id) > 0) {
                                        oldestKeyName = ((PreferenceStore.PreferenceKey) entry.getKey()).name;
                                        oldestId = id;
                                        oldestSet = value;
                                    }
                                }
                            }
                        }

                        HashSet remaining = new HashSet(oldestSet);
                        remaining.remove(oldestId);
                        store.set(new PreferenceStore.PreferenceKey(oldestKeyName), remaining);
                        count = storedCount - 1L;
                        store.set(countKey, count);
                    }

                    // The stored set is copied before adding, so the store gets a new set rather
                    // than a changed one.
                    HashSet ids = new HashSet((Collection) ValueLookup.getValueOrDefault(store, sessionsKey, new HashSet()));
                    ids.add(this.sessionId);
                    store.set(sessionsKey, ids);
                    store.set(countKey, count + 1L);
                    store.set(currentKey, this.sessionId);
                }

                return null;
            }
        }

        // Mode 1 path: any mode other than 0 reaches here.
        String subject = (String) this.subjectType;
        String contextValue = (String) this.context;
        SQLiteStatement statement = ((SQLiteConnection) input).prepare("SELECT * FROM app_log WHERE session_id = ? and event_type = ? and subject_type = ? and context = ?");

        ArrayList rows;
        try {
            if (this.sessionId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, this.sessionId);
            }

            if (this.eventType == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, this.eventType);
            }

            if (subject == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, subject);
            }

            if (contextValue == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, contextValue);
            }

            // Column positions are found once before the loop; getColumnIndexOrThrow throws if a
            // column is absent.
            int eventTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_type");
            int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "event_id");
            int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
            int subjectTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject_type");
            int contextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "context");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int tagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
            int logSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "log_size");
            int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            rows = new ArrayList();

            while (statement.step()) {
                String rowEventType = statement.isNull(eventTypeIndex) ? null : statement.getText(eventTypeIndex);
                String rowEventId = statement.isNull(eventIdIndex) ? null : statement.getText(eventIdIndex);
                String rowSessionId = statement.isNull(sessionIdIndex) ? null : statement.getText(sessionIdIndex);
                String rowSubjectType = statement.isNull(subjectTypeIndex) ? null : statement.getText(subjectTypeIndex);
                String rowContext = statement.isNull(contextIndex) ? null : statement.getText(contextIndex);
                // created_at and log_size are read with getLong without a null check, unlike the
                // string columns.
                long createdAt = statement.getLong(createdAtIndex);
                String rowTag = statement.isNull(tagIndex) ? null : statement.getText(tagIndex);
                long logSize = statement.getLong(logSizeIndex);
                String rowOrigin = statement.isNull(originIndex) ? null : statement.getText(originIndex);
                LogEntity row = new LogEntity(rowEventType, rowEventId, rowSessionId, rowSubjectType, rowContext, createdAt, rowTag, logSize, rowOrigin);
                row.setSentAt(statement.getLong(idIndex));
                rows.add(row);
            }
        } finally {
            // The statement is closed on every path, including when binding or reading throws.
            statement.close();

        }

        return rows;
    }

    public SessionLogQuery(DatabaseHelper3 helper, String sessionId, String eventType, PreferenceStore.PreferenceKey sessionsKey) {
        this.mode = 0;
        this.subjectType = helper;
        this.sessionId = sessionId;
        this.eventType = eventType;
        this.context = sessionsKey;
    }

    public SessionLogQuery(String sessionId, String eventType, String subjectType, String context) {
        this.mode = 1;
        this.sessionId = sessionId;
        this.eventType = eventType;
        this.subjectType = subjectType;
        this.context = context;
    }
}
