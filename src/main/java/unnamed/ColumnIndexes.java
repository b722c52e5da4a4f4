/*
 * The index of a result column that must be there: a statement without it is an error.
 */
package unnamed;

public final class ColumnIndexes {
    private ColumnIndexes() {
    }

    public static int require(SqlStatement statement, String name) {
        int index = StatementColumns.indexOf(statement, name);
        if (index == -1) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }
}
