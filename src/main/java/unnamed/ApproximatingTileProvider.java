/*
 * Fills in a missing map tile by taking a coarser tile from one of the registered providers and
 * scaling up the part that covers it. The loader climbs one zoom level at a time and asks each
 * provider, in list order, for the parent tile at that level. The first bitmap drawable it gets
 * goes to approximateTile, which crops the matching sub-square and stretches it to full tile size.
 * addProvider keeps minLevel at the lowest minimum among the providers. The copy-on-write list
 * lets loaders iterate while providers are added or cleared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApproximatingTileProvider extends TileProvider {
    /**
     * Searched in insertion order; the first provider that yields a usable parent tile wins for
     * that level.
     */
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    /**
     * Lowest getMinLevel among the providers, rebuilt on each addProvider; stays 0 until a
     * provider is added.
     */
    public int minLevel;

    public class ApproximatingLoader extends TileProvider.Loader {
        public ApproximatingLoader() {
            super();
        }

        @Override // unnamed.TileProvider.Loader
        public final Drawable loadDrawable(long data) {
            // Number of levels above the requested tile being searched; starts at 1 because
            // approximateTile returns null for a difference of 0.
            int i = 1;
            Bitmap bmp;
            while (true) {
                // the zoom level is kept in the top bits of the tile index
                int level = (int) (data >> 58) - i;
                // No coarser level is left and no provider succeeded, so the loader gives no
                // approximation.
                if (level < 0) {
                    bmp = null;
                    break;
                }
                bmp = null;
                Iterator it = ApproximatingTileProvider.this.providers.iterator();
                while (bmp == null && it.hasNext()) {
                    TileProvider tileProvider = (TileProvider) it.next();
                    if (i > 0 && level >= tileProvider.getMinLevel() && level <= tileProvider.getMaxLevel()) {
                        // Parent coordinates are the tile's x and y shifted right by i, e.g. tile
                        // (13, 6) at level 5 with i = 1 maps to (6, 3) at level 4.
                        long def = TileIndex.getTileIndex(level, TileIndex.getX(data) >> i, TileIndex.getY(data) >> i);
                        // An exception from one provider is swallowed, so the remaining providers
                        // and levels are still tried.
                        try {
                            Drawable d = tileProvider.createLoader().getDrawable(def);
                            if (d instanceof BitmapDrawable) {
                                BitmapDrawable bd = (BitmapDrawable) d;
                                bmp = ApproximatingTileProvider.approximateTile(bd, data, i);
                            }
                        }
                        catch (Exception e) {
                        }
                    }
                }
                if (bmp != null) {
                    break;
                }
                i++;
            }
            if (bmp != null) {
                BitmapDrawable ret = new BitmapDrawable(bmp);
                int[] approximatedState = BitmapHolder.APPROXIMATED_STATE;
                ret.setState(new int[]{-3});
                return ret;
            }
            return null;
        }
    }

    public ApproximatingTileProvider() {
        this(((AppSettings) ServiceLocator3.getInstance()).minZoom, ((AppSettings) ServiceLocator3.getInstance()).maxZoom);
    }

    public ApproximatingTileProvider(int minZoom, int maxZoom) {
        super(minZoom, maxZoom);
    }

    /**
     * Returns the part of srcDrawable that covers tile data, scaled to the source width, or null
     * when levelDiff is not positive, the ref-counted source is unavailable, or the crop would be
     * smaller than one pixel.
     */
    public static Bitmap approximateTile(BitmapDrawable srcDrawable, long data, int levelDiff) {
        if (levelDiff <= 0) {
            return null;
        }
        RefCountedBitmap srcHdr = srcDrawable instanceof RefCountedBitmap ? (RefCountedBitmap) srcDrawable : null;
        int size = srcDrawable.getBitmap().getWidth();
        // A pooled bitmap may hold old pixels, so it is cleared to transparent before drawing;
        // when the pool has none, a new ARGB_8888 bitmap is created.
        Bitmap result = BitmapPool.instance.getBitmap(size, size);
        if (result != null) {
            result.setHasAlpha(true);
            result.eraseColor(0);
        } else {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        boolean isValid = false;
        boolean isHdrValid = srcHdr != null;
        // The usage count is raised before the bitmap is read, and endUsing runs in finally on
        // every exit path, including exceptions.
        if (isHdrValid) {
            synchronized (srcHdr) {
                srcHdr.usageCount++;
            }
        }
        try {
            Bitmap src = srcDrawable.getBitmap();
            if (!isHdrValid || srcHdr.isAvailable()) {
                // Each level of difference halves the crop: a 256-pixel source gives 128 pixels
                // for levelDiff 1, and 0 for levelDiff 9, in which case nothing is drawn.
                int subSize = (size >> levelDiff);
                if (subSize != 0) {
                    int x = TileIndex.getX(data);
                    int y = TileIndex.getY(data);
                    // The tile's place inside its ancestor is its coordinate modulo 2^levelDiff:
                    // tile (13, 6) takes the 128-pixel square at (128, 0) of a 256-pixel source
                    // for levelDiff 1, and the 64-pixel square at (64, 128) for levelDiff 2.
                    int srcx = (x % (1 << levelDiff)) * subSize;
                    int srcy = (y % (1 << levelDiff)) * subSize;
                    Rect srcRect = new Rect(srcx, srcy, srcx + subSize, srcy + subSize);
                    Rect dstRect = new Rect(0, 0, size, size);
                    canvas.drawBitmap(src, srcRect, dstRect, null);
                    isValid = true;
                }
            }
            return isValid ? result : null;
        } finally {
            if (isHdrValid) {
                srcHdr.endUsing();
            }
        }
    }

    public final void addProvider(TileProviderBase provider) {
        this.providers.add(provider);
        // Recomputes minLevel from scratch over every provider, so the first provider's minimum
        // seeds the comparison instead of the reset 0.
        boolean isFirst = true;
        this.minLevel = 0;
        for (TileProvider tp : (CopyOnWriteArrayList<TileProvider>) this.providers) {
            int tpMinLvl = tp.getMinLevel();
            if (isFirst) {
                this.minLevel = tpMinLvl;
                isFirst = false;
            } else {
                this.minLevel = Math.min(this.minLevel, tpMinLvl);
            }
        }
    }

    @Override // unnamed.TileProvider
    public final void clear() {
        super.clear();
        this.providers.clear();
    }

    @Override // unnamed.TileProvider
    public final TileProvider.Loader createLoader() {
        return new ApproximatingLoader();
    }

    @Override // unnamed.TileProvider
    public final int getMaxLevel() {
        // The maximum does not depend on the providers; approximations are offered up to the
        // global maximum zoom level.
        return ZoomLevels.maxZoomLevel;
    }

    @Override // unnamed.TileProvider
    public final int getMinLevel() {
        return this.minLevel;
    }

    @Override // unnamed.TileProvider
    public final String getName() {
        return "approximater";
    }

    @Override // unnamed.TileProvider
    public final boolean isRealtime() {
        return false;
    }

    @Override // unnamed.TileProvider
    public final void onZoomChanged(TileSource tileSource) {
    }
}
