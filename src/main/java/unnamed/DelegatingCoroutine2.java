/*
 * Job that forwards every ScopedProvider2 call unchanged to a delegate while keeping its own
 * cancellation state from releaseScreenWake. Cancelling goes through dispose, which supplies a
 * default exception. It then calls cancelWithDelegate, which cancels the delegate and then
 * completes this job's own cancellation with the same exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class DelegatingCoroutine2 extends releaseScreenWake implements ScopedProvider2 {
    public final ScopedProvider2 delegate;

    /**
     * completionFrame and the two flags go to the superclass; stateProvider becomes the delegate.
     */
    public DelegatingCoroutine2(ContinuationChain completionFrame, ScopedProvider2 stateProvider, boolean cancelParent, boolean requireTransactional) {
        super(completionFrame, cancelParent, requireTransactional);
        this.delegate = stateProvider;
    }

    @Override // unnamed.ScopedProvider2
    public final Object runSuspend(SubscriberSink sink, Object obj) {
        return this.delegate.runSuspend(sink, obj);
    }

    @Override // unnamed.ScopedProvider2
    public final Quadruple snapshot() {
        return this.delegate.snapshot();
    }

    @Override // unnamed.ScopedProvider2
    public final Object next2() {
        return this.delegate.next2();
    }

    @Override // unnamed.ScopedProvider2
    public final void addHandler(ErrorHandlerFunction handler) {
        this.delegate.addHandler(handler);
    }

    @Override
    public final boolean fail(Throwable th) {
        return this.delegate.fail(th);
    }

    @Override
    public final SuspendIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object transform(Object obj) {
        return this.delegate.transform(obj);
    }

    @Override // unnamed.releaseScreenWake
    public final void dispose(CancellationException cancellationException) {
        // A job already cancelled ignores further dispose calls, so this path does not dispose the
        // delegate twice.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            // A null cause is replaced by a JobCancelException built from describe() and this job.
            cancellationException = new JobCancelException(describe(), null, this);
        }
        cancelWithDelegate(cancellationException);
    }

    @Override // unnamed.ScopedProvider2
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override // unnamed.ScopedProvider2
    public final Object select(FlowCombiner sel) {
        Object result = this.delegate.select(sel);
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        return result;
    }

    @Override // unnamed.releaseScreenWake
    public final void cancelWithDelegate(CancellationException cancellationException) {
        // The delegate is disposed before this job completes its cancellation, and both use the
        // same exception.
        this.delegate.dispose(cancellationException);
        completeCancel(cancellationException);
    }
}
