/*
 * Reads SearchSessions rows from the owner's Room database into SearchSessionEntity objects,
 * returned either as a plain list or wrapped in SearchLogModel together with each session's query
 * list. The grouped variants walk the cursor twice. The first pass collects distinct session Ids
 * into a LongSparseArray of empty lists, which the owner's loadSearchQueries receives. The second
 * pass builds each model with the list stored under its Id. Every branch closes its cursor and
 * releases its query in a finally block, whether it returns or throws.
 */
package app.data.search;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.search.log.SearchLogModel;
import app.search.model3.SearchSessionEntity;

import fcm.handler.FcmMessageHandler;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of the search session queries; {@code type} picks which one.
 */
public final class SearchSessionLoader implements Callable {
    /**
     * 0 returns bare sessions; any other value returns SearchLogModel entries.
     */
    public final int type;
    public final FcmMessageHandler owner;
    /**
     * Handed back to Room by release() at the end of call(), so it must not be used after that.
     */
    public final RoomSQLiteQuery query;

    public SearchSessionLoader(FcmMessageHandler owner, RoomSQLiteQuery query, int type) {
        this.type = type;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public Object call() {
        switch (type) {
            case 0:
                RoomDatabase searchDao2Database = (RoomDatabase) this.owner.database;
                RoomSQLiteQuery roomSQLiteQuery5 = this.query;
                // This branch reads the cursor in a single pass; the other two pass true for
                // maybeCopy.
                Cursor searchDao2Cursor = DBUtil.query(searchDao2Database, roomSQLiteQuery5, false, null);

                ArrayList sessions;
                try{
                    // Each lookup throws if the column is absent from the result; the finally
                    // block still closes the cursor and releases the query.
                    int startTimeIndex2 = CursorUtil.getColumnIndexOrThrow(searchDao2Cursor, "StartTime");
                    int endTimeIndex2 = CursorUtil.getColumnIndexOrThrow(searchDao2Cursor, "EndTime");
                    int searchTypeIndex2 = CursorUtil.getColumnIndexOrThrow(searchDao2Cursor, "SearchType");
                    int rowIdIndex2 = CursorUtil.getColumnIndexOrThrow(searchDao2Cursor, "Id");
                    // Sized to the row count; an empty result yields an empty list, not null.
                    sessions = new ArrayList(searchDao2Cursor.getCount());

                    while(searchDao2Cursor.moveToNext()) {
                        long startTime = searchDao2Cursor.getLong(startTimeIndex2);
                        long endTime = searchDao2Cursor.getLong(endTimeIndex2);
                        String searchType;
                        // SearchType may be NULL in the table and stays null here.
                        if (searchDao2Cursor.isNull(searchTypeIndex2)) {
                            searchType = null;
                        } else {
                            searchType = searchDao2Cursor.getString(searchTypeIndex2);
                        }

                        SearchSessionEntity session = new SearchSessionEntity(startTime, endTime, searchType);
                        long rowId = searchDao2Cursor.getLong(rowIdIndex2);
                        // Id is not a constructor argument, so it is set afterwards.
                        session.rowId = rowId;
                        sessions.add(session);
                    }

                    return sessions;
                } finally {
                    // release() returns the query to Room's shared pool, so it must not be touched
                    // once call() returns.
                    searchDao2Cursor.close();
                    roomSQLiteQuery5.release();
                }
            // The first pass registers one empty list per distinct Id, and rows that repeat an Id
            // share the first list.
            case 1:
                FcmMessageHandler searchDaoImpl6 = this.owner;
                RoomDatabase searchDaoImpl6Database = (RoomDatabase) searchDaoImpl6.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor searchDaoImpl6Cursor = DBUtil.query(searchDaoImpl6Database, roomSQLiteQuery, true, null);
                try {
                    int searchSessionEntityStartTimeIndex = CursorUtil.getColumnIndexOrThrow(searchDaoImpl6Cursor, "StartTime");
                    int searchSessionEntityEndTimeIndex = CursorUtil.getColumnIndexOrThrow(searchDaoImpl6Cursor, "EndTime");
                    int searchSessionEntitySearchTypeIndex = CursorUtil.getColumnIndexOrThrow(searchDaoImpl6Cursor, "SearchType");
                    int searchSessionEntityRowIdIndex = CursorUtil.getColumnIndexOrThrow(searchDaoImpl6Cursor, "Id");
                    LongSparseArray searchLogModel = new LongSparseArray();

                    long valueQuery;
                    while (searchDaoImpl6Cursor.moveToNext()) {
                        valueQuery = searchDaoImpl6Cursor.getLong(searchSessionEntityRowIdIndex);
                        if (!searchLogModel.containsKey(valueQuery)) {
                            searchLogModel.put(valueQuery, new ArrayList());
                        }
                    }

                    // Rewinds to before row 0 so the second moveToNext() loop starts again at the
                    // first row.
                    searchDaoImpl6Cursor.moveToPosition(-1);
                    // The owner receives the map keyed by session Id before any model is built,
                    // and the second pass reads whatever list then sits under each Id.
                    searchDaoImpl6.loadSearchQueries(searchLogModel);
                    ArrayList results = new ArrayList(searchDaoImpl6Cursor.getCount());

                    while(searchDaoImpl6Cursor.moveToNext()) {
                        long searchSessionEntityStartTime = searchDaoImpl6Cursor.getLong(searchSessionEntityStartTimeIndex);
                        // valueQuery is reused here to hold EndTime.
                        valueQuery = searchDaoImpl6Cursor.getLong(searchSessionEntityEndTimeIndex);
                        String searchSessionEntitySearchType;
                        if (searchDaoImpl6Cursor.isNull(searchSessionEntitySearchTypeIndex)) {
                            searchSessionEntitySearchType = null;
                        } else {
                            searchSessionEntitySearchType = searchDaoImpl6Cursor.getString(searchSessionEntitySearchTypeIndex);
                        }

                        SearchSessionEntity searchSessionEntity = new SearchSessionEntity(searchSessionEntityStartTime, valueQuery, searchSessionEntitySearchType);
                        long searchSessionEntityRowId = searchDaoImpl6Cursor.getLong(searchSessionEntityRowIdIndex);
                        searchSessionEntity.rowId = searchSessionEntityRowId;
                        // Looks the list up by the same Id, so sessions with equal Ids get the
                        // same list object.
                        ArrayList queries = (ArrayList)searchLogModel.get(searchDaoImpl6Cursor.getLong(searchSessionEntityRowIdIndex));
                        SearchLogModel logModel = new SearchLogModel(searchSessionEntity, queries);
                        results.add(logModel);
                    }

                    return results;
                } finally {
                    searchDaoImpl6Cursor.close();
                    roomSQLiteQuery.release();
                }

            // Any type other than 0 or 1 lands here and runs the same two-pass steps as case 1,
            // returning SearchLogModel entries.
            default:
                FcmMessageHandler searchDaoImpl4 = this.owner;
                RoomDatabase searchDaoImpl4Database = (RoomDatabase) searchDaoImpl4.database;
                RoomSQLiteQuery roomSQLiteQuery4 = this.query;
                Cursor searchDaoImpl4Cursor = DBUtil.query(searchDaoImpl4Database, roomSQLiteQuery4, true, null);

                try {
                    int searchSessionEntityStartTime3Index = CursorUtil.getColumnIndexOrThrow(searchDaoImpl4Cursor, "StartTime");
                    int searchSessionEntityEndTime3Index = CursorUtil.getColumnIndexOrThrow(searchDaoImpl4Cursor, "EndTime");
                    int searchSessionEntitySearchTypeeIndex1 = CursorUtil.getColumnIndexOrThrow(searchDaoImpl4Cursor, "SearchType");
                    int searchSessionEntityRowId1Index = CursorUtil.getColumnIndexOrThrow(searchDaoImpl4Cursor, "Id");
                    LongSparseArray sparseArrayQueries = new LongSparseArray();

                    long searchSessionEntityRowId1;
                    while (searchDaoImpl4Cursor.moveToNext()) {
                        searchSessionEntityRowId1 = searchDaoImpl4Cursor.getLong(searchSessionEntityRowId1Index);
                        if (!sparseArrayQueries.containsKey(searchSessionEntityRowId1)) {
                            sparseArrayQueries.put(searchSessionEntityRowId1, new ArrayList());
                        }
                    }

                    searchDaoImpl4Cursor.moveToPosition(-1);
                    searchDaoImpl4.loadSearchQueries(sparseArrayQueries);
                    ArrayList resultList = new ArrayList(searchDaoImpl4Cursor.getCount());

                    while(searchDaoImpl4Cursor.moveToNext()) {
                        long searchSessionEntityStartTime2 = searchDaoImpl4Cursor.getLong(searchSessionEntityStartTime3Index);
                        // Despite its name, this variable holds the row's EndTime.
                        searchSessionEntityRowId1 = searchDaoImpl4Cursor.getLong(searchSessionEntityEndTime3Index);
                        String searchSessionEntitySearcheType;
                        if (searchDaoImpl4Cursor.isNull(searchSessionEntitySearchTypeeIndex1)) {
                            searchSessionEntitySearcheType = null;
                        } else {
                            searchSessionEntitySearcheType = searchDaoImpl4Cursor.getString(searchSessionEntitySearchTypeeIndex1);
                        }

                        SearchSessionEntity searchSessionEntity2 = new SearchSessionEntity(searchSessionEntityStartTime2, searchSessionEntityRowId1, searchSessionEntitySearcheType);
                        long searchSessionEntitySearcheRowId1 = searchDaoImpl4Cursor.getLong(searchSessionEntityRowId1Index);
                        searchSessionEntity2.rowId = searchSessionEntitySearcheRowId1;
                        ArrayList queries2 = (ArrayList)sparseArrayQueries.get(searchDaoImpl4Cursor.getLong(searchSessionEntityRowId1Index));
                        SearchLogModel logModel2 = new SearchLogModel(searchSessionEntity2, queries2);
                        resultList.add(logModel2);
                    }

                    return resultList;
                } finally {
                    searchDaoImpl4Cursor.close();
                    roomSQLiteQuery4.release();
                }
        }
    }
}
