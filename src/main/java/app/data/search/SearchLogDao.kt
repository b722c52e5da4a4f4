package app.data.search

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import app.database3.MultiEntityInsertAdapter
import app.database3.MultiEntityStatementAdapter
import app.database3.QueryStatement
import app.search.model3.SearchActionEntity
import app.search.model3.SearchQueryEntity
import holder.TypedHolder

/**
 * The search log's Room DAO role that R8 merged into fcm.handler.FcmMessageHandler (its
 * constructor over a RoomDatabase): the SearchSessions insert adapter and statements, and the
 * relation fetches of a session's queries and a query's actions.
 */
class SearchLogDao(database: RoomDatabase) {

    /** Tag converter. */
    @JvmField
    var converterOrPayload: Any? = TypedHolder(24)

    /** Room database. */
    @JvmField
    var databaseOrReason: Any? = database

    /** Insert adapter. */
    @JvmField
    var contextOrAdapter: Any? = MultiEntityInsertAdapter(database, 10)

    @JvmField
    var statementOrRepository: Any? = SearchSessionStatement(database, 0)

    @JvmField
    var statementOrChecker: Any? = SearchSessionStatement(database, 1)

    @JvmField
    var statementOrNotifier: Any? = SearchSessionStatement(database, 2)

    @JvmField
    var statementOrLogger: Any? = SearchSessionStatement(database, 3)

    init {
        MultiEntityStatementAdapter(database, 29)
    }

    fun loadSearchActions(pMap: LongSparseArray<ArrayList<SearchActionEntity>>) {
        if (pMap.isEmpty()) {
            return
        }
        // SQLite allows at most 999 bound variables per statement, so larger key sets are split
        // into chunks and each chunk is loaded by a recursive call.
        if (pMap.size() > 999) {
            recursiveFetchLongSparseArray(
                pMap,
                true,
                object :
                    Function1<LongSparseArray<ArrayList<SearchActionEntity>>, Unit> {
                    override fun invoke(tmpMap: LongSparseArray<ArrayList<SearchActionEntity>>) {
                        loadSearchActions(tmpMap)
                    }
                })
            return
        }
        val sb = newStringBuilder()
        sb.append("SELECT `SearchQueryId`,`Title`,`Tags`,`EnterTime`,`Order`,`ExitTime`,`Id` FROM `SearchActions` WHERE `SearchQueryId` IN (")
        val _inputSize = pMap.size()
        appendPlaceholders(sb, _inputSize)
        sb.append(")")
        val _stmtCount = _inputSize
        val _stmt =
            RoomSQLiteQuery.acquire(sb.toString(), _stmtCount)
        var _argIndex = 1
        // Placeholders are 1-based and bound in key order, one per parent id.
        for (idx in 0 until pMap.size()) {
            val item = pMap.keyAt(idx)
            _stmt.bindLong(
                _argIndex,
                item
            )
            _argIndex++
        }
        val _cursor: Cursor = query(databaseOrReason as RoomDatabase, _stmt, false, null)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "SearchQueryId")
            // Without the key column no row can be matched, so every parent list stays empty.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val tmpKey = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation = pMap.get(tmpKey)
                // Rows whose key was not requested are skipped.
                if (_tmpRelation != null) {
                    val _item = SearchActionEntity(
                        _cursor.getLong(0),
                        if (_cursor.isNull(1)) null else _cursor.getString(1),
                        (converterOrPayload as TypedHolder).fromJsonList(
                            if (_cursor.isNull(2)) null else _cursor.getString(
                                2
                            )
                        ),
                        _cursor.getLong(3),
                        _cursor.getInt(4),
                        _cursor.getLong(5)
                    )
                    // Column 6 is the row's own Id, stored apart from the constructor values.
                    _item.rowId = _cursor.getLong(6)
                    _tmpRelation.add(_item)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    fun loadSearchQueries(payload: LongSparseArray<ArrayList<QueryStatement>>) {
        if (payload.isEmpty()) {
            return
        }
        if (payload.size() > 999) {
            recursiveFetchLongSparseArray(
                payload,
                true,
                object : Function1<LongSparseArray<ArrayList<QueryStatement>>, Unit> {
                    override fun invoke(tmpMap: LongSparseArray<ArrayList<QueryStatement>>) {
                        loadSearchQueries(tmpMap)
                    }
                })
            return
        }
        val sb = newStringBuilder()
        sb.append("SELECT `SessionId`,`Query`,`SearchStartTime`,`SearchEndTime`,`SearchAlgorithm`,`ResultTags`,`IsOnline`,`Id` FROM `SearchQueries` WHERE `SessionId` IN (")
        val _inputSize = payload.size()
        appendPlaceholders(sb, _inputSize)
        sb.append(")")
        val _stmtCount = _inputSize
        val _stmt =
            RoomSQLiteQuery.acquire(sb.toString(), _stmtCount)
        var _argIndex = 1
        for (idx in 0 until payload.size()) {
            val item = payload.keyAt(idx)
            _stmt.bindLong(
                _argIndex,
                item
            )
            _argIndex++
        }
        // The cursor is walked twice below, once to collect ids and once to build the results.
        val _cursor: Cursor = query(databaseOrReason as RoomDatabase, _stmt, true, null)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "SessionId")
            if (_itemKeyIndex == -1) {
                return
            }
            var tmpRelation: ArrayList<SearchActionEntity>?
            var tmpKey: Long
            val _collectionSearchQueryEntity = LongSparseArray<ArrayList<SearchActionEntity>>()
            while (_cursor.moveToNext()) {
                // First pass: each query's own Id (column 7) becomes a key for loading its
                // actions.
                tmpKey = _cursor.getLong(7)
                if (!_collectionSearchQueryEntity.containsKey(tmpKey)) {
                    _collectionSearchQueryEntity.put(
                        tmpKey,
                        ArrayList()
                    )
                }
            }
            // Rewinding to before the first row lets the second pass see every row again.
            _cursor.moveToPosition(-1)
            // Actions are loaded for all queries before any QueryStatement is built, so each
            // statement gets a filled list.
            this.loadSearchActions(_collectionSearchQueryEntity)
            while (_cursor.moveToNext()) {
                // Results are grouped by SessionId, while actions are keyed by the query's own Id.
                val _tmpRelation = payload.get(_cursor.getLong(_itemKeyIndex))
                if (_tmpRelation != null) {
                    val _item_1 = SearchQueryEntity(
                        _cursor.getLong(0),
                        if (_cursor.isNull(1)) null else _cursor.getString(1),
                        _cursor.getLong(2),
                        _cursor.getLong(3),
                        if (_cursor.isNull(4)) null else _cursor.getString(
                            4
                        ),
                        (converterOrPayload as TypedHolder).fromJsonList(
                            if (_cursor.isNull(5)) null
                            else _cursor.getString(5)
                        ),
                        _cursor.getInt(6) != 0
                    )
                    _item_1.rowId = _cursor.getLong(7)
                    tmpKey = _cursor.getLong(7)
                    tmpRelation = _collectionSearchQueryEntity.get(tmpKey)
                    _tmpRelation.add(
                        QueryStatement(_item_1, tmpRelation)
                    )
                }
            }
        } finally {
            _cursor.close()
        }
    }
}
