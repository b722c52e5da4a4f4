/*
 * Turns a single tap into an analytics event and hands it to the locator's logEvent.
 * TouchLogListener sets the three mutable fields before feeding the gesture detector, so
 * onSingleTapUp works on the latest touch's target. The handler looks up per-item metadata in
 * ChildViewRegistry through the nearest list or pager ancestor, then copies the template event,
 * adding a label, position, resource-name path and widget type read from the view hierarchy.
 */
package app.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.analytics.LazyLocator
import app.logging.LogMetaData
import app.logging.ViewType
import app.ui.getLabel
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.prilavel.base.ui.customwidget.textview.FontIconTextView
import unnamed.AnalyticsEvent

class ViewTapLogListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Nothing here clears these fields, so they keep the values from the last touch.
     */
    var analyticsEvent: AnalyticsEvent? = null
    var adapterPosition: Int? = null
    var targetView: View? = null

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // The fields are read once into locals; with no event or no target set, nothing is logged.
        val analyticsEvent = analyticsEvent ?: return false
        val view = targetView ?: return false
        val adapterPosition = adapterPosition
        var logInfo: LogMetaData? = null
        val isRegistryEmpty =
            synchronized(ChildViewRegistry.childViewsByParent) { ChildViewRegistry.childViewsByParent.isEmpty() }
        if (!isRegistryEmpty) {
            var current: View? = view.parent as? View
            var recyclerViewParent: View? = null
            var i = 0
            // Checks at most three ancestors; for a title inside an item root inside a
            // RecyclerView, the RecyclerView is found on the second step.
            while (current != null && i < 3) {
                if (current is RecyclerView || current is ViewPager2 || current is ViewPager) {
                    recyclerViewParent = current
                    break
                }
                current = current.parent as? View
                i++
            }
            var child: View = view
            var itemPosition: Int? = null
            var j = 0
            // Walks the same three levels again to find which direct child holds the tap: a
            // RecyclerView gives its adapter position, the pagers give a plain child index.
            while (j < 3) {
                val parent = child.parent as? View
                if (parent != null) {
                    j++
                    when (parent) {
                        is RecyclerView -> {
                            itemPosition = parent.getChildAdapterPosition(child)
                            break
                        }

                        is ViewPager2 -> {
                            itemPosition = parent.indexOfChild(child)
                            break
                        }

                        is ViewPager -> {
                            itemPosition = parent.indexOfChild(child)
                            break
                        }
                    }
                    child = parent
                } else {
                    break
                }
            }
            if (recyclerViewParent != null && itemPosition != null) {
                val childViews = ChildViewRegistry.getChildViews(recyclerViewParent)
                // Metadata applies only when the container's registry list has a LogMetaData at
                // that position; a RecyclerView position of -1 yields null. When found, it
                // replaces the category, server id and destination.
                logInfo = childViews?.getOrNull(itemPosition) as? LogMetaData
            }
        }

        val newEvent = AnalyticsEvent(
            logInfo?.subjectType ?: analyticsEvent.category,
            analyticsEvent.name
        )
        newEvent.type = analyticsEvent.type
        newEvent.payload = analyticsEvent.payload.copy()
        newEvent.payload = analyticsEvent.payload.copy(

            title = view.getLabel() ?: newEvent.payload.title,
            position = newEvent.payload.position ?: view.parent.let { parent ->
                if (parent is RecyclerView) {
                    // The template's own position wins, then the adapter position under a direct
                    // RecyclerView parent, then the index path below.
                    parent.getChildAdapterPosition(view)
                } else {
                    null
                }
            }?.toString() ?: run {
                // Climbs until an ancestor's id equals adapterPosition, prepending the previous
                // level's index in each ancestor with several children; view at index 1 of
                // two-child A, A alone in B, B at index 0 of matching C gives "0-1". No match
                // yields null.
                if (adapterPosition != null) {
                    val positions = mutableListOf<Int>()
                    var current: View? = view.parent as? View
                    val targetId = adapterPosition
                    var currentView: View = view
                    while (current != null) {
                        val parentView = current
                        if (parentView is ViewGroup) {
                            val index = parentView.childCount > 1 &&
                                    parentView.indexOfChild(currentView) >= 0
                            if (index) {
                                val i = parentView.indexOfChild(currentView)
                                positions.add(0, i)
                            }
                        }
                        if (parentView.id == targetId) {
                            return@run positions.joinToString("-")
                        }
                        currentView = parentView
                        current = parentView.parent as? View
                    }
                }
                return@run null
            },
            componentId = buildString {
                // Names are prepended, so the path reads root-first; a view without a resource id
                // makes getResourceName throw and is skipped.
                val viewHierarchy = mutableListOf<String>()
                var currentView: View? = view
                var level = 0
                // Collect resource names of up to five ancestors
                while (currentView != null && level++ < 5) {
                    try {
                        val id = currentView.id
                        val fullResourceName = view.resources.getResourceName(id)
                        val resourceName = fullResourceName?.split("/")?.lastOrNull()
                        resourceName?.let { viewHierarchy.add(0, it) }
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                    currentView = currentView.parent as? View
                }
                // A direct RecyclerView parent adds the adapter position, e.g. list/row_title[3].
                append(viewHierarchy.joinToString("/"))
                (view.parent as? RecyclerView)?.getChildAdapterPosition(view)?.let { position ->
                    append("[$position]")
                }
            },
            componentType = when {
                // The first match wins: a direct RecyclerView parent outranks the widget class,
                // and subclasses precede their bases, such as FAB before ImageView, Chip before
                // CheckBox, Button before TextView.
                view.parent is RecyclerView -> ViewType.LIST_ITEM
                view is EditText -> ViewType.EDIT_TEXT
                view is FloatingActionButton -> ViewType.FAB
                view is Switch -> ViewType.SWITCH
                view is FontIconTextView -> ViewType.FONT_TEXT_VIEW
                view is ImageView -> ViewType.IMAGE_VIEW
                view is Chip -> ViewType.CHIP
                view is TabLayout -> ViewType.TAB_LAYOUT
                view is TabItem -> ViewType.TAB_ITEM
                view is CheckBox -> ViewType.CHECKBOX
                view is RadioButton -> ViewType.RADIO_BUTTON
                view is CardView -> ViewType.CARD_VIEW
                view is Button -> ViewType.BUTTON
                view is TextView -> ViewType.TEXT_VIEW
                view is RecyclerView -> ViewType.RECYCLER_VIEW
                view is ViewGroup -> ViewType.VIEW_GROUP
                else -> ViewType.UNKNOWN
            }.typeName,
            serverId = logInfo?.serverId ?: analyticsEvent.payload.serverId,
            destination = logInfo?.destination ?: analyticsEvent.payload.destination
        )
        val locator = LazyLocator.getLocator()
        locator.logEvent(newEvent)
        // Returning false reports the tap-up as unhandled, so TouchLogListener does not consume it
        // and the view's own click handling still runs.
        return false
    }
}
