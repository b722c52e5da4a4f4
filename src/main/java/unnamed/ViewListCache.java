/*
 * Looks up lists kept per View in a shared WeakHashMap, so an entry does not keep its view alive.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

public final class ViewListCache {
    public static final ViewListCache INSTANCE = new ViewListCache();
    public static final WeakHashMap viewListMap = new WeakHashMap();

    private ViewListCache() {
    }

    /**
     * Reads under the map's own lock because WeakHashMap is not synchronized. Returns null when
     * the view has no entry, otherwise CollectionsKt.toList of the stored list.
     */
    public static List getViewList(View view) {
        List list;
        synchronized (viewListMap) {
            List cachedList = (List) viewListMap.get(view);
            list = cachedList != null ? CollectionsKt.toList(cachedList) : null;
        }
        return list;
    }
}
