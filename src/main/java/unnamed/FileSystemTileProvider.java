/*
 * Tile provider that reads map tiles from an on-disk EntryCache for whichever TileSource is
 * currently set. The source is kept in an AtomicReference, so setTileSource can swap it while
 * TileReader instances on worker threads read it; the zoom limits come from the same source. The
 * shorter constructors fall back to the default source and take the expiry, thread count and queue
 * size from AppSettings.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.concurrent.atomic.AtomicReference;

public class FileSystemTileProvider extends TileProviderBase {
    public final EntryCache entryCache;
    public final AtomicReference<TileSource> tileSource;

    public class TileReader extends TileProvider.TileLoader {
        public TileReader() {
            super();
        }

        @Override
        public final Drawable loadTile(long j) throws TileLoadException {
            // The source is read once per call, so a concurrent setTileSource affects only later
            // tiles; with no source set, the tile is treated as absent.
            TileSource tileSource = (TileSource) FileSystemTileProvider.this.tileSource.get();
            if (tileSource == null) {
                return null;
            }
            try {
                RefCountedBitmap refCountedBitmap = FileSystemTileProvider.this.entryCache.readTile(tileSource, j);
                int counter = TileCounters.counter;
                return refCountedBitmap;
            } catch (BitmapDecoder.DecodeException e) {
                TileErrorReporter.report(j);
                e.toString();
                int counter = TileCounters.counter;
                throw new TileLoadException(e);
            } catch (Throwable unused) {
                return null;
            }
        }
    }

    public FileSystemTileProvider(TileCallback tileCallback) {
        this(tileCallback, DefaultTileSource.defaultSource);
    }

    @Override
    public final String getCacheName() {
        return "filesystem";
    }

    @Override
    public final int getMaximumZoomLevel() {
        TileSource tileSource = this.tileSource.get();
        // Casts the source to BitmapDecoder and uses its reqHeight as the maximum zoom; the
        // minimum below uses reqWidth. Any other TileSource type throws ClassCastException.
        return tileSource != null ? ((BitmapDecoder) tileSource).reqHeight : TileDefaults.maxZoomLevel;
    }

    @Override
    public final int getMinimumZoomLevel() {
        TileSource tileSource = this.tileSource.get();
        if (tileSource != null) {
            return ((BitmapDecoder) tileSource).reqWidth;
        }
        return 0;
    }

    @Override
    public final TileProvider.TileLoader createTileReader() {
        return new TileReader();
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final void setTileSource(TileSource tileSource) {
        this.tileSource.set(tileSource);
    }

    public FileSystemTileProvider(TileCallback tileCallback, TileSource tileSource) {
        // one week on top of the configured expiration offset
        this(tileCallback, tileSource, ((AppSettings) ServiceLocator3.getInstance()).expirationOffset + 604800000L);
    }

    public FileSystemTileProvider(TileCallback tileCallback, TileSource tileSource, long j) {
        this(tileCallback, tileSource, j, ((AppSettings) ServiceLocator3.getInstance()).fileSystemThreads, ((AppSettings) ServiceLocator3.getInstance()).fileSystemQueueSize);
    }

    public FileSystemTileProvider(TileCallback tileCallback, TileSource tileSource, long j, int i, int i2) {
        super(tileCallback, i, i2);
        this.entryCache = new EntryCache();
        this.tileSource = new AtomicReference<>();
        // The source is set only after the AtomicReference is created, because fields are assigned
        // after super returns.
        setTileSource(tileSource);
        // The expiry offset goes onto the cache after creation; along the three-argument path it
        // is the configured offset plus 604800000 ms.
        this.entryCache.expiryOffset = j;
    }
}
