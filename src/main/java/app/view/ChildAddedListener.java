package app.view;

import android.view.View;
import android.view.ViewGroup;

import unnamed.AnalyticsEvent;

/**
 * Hands each newly added non-null child, with tagKey and listener, to ClickTracking.attachClickTracking. Removals are ignored.
 */
public final class ChildAddedListener implements ViewGroup.OnHierarchyChangeListener {
    public final Integer tagKey;
    public final AnalyticsEvent listener;

    public ChildAddedListener(Integer tagKey, AnalyticsEvent listener) {
        this.tagKey = tagKey;
        this.listener = listener;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child != null)
            ClickTracking.attachClickTracking(child, tagKey, listener);
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {}
}
