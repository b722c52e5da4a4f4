/*
 * Keeps an ordered list of ItemHolder entries whose offsets are running sums of each source's
 * shift.content.size(), indexed by key in itemsById and by request reference in itemsByRequest.
 * insertItems and removeRange edit the list and shift the offsets of later entries. While enabled
 * is true, inserted entries get observers through attachObservers and removed ones go to release.
 * Entries added while no request is open wait in pendingItems until removeEmptyPending cancels
 * childless ones. buildResult recomputes every offset from zero and wraps the list with the
 * current ItemOrder.
 */
package app.notification3

import android.os.Handler
import android.os.Looper
import app.handler.RequestHandler
import app.dispatcher.DispatcherRegistration
import app.io.DataListener
import app.media.EventRegistration
import app.media.ItemKey
import app.media.ItemOrder
import app.media.SourceRequest
import app.platform.HandlerWrapper
import app.platform.PlatformInfo
import app.session.EventCollector
import app.session.SessionId
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList

// The fields hold the list's collections (the notification form is FcmNotificationModel).
@Suppress("UNCHECKED_CAST")
class ItemListManager {
    @JvmField
    val serverId: Any?

    @JvmField
    val fontColor: Any?

    @JvmField
    var notificationButtons: Any?

    @JvmField
    val itemsByRequest: Serializable

    @JvmField
    val itemsById: Serializable

    @JvmField
    val items: Serializable

    @JvmField
    val imageLink: Any?

    @JvmField
    val openType: Any?

    @JvmField
    val observers: Serializable

    @JvmField
    val pendingItems: Serializable

    /**
     * Only when true do insertItems attach observers and removeRange call release.
     */
    @JvmField
    var enabled: Boolean = false

    /**
     * Passed as the DataListener argument of every source.register call; null until assigned.
     */
    @JvmField
    var fcmEventId: Any? = null

    constructor(
        listener: ItemListListener,
        collector: EventCollector,
        handler: HandlerWrapper,
        sessionId: SessionId
    ) {
        serverId = sessionId
        fontColor = listener
        // Replaced by the delegate of each non-empty insertItems call and handed to the timeline
        // by buildResult.
        notificationButtons = ItemOrder()
        // Identity map, so two requests that compare equal are still separate keys.
        itemsByRequest = IdentityHashMap<SourceRequest, ItemHolder>()
        itemsById = HashMap<Any?, ItemHolder>()
        items = ArrayList<ItemHolder>()
        imageLink = collector
        openType = handler
        observers = HashMap<ItemHolder, ObserverEntry>()
        pendingItems = HashSet<ItemHolder>()
    }

    /**
     * Inserts items from list index args, which must lie between 0 and the current size or list
     * access throws. Example: sizes 3 and 5 at offsets 0 and 3; inserting a size-2 holder at 1
     * gives it offset 3 and moves the old second entry to 5. An empty list leaves the ItemOrder
     * unchanged.
     */
    fun insertItems(
        args: Int,
        items: List<ItemHolder>,
        delegate: ItemOrder
    ): Timeline {
        if (items.isNotEmpty()) {
            notificationButtons = delegate
            for (i in args until items.size + args) {
                val itemHolder = items[i - args]
                val holders = this.items as ArrayList<ItemHolder>
                if (i > 0) {
                    itemHolder.offset =
                        holders[i - 1].offset + holders[i - 1].source.shift.content.size()
                    // Resetting expanded and children makes a reused holder start with no open
                    // requests.
                    itemHolder.expanded = false
                    itemHolder.children.clear()
                } else {
                    itemHolder.offset = 0
                    itemHolder.expanded = false
                    itemHolder.children.clear()
                }
                val n = itemHolder.source.shift.content.size()
                // The shift runs before the add, so only entries already at index i or later move
                // by n.
                for (j in i until holders.size) {
                    holders[j].offset += n
                }
                holders.add(i, itemHolder)
                (itemsById as HashMap<Any?, ItemHolder>)[itemHolder.key] = itemHolder
                if (enabled) {
                    attachObservers(itemHolder)
                    // With no open request the holder waits in pendingItems; otherwise its
                    // listener is cancelled at once.
                    if ((itemsByRequest as IdentityHashMap<SourceRequest, ItemHolder>).isEmpty()) {
                        (pendingItems as HashSet<ItemHolder>).add(itemHolder)
                    } else {
                        (observers as HashMap<ItemHolder, ObserverEntry>)[itemHolder]?.let { it.source.cancel(it.listener) }
                    }
                }
            }
        }
        return buildResult()
    }

