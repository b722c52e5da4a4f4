/*
 * Delivers one fixed value to a LoadCallback by one of two paths: run emits it directly, or a
 * fused consumer pulls it once through poll. The AtomicInteger state gates both paths. run only
 * starts from state 0, and requestFusion moves the state to 1, so after fusion run does nothing.
 * dispose or clear during onNext moves the state to 3 and suppresses onComplete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// State: 0 = not started, 1 = fused, 2 = emitting, 3 = finished or cleared.
public final class ScalarSubscription extends AtomicInteger implements QueueSubscription, Runnable {

    public final LoadCallback subscriber;
    public final Object value;

    public ScalarSubscription(LoadCallback subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final void clear() {
        lazySet(3);
    }

    @Override
    public final void dispose() {
        set(3);
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is granted as mode 1 whatever mode was asked for. Leaving state 0 means a later
        // run finds nothing to emit.
        lazySet(1);
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() == 1) {
            // Moving to 3 makes the value single-use: a second poll returns null and isEmpty then
            // reports true.
            lazySet(3);
            return value;
        }
        return null;
    }

    @Override
    public final void run() {
        // The plain get() skips the CAS when already fused or finished. The CAS ensures only one
        // thread ever emits.
        if (get() == 0 && compareAndSet(0, 2)) {
            Object value = this.value;
            LoadCallback subscriber = this.subscriber;

            subscriber.onNext(value);

            // If dispose or clear ran inside onNext, the state is no longer 2 and onComplete is
            // skipped.
            if (get() == 2) {
                lazySet(3);
                subscriber.onComplete();
            }
        }
    }
}
