/*
 * A SqliteDatabase over AndroidX's SupportSQLiteDatabase (what a RoomDatabase's open helper hands
 * out). A statement keeps its bound values; a query (SELECT, PRAGMA, WITH) runs on its first step
 * and steps through the cursor, any other statement runs once on step and yields no row. close
 * leaves the database open: its owner (the RoomDatabase) closes it.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

public final class SupportSqliteConnection implements SqliteDatabase {
    public final SupportSQLiteDatabase database;

    public SupportSqliteConnection(SupportSQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public SqlStatement prepare(String sql) {
        return new Statement(database, sql);
    }

    @Override
    public void close() {
    }

    static final class Statement implements SqlStatement {
        private final SupportSQLiteDatabase database;
        private final String sql;
        private final boolean query;
        private final ArrayList<Object> bindings = new ArrayList<>();
        private Cursor cursor;

        Statement(SupportSQLiteDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            while (bindings.size() < index) {
                bindings.add(null);
            }
            bindings.set(index - 1, value);
        }

        private Cursor cursor() {
            if (cursor == null) {
                if (!query) {
                    throw new IllegalStateException("Not a query: " + sql);
                }
                cursor = database.query(new SimpleSQLiteQuery(sql, bindings.toArray()));
            }
            return cursor;
        }

        @Override
        public boolean step() {
            if (query) {
                return cursor().moveToNext();
            }
            database.execSQL(sql, bindings.toArray());
            return false;
        }

        @Override
        public boolean moveToNext() {
            return step();
        }

        @Override
        public String getString(int index) {
            return cursor().getString(index);
        }

        @Override
        public long getLong(int index) {
            return cursor().getLong(index);
        }

        @Override
        public byte[] getBlob(int index) {
            return cursor().getBlob(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor().isNull(index);
        }

        @Override
        public String getColumnName(int index) {
            return cursor().getColumnName(index);
        }

        @Override
        public int getColumnCount() {
            return cursor().getColumnCount();
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            bind(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public void clearBindings() {
            bindings.clear();
        }

        /** Rewinds: the next step runs the statement again with the values bound then. */
        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        @Override
        public void close() {
            reset();
        }
    }
}
