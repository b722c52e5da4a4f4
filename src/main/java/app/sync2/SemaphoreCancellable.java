/*
 * Adapts a SemaphoreDelegate to the continuation interfaces for an ActionListener lock, passing
 * every call straight through to the delegate except tryResume. tryResume replaces the caller's
 * handler with a CancelHandler bound to the lock and this wrapper. Only when the delegate returns
 * a non-null token does it write pendingState into the lock through
 * ActionListener.PENDING_STATE_UPDATER.
 */
package app.sync2;

import cancel.CancelHandler;
import kotlin.coroutines.CoroutineContext;
import continuation.Continuation2;
import continuation.CancellableContinuation;
import kotlin.coroutines.Continuation;
import continuation.ContinuationHandle;
import continuation.SemaphoreDelegate;
import app.digits.SegmentBase;
import app.function.OneArgFunction;
import app.function.ThreeArgFunction;
import app.multi.MultiTypeHolder;
import kotlin.Unit;

/**
 * Forwards every call to the wrapped continuation; after a successful resume it also
 * stores {@link #pendingState} in the lock.
 */
public final class SemaphoreCancellable implements Continuation, CancellableContinuation {
    public final SemaphoreDelegate delegate;
    public final ActionListener semaphore;
    public final Object pendingState;

    public SemaphoreCancellable(ActionListener semaphore, SemaphoreDelegate cont) {
        this.semaphore = semaphore;
        this.delegate = cont;
        // The constructor always sets this to null, so a successful tryResume writes null into the
        // lock's pending state.
        this.pendingState = null;
    }

    @Override
    public void cleanup(SegmentBase segment, int index) {
        delegate.cleanup(segment, index);
    }

    @Override
    public MultiTypeHolder tryResumeException(Throwable throwable) {
        return delegate.tryResumeException(throwable);
    }

    @Override
    public CoroutineContext getContext() {
        // Reads the delegate's context field directly rather than calling a getter.
        return delegate.context;
    }

    @Override
    public void invokeOnCancellation(OneArgFunction oneArgFunction) {

        delegate.invokeOnCancellation(oneArgFunction);
    }

    @Override
    public boolean cancel(Throwable throwable) {
        return delegate.cancel(throwable);
    }

    @Override
    public MultiTypeHolder tryResume(Object value, ThreeArgFunction function) {
        // The value must be Unit; anything else throws ClassCastException before the delegate is
        // reached.
        Unit unit = (Unit) value;
        ActionListener lock = this.semaphore;
        // The function argument is ignored: the delegate always gets a CancelHandler tied to this
        // lock and this wrapper instead.
        MultiTypeHolder token = delegate.tryResume(unit, new CancelHandler(1, lock, this));
        // A null token means the resume did not take, so the lock's pending state is left
        // unchanged.
        if (token != null) {
            ActionListener.PENDING_STATE_UPDATER.set(lock, this.pendingState);
        }
        return token;
    }

    @Override
    public void installHandle(ContinuationHandle continuationHandle) {
        delegate.installHandle(continuationHandle);
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public void completeResume(Object token) {
        delegate.completeResume(token);
    }
}
