/*
 * Reads search-history relations from the database. loadQueries fills per-session lists of
 * SearchQueryWithActions; to do that it first collects every query Id it will return and calls
 * loadActions to fill per-query lists of SearchAction. Both methods take a v55 whose keys are
 * parent ids and whose ArrayList values are already in place, and rows whose parent id is not a
 * key are ignored. The constructor also prepares an insert adapter that binds a SearchSession into
 * SearchSessions.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for search sessions, together with their queries and actions.
 */
public final class SearchHistoryDao implements FcmLogEntryDao {

    public final RoomDatabase __db;

    public final fc2 __insertAdapterOfSearchSessionEntity;

    // Converts stored tag strings into lists.
    public final ListConverter listConverter = new ListConverter();

    /** Loads the actions of the queries keyed in [map], in chunks when there are more than 999 keys. */
    public final void loadActions(androidx.sqlite.SQLiteConnection db, v55 map) {
        if (map.i()) {
            return;
        }
        int limit = 999;
        // More than 999 keys, for example 1200, go to x7c.v with a RelationChunkLoader in mode 1
        // instead of one oversized IN list, and this method does nothing else.
        if (map.n() > limit) {
            x7c.v(map,
                    new RelationChunkLoader(this, db, 1));
            return;
        }
        StringBuilder sb = gd1.o(
                "SELECT `SearchQueryId`,`Title`,`Tags`,`EnterTime`,`Order`,`ExitTime`,`Id` FROM `SearchActions` WHERE `SearchQueryId` IN (");
        int numElements = map.n();
        // mu7.b writes the IN-list body for numElements keys; the loop below binds parameters 1 to
        // n, with the key at position 0 going to parameter 1.
        mu7.b(numElements, sb);
        sb.append(")");
        String query = sb.toString();
        androidx.sqlite.SQLiteStatement statement = db.J0(query);
        int index = 1;
        for (int key = 0; key < map.n(); key++) {
            statement.g(index, map.j(key));
            index++;
        }
        try {
            int columnIndex_SearchQueryId = wx7.g(statement, "SearchQueryId");
            // If the result has no SearchQueryId column, the lists are left untouched; the finally
            // block still closes the statement.
            if (columnIndex_SearchQueryId == -1) {
                return;
            }
            while (statement.z0()) {
                ArrayList actionList = (ArrayList) map.f(
                        statement.getLong(columnIndex_SearchQueryId));
                if (actionList != null) {
                    // columnIndex holds the SearchQueryId value read from column 0, not a column
                    // position; it becomes the action's first constructor argument.
                    long columnIndex = statement.getLong(0);
                    String title = statement.isNull(1) ? null : statement.i0(1);
                    String tags = statement.isNull(2) ? null : statement.i0(2);
                    List parsedTags = listConverter.toList(tags);
                    long enterTime = statement.getLong(3);
                    int order = (int) statement.getLong(4);
                    long exitTime = statement.getLong(5);
                    SearchAction entry = new SearchAction(columnIndex, title, parsedTags, enterTime, order, exitTime);
                    // Id is not a constructor argument, so it is assigned after construction from
                    // column 6.
                    entry.id = statement.getLong(6);
                    actionList.add(entry);
                }
            }
        } finally {
            statement.close();
        }
    }

    /** Loads the queries of the sessions keyed in [map] with their actions, in chunks when there are more than 999 keys. */
    public final void loadQueries(androidx.sqlite.SQLiteConnection db, v55 map) {
        if (map.i()) {
            return;
        }
        int limit = 999;
        if (map.n() > limit) {
            x7c.v(map,
                    new RelationChunkLoader(this, db, 0));
            return;
        }
        StringBuilder sb = gd1.o(
                "SELECT `SessionId`,`Query`,`SearchStartTime`,`SearchEndTime`,`SearchAlgorithm`,`ResultTags`,`IsOnline`,`Id` FROM `SearchQueries` WHERE `SessionId` IN (");
        int numElements = map.n();
        mu7.b(numElements, sb);
        sb.append(")");
        String query = sb.toString();
        androidx.sqlite.SQLiteStatement statement = db.J0(query);
        int index = 1;
        for (int key = 0; key < map.n(); key++) {
            statement.g(index, map.j(key));
            index++;
        }
        try {
            int columnIndex_SessionId = wx7.g(statement, "SessionId");
            if (columnIndex_SessionId == -1) {
                return;
            }
            // First pass: one empty list per distinct query Id from column 7; a duplicate id keeps
            // its first list.
            v55 actionMap = new v55();
            while (statement.z0()) {
                long columnIndex = statement.getLong(7);
                if (!actionMap.e(columnIndex)) {
                    actionMap.l(new ArrayList(), columnIndex);
                }
            }
            // reset rewinds the cursor so the second pass reads the same rows; without it the
            // second loop would see none. loadActions uses its own statement and must finish
            // before the queries are assembled, so each actions list is already filled when it is
            // read.
            statement.reset();
            this.loadActions(db, actionMap);
            while (statement.z0()) {
                ArrayList queryList = (ArrayList) map.f(
                        statement.getLong(columnIndex_SessionId));
                if (queryList != null) {
                    long columnIndex = statement.getLong(0);
                    String query2 = statement.isNull(1) ? null : statement.i0(1);
                    long startTime = statement.getLong(2);
                    long endTime = statement.getLong(3);
                    String algorithm = statement.isNull(4) ? null : statement.i0(4);
                    String resultsJson = statement.isNull(5) ? null : statement.i0(5);
                    List parsedResults = listConverter.toList(resultsJson);
                    int onlineFlag = (int) statement.getLong(6);
                    // IsOnline is stored as an integer, and any non-zero value reads as true.
                    boolean isOnline = onlineFlag != 0;
                    SearchQuery searchQuery = new SearchQuery(columnIndex, query2, startTime, endTime, algorithm,
                            parsedResults, isOnline);
                    searchQuery.id = statement.getLong(7);
                    // Every Id seen in the first pass has a list in actionMap, either filled by
                    // loadActions or left empty.
                    ArrayList actions = (ArrayList) actionMap.f(
                            statement.getLong(7));
                    queryList.add(new SearchQueryWithActions(searchQuery, actions));
                }
            }
        } finally {
            statement.close();
        }
    }

    public SearchHistoryDao(RoomDatabase db) {
        super();
        this.__db = db;
        this.__insertAdapterOfSearchSessionEntity = new fc2() {

            @Override
            public final String b() {
                // nullif binds an id of 0 as NULL, and OR ABORT makes a conflicting row fail the
                // insert.
                return "INSERT OR ABORT INTO `SearchSessions` (`StartTime`,`EndTime`,`SearchType`,`Id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public final void a(androidx.sqlite.SQLiteStatement statement, Object entity) {
                SearchSession session = (SearchSession) entity;
                statement.g(1, session.startTime);
                statement.g(2, session.endTime);
                statement.O(3, session.searchType);
                statement.g(4, session.id);
            }
        };
    }
}
