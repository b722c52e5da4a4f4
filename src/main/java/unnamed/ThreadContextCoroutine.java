/*
 * A coroutine that keeps a thread-context snapshot (a context and its state) in a ThreadLocal and
 * restores it after resuming. saveThreadContext stores the snapshot and sets a volatile flag.
 * restoreThreadContext and tryClearThreadContext consume and remove it. afterResume updates the
 * thread context around the delegate's emit.
 */
package unnamed;

public final class ThreadContextCoroutine extends ScopedCoroutineBase {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder;

    public ThreadContextCoroutine(ContinuationChain continuationChain, SubscriberSink<Object> subscription) {
        // A chain without the EmptyContext2 element has it merged in before being passed to the
        // superclass.
        super(continuationChain.createSubscription(EmptyContext2.INSTANCE) == null ? continuationChain.merge(EmptyContext2.INSTANCE) : continuationChain, subscription);
        this.contextHolder = new ThreadLocal();
        // Without a ContinuationDispatcher in the delegate's context, the thread context is
        // updated and restored at once, and the returned state is saved for later restoration.
        if (!(subscription.getDisposable().createSubscription(PrefConstants.settings) instanceof ContinuationDispatcher)) {
            Object state = ThreadContextHelper.update(continuationChain, null);
            ThreadContextHelper.restore(continuationChain, state);
            saveThreadContext(continuationChain, state);
        }
    }

    @Override
    public final void afterResume(Object result) {
        restoreThreadContext();
        Object unwrapped = ValueUnwrapper.unwrap(result);
        SubscriberSink continuation = delegate;
        ContinuationChain context = continuation.getDisposable();
        Object state = ThreadContextHelper.update(context, null);
        ThreadContextCoroutine updated = state != ThreadContextHelper.NO_THREAD_ELEMENTS ? UndispatchedHelper.attach(continuation, context, state) : null;
        try {
            continuation.emit(unwrapped);
        } finally {
            // Restoration is skipped only when an attached coroutine reports that its saved
            // snapshot was already consumed.
            if (updated == null || updated.tryClearThreadContext()) {
                ThreadContextHelper.restore(context, state);
            }
        }
    }

    @Override
    public final void afterUndispatchedCompletion() {
        restoreThreadContext();
    }

    public final boolean tryClearThreadContext() {
        // True when a snapshot was saved and has since been consumed; the method returns the
        // opposite and always removes the entry.
        boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !z;
    }

    public final void restoreThreadContext() {
        if (this.threadLocalIsSet) {
            PaymentResult result = (PaymentResult) this.contextHolder.get();
            if (result != null) {
                ThreadContextHelper.restore((ContinuationChain) result.first, result.second);
            }
            this.contextHolder.remove();
        }
    }

    public final void saveThreadContext(ContinuationChain continuationChain, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new PaymentResult(continuationChain, obj));
    }
}
