/*
 * Wakes a thread that is blocked waiting for this coroutine: on completion, it calls
 * LockSupport.unpark on the stored thread. The event loop is kept alongside the thread for that
 * waiter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.LockSupport;

/**
 * Coroutine that unparks its waiting thread when it completes on another thread.
 */
public final class ThreadUnparkContinuation extends BaseCoroutine {

    public final Thread thread;
    public final EventLoopDispatcher eventLoop;

    public ThreadUnparkContinuation(ContextLink parentContext, Thread thread, EventLoopDispatcher eventLoop) {
        super(parentContext, true, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void afterCompletion(Object state) {
        // Skipped when completion runs on the waiting thread itself, because that thread is not
        // parked.
        if (!Intrinsics.areEqual(Thread.currentThread(), thread)) {
            LockSupport.unpark(thread);
        }
    }
}
