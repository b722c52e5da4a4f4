/*
 * Wraps a SqlStatement, forwarding each read, bind, step, reset and close call to it unchanged,
 * and at construction builds a column-name-to-index map that merges an explicit name list with the
 * wrapped statement's own column names. Explicit entries take precedence, and the wrapped
 * statement's names fill the gaps at their own positions.
 */
package unnamed;

public final class ColumnMappingCursor implements SqlStatement {
    public final SqlStatement cursor;
    public final int[] columnIndexes;
    public final CompactHashMap columnMap;

    public ColumnMappingCursor(SqlStatement cursor, String[] columnNames, int[] columnIndexes) {
        this.cursor = cursor;
        this.columnIndexes = columnIndexes;
        // Names and indexes are paired by position, so mismatched lengths are logged and
        // construction aborts by throwing.
        if (columnNames.length != columnIndexes.length) {
            Logger3.error("Expected columnNames.size == mapping.size");
            throw null;
        }

        CompactHashMap builder = new CompactHashMap();
        int index = 0;
        // Explicit pairs go in first: names {id} with indexes {3} map id to 3 even if the wrapped
        // statement reports id at position 0.
        for (String columnName : columnNames) {
            builder.put(columnName, this.columnIndexes[index]);
            index++;
        }

        int columnCount = this.cursor.getColumnCount();

        for(int i = 0; i < columnCount; ++i) {
            String columnName = this.cursor.getColumnName(i);
            // Only names not mapped explicitly are added, at their own position; with columns [id,
            // name] the example above keeps id at 3 and gives name 1.
            if (!builder.containsKey(columnName)) {
                builder.put(this.cursor.getColumnName(i), i);
            }
        }

        this.columnMap = builder.build();
    }

    /**
     * Indexes given to the delegating methods reach the wrapped statement exactly as passed,
     * without going through columnMap.
     */
    @Override
    public long getLong(int index) {
        return this.cursor.getLong(index);
    }

    @Override
    public String getString(int index) {
        return this.cursor.getString(index);
    }

    @Override
    public void bindNull(int index) {
        this.cursor.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return this.cursor.getBlob(index);
    }

    @Override
    public boolean moveToNext() {
        return this.cursor.moveToNext();
    }

    @Override
    public int getColumnCount() {
        return this.cursor.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return this.cursor.getColumnName(index);
    }

    @Override
    public void bindLong(int index, long value) {
        this.cursor.bindLong(index, value);
    }

    @Override
    public void clearBindings() {
        this.cursor.clearBindings();
    }

    @Override
    public boolean step() {
        return this.cursor.step();
    }

    @Override
    public void bindString(int index, String value) {
        this.cursor.bindString(index, value);
    }

    @Override
    public void reset() {
        this.cursor.reset();
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.cursor.bindBlob(index, value);
    }

    @Override
    public boolean isNull(int columnIndex) {
        return this.cursor.isNull(columnIndex);
    }

    @Override
    public void close() throws Exception {
        this.cursor.close();
    }
}
