/*
 * Delivers one fixed value to a subscriber and uses the inherited integer as state. It is 0 before
 * delivery, 1 once the value is delivered, polled or cleared, and 2 after cancel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A Subscription that holds a single value and emits it only when requested.
 *
 * @param <T> the value type
 */
public final class SingleValueSubscription<T> extends AtomicInteger implements ConfigurableSource<T> {

    public final ResponseListener2<? super T> subscriber;

    public final T value;

    public SingleValueSubscription(final ResponseListener2<? super T> subscriber, final T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void cancel() {
        lazySet(2);
    }

    @Override
    public void scheduleAfter(long n) {
        if (RequestValidator.validate(n)) {
            // The compare-and-set from 0 lets only one request deliver, even when requests race or
            // arrive after poll or clear.
            if (compareAndSet(0, 1)) {
                T v = value;
                ResponseListener2<? super T> s = subscriber;
                s.onSuccess(v);
                // onComplete is skipped if cancel ran during onSuccess.
                if (get() != 2) {
                    s.onComplete();
                }
            }
        }
    }

    @Override
    public int requestFusion(final int mode) {
        return mode & 1;
    }

    @Override
    public T poll() {
        if (get() == 0) {
            lazySet(1);
            return value;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Reports empty as soon as the state leaves 0, including after cancel.
        return get() != 0;
    }

    @Override
    public void clear() {
        lazySet(1);
    }

    @Override
    public boolean offer(final T t) {
        // Not supported
        throw new UnsupportedOperationException("Should not be called!");
    }

}
