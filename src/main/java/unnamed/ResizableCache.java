/*
 * An LRU memory cache of decoded resources, sized by each resource's getSize. Evicted entries are
 * recycled through the engine's releaser once a listener is set. onTrimMemory shrinks the cache as
 * system memory pressure rises.
 */
package unnamed;

public class ResizableCache extends SizedLruCache implements MemoryCache {
    public ResourceLoadEngine listener;

    public ResizableCache(long size) {
        super(size);
    }

    @Override
    public final int sizeOf(Object item) {
        DecodedResource decodedResource = (DecodedResource) item;
        // A null entry counts as size 1 rather than 0.
        if (decodedResource == null) {
            return 1;
        }
        return decodedResource.getSize();
    }

    @Override
    public final void entryRemoved(Object key, Object item) {
        DecodedResource decodedResource = (DecodedResource) item;
        ResourceLoadEngine engine = this.listener;
        if (engine != null && decodedResource != null) {
            engine.resourceReleaser.recycle(decodedResource, true);
        }
    }

    public final void onTrimMemory(int level) {
        long size;
        // A level of 40 or higher empties the cache. A level from 20 to 39, or exactly 15, trims
        // it to half its maximum size, for example 100 MB down to 50 MB. Any other level below 20
        // changes nothing.
        if (level >= 40) {
            size = 0L;
        } else {
            if (level < 20 && level != 15) {
                return;
            }

            synchronized (this) {
                size = this.maxSize;
            }

            size /= 2L;
        }

        this.trimToSize(size);
    }
}
