/*
 * Describes how one work-progress entry is written: the insert statement plus the binding of its
 * two columns.
 */
package unnamed;

public final class WorkProgressInsertAdapter extends fc2 {
    public WorkProgressInsertAdapter() {
    }

    @Override
    public final void a(androidx.sqlite.SQLiteStatement statement, Object obj) {
        dha progress = (dha) obj;
        // Parameter 1 takes progress.a as work_spec_id; parameter 2 takes progress.b serialized to
        // bytes by androidx.work.Data.toByteArrayInternal.
        statement.O(1, progress.a);
        statement.h(2, androidx.work.Data.toByteArrayInternal(progress.b));
    }

    @Override
    public final String b() {
        // OR REPLACE makes an insert that clashes with an existing unique key overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }
}
