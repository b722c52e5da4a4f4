/*
 * Supplies map tiles by reading files from the app's assets through an AssetManager, with no
 * network. The provider keeps the current tile source in an atomic reference. Each loader made by
 * createTileLoader reads that reference on every request, so a setTileSource call affects later
 * loads without rebuilding loaders. A load asks the source for a key built from the tile id, opens
 * that asset and has the source decode the stream. The zoom bounds come from the same source, with
 * fixed fallbacks when none is set.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A tile provider that provides tiles from the assets
 * directory of the application.
 */
public class AssetTileProvider extends TileProviderBase {
    public final AssetManager assetManager;
    /**
     * Read on any thread by the zoom getters and by each loader; it may hold null, and every
     * reader checks for that.
     */
    public final AtomicReference<TileSource> tileSourceRef = new AtomicReference<TileSource>();

    /**
     * Constructs a new AssetTileProvider.
     * 
     * @param pTileCallback
     *            a {@link TileCallback}
     * @param assetManager
     *            an {@link AssetManager} to use
     */
    public AssetTileProvider(final TileCallback pTileCallback, final AssetManager assetManager) {
        this(pTileCallback, assetManager, DefaultTileSource.DEFAULT);
    }

    /**
     * @param tileSource
     *            an {@link TileSource} to use for the asset tile provider
     * @param assetManager
     *            an {@link AssetManager} to use
     */
    public AssetTileProvider(final TileCallback pTileCallback, final AssetManager assetManager, final TileSource tileSource) {
        // Passes the tileWidth and tileHeight values from AppSettings as the worker pool size and
        // pending queue size of the full constructor.
        this(pTileCallback, assetManager, tileSource, ((AppSettings) ServiceLocator3.getInstance()).tileWidth, ((AppSettings) ServiceLocator3.getInstance()).tileHeight);
    }

    public AssetTileProvider(final TileCallback pTileCallback, final AssetManager assetManager, final TileSource tileSource,
            final int pWorkerPoolSize, final int pPendingQueueSize) {
        super(pTileCallback, pWorkerPoolSize, pPendingQueueSize);
        setTileSource(tileSource);
        this.assetManager = assetManager;
    }

    @Override
    public final boolean requiresNetwork() {
        return false;
    }

    @Override
    public final void setTileSource(final TileSource aTileSource) {
        tileSourceRef.set(aTileSource);
    }

    @Override
    public final int getMinimumZoomLevel() {
        final TileSource tileSource = tileSourceRef.get();
        // Returns the source's reqWidth field as the minimum zoom, or 0 when no source is set.
        return tileSource != null ? ((TileSourceBase) tileSource).reqWidth : 0;
    }

    @Override
    public final int getMaximumZoomLevel() {
        final TileSource tileSource = tileSourceRef.get();
        // With no source set, this falls back to TileDefaults.DEFAULT_MAX_ZOOM.
        return tileSource != null ? ((TileSourceBase) tileSource).reqHeight : TileDefaults.DEFAULT_MAX_ZOOM;
    }

    @Override
    public final String getName() {
        return "assets";
    }

    @Override
    public final TileModuleProvider.Loader createTileLoader() {
        return new AssetTileLoader(assetManager);
    }

    /**
     * Non-static, so each load reads the provider's current tileSourceRef rather than a source
     * captured when the loader was made.
     */
    public class AssetTileLoader extends TileModuleProvider.Loader {
        public final AssetManager assetManager;

        public AssetTileLoader(final AssetManager assetManager) {
            super();
            this.assetManager = assetManager;
        }

        @Override
        public final Drawable loadDrawable(long id) throws TileLoadException {
            final TileSource tileSource = tileSourceRef.get();
            if (tileSource == null)
                return null;

            try {
                final TileSourceBase source = (TileSourceBase) tileSource;
                // buildKey turns the tile id into an asset path, and the stream returned by open
                // is handed to decode.
                return source.decode(assetManager.open(source.buildKey(id)));
            } catch (IOException e) {
                return null;
            } catch (TileSourceBase.DecodeException e) {
                throw new TileLoadException(e);
            }
        }
    }
}
