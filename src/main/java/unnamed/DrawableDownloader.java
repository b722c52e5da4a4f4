/*
 * Loads map tiles over the network as Drawables for a TileProviderBase, using whichever
 * TileDownloader is currently set. A load is skipped when no downloader is set, when the optional
 * connectivity checker reports no network, when the tile has no URL, or when memoryCache still
 * holds a recent failure for that URL. Otherwise the download runs through TileDecoder under the
 * downloader's optional semaphore, and the outcome is recorded back in memoryCache. downloaderRef
 * is an AtomicReference so setDownloader can swap sources while loader threads read it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public class DrawableDownloader extends TileProviderBase {
    /**
     * Passed to every decode and detached in release; may be null.
     */
    public final DownloadCallback callback;
    public final TileDecoder decoder;
    /**
     * Null means loads proceed without any network check.
     */
    public final ConnectivityChecker connectivity;
    /**
     * Per-URL record of attempts, keyed by tile URL; loadDrawable reads it under a lock on its
     * entries and records each attempt's outcome.
     */
    public final KeyedLocks memoryCache;
    public final DownloadLoader loader = new DownloadLoader();
    public final AtomicReference<TileDownloader> downloaderRef = new AtomicReference<>();

    public class DownloadLoader extends TileProviderBase.Loader {
        public DownloadLoader() {
            super();
        }

        @Override
        public final Drawable loadDrawable(long tileIndex) {
            Drawable drawable = null;
            TileDownloader tileDownloader = DrawableDownloader.this.downloaderRef.get();
            if (tileDownloader == null) {
                return null;
            }
            // When a checker is present it is cast to NetworkStateChecker, so any other
            // implementation fails here with a ClassCastException.
            if (DrawableDownloader.this.connectivity != null && !((NetworkStateChecker) DrawableDownloader.this.connectivity).isNetworkAvailable()) {
                if (((MapSettings) ServiceLocator3.getInstance()).debugLogging) {
                    DrawableDownloader.this.getClass();
                }
                return null;
            }
            String urlFor = tileDownloader.urlFor(tileIndex);
            if (TextUtils.isEmpty(urlFor)) {
                return null;
            }
            KeyedLocks memoryCache = DrawableDownloader.this.memoryCache;
            CacheEntry cacheEntry;
            synchronized (memoryCache.entries) {
                cacheEntry = (CacheEntry) memoryCache.entries.get(urlFor);
            }
            // A recent failure for this url blocks new attempts until its retry time
            if (cacheEntry != null && System.nanoTime() / 1000000L < cacheEntry.nextRetryMillis) {
                return null;
            }
            // The downloader is read again here, so a setDownloader call since the first read
            // changes which one performs the request; if it became null, the attempt yields null
            // and counts as a failure.
            TileDownloader tileDownloader2 = DrawableDownloader.this.downloaderRef.get();
            download:
            if (tileDownloader2 != null) {
                try {
                    Semaphore semaphore = tileDownloader2.semaphore;
                    if (semaphore != null) {
                        // The semaphore, when present, caps concurrent downloads for this
                        // downloader; an interrupted wait skips the download and the attempt is
                        // recorded as a failure.
                        semaphore.acquire();
                    }
                } catch (InterruptedException unused) {
                    break download;
                }
                try {
                    DrawableDownloader.this.decoder.getClass();
                    drawable = TileDecoder.decode(tileIndex, 0, urlFor, DrawableDownloader.this.callback, tileDownloader2);
                } catch (Throwable th) {
                    // On a throwable the permit is still released and the throwable propagates,
                    // with neither success nor failure recorded.
                    Semaphore semaphore2 = tileDownloader2.semaphore;
                    if (semaphore2 != null) {
                        semaphore2.release();
                    }
                    throw th;
                }
                Semaphore semaphore3 = tileDownloader2.semaphore;
                if (semaphore3 != null) {
                    semaphore3.release();
                }
            }
            // Every attempt that reaches this point, including a skipped or interrupted one, is
            // recorded.
            if (drawable == null) {
                DrawableDownloader.this.memoryCache.recordFailure(urlFor);
            } else {
                DrawableDownloader.this.memoryCache.recordSuccess(urlFor);
            }
            return drawable;
        }

        @Override
        public final void onLoadComplete(Route2 route2, Drawable drawable) {
            DrawableDownloader.this.onTileFinished(route2.timeMillis);
            route2.clock.notifyComplete(route2, null);
            DrawablePool.instance.recycle(drawable);
        }
    }

    public DrawableDownloader(TileSource tileSource, DownloadCallback downloadCallback) {
        this(tileSource, downloadCallback, null);
    }

    public DrawableDownloader(TileSource tileSource, DownloadCallback downloadCallback, ConnectivityChecker connectivityChecker) {
        // Thread and queue sizes come from the MapSettings singleton.
        this(tileSource, downloadCallback, connectivityChecker, ((MapSettings) ServiceLocator3.getInstance()).threadCount, ((MapSettings) ServiceLocator3.getInstance()).queueSize);
    }

    @Override
    public final void release() {
        super.release();
        DownloadCallback downloadCallback = this.callback;
        if (downloadCallback != null) {
            // The base provider is released first, then the callback is detached.
            downloadCallback.detach();
        }
    }

    public DrawableDownloader(TileSource tileSource, DownloadCallback downloadCallback, ConnectivityChecker connectivityChecker, int threadCount, int queueSize) {
        super(threadCount, queueSize);
        this.memoryCache = new KeyedLocks();
        this.decoder = new TileDecoder();
        this.callback = downloadCallback;
        this.connectivity = connectivityChecker;
        setDownloader(tileSource);
    }

    public DrawableDownloader(TileSource tileSource) {
        this(tileSource, null, null);
    }

    @Override
    public final int getHeight() {
        TileDownloader tileDownloader = this.downloaderRef.get();
        if (tileDownloader != null) {
            return tileDownloader.reqHeight;
        }
        // Without a downloader the height falls back to TileDefaults.DEFAULT_HEIGHT, while
        // getWidth returns 0.
        return TileDefaults.DEFAULT_HEIGHT;
    }

    @Override
    public final int getWidth() {
        TileDownloader tileDownloader = this.downloaderRef.get();
        if (tileDownloader != null) {
            return tileDownloader.reqWidth;
        }
        return 0;
    }

    @Override
    public final String getName() {
        return "downloader";
    }

    @Override
    public final TileProviderBase.Loader getLoader() {
        return this.loader;
    }

    @Override
    public final boolean isDownloadable() {
        return true;
    }

    @Override
    public final void setDownloader(TileSource tileSource) {
        // Any source that is not a TileDownloader clears the reference, after which every load
        // returns null.
        if (tileSource instanceof TileDownloader) {
            this.downloaderRef.set((TileDownloader) tileSource);
        } else {
            this.downloaderRef.set(null);
        }
    }
}
