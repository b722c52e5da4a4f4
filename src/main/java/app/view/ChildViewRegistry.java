package app.view;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

public abstract class ChildViewRegistry {

    /**
     * Weak keys let parent views be collected. WeakHashMap is not thread-safe, so access must lock
     * the map.
     */
    public static final WeakHashMap childViewsByParent = new WeakHashMap<>();

    // Returns a copy of the views registered for the given parent, or null.
    public static List getChildViews(View view) {
        synchronized (childViewsByParent) {
            List childViews = (List) childViewsByParent.get(view);
            return childViews != null ? CollectionsKt.toList((Iterable) childViews) : null;
        }
    }

    // Registers a snapshot of the items a pager or list shows, one per position, for the tap log
    // (ViewTapLogListener) to read by child position; later changes to items are not seen.
    public static void register(View parent, List items) {
        synchronized (childViewsByParent) {
            childViewsByParent.put(parent, CollectionsKt.toList((Iterable) items));
        }
    }

    // Forgets every registered parent and its child views.
    public static void clear() {
        synchronized (childViewsByParent) {
            childViewsByParent.clear();
        }
    }
}
