/*
 * Stores and looks up files in a JournalCache that opens on first use, keyed by a safe string
 * derived from each CacheKey2. A lookup returns the first file of a snapshot, or null on a miss or
 * an IOException. A put takes a per-key lock from editLocks, so puts for the same key run one at a
 * time. It skips keys that are already present and commits only when the encoder reports success.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class DiskLruCacheWrapper implements CacheStore3 {
    public final long maxSize;
    public final CacheKeyHasher keyGenerator;
    public JournalCache journalCache;
    public final File directory;
    public final LockMap editLocks = new LockMap();

    @Deprecated
    public DiskLruCacheWrapper(File file, long maxSize) {
        this.directory = file;
        this.maxSize = maxSize;
        this.keyGenerator = new CacheKeyHasher();
    }

    @Override
    public final File getCachedFile(CacheKey2 cacheKey2) {
        String safeKey = keyGenerator.getSafeKey(cacheKey2);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(cacheKey2);
        }
        try {
            JournalCache.Snapshot snapshot = openCache().get(safeKey);
            if (snapshot != null) {
                return snapshot.files[0];
            }
            return null;
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
            return null;
        }
    }

    @Override
    public final void put(CacheKey2 cacheKey2, CacheEntry cacheEntry) {
        String safeKey = keyGenerator.getSafeKey(cacheKey2);
        LockMap lockMap = editLocks;
        LockMap.LockEntry lockEntry;
        // Looking up, creating and counting the entry all happen under the map's monitor, so two
        // threads putting the same key get the same lock entry.
        synchronized (lockMap) {
            lockEntry = (LockMap.LockEntry) lockMap.entries.get(safeKey);
            if (lockEntry == null) {
                lockEntry = lockMap.pool.obtain();
                lockMap.entries.put(safeKey, lockEntry);
            }
            lockEntry.holdCount++;
        }
        // The key's lock is taken outside the map monitor, so waiting on one key does not block
        // puts for other keys.
        lockEntry.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(cacheKey2);
            }
            try {
                JournalCache openCache = openCache();
                // An existing entry wins: a second put for the same key returns without encoding.
                if (openCache.get(safeKey) != null) {
                    return;
                }
                JournalCache.Editor edit = openCache.edit(safeKey);
                if (edit != null) {
                    try {
                        if (cacheEntry.encoder.encode(cacheEntry.data, edit.newFile(), cacheEntry.options)) {
                            JournalCache.complete(edit.cache, edit, true);
                            edit.committed = true;
                        }
                        // Reached when encode returned false; the uncommitted edit is aborted, and
                        // any error from abort is ignored.
                        if (!edit.committed) {
                            try {
                                edit.abort();
                                return;
                            } catch (IOException ignored) {
                                return;
                            }
                        }
                        return;
                    } catch (Throwable t) {
                        if (!edit.committed) {
                            try {
                                edit.abort();
                            } catch (IOException ignored) {
                            }
                        }
                        throw t;
                    }
                }
                // A null editor raises IllegalStateException, which is not an IOException, so it
                // leaves this method.
                throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
            } catch (IOException ignored) {
                Log.isLoggable("DiskLruCacheWrapper", 5);
            }
        } finally {
            // Runs on every exit path, including the early returns and rethrown errors, so the
            // key's entry always goes back to editLocks.
            editLocks.release(safeKey);
        }
    }

    /**
     * Synchronized so that concurrent first calls open the JournalCache only once.
     */
    public final synchronized JournalCache openCache() throws IOException {
        if (journalCache == null) {
            journalCache = JournalCache.open(directory, maxSize);
        }
        return journalCache;
    }
}
