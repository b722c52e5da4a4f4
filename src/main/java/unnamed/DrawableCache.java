/*
 * Holds drawables in a map keyed by Long ids. Every read and write locks on that map. A drawable
 * removed from the cache is handed to the shared BitmapPool. Keys can be copied out in bulk into a
 * TileCounter. The constructor sets the size limit and builds a TileUpdater around this cache.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

// Cache of drawables keyed by long ids
public class DrawableCache {
    // Cache storage
    public final HashMap bitmaps = new HashMap();

    // Maximum cache size
    public int maxSize;

    public final TileRange accessOrder = new TileRange();

    public final TileSet frequency = new TileSet();

    public final TileCounter pending = new TileCounter();

    public final ArrayList keysList = new ArrayList();

    public final ArrayList evictionList = new ArrayList();

    public final TileUpdater trimmer;

    /**
     * Constructor for DrawableCache.
     * Initializes cache with maximum size.
     */
    public DrawableCache() {
        // The default limit is read from the AppSettings held by ServiceLocator3.
        this(((AppSettings) ServiceLocator3.getInstance()).cacheSize);
    }

    /**
     * Constructor for DrawableCache.
     * Initializes cache with maximum size.
     *
     * @param maxSize
     *            maximum number of drawables to cache
     */
    public DrawableCache(int maxSize) {
        // maxSize starts at 0, so only a positive argument changes it; 0 or -5 leaves the limit at
        // 0.
        if (this.maxSize < maxSize) {
            this.maxSize = maxSize;
        }

        // The TileUpdater receives this cache while the constructor is still running.
        this.trimmer = new TileUpdater(this);
    }

    // Retrieves a drawable from the cache
    public final Drawable get(long key) {
        synchronized (bitmaps) {
            return (Drawable) this.bitmaps.get(key);
        }
    }

    // Copies the cache's keys into the given counter
    public final void copyKeysTo(TileCounter otherCache) {
        synchronized (bitmaps) {
            // Earlier contents of the counter are overwritten, because its size is reset to 0
            // before copying.
            otherCache.ensureCapacity(bitmaps.size());
            otherCache.size = 0;
            for (Long k : (Set<Long>) bitmaps.keySet()) {
                long longValue = k;
                otherCache.ensureCapacity(otherCache.size + 1);
                otherCache.keys[otherCache.size++] = longValue;
            }
        }
    }

    // Stores a drawable in the cache under a specific key
    public final void put(long key, Drawable bitmap) {
        // A null drawable is ignored, so it never clears an existing entry for that key.
        if (bitmap != null) {
            synchronized (bitmaps) {
                bitmaps.put(key, bitmap);
            }
        }
    }

    // Removes a drawable from the cache
    public final void remove(long key) {
        Drawable drawable;
        synchronized (this.bitmaps) {
            // Boxing the key to Long matches the key type stored by put.
            drawable = (Drawable) this.bitmaps.remove(Long.valueOf(key));
        }
        // Runs outside the lock and gets null when the key was absent.
        BitmapPool.instance.recycle(drawable);
    }
}
