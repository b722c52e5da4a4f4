/*
 * Counts observers for each table index under a lock. A count moving from 0 to 1, or from 1 to 0,
 * sets tablesChanged. Both methods return true when this call changed the set of observed tables,
 * or when tablesChanged or invalidated is already set. Those two flags are volatile, so code
 * reading them outside the lock sees their latest values.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class TableObserverCounter {

    public final ReentrantLock callbackLock;

    public final ReentrantLock lock = new ReentrantLock();

    public final long[] counts;

    public final boolean[] observed;

    public volatile boolean tablesChanged;

    public volatile boolean invalidated;

    public TableObserverCounter(int tableCount) {
        // Table ids index directly into these arrays, so each id must lie in 0 to tableCount−1 or
        // an ArrayIndexOutOfBoundsException is thrown.
        counts = new long[tableCount];
        observed = new boolean[tableCount];
        callbackLock = new ReentrantLock();
    }

    public final boolean addObservers(int[] tableIds) {
        boolean readyToCallback = false;
        lock.lock();
        try {
            for (int tableId : tableIds) {
                final long[] include = counts;
                // An id listed twice in one call is counted twice and so needs two removals.
                // Example: {3, 3} takes counts[3] from 0 to 2, and only the first step reports a
                // change.
                ++include[tableId];
                // notify callback if it sees table first time OR
                // it was invalidated, but hasn't been updated yet.
                if (include[tableId] == 1) {
                    tablesChanged = true;
                    readyToCallback = true;
                }
            }
            return readyToCallback || tablesChanged || invalidated;
        } finally {
            lock.unlock();
        }
    }

    public final boolean removeObservers(int[] tableIds) {
        boolean readyToCallback = false;
        lock.lock();
        try {
            for (int tableId : tableIds) {
                final long[] include = counts;
                // Only an exact drop to 0 counts as a change. A count already at 0 goes to −1 and
                // is not reported.
                if (--include[tableId] == 0) {
                    tablesChanged = true;
                    readyToCallback = true;
                }
            }
            return readyToCallback || tablesChanged || invalidated;
        } finally {
            lock.unlock();
        }
    }

    public enum ChangeType {
        NO_OP,
        ADD,
        REMOVE
    }
}
