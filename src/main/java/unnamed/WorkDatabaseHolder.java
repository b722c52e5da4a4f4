/*
 * Wraps one WorkDatabase; calling getClass() first makes a null argument throw
 * NullPointerException.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase2) {
        workDatabase2.getClass();
        this.workDatabase = workDatabase2;
    }
}
