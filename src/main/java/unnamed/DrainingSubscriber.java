/*
 * Forwards one upstream's signals to a ResponseListener2 and uses its own integer value as a
 * guard, so that onSuccess and a terminal signal never run at the same time. Errors are collected
 * in an ErrorHolder. Requests made before the upstream arrives are summed in requested and
 * forwarded once it is set. Each signal path increments the counter, and a path that finds the
 * counter already raised by another leaves delivery of the terminal signal to that other path.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class DrainingSubscriber extends AtomicInteger implements Predicate2, Delayable {
    public final ResponseListener2 downstream;
    public volatile boolean done;
    public final ErrorHolder errors;
    public final AtomicLong requested;
    public final AtomicReference subscription;
    public final AtomicBoolean subscribed;

    public DrainingSubscriber(ResponseListener2 downstream) {
        this.downstream = downstream;
        this.errors = new ErrorHolder();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference();
        this.subscribed = new AtomicBoolean();
    }

    public void cancel() {
        if (!this.done)
            SubscriptionRefs.cancel(this.subscription);
    }

    public void onComplete() {
        this.done = true;
        ResponseListener2 downstream = this.downstream;
        ErrorHolder errors = this.errors;
        // If an onNext is in progress the count is already 1, so this call only raises it, and
        // that onNext delivers completion after its decrement.
        if (getAndIncrement() == 0) {
            errors.getClass();
            Throwable terminate = ThrowableUtils.terminate(errors);
            if (terminate != null) {
                downstream.onError(terminate);
                return;
            }
            downstream.onComplete();
        }
    }

    public void onError(Throwable th) {
        this.done = true;
        ResponseListener2 downstream = this.downstream;
        ErrorHolder errors = this.errors;
        errors.getClass();
        // An error the ErrorHolder does not accept goes to RxUtils.onError instead of the
        // downstream.
        if (!ThrowableUtils.addThrowable(errors, th)) {
            RxUtils.onError(th);
        } else if (getAndIncrement() == 0) {
            downstream.onError(ThrowableUtils.terminate(errors));
        }
    }

    public void onNext(Object obj) {
        // The plain get() check skips the compare-and-set once any signal has claimed the guard,
        // so items that arrive during another emission or after termination are dropped.
        if (get() == 0 && compareAndSet(0, 1)) {
            ResponseListener2 downstream = this.downstream;
            downstream.onSuccess(obj);
            // A non-zero result means onComplete or onError ran during onSuccess, so the terminal
            // signal that they could not deliver is sent here.
            if (decrementAndGet() != 0) {
                ErrorHolder errors = this.errors;
                errors.getClass();
                Throwable terminate = ThrowableUtils.terminate(errors);
                if (terminate != null) {
                    downstream.onError(terminate);
                } else {
                    downstream.onComplete();
                }
            }
        }
    }

    public void onSubscribe(Delayable upstream) {
        // A second onSubscribe cancels the new upstream and this subscriber, then reports an
        // IllegalStateException.
        if (!this.subscribed.compareAndSet(false, true)) {
            upstream.cancel();
            cancel();
            onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
            return;
        }
        // The downstream is told first so that it can request at once; those requests collect in
        // requested until setOnce stores the upstream, and the total is then forwarded in one
        // call.
        this.downstream.onSubscribe(this);
        if (SubscriptionRefs.setOnce(this.subscription, upstream)) {
            long andSet = this.requested.getAndSet(0);
            if (andSet != 0)
                upstream.scheduleAfter(andSet);
        }
    }

    public void scheduleAfter(long amount) {
        if (amount <= 0) {
            cancel();
            onError(new IllegalArgumentException(StringUtils.concat(amount, "§3.9 violated: positive request amount required but it was ")));
            return;
        }
        SubscriptionRefs cancelled = SubscriptionRefs.CANCELLED;
        AtomicReference obj = this.subscription;
        Delayable upstream = (Delayable) obj.get();
        if (upstream != null) {
            upstream.scheduleAfter(amount);
        } else if (SubscriptionRefs.validate(amount)) {
            RequestCounter.add(this.requested, amount);
            Delayable currentUpstream = (Delayable) obj.get();
            if (currentUpstream != null) {
                long andSet = this.requested.getAndSet(0);
                if (andSet != 0)
                    currentUpstream.scheduleAfter(andSet);
            }
        }
    }
}
