/*
 * Column lookups by name on a SqlStatement, under the names the statement-reading database code
 * calls (the cursor helpers of androidx.room.util take a Cursor): getColumnIndex gives -1 for a
 * missing column, getColumnIndexOrThrow and columnIndex fail on it.
 */
package unnamed;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(SqlStatement statement, String name) {
        return StatementColumns.indexOf(statement, name);
    }

    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        return ColumnIndexes.require(statement, name);
    }

    public static int columnIndex(SqlStatement statement, String name) {
        return ColumnIndexes.require(statement, name);
    }
}
