/*
 * Holds a list of tile providers with a time value and a listener; index is public and is not set
 * by either constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Route2 {

    public int index;
    public final List items;
    public final long timeMillis;
    public final ImageLoadListener clock;

    @Deprecated
    public Route2(long timeMillis, TileProvider[] paths, ImageLoadListener mClock) {
        // The array form copies into a new ArrayList, while the list form keeps the caller's list,
        // so later changes to that list show here.
        this.items = new ArrayList<>();
        Collections.addAll(this.items, paths);
        this.timeMillis = timeMillis;
        this.clock = mClock;
    }

    public Route2(long timeMillis, List<TileProvider> path, ImageLoadListener clock) {
        this.items = path;
        this.timeMillis = timeMillis;
        this.clock = clock;
    }
}
