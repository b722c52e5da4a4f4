/*
 * Runs one stored event against the owner's checks object on whatever thread executes it. The
 * checks are initialized first, then a record is looked up by the event's i string. That record
 * goes with the event to processEvent when x.k() is null, or to handleRecord otherwise. When no
 * record is found, the task does nothing in either branch.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class RemoteOwnerTask implements Runnable {
    public final zzah event;
    public final DatabaseHolder owner;

    public RemoteOwnerTask(DatabaseHolder databaseHolder, zzah zzahVar) {
        this.event = zzahVar;
        Objects.requireNonNull(databaseHolder);
        this.owner = databaseHolder;
    }

    @Override
    public final void run() {
        DatabaseHolder databaseHolder = this.owner;
        // Must run before either branch reads from checks, since both look up a record through it.
        databaseHolder.checks.ensureInitialized();
        zzah zzah = this.event;
        if (zzah.x.k() == null) {
            Checks2 checks = databaseHolder.checks;
            checks.getClass();
            String str2 = zzah.i;
            Preconditions.checkNotNull(str2);
            zzr findRecord = checks.findRecord(str2);
            if (findRecord != null) {
                checks.processEvent(zzah, findRecord);
                return;
            }
        } else {
            Checks2 checks2 = databaseHolder.checks;
            checks2.getClass();
            String str3 = zzah.i;
            Preconditions.checkNotNull(str3);
            zzr findRecord2 = checks2.findRecord(str3);
            if (findRecord2 != null) {
                checks2.handleRecord(zzah, findRecord2);
            }
        }
    }
}
