/*
 * Supplies the SQL for Room's shared, reusable statements on SearchSessions and two other tables,
 * chosen by variant; the caller binds each ? before execution.
 */
package app.data.search;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchSessionStatement extends SharedSQLiteStatement {
    /**
     * 0 to 4 pick specific statements; any other value deletes from custom_sounds by id.
     */
    public final int variant;

    public SearchSessionStatement(RoomDatabase db, int variant) {
        super(db);
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        // Variant 3 deletes every session row with no condition, and variant 2 keeps only the one
        // Id given.
        switch (this.variant) {
            case 0:
                return "UPDATE SearchSessions SET EndTime = ? WHERE Id = ?";
            case 1:
                return "DELETE FROM SearchSessions WHERE StartTime <= ?";
            case 2:
                return "DELETE FROM SearchSessions WHERE Id != ?";
            case 3:
                return "DELETE FROM SearchSessions";
            case 4:
                return "DELETE FROM app_log WHERE created_at < ?";
            default:
                return "DELETE FROM custom_sounds WHERE id = ?";
        }
    }
}
