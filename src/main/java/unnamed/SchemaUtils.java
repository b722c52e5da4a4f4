package unnamed;

import androidx.room.util.TableInfo;

import java.util.HashSet;
import java.util.Map;

/**
 * The step that the open delegates' schema checks take after a table's other columns: the last
 * column goes into the column map, and a new set, sized for the table's foreign keys, is handed
 * back to hold them.
 */
public final class SchemaUtils {

    private SchemaUtils() {
    }

    public static HashSet putColumnAndNewSet(Map<String, TableInfo.Column> columns, String name, TableInfo.Column column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet(foreignKeyCount);
    }
}
