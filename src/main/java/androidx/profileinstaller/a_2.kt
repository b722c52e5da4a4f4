/*
 * Holds a target, an int position, a payload and a kind code, and when run performs one deferred
 * action chosen by kind. The actions are: forwarding to DeviceProfileWriter, centring a
 * RecyclerView item, reporting a state to an upload header, notifying listener entries, or
 * reporting a media event. run() casts target and payload to whatever the chosen branch expects,
 * so a caller that pairs a kind with other types gets a ClassCastException. Every kind other than
 * 0 to 3 takes the media-event branch.
 */
package androidx.profileinstaller

import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.handler.RequestHandler
import listeners.EventColor
import listeners.ListenerEntry
import media.LoadInfo
import media.MediaEventListener
import migration.MediaItemKey
import app.notification3.ItemListManager
import upload.AzanUploadHeader
import java.util.concurrent.CopyOnWriteArraySet

class a_2(
    @JvmField val target: Any?,
    @JvmField val position: Int,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Takes payload before position and reorders them into the primary constructor, so both
     * constructors build the same object.
     */
    constructor(target: Any?, payload: Any?, position: Int, kind: Int) : this(target, position, payload, kind)

    override fun run() {
        when (kind) {
            0 -> {
                DeviceProfileWriter.a(target as DeviceProfileWriter, position, payload)
            }
            1 -> {
                val layoutManager = target as LinearLayoutManager
                val recyclerView = payload as RecyclerView
                // findViewByPosition returns null when the item is not currently laid out, which
                // sends control to the scroll-and-retry branch.
                val targetView = layoutManager.findViewByPosition(position)
                if (targetView != null) {
                    // For LinearLayoutManager, orientation 1 is VERTICAL, so this measures along
                    // the scrolling axis: height for vertical lists, width for horizontal ones.
                    val half_recycler_screen: Int =
                        if (layoutManager.orientation == 1) {
                            recyclerView.height / 2
                        } else {
                            recyclerView.width / 2
                        }
                    val px: Int
                    val half_item: Int
                    if (layoutManager.orientation == 1) {
                        px = targetView.bottom
                        half_item = targetView.height / 2
                    } else {
                        px = targetView.right
                        half_item = targetView.width / 2
                    }
                    // distance that brings the item's centre to the list's centre
                    val target_px: Int = -(half_recycler_screen - (px - half_item))
                    // Example for a vertical list 1000 px high: half is 500. For an item with
                    // bottom 700 and height 200, the centre is 600, so target_px = -(500 - 600) =
                    // 100 and the list scrolls 100 px forward. RecyclerView ignores the axis its
                    // layout manager cannot scroll, so passing the value twice is harmless.
                    recyclerView.smoothScrollBy(target_px, target_px)
                } else {
                    // the item is not laid out yet: jump to it and retry once it is
                    recyclerView.scrollToPosition(position)
                    // Reads the recycler's current layout manager rather than the captured one. If
                    // it is not a LinearLayoutManager, no retry is queued.
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        // Queues a fresh kind-1 runnable so the centring check runs again later on
                        // the view's thread.
                        recyclerView.post(a_2(manager, position, recyclerView, 1))
                    }
                }
            }
            2 -> {
                // The payload pair must hold an Int first and a MediaItemKey second; both go to
                // notifyState together with position.
                val itemListManager = (target as RequestHandler).delegate as ItemListManager
                val imageLinkHandler = itemListManager.imageLink as AzanUploadHeader
                val pairObj = payload as Pair<*, *>
                imageLinkHandler.notifyState(
                    pairObj.first as Int,
                    pairObj.second as MediaItemKey,
                    position
                )
            }
            3 -> {
                val currentSnapshot =
                    target as CopyOnWriteArraySet<ListenerEntry>
                // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed by
                // the callbacks do not change this pass.
                for (entry in currentSnapshot) {
                    if (!entry.done) {
                        // A position of -1 means there is nothing to add to the entry's
                        // controller. Entries already done are skipped entirely, and notified is
                        // set before the payload callback fires.
                        if (position != -1) {
                            entry.controller.add(position)
                        }
                        entry.notified = true
                        val firedEvent = entry.value
                        (payload as EventColor).invoke(firedEvent)
                    }
                }
            }
            else -> {
                // The target supplies id and target, and position is passed as the third argument
                // to onEvent.
                val loadInfo = target as LoadInfo
                val listener = payload as MediaEventListener
                listener.onEvent(loadInfo.id, loadInfo.target, position)
            }
        }
    }
}
