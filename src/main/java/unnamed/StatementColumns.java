/*
 * Finds a result column of a SqlStatement by name (also in its `quoted` form), as the database
 * code reads rows by column name: -1 when the statement has no such column.
 */
package unnamed;

public final class StatementColumns {
    private StatementColumns() {
    }

    public static int indexOf(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndex(SqlStatement statement, String name) {
        return indexOf(statement, name);
    }
}
