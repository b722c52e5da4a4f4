package com.prilavel.log.utils.visibilitydetector

import android.os.Handler
import android.os.Looper
import android.view.View
import app.auth.usecase.ProviderLambda
import com.prilavel.base.ui.structure.mvvm.LayoutChangeListener
import j4.b0_2
import j4.k_2
import j4.l
import j4.m
import j4.n_2
import j4.z_2
import java.io.Serializable
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * There are two modes. The looper constructor makes an ordered event queue for listeners, and the
 * View constructor tracks one view. Shared fields hold different types in each mode, so every cast
 * must match the constructor used.
 */
class ViewVisibilityTracker {
    var isMonitoring: Boolean = false
    var enforceThread: Boolean = false
    val view: Any

    /**
     * Handler used for posting work: a main-thread [Handler] when tracking a view,
     * otherwise the [b0_2] created for the given looper.
     */
    val handler: Any

    /**
     * Registered listener holders, or the global layout listener when tracking a view.
     */
    var listeners: Any? = null

    /**
     * Callback notified on release, or the scroll listener when tracking a view.
     */
    var callback: Any? = null

    /**
     * Only the looper constructor sets this. addListener and release therefore need that mode,
     * because `lock!!` throws when it is null.
     */
    var lock: Any? = null

    /**
     * Runnables currently being run, or the pending-update flag when tracking a view.
     */
    val scheduled: Serializable

    /**
     * Runnables waiting to be flushed, or the lazily created update runnable when tracking a view.
     */
    val queue: Serializable

    /**
     * Thread checks are on by default.
     */
    constructor(looper: Looper, handlerFactory: z_2, callback: m) : this(CopyOnWriteArraySet(), looper, handlerFactory, callback, true)

    constructor(
        listeners: CopyOnWriteArraySet<n_2>,
        looper: Looper,
        handlerFactory: z_2,
        callback: m,
        enforceThread: Boolean
    ) {
        // In this mode, view holds the handler factory.
        view = handlerFactory
        this.listeners = listeners
        this.callback = callback
        lock = Object()
        scheduled = ArrayDeque<Runnable>()
        queue = ArrayDeque<Runnable>()
        handler = handlerFactory.a(
            looper,
            k_2(this)
        )

        this.enforceThread = enforceThread
    }

    /**
     * View as the view to be tracked.
     */
    constructor(view: View) {
        this.view = view
        handler = Handler(Looper.getMainLooper())
        scheduled = AtomicBoolean(false)
        queue = lazy(ProviderLambda(this, 15)) as Serializable
    }

    /**
     * Without enforceThread this is a no-op. Otherwise it passes j4.a_2.n whether the caller is on
     * the handler's looper thread.
     */
    fun checkExpectedThread() {
        if (!enforceThread) {
            return
        }
        j4.a_2.n(
            Thread.currentThread() == (handler as b0_2).a.looper.thread
        )
    }

    /**
     * Adds a listener unless this set has already been released.
     */
    fun addListener(listener: Any) {
        // In this mode isMonitoring marks release, so listeners added after release() are ignored.
        synchronized(lock!!) {
            if (!isMonitoring) {
                val m: CopyOnWriteArraySet<n_2> =
                    listeners as CopyOnWriteArraySet<n_2>
                m.add(n_2(listener))
            }
        }
    }

    /**
     * Moves the queued runnables behind the scheduled ones and runs them in order,
     * unless a flush is already in progress.
     */
    fun flushEvents() {
        checkExpectedThread()
        val end = queue as ArrayDeque<Runnable>
        if (end.isEmpty()) {
            return
        }
        val handlerWrapper = handler as b0_2
        if (!handlerWrapper.a.hasMessages(0)) {
            val message = b0_2.b()
            message.a = handlerWrapper.a.obtainMessage(0)
            handlerWrapper.a.sendMessageAtFrontOfQueue(message.a)
            message.a()
        }
        // A non-empty scheduled deque means an outer flush is still draining it. New runnables are
        // appended and run by that loop after the current ones, never nested.
        val isRunning = !(scheduled as ArrayDeque<Runnable>).isEmpty()
        (scheduled as ArrayDeque<Runnable>).addAll(end)
        end.clear()
        if (isRunning) {
            return
        }

        // Each runnable stays in the deque while it runs, which is what lets a nested flush see
        // isRunning.
        while (!(scheduled as ArrayDeque<Runnable>).isEmpty()) {
            (scheduled as ArrayDeque<Runnable>).peekFirst()!!.run()
            (scheduled as ArrayDeque<Runnable>).removeFirst()
        }
    }

    /**
     * Queues an event for a snapshot of the current listeners.
     */
    fun queueEvent(eventFlag: Int, event: l) {
        // The snapshot fixes the recipients when the event is queued. Listeners added or removed
        // later don't change who receives it.
        checkExpectedThread()
        val listenerSnapshot = CopyOnWriteArraySet<n_2>(
            listeners as CopyOnWriteArraySet<n_2>
        )
        (queue as ArrayDeque<Runnable>).add(
            androidx.profileinstaller.a_2(listenerSnapshot, eventFlag, event, 3)
        )
    }

    /**
     * Marks this set as released, notifies the callback for listeners with pending
     * events and removes all listeners.
     */
    fun release() {
        checkExpectedThread()
        // Setting this under the lock keeps addListener from adding a listener during or after
        // release.
        synchronized(lock!!) { isMonitoring = true }

        for (holder in listeners as CopyOnWriteArraySet<n_2>) {
            val finishedCallback = callback as m
            holder.d = true
            if (holder.c) {
                holder.c = false
                val flags = holder.b.f()
                finishedCallback.b(holder.a, flags)
            }
        }

        (listeners as CopyOnWriteArraySet<n_2>).clear()
    }

    /**
     * The event runs at once, unless this is called from inside a flush. Then it runs after the
     * runnables already scheduled.
     */
    fun sendEvent(eventFlag: Int, event: l) {
        queueEvent(eventFlag, event)
        flushEvents()
    }

    /**
     * Starts watching scroll and layout changes of the tracked view.
     */
    fun startMonitoring() {
        // Only view mode, and only the first call. Repeated calls do nothing.
        if (!isMonitoring && !enforceThread) {
            isMonitoring = true
            val scrollListener = callback as ScrollChangedListener?
            val trackedView = view as View
            if (scrollListener == null) {
                callback = ScrollChangedListener(this)
                trackedView.viewTreeObserver.removeOnScrollChangedListener(callback as ScrollChangedListener)
                trackedView.viewTreeObserver.addOnScrollChangedListener(callback as ScrollChangedListener)
            }
            // In view mode, listeners holds the global layout listener.
            if (listeners as LayoutChangeListener? == null) {
                listeners = LayoutChangeListener(this, 1)
                trackedView.viewTreeObserver.addOnGlobalLayoutListener(listeners as LayoutChangeListener)
            }
        }
    }
}
