/*
 * Coordinates tile loading across an ordered list of providers and tracks which tile indices are
 * in flight. getTile serves the drawable cache. On a miss it records the index as 0 in tileStates
 * and sends a Route2 through requestFromNextProvider, which hands it to the first provider that is
 * registered, allowed under the current network setting and covers the tile's zoom. Provider
 * callbacks either move the route on to the next provider (onTileDone, onTileError) or end it
 * (onTileLoaded, onTileNotFound). tileStates is guarded by its own monitor and is shared by these
 * callbacks, getTile and test.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MapTileCache extends TileProviderBase2 implements TilePredicate {

    // tile index -> 0 while requested, 1 once a provider has delivered it
    public final HashMap tileStates;
    /**
     * Registered providers in the order routes try them; the zoom getters, setTileSource and
     * onDetach lock on this list.
     */
    public final ArrayList tileProviders;
    public TileCallback callback;

    /**
     * Copies the array into tileProviders, so the array order decides which provider a route tries
     * first.
     */
    public MapTileCache(TileSource tileSource, TileCallback tileCallback, TileProvider[] arrayOfTileProvider) {
        super(tileSource);
        tileStates = new HashMap<>();
        this.callback = tileCallback;

        tileProviders = new ArrayList();
        Collections.addAll(tileProviders, arrayOfTileProvider);
    }

    @Override
    public final void onTileNotFound(Route2 route) {
        super.onTileError(route);
        removePending(route.timeMillis);
    }

    @Override
    public final void onTileLoaded(Route2 route, Drawable drawable) {
        super.onTileLoaded(route, drawable);
        removePending(route.timeMillis);
    }

    @Override
    public final boolean test(long l) {
        synchronized (tileStates) {
            return tileStates.containsKey(l);
        }
    }

    @Override
    public final void onTileDone(Route2 route, Drawable drawable) {
        super.onTileDone(route, drawable);

        synchronized (tileStates) {
            tileStates.put(route.timeMillis, 1);
        }

        requestFromNextProvider(route);
    }

    @Override
    public final void onTileError(Route2 route) {
        requestFromNextProvider(route);
    }

    @Override
    public void onDetach() {
        synchronized (tileProviders) {
            Iterator localIterator = tileProviders.iterator();
            for (; ; ) {
                if (!localIterator.hasNext())
                    break;
                ((TileProvider) localIterator.next()).detach();
            }
        }
        synchronized (tileStates) {
            tileStates.clear();
        }

        if (callback != null) {
            ((CallbackHolder2) callback).target = null;
            callback = null;
        }

        super.onDetach();
    }

    @Override
    public final Drawable getTile(long timeMillis) {
        Drawable tile = tileCache.get(timeMillis);

        if (tile != null) {
            int status = BitmapHolder.getState(tile);
            // A cached drawable in state -1, or any cached drawable when shouldRefetch is true, is
            // returned with no request.
            if (status == -1 || shouldRefetch(timeMillis)) {
                return tile;
            }
        }

        synchronized (tileStates) {
            if (tileStates.containsKey(timeMillis)) {
                return tile;
            }

            tileStates.put(timeMillis, 0);
        }

        requestFromNextProvider(new Route2(timeMillis, this.tileProviders, this));

        return tile;
    }

    @Override
    public final int getMaximumZoomLevel() {
        // 0 when there are no providers.
        int maxZoom = 0;
        synchronized (tileProviders) {
            for (Object obj : tileProviders) {
                TileProvider provider = (TileProvider) obj;
                if (provider.getMaximumZoomLevel() > maxZoom) {
                    maxZoom = provider.getMaximumZoomLevel();
                }
            }
        }

        return maxZoom;
    }

    @Override
    public final int getMinimumZoomLevel() {
        // With no providers the result stays TileDefaults.maxZoomLevel.
        int minZoom = TileDefaults.maxZoomLevel;
        synchronized (tileProviders) {
            for (Object obj : tileProviders) {
                TileProvider provider = (TileProvider) obj;
                if (provider.getMinimumZoomLevel() < minZoom) {
                    minZoom = provider.getMinimumZoomLevel();
                }
            }
        }
        return minZoom;
    }

    @Override
    public final void setTileSource(TileSource tileSource) {
        // Every provider gets the new source, and the drawable cache is cleared.
        super.setTileSource(tileSource);

        synchronized (tileProviders) {
            for (Object obj : tileProviders) {
                TileProvider provider = (TileProvider) obj;
                provider.setTileSource(tileSource);
                clearTileCache();
            }
        }
    }

    /**
     * Overridable hook that returns false here; returning true makes getTile serve any cached
     * drawable without a request.
     */
    public boolean shouldRefetch(long tile) {
        return false;
    }

    public final void removePending(long tileMillisecond) {
        synchronized (tileStates) {
            tileStates.remove(tileMillisecond);
        }
    }

    public final void requestFromNextProvider(Route2 route) {
        TileProvider tileProvider;
        boolean isNotRegistered;
        boolean isActivated;
        boolean isOutOfBound;
        do {
            List list = route.items;
            tileProvider = null;
            // route.index advances past every provider inspected, skipped ones included, so each
            // provider is tried at most once per route.
            if (list != null && route.index < list.size()) {
                tileProvider = (TileProvider) list.get(route.index++);
            }
            if (tileProvider == null) {
                break;
            }
            isNotRegistered = !tileProviders.contains(tileProvider);
            // A provider is skipped if it is no longer in tileProviders, if it needs the network
            // while networkAllowed is false, or if the tile's zoom is outside its range.
            isActivated = !networkAllowed && tileProvider.needsNetwork();
            // the zoom level is kept in the top bits of the tile index
            int zoomMillisecond = (int) (route.timeMillis >> 58);
            // For example, an index with 12 in its top six bits gives zoom 12, so a provider whose
            // range is 0..10 is skipped.
            isOutOfBound = (zoomMillisecond > tileProvider.getMaximumZoomLevel()) || (zoomMillisecond < tileProvider.getMinimumZoomLevel());
        } while (isActivated || isNotRegistered || isOutOfBound);

        if (tileProvider != null) {
            tileProvider.loadTile(route);
            return;
        }

        Integer status;
        synchronized (tileStates) {
            status = (Integer) tileStates.get(route.timeMillis);
        }

        // At this point the route is exhausted. The error is reported only for state 0; state 1,
        // or a missing entry such as after onDetach clears the map, reports nothing.
        if (status != null && status.intValue() == 0) {
            super.onTileError(route);
        }

        removePending(route.timeMillis);
    }

    /**
     * With no providers every route ends at once, so each requested tile gets an immediate error
     * callback.
     */
    public MapTileCache(TileSource tileSource, TileCallback tileCallback) {
        this(tileSource, tileCallback, new TileProvider[0]);
    }
}
