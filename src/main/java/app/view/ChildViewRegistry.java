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

    // Forgets every registered parent and its child views.
    public static void clear() {
        synchronized (childViewsByParent) {
            childViewsByParent.clear();
        }
    }
}
