/*
 * Keeps a set of listeners and delivers events to them in order on one looper thread. queueEvent
 * stores a task built from a snapshot of the listeners in flushingEvents. flushEvents moves those
 * tasks into queuedEvents and runs them front to back, and a re-entrant flush only appends so the
 * outermost loop keeps the order. Each flush with work also posts message 0 to the handler that
 * the clock built around an EventQueueCallback. add is guarded by lock against release, the other
 * operations check the looper thread, and copies share one listener collection.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Sends events to a set of listeners on the thread of the {@link Looper} the set was created with.
 */
public final class ListenerSet {

    public final v01 clock;
    /**
     * Notified for every listener that still has pending flags when the set is released.
     */
    public final nz4 flushListener;
    /**
     * The registered listeners.
     */
    public final CopyOnWriteArraySet<ListenerHolder> listeners;
    /**
     * The handler wrapper bound to the looper of the set.
     */
    public final w69 handlerWrapper;
    /**
     * Whether calls from a thread other than the looper's thread fail a check.
     */
    public final boolean throwsOnWrongThread;

    /**
     * flushingEvents collects queueEvent tasks until the next flushEvents; queuedEvents holds the
     * tasks being run and stays non-empty while a flush loop is active.
     */
    public final ArrayDeque queuedEvents, flushingEvents;
    /**
     * Read and written only under lock; once true, add ignores new listeners.
     */
    public boolean released;
    public final Object lock;

    /**
     * Creates a new listener set.
     *
     * @param looper        A {@link Looper} whose thread is used to interact with the listeners.
     * @param clock         The clock used to create the handler.
     * @param flushListener A listener notified for pending listeners on release.
     */
    public ListenerSet(
            Looper looper,
            v01 clock,
            nz4 flushListener) {
        // The public path always enables the thread check; copies pass on the flag of the set they
        // were made from.
        this(/* listeners= */ new CopyOnWriteArraySet<ListenerHolder>(), looper, clock, flushListener, /* throwsOnWrongThread= */ true);
    }

    private ListenerSet(
            CopyOnWriteArraySet<ListenerHolder> listeners,
            Looper looper,
            v01 clock,
            nz4 flushListener,
            boolean throwsOnWrongThread) {

        this.clock = clock;
        this.listeners = listeners;

        this.flushListener = flushListener;
        this.lock = new Object();
        this.queuedEvents = new ArrayDeque<>();
        this.flushingEvents = new ArrayDeque<>();

        EventQueueCallback runnable = new EventQueueCallback(this);
        // The clock must be an n69 or this cast fails; the handler is bound to the given looper
        // with this set's EventQueueCallback.
        this.handlerWrapper = ((n69) clock).a(looper, runnable);
        this.throwsOnWrongThread = throwsOnWrongThread;
    }

    /**
     * Copies this {@link ListenerSet}. The new {@link ListenerSet} shares the listeners of the
     * current set and its clock, and uses the given {@code looper}.
     *
     * @param looper        The new {@link Looper}.
     * @param flushListener A new listener notified for pending listeners on release.
     */
    public ListenerSet copyWithLooper(Looper looper, a71 flushListener) {

        // Shares the same listener collection, so adding to or releasing either set changes both;
        // the event queues, lock and handler are new.
        return new ListenerSet(listeners, looper, clock, flushListener, throwsOnWrongThread);
    }

    /**
     * Adds a new listener, unless the set has been released.
     *
     * @param listener The new listener.
     */
    public void add(Object listener) {

        // Throws NullPointerException for a null listener before the lock is taken.
        listener.getClass();
        synchronized (lock) {
            if (released) {
                return;
            }
            // ListenerHolder equality goes by the listener, so adding the same listener twice
            // keeps a single entry.
            listeners.add(new ListenerHolder(listener));
        }
    }

