package app.view

import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.location3.AppSettings
import app.logging.EventAction
import com.prilavel.update.data.model.ActivityLogManagementConfig
import unnamed.AnalyticsEvent

/**
 * Click logging for a screen's views: attaches TouchLogListener (with ViewTapLogListener) to the
 * clickable views under a root while the activity log collects. Its lines stood in R8's merged
 * com.bumptech.glide.AppUtils.
 */
object ClickTracking {
    @JvmStatic
    fun attachClickTracking(view: View, tabId: Int?, analyticsEvent: AnalyticsEvent) {
        val setting = AppSettings.getInstance(view.context)
        val enableClickLogs: ActivityLogManagementConfig? = setting.activityLogManagementConfig

        // Tracking is attached only when the config exists and collectLogSeconds is positive.
        if (enableClickLogs == null || enableClickLogs.collectLogSeconds <= 0L) return

        if (analyticsEvent.type != EventAction.CLICK) return

        // Children are wired at most 20 levels deep.
        if (view is ViewGroup) {
            attachClickTrackingRecursive(
                group = view,
                tabId = tabId,
                event = analyticsEvent,
                depth = 20,
            )
        }

        if (!view.hasOnClickListeners() && !view.isClickable ) return

        val listener = ViewTapLogListener()
        val detector = GestureDetector(view.context, listener)
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(TouchLogListener(listener, analyticsEvent, tabId, detector))
    }

    @JvmStatic
    fun attachClickTrackingRecursive(
        group: ViewGroup,
        tabId: Int?,
        event: AnalyticsEvent,
        depth: Int
    ) {
        if (event.type != EventAction.CLICK) return
        if (depth <= 0) { return }

        // RecyclerView and empty groups are handled through the hierarchy listener as children
        // are added, replacing any existing one.
        if (group is RecyclerView || group.childCount <= 0) {
            group.setOnHierarchyChangeListener(ChildAddedListener(tabId, event))
            return
        }
        for (index in 0 until group.childCount) {
            val child = group.getChildAt(index)
            // A clickable child gets the listener, and its own descendants are not visited.
            if (child.hasOnClickListeners() || child.isClickable ) {
                val listener = ViewTapLogListener()
                val detector = GestureDetector(child.context, listener)
                child.setOnTouchListener(TouchLogListener(listener, event, tabId, detector))
            } else if (child is ViewGroup) {
                attachClickTrackingRecursive(child, tabId, event, depth - 1)
            }
        }
    }
}
