/*
 * Runnable that adds queued events to the session's collection from E(), dropping those already
 * covered by stored per-key timestamps, then calls F().
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.Iterator;
import java.util.List;

public final class PendingEventFlusher implements Runnable {
    public final ppb owner;
    public final List events;

    public PendingEventFlusher(ppb session, List list) {
        this.owner = session;
        this.events = list;
    }

    @Override
    public final void run() {
        ppb session = this.owner;
        session.g();
        // SparseArray.contains exists only from API 30, so older versions add nothing and skip
        // F().
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }

        ghb store = session.a_4.e;
        bjb.j(store);
        SparseArray timestamps = store.m();

        Iterator it = this.events.iterator();
        while (it.hasNext()) {
            zzoh event = (zzoh) it.next();
            int i = event.x;
            // skip events that are not newer than the stored timestamp
            if (timestamps.contains(i)) {
                Long l = (Long) timestamps.get(i);
                long j = event.w;
                // With a stored 1000, an event whose w is 1000 is dropped and one with 1001 is
                // added. Keys with no stored value are always added.
                if (l.longValue() >= j) {
                    continue;
                }
            }
            session.E().add(event);
        }
        session.F();
    }
}
