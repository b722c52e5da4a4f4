/*
 * Supplies the SQL and binding for inserting a WorkName row. OR IGNORE makes a conflicting row be
 * skipped instead of raising an error.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
public final class WorkNameInsertAdapter extends BaseInserter {

    @Override
    public final String getSql() {
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        WorkNameEntity entity = (WorkNameEntity) value;
        // Positions are 1-based and follow the column order name, then work_spec_id.
        statement.bindText(1, entity.name);
        statement.bindText(2, entity.workSpecId);
    }
}
