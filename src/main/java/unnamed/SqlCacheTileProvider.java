/*
 * Serves map tile drawables read only from a local SQL-backed cache, so isNetworkRequired reports
 * false. The tile source sits in an AtomicReference so that setTileSource can swap it while loader
 * threads fetch tiles. Loader thread count and queue size come from the settings object returned
 * by ServiceLocator3. Each TileReader call takes one snapshot of the source and the cache writer,
 * and returns null when either is missing or no tile is cached. release drops the writer and
 * resetCache replaces it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.concurrent.atomic.AtomicReference;

public class SqlCacheTileProvider extends TileProviderBase {
    /**
     * Atomic so that loader threads read the latest source set by setTileSource without locking.
     */
    public final AtomicReference<TileSource> tileSourceRef = new AtomicReference<>();

    public SqlCacheWriter sqlCache;

    @Deprecated
    public SqlCacheTileProvider(final TileCallback pTileResponseCallback,
                                final TileSource pTileSource, final long pExpirationMiliseconds) {
        this(pTileResponseCallback, pTileSource);
    }

    public SqlCacheTileProvider(TileCallback pTileResponseCallback, TileSource pTileSource) {
        super(pTileResponseCallback, ((AppSettings) ServiceLocator3.getInstance()).tileFileSystemThreads, ((AppSettings) ServiceLocator3.getInstance()).tileFileSystemMaxQueueSize);
        setTileSource(pTileSource);

        this.sqlCache = new SqlCacheWriter();
    }

    @Override
    public void release() {
        if (sqlCache != null) {
            sqlCache.getClass();
        }
        sqlCache = null;
        super.release();
    }


    @Override
    public int getMaximumZoomLevel() {
        final TileSource tileSource = tileSourceRef.get();
        // Zoom limits come from the source cast to BitmapDecoder. Without a source the range falls
        // back to 0 through TileDefaults.maxZoomLevel.
        return tileSource != null ? ((BitmapDecoder) tileSource).maximumZoomLevel : TileDefaults.maxZoomLevel;
    }

    @Override
    public int getMinimumZoomLevel() {
        final TileSource tileSource = tileSourceRef.get();
        return tileSource != null ? ((BitmapDecoder) tileSource).minimumZoomLevel : 0;
    }

    @Override
    public String getCacheName() {
        return "sqlcache";
    }

    @Override
    public TileProvider.TileLoader createTileReader() {
        return new TileReader();
    }

    @Override
    public boolean isNetworkRequired() {
        return false;
    }

    @Override
    public void setTileSource(final TileSource tileSource) {
        tileSourceRef.set(tileSource);
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void resetCache() {
        if (sqlCache != null)
            sqlCache.getClass();
        sqlCache = new SqlCacheWriter();
    }

    public class TileReader extends TileProvider.TileLoader {
        public TileReader() {
        }

        @Override
        public Drawable getTile(final long pMapTileIndex) throws TileLoadException {
            final TileSource tileSource = tileSourceRef.get();
            if (tileSource == null) {
                return null;
            }
            // Copied to a local so that a concurrent release that nulls the field cannot change
            // the writer between this check and the load.
            final SqlCacheWriter tSqlCache = sqlCache;
            if (tSqlCache == null) {
                return null;
            }

            try {
                // if the cache has a tile for us, return it

                final RefCountedBitmap originalBitmap = tSqlCache.loadTile(tileSource, pMapTileIndex);

                if (originalBitmap != null) {
                    return originalBitmap;
                }

            } catch (final BitmapDecoder.DecodeException ce) {
                TileErrorReporter.report(pMapTileIndex);
                ce.toString();
                throw new TileLoadException(ce);

            } catch (final Throwable e) {
                // Don't let the throwable get thrown out and crash the thread so just
                // consume it here.
            }

            // If we get here then there is no tile in the cache
            return null;
        }
    }
}
