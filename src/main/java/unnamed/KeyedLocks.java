/*
 * Keeps a map from string keys to lock entries, with every map access synchronized on the map
 * itself. acquire creates an entry for an unseen key and calls acquire on an existing one, and
 * remove drops a key's entry.
 */
package unnamed;

import java.util.HashMap;

public class KeyedLocks {
    public static final long[] EMPTY_LONGS = {};
    public final long[] emptyArray = EMPTY_LONGS;
    public final HashMap locks = new HashMap<>();

    public final void acquire(String str) {
        LockEntry lockEntry;
        synchronized (this.locks) {
            lockEntry = (LockEntry) this.locks.get(str);
        }
        // For a key with no entry, a new entry is stored and the method returns without calling
        // acquire on it.
        if (lockEntry == null) {
            LockEntry lockEntry2 = new LockEntry(this.emptyArray);
            synchronized (this.locks) {
                this.locks.put(str, lockEntry2);
            }
            return;
        }
        lockEntry.acquire();
    }

    public final void remove(String str) {
        synchronized (this.locks) {
            LockEntry lockEntry = (LockEntry) this.locks.remove(str);
        }
    }
}
