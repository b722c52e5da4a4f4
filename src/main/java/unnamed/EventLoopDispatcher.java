/*
 * Runs queued tasks one at a time and keeps a packed use count that decides when to call shutdown.
 * Tasks go in through enqueue and come out one per processNextEvent call, from a queue created on
 * first use.
 */
package unnamed;

public abstract class EventLoopDispatcher extends md1 {
    public static final int DEFAULT_VALUE;
    public boolean closed;
    public qs queue;
    /**
     * Holds two counters in one long: a use with z true adds 1 << 32, and any other use adds 1.
     */
    public long refCount;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final md1 O0(int level) {
        x7c.h(1);
        return this;
    }

    public void shutdown() {
    }

    /**
     * Calls shutdown only once the count has reached zero or below and closed is set. For example,
     * after incrementUseCount(true) and incrementUseCount(false) the count is 2^32 + 1 and closed
     * is true. Calling decrementUseCount(false) leaves 2^32, so nothing happens; a following
     * decrementUseCount(true) brings it to 0 and runs shutdown.
     */
    public final void decrementUseCount(boolean z) {
        refCount -= z ? 1L << 32 : 1L;
        if (refCount > 0 || !closed) {
            return;
        }
        shutdown();
    }

    public final void enqueue(a32 task) {
        qs deque = queue;
        if (deque == null) {
            deque = new qs();
            queue = deque;
        }
        deque.addLast(task);
    }

    /**
     * Only a call with z false sets closed.
     */
    public final void incrementUseCount(boolean z) {
        refCount += z ? 1L << 32 : 1L;
        if (z) {
            return;
        }
        closed = true;
    }

    /**
     * Runs at most one task; returns 0 if a task ran and Long.MAX_VALUE when the queue is missing
     * or empty.
     */
    public long processNextEventTime() {
        return processNextEvent() ? 0L : Long.MAX_VALUE;
    }

    /**
     * Takes tasks from the front of the queue, so they run in the order enqueue added them, on the
     * calling thread.
     */
    public final boolean processNextEvent() {
        Object removeFirst;
        qs deque = queue;
        if (deque == null) {
            return false;
        }
        if (deque.isEmpty()) {
            removeFirst = null;
        } else {
            removeFirst = deque.removeFirst();
        }
        a32 task = (a32) removeFirst;
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
