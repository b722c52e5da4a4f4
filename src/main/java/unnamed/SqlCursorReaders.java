package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.CollectionsKt;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SqlCursorReaders {
    public static final List<ForeignKeyColumn> readForeignKeys(final SQLiteStatement statement) {
        // Column indexes are looked up once before the loop, and the long values are narrowed to
        // int. An empty result gives an empty list; otherwise the list is returned sorted.
        final int idColumn = SQLiteStatementUtil.getColumnIndex(statement, "id");
        final int seqColumn = SQLiteStatementUtil.getColumnIndex(statement, "seq");
        final int fromColumn = SQLiteStatementUtil.getColumnIndex(statement, "from");
        final int toColumn = SQLiteStatementUtil.getColumnIndex(statement, "to");
        final List builder = CollectionsKt.createListBuilder();
        while (statement.step()) {
            builder.add(new ForeignKeyColumn((int) statement.getLong(idColumn), (int) statement.getLong(seqColumn), statement.getText(fromColumn), statement.getText(toColumn)));
        }
        return CollectionsKt.sorted(CollectionsKt.build(builder));
    }

    public static final TableSchema.IndexInfo readIndex(final SQLiteConnection database, final String name, final boolean unique) {
        SQLiteStatement statement = database.prepare("PRAGMA index_xinfo(`" + name + "`)");
        TableSchema.IndexInfo index = null;
        try {
            int seqnoColumn = SQLiteStatementUtil.getColumnIndex(statement, "seqno");
            int cidColumn = SQLiteStatementUtil.getColumnIndex(statement, "cid");
            int nameColumn = SQLiteStatementUtil.getColumnIndex(statement, "name");
            int descColumn = SQLiteStatementUtil.getColumnIndex(statement, "desc");
            // If any of the four columns is missing, its lookup gives -1 and the method returns
            // null rather than a partial index.
            if (seqnoColumn != -1 && cidColumn != -1 && nameColumn != -1 && descColumn != -1) {
                // Both maps are keyed by seqno, so each column name and its order share a key; a
                // repeated seqno keeps only the last row's values.
                LinkedHashMap columnsBySeqno = new LinkedHashMap();
                LinkedHashMap ordersBySeqno = new LinkedHashMap();
                while (statement.step()) {
                    // Negative column ids are skipped.
                    if (((int) statement.getLong(cidColumn)) >= 0) {
                        int seqno = (int) statement.getLong(seqnoColumn);
                        String columnName = statement.getText(nameColumn);
                        // Any positive desc value means descending; 0 gives ASC.
                        String order = statement.getLong(descColumn) > 0 ? "DESC" : "ASC";
                        columnsBySeqno.put(Integer.valueOf(seqno), columnName);
                        ordersBySeqno.put(Integer.valueOf(seqno), order);
                    }
                }
                // Sorting each map's entries and keeping only the values yields the columns list
                // and, below, the orders list. While both comparators order the keys alike, the
                // lists stay index-aligned: seqno 0 = a ASC and seqno 1 = b DESC give [a, b] and
                // [ASC, DESC].
                Iterable sortedColumns = CollectionsKt.sortedWith(columnsBySeqno.entrySet(), new EntryKeyComparator());
                ArrayList columnNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columns = CollectionsKt.toList(columnNames);
                Iterable sortedOrders = CollectionsKt.sortedWith(ordersBySeqno.entrySet(), new OrderEntryComparator());
                ArrayList orderNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                index = new TableSchema.IndexInfo(name, unique, columns, CollectionsKt.toList(orderNames));
            }
        } catch (Throwable e) {
            // The exception is rethrown unchanged after closeFinally closes the statement with it;
            // the normal path closes with null below.
            try {
                throw e;
            } finally {
                CoroutineLauncher.closeFinally(statement, e);
            }
        }
        CoroutineLauncher.closeFinally(statement, null);
        return index;
    }
}
