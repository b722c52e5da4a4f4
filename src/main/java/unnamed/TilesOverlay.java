/*
 * Draws map tiles from a TileProviderBase2 onto a canvas and keeps that provider's drawable cache
 * trimmed to the current view. draw stores the projection and canvas that the inner TileDrawer's
 * hooks read. prepareDraw grows the cache and resets the per-pass counters in stats. drawTile
 * fetches each tile, counts it by state and paints either the tile or a generated grid
 * placeholder. finishDraw runs the stats listeners. updateTiles evicts cached tiles outside the
 * visible and kept ranges, then hands a snapshot of the kept ranges to the cache's trimmer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.osmdroid.views.MapView;

public class TilesOverlay extends MapOverlay {

    /**
     * Used only for the debug label and edge lines.
     */
    public final Paint paint = new Paint();
    /**
     * Reused screen rectangle of the tile being drawn, filled by the projection.
     */
    public final Rect tileRect = new Rect();
    /**
     * Reused bounding box, refilled by draw and updateTiles.
     */
    public final ProjectedBox scratchBox = new ProjectedBox();
    /**
     * Built lazily by createPlaceholderTile and released in onAttach; it stays null when building
     * fails.
     */
    public BitmapDrawable placeholder = null;
    /**
     * A value of 0 turns the placeholder off, so missing tiles are not painted.
     */
    public int backgroundColor = Color.rgb(216, 208, 208);
    public final int lineColor = Color.rgb(200, 192, 192);
    public final Rect scratchRect = new Rect();
    /**
     * Per-pass counters: tileState1 counts every tile visited, and the others split those tiles by
     * drawable state.
     */
    public final TileStates stats = new TileStates();
    public final TileDrawer drawer = new TileDrawer();
    /**
     * Set by draw and updateTiles; drawTile reads it for tile rectangles, so it must be set before
     * the drawer iterates.
     */
    public MapProjection projection;
    public final TileProviderBase2 tileProvider;

    public class TileDrawer extends TileDrawerBase {
        public Canvas canvas;

        public TileDrawer() {
        }

        public TileDrawer(boolean horizontalWrapEnabled, boolean verticalWrapEnabled) {
            super(horizontalWrapEnabled, verticalWrapEnabled);
        }

        @Override
        public final void prepareDraw() {
            Rect visibleTiles = tileBounds;
            int visibleWidth = (visibleTiles.right - visibleTiles.left) + 1;
            int visibleHeight = (visibleTiles.bottom - visibleTiles.top) + 1;
            int visibleCount = visibleWidth * visibleHeight;
            DefaultConfig appSettings = (DefaultConfig) ServiceLocator3.getInstance();
            // the cache must hold at least every visible tile plus the configured extra
            int minimumCacheSize = visibleCount + appSettings.extraCacheTiles;
            DrawableCache drawableCache = tileProvider.tileCache;
            if (drawableCache.maxSize < minimumCacheSize) {
                drawableCache.maxSize = minimumCacheSize;
            }

            TilesOverlay overlay = TilesOverlay.this;
            // debugEnabled is false while a pass runs; finishDraw sets it back to true.
            overlay.stats.debugEnabled = false;
            overlay.stats.tileState1 = 0;
            overlay.stats.tileState2 = 0;
            overlay.stats.tileState3 = 0;
            overlay.stats.tileState4 = 0;
            overlay.stats.tileState5 = 0;
        }

        @Override
        public final void drawTile(int tileCol, long tileIndex, int tileRow) {
            Drawable drawable;
            TilesOverlay overlay = TilesOverlay.this;
            drawable = overlay.tileProvider.getTile(tileIndex);
            overlay.stats.tileState1++;
            if (drawable == null) {
                overlay.stats.tileState5++;
            } else {
                int status = BitmapHolder.getState(drawable);
                if (status == -1) {
                    overlay.stats.tileState2++;
                } else if (status == -2) {
                    overlay.stats.tileState3++;
                } else if (status == -3) {
                    overlay.stats.tileState4++;
                } else if (status == -4) {
                    overlay.stats.tileState5++;
                } else {
                    Logger3.report(StringUtils.concat("Unknown state: ", status));
                    return;
                }
            }

            // Without a canvas the pass only counts states.
            if (this.canvas == null) {
                return;
            }

            // Only RefCountedBitmap drawables take part in usage counting.
            RefCountedBitmap bitmapOfLock = drawable instanceof RefCountedBitmap ? (RefCountedBitmap) drawable : null;
            if (drawable == null) {
                drawable = TilesOverlay.createPlaceholderTile(overlay);
            }
            // A null placeholder, from a 0 background or a failed build, leaves the tile
            // unpainted.
            if (drawable != null) {
                boolean wasLock;

                overlay.projection.getTileRect(tileCol, tileRow, overlay.tileRect);

                if (bitmapOfLock != null) {
                    // Raising usageCount under the bitmap's own lock marks it in use for the draw;
                    // endUsing in the finally releases that mark even if drawing throws.
                    synchronized (bitmapOfLock) {
                        bitmapOfLock.usageCount++;
                    }
                    wasLock = true;
                } else {
                    wasLock = false;
                }
                try {
                    // a recycled bitmap is replaced by the placeholder
                    if (wasLock && !bitmapOfLock.isAvailable()) {
                        drawable = TilesOverlay.createPlaceholderTile(overlay);
                        wasLock = false;
                    }
                    drawable.setColorFilter(null);
                    Rect rect = overlay.tileRect;
                    drawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
                    drawable.draw(this.canvas);
                } finally {
                    if (wasLock) {
                        bitmapOfLock.endUsing();
                    }
                }
            }

            DefaultConfig appSettings = (DefaultConfig) ServiceLocator3.getInstance();
            // In debug mode the tile is labelled with TileErrorReporter.describe, and only its top
            // and left edges are drawn, so neighbouring tiles together form a grid.
            if ((appSettings.debugTiles)) {
                overlay.projection.getTileRect(tileCol, tileRow, overlay.tileRect);
                canvas.drawText(TileErrorReporter.describe(tileIndex), overlay.tileRect.left + 1, overlay.tileRect.top + overlay.paint.getTextSize(), overlay.paint);
                canvas.drawLine(overlay.tileRect.left, overlay.tileRect.top, overlay.tileRect.right, overlay.tileRect.top, overlay.paint);
                canvas.drawLine(overlay.tileRect.left, overlay.tileRect.top, overlay.tileRect.left, overlay.tileRect.bottom, overlay.paint);
            }
        }

        @Override
        public final void finishDraw() {
            TilesOverlay overlay = TilesOverlay.this;
            overlay.stats.debugEnabled = true;
            for (Runnable runnable : (LinkedHashSet<Runnable>) overlay.stats.listeners) {
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    /**
     * Builds the placeholder once per overlay and returns the stored one afterwards. With a
     * 256-pixel tile the spacing is 256/16 = 16 px, so 16 lines are drawn each way.
     */
    public static Drawable createPlaceholderTile(TilesOverlay overlay) {
        if ((overlay.placeholder == null) && (overlay.backgroundColor != 0)) {
            try {
                Bitmap bitmap = null;

                int memorySize;

                TileSource fileSystemTileSource = overlay.tileProvider.tileSource;
                // The tile source is read as a BitmapDecoder for its edge size; with no source the
                // edge is 256.
                if (fileSystemTileSource != null) {
                    memorySize = ((BitmapDecoder) fileSystemTileSource).size;
                } else {
                    memorySize = 256;
                }

                bitmap = Bitmap.createBitmap(memorySize, memorySize, Bitmap.Config.ARGB_8888);

                Canvas localCanvas = new Canvas(bitmap);
                Paint localPaint = new Paint();

                // background with a 16x16 grid
                localCanvas.drawColor(overlay.backgroundColor);
                localPaint.setColor(overlay.lineColor);
                localPaint.setStrokeWidth(0.0F);
                int divider = memorySize / 16;
                for (int offset = 0; offset < memorySize; offset += divider) {
                    localCanvas.drawLine(0.0F, offset, memorySize, offset, localPaint);
                    localCanvas.drawLine(offset, 0.0F, offset, memorySize, localPaint);
                }

                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                overlay.placeholder = bitmapDrawable;
            } catch (OutOfMemoryError e) {
                System.gc();
            } catch (NullPointerException e) {
                System.gc();
            }
        }

        return overlay.placeholder;
    }

    public TilesOverlay(TileProviderBase2 tileProviderBase, Context context) {
        this(tileProviderBase, context, true, true);
    }

    /**
     * A null provider is logged and a NullPointerException is thrown; the wrap flags go to the
     * drawer.
     */
    public TilesOverlay(TileProviderBase2 tileProviderBase, Context context, boolean horizontalWrapEnabled, boolean verticalWrapEnabled) {
        new Rect();

        if (tileProviderBase == null) {
            Logger3.report("You must pass a valid tile provider to the tiles overlay.");
            throw null;
        }
        this.tileProvider = tileProviderBase;

        TileDrawer tileDrawer = this.drawer;
        tileDrawer.horizontalWrapEnabled = horizontalWrapEnabled;
        tileDrawer.verticalWrapEnabled = verticalWrapEnabled;
    }

    @Override
    public final void draw(Canvas canvas, MapProjection projection) {
        DefaultConfig appSettings;
        appSettings = (DefaultConfig) ServiceLocator3.getInstance();

        boolean debug = appSettings.debugTiles;
        this.projection = projection;

        ProjectedBox projectedBox = this.scratchBox;
        MapProjection projectionBox = projection;
        projectionBox.getBoundingBox(projectedBox);
        double zoomLevelProjection = this.projection.zoomLevel;

        TileDrawer drawer = this.drawer;
        this.projection = projectionBox;
        drawer.canvas = canvas;
        drawer.iterate(zoomLevelProjection, projectedBox);
    }

    @Override
    public final void onAttach(MapView mapView) {
        TileProviderBase2 tileProvider = this.tileProvider;
        BitmapDrawable drawable = null;

        tileProvider.onDetach();

        if (placeholder != null) {
            drawable = placeholder;
            placeholder = null;
        }
        BitmapPool.instance.recycle(drawable);
    }

    /**
     * Works in three steps: record the visible tile range at the integer zoom, evict surplus
     * cached tiles, then give the trimmer a fresh snapshot of the kept ranges.
     */
    public final void updateTiles(MapProjection projection) {
        this.projection = projection;
        projection.getBoundingBox(scratchBox);
        double zoomLevel = this.projection.zoomLevel;
        // tile size scaled by the fractional part of the zoom level
        double zoomFraction = zoomLevel - MathUtils.floorToInt(zoomLevel);
        // For example, zoom 12.5 gives 2^0.5 ≈ 1.41 times tileSize, so fewer, larger tiles cover
        // the box and the range is taken at zoom 12.
        TileDefaults.computeTileRect(scratchBox, Math.pow(2.0, zoomFraction) * TileDefaults.tileSize, this.scratchRect);
        Rect tileRect = this.scratchRect;
        int zoom = MathUtils.floorToInt(this.projection.zoomLevel);
        TileRange visibleRange = tileProvider.tileCache.accessOrder;
        visibleRange.getClass();
        visibleRange.set(zoom, tileRect.left, tileRect.top, tileRect.right, tileRect.bottom);
        DrawableCache drawableCache = this.tileProvider.tileCache;

        TileCounter pendingTiles = drawableCache.pending;
        TileRange currentTiles = drawableCache.accessOrder;
        TileSet keepTiles = drawableCache.frequency;

        // Eviction runs only when the cache holds more bitmaps than maxSize; e.g. 120 bitmaps
        // against a limit of 100 allow at most 20 removals.
        int trimCount = drawableCache.bitmaps.size() - drawableCache.maxSize;
        if (trimCount > 0) {
            ArrayList mapTileKeys = drawableCache.keysList;
            int j2 = 0;
            // Each Transform in keysList maps the visible range into one kept range. TileRange
            // objects are reused by position and the surplus is dropped below, so keepTiles ends
            // with one range per transform.
            for (Object key : mapTileKeys) {
                Transform transform = (Transform) key;

                ArrayList tiles = keepTiles.ranges;

                TileRange range;
                if (j2 < tiles.size()) {
                    range = (TileRange) tiles.get(j2);
                } else {
                    range = new TileRange();
                    tiles.add(range);
                }

                transform.apply(currentTiles, range);
                j2++;
            }

            while (j2 < keepTiles.ranges.size()) {
                ArrayList tiles = keepTiles.ranges;
                tiles.remove(tiles.size() - 1);
            }

            // evict tiles that are neither visible, kept, nor still in use elsewhere
            drawableCache.copyKeysTo(pendingTiles);
            int m2 = 0;
            // Keys are scanned from the copy in pendingTiles. A tile claimed by any eviction
            // predicate is kept, and the scan stops once trimCount removals are done.
            while (m2 < pendingTiles.count) {
                long tile = pendingTiles.keys[m2];
                if (!currentTiles.contains(tile)) {
                    if (!keepTiles.contains(tile)) {
                        ArrayList evictionList = drawableCache.evictionList;
                        boolean m3 = false;
                        for (Object listener : evictionList) {
                            TilePredicate container = (TilePredicate) listener;
                            if (container.test(tile)) {
                                m3 = true;
                                break;
                            }
                        }

                        if (!m3) {
                            drawableCache.remove(tile);
                            trimCount--;
                            if (trimCount == 0) {
                                break;
                            }
                        }
                    }
                }
                m2++;
            }
        }

        TileUpdater mapTileTrimmer = drawableCache.trimmer;
        // While the trimmer's scheduler runs, its snapshot is left untouched, so a run in progress
        // never sees its ranges change.
        if (mapTileTrimmer.scheduler.running.get()) {
            return;
        }
        // The snapshot is refilled under its own lock from the cache's kept ranges, reusing
        // TileRange objects by position.
        synchronized (mapTileTrimmer.snapshot) {
            ArrayList visibleTiles = mapTileTrimmer.cache.frequency.ranges;

            int n = 0;
            for (Object item : visibleTiles) {
                TileRange setA = (TileRange) item;

                TileRange setB;
                if (n < mapTileTrimmer.snapshot.ranges.size()) {
                    setB = (TileRange) mapTileTrimmer.snapshot.ranges.get(n);
                } else {
                    setB = new TileRange();
                    mapTileTrimmer.snapshot.ranges.add(setB);
                }

                setB.getClass();
                // An empty range is copied as width 0. Otherwise the far edges wrap modulo
                // worldSize, e.g. left 14 and width 4 in a 16-tile world give 2.
                if (setA.size() == 0) {
                    setB.width = 0;
                } else {
                    int left = setA.left;
                    int top = setA.top;
                    int worldSize = setA.worldSize;
                    setB.set(setA.zoom, left, top, (setA.width + left) % worldSize, (setA.height + top) % worldSize);
                }
                n++;
            }
            while (true) {
                if (n >= mapTileTrimmer.snapshot.ranges.size()) {
                    break;
                }
                ArrayList list = mapTileTrimmer.snapshot.ranges;
                list.remove(list.size() - 1);
            }
            mapTileTrimmer.snapshot.getClass();
            // A new NestedLongIterator over the refreshed snapshot is installed before the
            // scheduler starts.
            mapTileTrimmer.iterator = new NestedLongIterator(mapTileTrimmer.snapshot);
        }
        mapTileTrimmer.scheduler.start();
    }

    static {
        // Advances idCounter by four plus the number of default tile sources.
        AtomicInteger MAXconstant = idCounter;
        MAXconstant.getAndIncrement();
        MAXconstant.getAndAdd(DefaultTileSource.tileSources.size());
        MAXconstant.getAndIncrement();
        MAXconstant.getAndIncrement();
        MAXconstant.getAndIncrement();

        // color-inverting filter; created but not kept
        new ColorMatrixColorFilter(new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
    }
}
