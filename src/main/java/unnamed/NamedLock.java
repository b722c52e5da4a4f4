/*
 * Maps each name to one process-wide ReentrantLock, so every NamedLock built with the same name
 * shares the same lock. A static map guarded by the companion's monitor holds the locks. When the
 * flag is set, each instance also gets a LockFile for that name.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final Companion companion = new Companion(null);
    /**
     * Entries are only ever added here. A name keeps its lock for the life of the class.
     */
    public static final LinkedHashMap locks = new LinkedHashMap();
    public final ReentrantLock lock;
    public final LockFile tracer;

    public NamedLock(String str, boolean z) {
        // Calling getClass on a null name throws NullPointerException before the map is touched.
        str.getClass();
        ReentrantLock reentrantLock;
        // Holding the companion's monitor makes the lookup and insert one step, so two threads
        // asking for the same new name get the same lock.
        synchronized (companion) {
            LinkedHashMap linkedHashMap = locks;
            reentrantLock = (ReentrantLock) linkedHashMap.get(str);
            if (reentrantLock == null) {
                reentrantLock = new ReentrantLock();
                linkedHashMap.put(str, reentrantLock);
            }
        }
        this.lock = reentrantLock;
        this.tracer = z ? new LockFile(str) : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
