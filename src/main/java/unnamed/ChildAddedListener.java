/*
 * Watches a view group and, for every child added, attaches a click listener that uses the stored
 * resource id and analytics event. Removals are ignored.
 */
package unnamed;

import app.view.ClickTracking;

import android.view.View;
import android.view.ViewGroup;

public final class ChildAddedListener implements ViewGroup.OnHierarchyChangeListener {
    public final AnalyticsEvent callback;
    public final Integer resourceId;

    public ChildAddedListener(Integer resourceId, AnalyticsEvent analyticsEvent) {
        this.resourceId = resourceId;
        this.callback = analyticsEvent;
    }

    @Override
    public final void onChildViewAdded(View view, View ch) {
        // A null child is skipped, so attachClickListener only ever receives a real view.
        if (ch != null) {
            ClickTracking.attachClickTracking(ch, this.resourceId, this.callback);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {

    }
}