    /**
     * Queues an event for a snapshot of the current listeners.
     *
     * @param what  The event id.
     * @param event The event invoking the listener.
     */
    public void queueEvent(int what, mz4 event) {

        assertOnThread();
        // Copying fixes the recipients now, so listeners added or removed before the flush do not
        // change who receives this event.
        CopyOnWriteArraySet<ListenerHolder> listenersSnapshot = new CopyOnWriteArraySet<>(listeners);
        ScrollRunnable2 sc = new ScrollRunnable2(
                listenersSnapshot, what, event, 5);
        this.flushingEvents.add(sc);
    }

    /**
     * Flushes all pending operations previously passed to {@link #queueEvent(int, mz4)}.
     */
    public void flushEvents() {

        assertOnThread();

        // With nothing queued, no message is posted and no loop runs.
        if (flushingEvents.isEmpty()) {
            return;
        }

        // Queue the flush operation to ensure we are always flushing events in the right order.
        if (!handlerWrapper.a.hasMessages(/* what= */ 0)) {
            w69.a pooledMessage = w69.b();
            Message message = handlerWrapper.a.obtainMessage(/* what= */ 0);
            pooledMessage.a = message;
            Handler handler = handlerWrapper.a;
            handler.sendMessageAtFrontOfQueue(message);
            pooledMessage.a();
        }

        // Example: an outer flush runs task A and A calls queueAndFlush(B); the inner call sees A
        // still queued, appends B and returns, and the outer loop then runs B after A.
        boolean wasEmptyBeforeFlush = queuedEvents.isEmpty();
        queuedEvents.addAll(flushingEvents);
        flushingEvents.clear();
        if (!wasEmptyBeforeFlush) {
            // There is already a sequence of flushes on the stack. We can return.
            return;
        }

        // Start flushing events. Executing the listener calls can trigger re-entrant calls to
        // queueEvent and flushEvents that get this queue flushed up to where the first flush call has
        // stopped.
        while (!queuedEvents.isEmpty()) {
            ((Runnable) queuedEvents.peekFirst()).run();
            queuedEvents.removeFirst();
        }
    }

    /**
     * Queues an event to be sent to listeners and flushes the queue immediately.
     *
     * @param what       The event id.
     * @param invocation The invocation.
     */
    public void queueAndFlush(
            int what,
            mz4 invocation) {
        queueEvent(what, invocation);
        flushEvents();
    }

    /**
     * Releases the set. Listeners with pending flags are passed to the flush listener once more,
     * then all listeners are removed.
     */
    public void release() {

        assertOnThread();
        synchronized (lock) {
            // Set first, so concurrent add calls stop inserting before the listeners are cleared.
            released = true;
        }
        for (ListenerHolder holder : listeners) {
            nz4 flushListener = this.flushListener;
            // Every holder is marked released, whether or not it has pending flags.
            holder.released = true;
            // Only holders with needsIteration get one last flush-listener call with their built
            // flags; the flag is cleared first so this happens once.
            if (holder.needsIteration) {
                holder.needsIteration = false;
                flushListener.i(holder.listener, holder.flagSet.b());
            }
        }
        listeners.clear();
    }

    public void assertOnThread() {
        if (!throwsOnWrongThread) {
            return;
        }
        // Compares against the thread of the handler's looper and passes the result to ht.d; the
        // check is skipped when throwsOnWrongThread is false.
        ht.d(Thread.currentThread() == handlerWrapper.a.getLooper().getThread());
    }

    /**
     * Pairs a listener with its accumulated flags and release state; equality and hash use only
     * the wrapped listener, so the set treats two holders of one listener as duplicates.
     */
    public static final class ListenerHolder {

        public final Object listener;
        public s03.a flagSet;
        public boolean needsIteration;
        public boolean released;

        public ListenerHolder(Object listener) {
            this.listener = listener;
            this.flagSet = new s03.a();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares exact classes rather than using instanceof; because the class is final,
            // both give the same result.
            if (obj == null || !ListenerHolder.class.equals(obj.getClass())) {
                return false;
            }
            ListenerHolder listenerHolder = (ListenerHolder) obj;
            return listener.equals(listenerHolder.listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
