/*
 * Runs one Room query on the database behind a DataMigrator and turns its rows into
 * CustomSoundEntity objects. The constructor stores the query and a type code. call then picks
 * call0 or call1, which both return a list of every row, or call2, which returns only the first
 * row or null. Each path closes the cursor and releases the query in a finally block, so an
 * instance is meant to be called once.
 */
package app.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.migration.DataMigrator;
import app.sounds.CustomSoundEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FileItemQuery implements Callable {

    /**
     * Sets the result shape: 0 or 1 give a List, and any other value gives a single entity or
     * null, so callers must cast call's result to match.
     */
    public final int queryType;

    public FileItemQuery(DataMigrator __db, RoomSQLiteQuery __query, int type) {
        queryType = type;
        this.database = __db;
        this.query = __query;
    }

    // Types 0 and 1 read every row, any other type reads only the first row
    @Override
    public final Object call() {

        switch (queryType) {
            case 0: {
                return call0();
            }

            case 1: {
                return call1();
            }

            default: {
                return call2();
            }
        }
    }

    /**
     * Maps the whole cursor to a list; an empty result set yields an empty list, never null.
     */
    private List<CustomSoundEntity> call0() {
        final RoomSQLiteQuery __query = query;
        // The query runs against the RoomDatabase cast from database.roomDatabase, with no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query((RoomDatabase) database.roomDatabase, __query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column makes
            // getColumnIndexOrThrow throw rather than read the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFontFaName = CursorUtil.getColumnIndexOrThrow(_cursor, "faName");
            final int _cursorIndexOfFontEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
            final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfFontPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Sized to the row count, so adding every row needs no regrowth.
            final List<CustomSoundEntity> _result = new ArrayList<CustomSoundEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CustomSoundEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpFontFaName;
                // Text columns go through isNull, so SQL NULL becomes a Java null; the int columns
                // id and size are read directly.
                if (_cursor.isNull(_cursorIndexOfFontFaName)) {
                    _tmpFontFaName = null;
                } else {
                    _tmpFontFaName = _cursor.getString(_cursorIndexOfFontFaName);
                }
                final String _tmpFontEnName;
                if (_cursor.isNull(_cursorIndexOfFontEnName)) {
                    _tmpFontEnName = null;
                } else {
                    _tmpFontEnName = _cursor.getString(_cursorIndexOfFontEnName);
                }
                final int _tmpFontSize;
                _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
                final String _tmpFontPrice;
                if (_cursor.isNull(_cursorIndexOfFontPrice)) {
                    _tmpFontPrice = null;
                } else {
                    _tmpFontPrice = _cursor.getString(_cursorIndexOfFontPrice);
                }
                // The constructor order differs from the read order: id, size, faName, enName,
                // then the time value held in _tmpFontPrice.
                _item = new CustomSoundEntity(_tmpId, _tmpFontSize, _tmpFontFaName, _tmpFontEnName, _tmpFontPrice);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping throws; once released,
            // the query object must not be run again.
            _cursor.close();
            __query.release();
        }
    }

    /**
     * Same mapping as call0, reached for type 1; the two give the same result for the same query.
     */
    private List<CustomSoundEntity> call1() {
        final RoomSQLiteQuery __query = query;
        final Cursor _cursor = DBUtil.query((RoomDatabase) database.roomDatabase, __query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFontFaName = CursorUtil.getColumnIndexOrThrow(_cursor, "faName");
            final int _cursorIndexOfFontEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
            final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfFontPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final List<CustomSoundEntity> _result = new ArrayList<CustomSoundEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CustomSoundEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpFontFaName;
                if (_cursor.isNull(_cursorIndexOfFontFaName)) {
                    _tmpFontFaName = null;
                } else {
                    _tmpFontFaName = _cursor.getString(_cursorIndexOfFontFaName);
                }
                final String _tmpFontEnName;
                if (_cursor.isNull(_cursorIndexOfFontEnName)) {
                    _tmpFontEnName = null;
                } else {
                    _tmpFontEnName = _cursor.getString(_cursorIndexOfFontEnName);
                }
                final int _tmpFontSize;
                _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
                final String _tmpFontPrice;
                if (_cursor.isNull(_cursorIndexOfFontPrice)) {
                    _tmpFontPrice = null;
                } else {
                    _tmpFontPrice = _cursor.getString(_cursorIndexOfFontPrice);
                }
                _item = new CustomSoundEntity(_tmpId, _tmpFontSize, _tmpFontFaName, _tmpFontEnName, _tmpFontPrice);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            __query.release();
        }
    }

    /**
     * Single-row variant: moveToFirst decides between an entity built from the first row and null
     * when nothing matched; any later rows are ignored.
     */
    private CustomSoundEntity call2() {
        final RoomSQLiteQuery __query = query;
        final Cursor _cursor = DBUtil.query((RoomDatabase) database.roomDatabase, __query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFontFaName = CursorUtil.getColumnIndexOrThrow(_cursor, "faName");
            final int _cursorIndexOfFontEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
            final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfFontPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            CustomSoundEntity _result = null;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpFontFaName;
                if (_cursor.isNull(_cursorIndexOfFontFaName)) {
                    _tmpFontFaName = null;
                } else {
                    _tmpFontFaName = _cursor.getString(_cursorIndexOfFontFaName);
                }
                final String _tmpFontEnName;
                if (_cursor.isNull(_cursorIndexOfFontEnName)) {
                    _tmpFontEnName = null;
                } else {
                    _tmpFontEnName = _cursor.getString(_cursorIndexOfFontEnName);
                }
                final int _tmpFontSize;
                _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
                final String _tmpFontPrice;
                if (_cursor.isNull(_cursorIndexOfFontPrice)) {
                    _tmpFontPrice = null;
                } else {
                    _tmpFontPrice = _cursor.getString(_cursorIndexOfFontPrice);
                }
                // Uses the same constructor order as the list variants, so all three paths build
                // identical entities from identical rows.
                _result = new CustomSoundEntity(_tmpId, _tmpFontSize, _tmpFontFaName, _tmpFontEnName, _tmpFontPrice);
            }
            return _result;
        } finally {
            _cursor.close();
            __query.release();
        }
    }

    /**
     * Prepared query used by whichever call variant runs; it is released when that variant ends.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the roomDatabase that the query runs on.
     */
    public final DataMigrator database;
}
