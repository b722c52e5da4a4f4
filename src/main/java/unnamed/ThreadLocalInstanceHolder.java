/*
 * Gives each thread its own ThreadRecord on its first get(), built from j1b.f0 of that thread. It
 * also registers that record in ThreadRecordRegistry.records.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ThreadLocalInstanceHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        ThreadRecord holder = new ThreadRecord(j1b.f0(Thread.currentThread()));
        Thread currentThread = Thread.currentThread();
        WeakHashMap map = ThreadRecordRegistry.records;
        // Threads can run their first get() at once, and WeakHashMap has no locking of its own, so
        // writes are guarded by the map's monitor.
        synchronized (map) {
            map.put(currentThread, holder);
        }
        return holder;
    }
}