    /**
     * Records source, callback and listener in observers so release can undo the registration,
     * then subscribes the listener to the event bus and the dispatcher before registering with the
     * source.
     */
    fun attachObservers(itemHolder: ItemHolder) {
        val callback = Callback(this)
        val listener = RequestHandler(this, itemHolder, 6, false)
        (observers as HashMap<ItemHolder, ObserverEntry>)[itemHolder] =
            ObserverEntry(itemHolder.source, callback, listener)
        @Suppress("UNUSED_VARIABLE")
        val platformLevel = PlatformInfo.level
        // myLooper() is null on a thread without a looper, so events are then posted to the main
        // thread.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        val handler = Handler(looper, null)
        val registration = EventRegistration()
        registration.handler = handler
        registration.listener = listener
        (itemHolder.source.eventBus.listeners as CopyOnWriteArrayList<EventRegistration>).add(registration)
        val looper2 = Looper.myLooper() ?: Looper.getMainLooper()
        val handler2 = Handler(looper2, null)
        val dispatcherRegistration = DispatcherRegistration()
        dispatcherRegistration.handler = handler2
        dispatcherRegistration.listener = listener
        itemHolder.source.dispatcher.listeners.add(dispatcherRegistration)
        itemHolder.source.register(callback, fcmEventId as DataListener?, serverId as SessionId?)
    }

    /**
     * An empty list gives Timeline.EMPTY; otherwise offsets are rebuilt in one pass.
     */
    fun buildResult(): Timeline {
        val items = this.items as ArrayList<ItemHolder>
        if (items.isEmpty()) {
            return Timeline.EMPTY
        }
        var offset = 0
        for (i in 0 until items.size) {
            items[i].offset = offset
            offset += items[i].source.shift.content.size()
        }
        return ItemListTimeline(items, notificationButtons as ItemOrder?)
    }

    /**
     * Acts only on holders marked expanded by removeRange that have no children left; their
     * observer entry must exist or the !! throws.
     */
    fun release(itemHolder: ItemHolder) {
        if (itemHolder.expanded && itemHolder.children.isEmpty()) {
            val entry = (observers as HashMap<ItemHolder, ObserverEntry>).remove(itemHolder)!!
            entry.source.unregister(entry.listener)
            entry.source.removeListener(entry.helper)
            entry.source.unregisterHelper(entry.helper)
            (pendingItems as HashSet<ItemHolder>).remove(itemHolder)
        }
    }

    fun removeEmptyPending() {
        val iterator = (pendingItems as HashSet<ItemHolder>).iterator()
        while (iterator.hasNext()) {
            val itemHolder = iterator.next()
            if (itemHolder.children.isEmpty()) {
                (observers as HashMap<ItemHolder, ObserverEntry>)[itemHolder]?.let { it.source.cancel(it.listener) }
                iterator.remove()
            }
        }
    }

    /**
     * The request must be in itemsByRequest or the !! throws. Pending items are swept only while
     * other requests stay open, then release frees the holder if it has already left the list.
     */
    fun removeItem(item: SourceRequest) {
        val itemsByRequest = this.itemsByRequest as IdentityHashMap<SourceRequest, ItemHolder>
        val itemHolder = itemsByRequest.remove(item)!!
        itemHolder.source.detach(item)
        itemHolder.children.remove((item as ItemKey).key)
        if (itemsByRequest.isNotEmpty()) {
            removeEmptyPending()
        }
        release(itemHolder)
    }

    fun removeRange(args: Int, args1: Int) {
        // Walks backward so lower indices stay valid; args 1 and args1 3 remove index 2, then
        // index 1.
        for (i in args1 - 1 downTo args) {
            val items = this.items as ArrayList<ItemHolder>
            val itemHolder = items.removeAt(i)
            (itemsById as HashMap<Any?, ItemHolder>).remove(itemHolder.key)
            val n = -itemHolder.source.shift.content.size()
            for (j in i until items.size) {
                items[j].offset += n
            }
            // Marks the holder for release, which frees it now if childless or later when
            // removeItem drops its last child.
            itemHolder.expanded = true
            if (enabled) {
                release(itemHolder)
            }
        }
    }
}
