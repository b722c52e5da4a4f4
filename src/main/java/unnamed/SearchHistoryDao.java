/*
 * Reads search-history relations from the database. loadQueries fills per-session lists of
 * SearchQueryLogModel; to do that it first collects every query Id it will return and calls
 * loadActions to fill per-query lists of SearchActionEntity. Both methods take a LongSparseArray whose keys are
 * parent ids and whose ArrayList values are already in place, and rows whose parent id is not a
 * key are ignored. The constructor also prepares an insert adapter that binds a SearchSessionEntity into
 * SearchSessions.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import app.search.log.SearchLogModel;
import app.search.log.SearchQueryLogModel;
import app.search.model3.SearchActionEntity;
import app.search.model3.SearchQueryEntity;
import app.search.model3.SearchSessionEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * DAO for search sessions, together with their queries and actions.
 */
public final class SearchHistoryDao implements FcmLogEntryDao {

    public final RoomDatabase __db;

    public final EntityInsertAdapter<SearchSessionEntity> __insertAdapterOfSearchSessionEntity;

    // Converts stored tag strings into lists.
    public final ListConverter listConverter = new ListConverter();

    /** Loads the actions of the queries keyed in [map], in chunks when there are more than 999 keys. */
    public final void loadActions(androidx.sqlite.SQLiteConnection db, LongSparseArray<ArrayList<SearchActionEntity>> map) {
        if (map.isEmpty()) {
            return;
        }
        int limit = 999;
        // More than 999 keys, for example 1200, are loaded in chunks instead of one oversized IN
        // list, and this method does nothing else.
        if (map.size() > limit) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> {
                loadActions(db, chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sb = new StringBuilder(
                "SELECT `SearchQueryId`,`Title`,`Tags`,`EnterTime`,`Order`,`ExitTime`,`Id` FROM `SearchActions` WHERE `SearchQueryId` IN (");
        int numElements = map.size();
        // appendPlaceholders writes the IN-list body for numElements keys; the loop below binds parameters 1 to
        // n, with the key at position 0 going to parameter 1.
        StringUtil.appendPlaceholders(sb, numElements);
        sb.append(")");
        String query = sb.toString();
        SQLiteStatement statement = db.prepare(query);
        int index = 1;
        for (int key = 0; key < map.size(); key++) {
            statement.bindLong(index, map.keyAt(key));
            index++;
        }
        try {
            int columnIndex_SearchQueryId = SQLiteStatementUtil.getColumnIndex(statement, "SearchQueryId");
            // If the result has no SearchQueryId column, the lists are left untouched; the finally
            // block still closes the statement.
            if (columnIndex_SearchQueryId == -1) {
                return;
            }
            while (statement.step()) {
                ArrayList<SearchActionEntity> actionList = map.get(statement.getLong(columnIndex_SearchQueryId));
                if (actionList != null) {
                    // columnIndex holds the SearchQueryId value read from column 0, not a column
                    // position; it becomes the action's first constructor argument.
                    long columnIndex = statement.getLong(0);
                    String title = statement.isNull(1) ? null : statement.getText(1);
                    String tags = statement.isNull(2) ? null : statement.getText(2);
                    List parsedTags = listConverter.toList(tags);
                    long enterTime = statement.getLong(3);
                    int order = (int) statement.getLong(4);
                    long exitTime = statement.getLong(5);
                    SearchActionEntity entry = new SearchActionEntity(columnIndex, title, parsedTags, enterTime, order, exitTime);
                    // Id is not a constructor argument, so it is assigned after construction from
                    // column 6.
                    entry.setRowId(statement.getLong(6));
                    actionList.add(entry);
                }
            }
        } finally {
            statement.close();
        }
    }

    /** Loads the queries of the sessions keyed in [map] with their actions, in chunks when there are more than 999 keys. */
    public final void loadQueries(androidx.sqlite.SQLiteConnection db, LongSparseArray<ArrayList<SearchQueryLogModel>> map) {
        if (map.isEmpty()) {
            return;
        }
        int limit = 999;
        if (map.size() > limit) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> {
                loadQueries(db, chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder sb = new StringBuilder(
                "SELECT `SessionId`,`Query`,`SearchStartTime`,`SearchEndTime`,`SearchAlgorithm`,`ResultTags`,`IsOnline`,`Id` FROM `SearchQueries` WHERE `SessionId` IN (");
        int numElements = map.size();
        StringUtil.appendPlaceholders(sb, numElements);
        sb.append(")");
        String query = sb.toString();
        SQLiteStatement statement = db.prepare(query);
        int index = 1;
        for (int key = 0; key < map.size(); key++) {
            statement.bindLong(index, map.keyAt(key));
            index++;
        }
        try {
            int columnIndex_SessionId = SQLiteStatementUtil.getColumnIndex(statement, "SessionId");
            if (columnIndex_SessionId == -1) {
                return;
            }
            // First pass: one empty list per distinct query Id from column 7; a duplicate id keeps
            // its first list.
            LongSparseArray<ArrayList<SearchActionEntity>> actionMap = new LongSparseArray<>();
            while (statement.step()) {
                long columnIndex = statement.getLong(7);
                if (!actionMap.containsKey(columnIndex)) {
                    actionMap.put(columnIndex, new ArrayList<>());
                }
            }
            // reset rewinds the cursor so the second pass reads the same rows; without it the
            // second loop would see none. loadActions uses its own statement and must finish
            // before the queries are assembled, so each actions list is already filled when it is
            // read.
            statement.reset();
            this.loadActions(db, actionMap);
            while (statement.step()) {
                ArrayList<SearchQueryLogModel> queryList = map.get(statement.getLong(columnIndex_SessionId));
                if (queryList != null) {
                    long columnIndex = statement.getLong(0);
                    String queryText = statement.isNull(1) ? null : statement.getText(1);
                    long startTime = statement.getLong(2);
                    long endTime = statement.getLong(3);
                    String algorithm = statement.isNull(4) ? null : statement.getText(4);
                    String resultsJson = statement.isNull(5) ? null : statement.getText(5);
                    List parsedResults = listConverter.toList(resultsJson);
                    int onlineFlag = (int) statement.getLong(6);
                    // IsOnline is stored as an integer, and any non-zero value reads as true.
                    boolean isOnline = onlineFlag != 0;
                    SearchQueryEntity searchQuery = new SearchQueryEntity(columnIndex, queryText, startTime, endTime, algorithm,
                            parsedResults, isOnline);
                    searchQuery.setRowId(statement.getLong(7));
                    // Every Id seen in the first pass has a list in actionMap, either filled by
                    // loadActions or left empty.
                    ArrayList<SearchActionEntity> actions = actionMap.get(statement.getLong(7));
                    queryList.add(new SearchQueryLogModel(searchQuery, new ArrayList<Object>(actions)));
                }
            }
        } finally {
            statement.close();
        }
    }

    public SearchHistoryDao(RoomDatabase db) {
        super();
        this.__db = db;
        this.__insertAdapterOfSearchSessionEntity = new EntityInsertAdapter<SearchSessionEntity>() {

            @Override
            protected String createQuery() {
                // nullif binds an id of 0 as NULL, and OR ABORT makes a conflicting row fail the
                // insert.
                return "INSERT OR ABORT INTO `SearchSessions` (`StartTime`,`EndTime`,`SearchType`,`Id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SQLiteStatement statement, SearchSessionEntity session) {
                statement.bindLong(1, session.getStartTime());
                statement.bindLong(2, session.getEndTime());
                statement.bindText(3, session.getSearchType());
                statement.bindLong(4, session.getRowId());
            }
        };
    }

    @Override
    public List<SearchSessionEntity> getAll() {
        return DBUtil.performBlocking(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM SearchSessions");
            try {
                return readSessions(statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public long insert(SearchSessionEntity session) {
        return DBUtil.performBlocking(__db, false, true,
                connection -> __insertAdapterOfSearchSessionEntity.insertAndReturnId(connection, session));
    }

    @Override
    public void updateEndTime(long endTime, long id) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE SearchSessions SET EndTime = ? WHERE Id = ?");
            try {
                statement.bindLong(1, endTime);
                statement.bindLong(2, id);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void deleteOlderThan(long cutoff) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM SearchSessions WHERE StartTime <= ?");
            try {
                statement.bindLong(1, cutoff);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public List<SearchLogModel> getLogsExcept(long id) {
        return DBUtil.performBlocking(__db, true, true, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM SearchSessions WHERE Id != ?");
            try {
                statement.bindLong(1, id);
                return readLogs(connection, statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public List<SearchLogModel> getAllLogs() {
        return DBUtil.performBlocking(__db, true, true, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM SearchSessions");
            try {
                return readLogs(connection, statement);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void deleteAllExcept(long id) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM SearchSessions WHERE Id != ?");
            try {
                statement.bindLong(1, id);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void deleteAll() {
        DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM SearchSessions");
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Reads the sessions twice: the first pass keys an empty query list by each session Id, loadQueries fills
     * those lists, and the second pass builds one SearchLogModel a row, in the rows' order.
     */
    private List<SearchLogModel> readLogs(androidx.sqlite.SQLiteConnection connection, SQLiteStatement statement) {
        int startIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "StartTime");
        int endIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "EndTime");
        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SearchType");
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Id");
        LongSparseArray<ArrayList<SearchQueryLogModel>> queries = new LongSparseArray<>();
        while (statement.step()) {
            long sessionId = statement.getLong(idIndex);
            if (!queries.containsKey(sessionId)) {
                queries.put(sessionId, new ArrayList<>());
            }
        }
        statement.reset();
        loadQueries(connection, queries);
        List<SearchLogModel> logs = new ArrayList<>();
        while (statement.step()) {
            SearchSessionEntity session = new SearchSessionEntity(statement.getLong(startIndex),
                    statement.getLong(endIndex), statement.getText(typeIndex));
            session.setRowId(statement.getLong(idIndex));
            logs.add(new SearchLogModel(session, queries.get(statement.getLong(idIndex))));
        }
        return logs;
    }

    private static List<SearchSessionEntity> readSessions(SQLiteStatement statement) {
        int startIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "StartTime");
        int endIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "EndTime");
        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SearchType");
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Id");
        List<SearchSessionEntity> sessions = new ArrayList<>();
        while (statement.step()) {
            SearchSessionEntity session = new SearchSessionEntity(statement.getLong(startIndex),
                    statement.getLong(endIndex), statement.getText(typeIndex));
            session.setRowId(statement.getLong(idIndex));
            sessions.add(session);
        }
        return sessions;
    }
}
