/*
 * Fans session events out to registered listeners, running each callback through that listener's
 * own Handler via Flags2.postOrRun. Copies made with copyWith share the same listener list but
 * carry their own index and owner, so any listener added through one copy is seen by every copy.
 * Each notify method builds one task per listener, passing a distinct int code that selects the
 * callback.
 */
package unnamed;

import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    /**
     * CopyOnWriteArrayList iterators work on a snapshot, so listeners added or removed during a
     * notify loop do not affect that pass.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners;
    public final int index;
    public final ResultItem owner;

    /**
     * Pairs a listener with the Handler on which its callbacks are posted.
     */
    public static final class ListenerHolder {
        public final Handler handler;
        public final SessionEventListener listener;

        public ListenerHolder(Handler handler, SessionEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    /**
     * A fresh dispatcher has no listeners, index 0 and a null owner.
     */
    public EventDispatcher() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    /**
     * The listener list is shared rather than copied, and only index and owner differ in the new
     * dispatcher.
     */
    public final EventDispatcher copyWith(int index, ResultItem resultItem) {
        return new EventDispatcher(this.listeners, index, resultItem);
    }

    public final void notifyError(Exception exc) {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder next = it.next();
            SessionEventListener listener = next.listener;
            // The exception is passed on to every listener unchanged.
            Flags2.postOrRun(next.handler, new ValueListenerTask(this, listener, exc, 7));
        }
    }

    public final void notifyOpened() {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder next = it.next();
            SessionEventListener listener = next.listener;
            Flags2.postOrRun(next.handler, new ListenerTask(this, listener, 0));
        }
    }

    public final void notifyStarted() {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder next = it.next();
            SessionEventListener listener = next.listener;
            Flags2.postOrRun(next.handler, new ListenerTask(this, listener, 1));
        }
    }

    public final void notifyStateChanged(int state) {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder next = it.next();
            SessionEventListener listener = next.listener;
            // The state value is passed through unchanged to each listener's task.
            Flags2.postOrRun(next.handler, new IntListenerTask(this, listener, state, 4));
        }
    }

    public final void notifyStopped() {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder next = it.next();
            SessionEventListener listener = next.listener;
            Flags2.postOrRun(next.handler, new ListenerTask(this, listener, 3));
        }
    }

    public final void notifyPaused() {
        Iterator<ListenerHolder> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder next = it.next();
            SessionEventListener listener = next.listener;
            Flags2.postOrRun(next.handler, new ListenerTask(this, listener, 2));
        }
    }

    private EventDispatcher(CopyOnWriteArrayList<ListenerHolder> copyOnWriteArrayList, int index, ResultItem resultItem) {
        this.listeners = copyOnWriteArrayList;
        this.index = index;
        this.owner = resultItem;
    }
}
