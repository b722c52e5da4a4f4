/*
 * Bridges an Android OutcomeReceiver to a SubscriberSink. The first result is emitted to the sink
 * as is, or the first error is emitted after being passed through hs7.a. The AtomicBoolean holds
 * whether an outcome has arrived, and toString shows it.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final SubscriberSink continuation;

    public ContinuationOutcomeReceiver(SubscriberSink<Object> subscriberSink) {
        super(false);
        this.continuation = subscriberSink;
    }

    public final void onError(Throwable th) {
        // compareAndSet lets only the first outcome through, so any later onResult or onError call
        // is dropped.
        if (compareAndSet(false, true)) {
            int ignored = ds7.w;
            ds7.b failure = hs7.a(th);
            this.continuation.emit(failure);
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            int ignored = ds7.w;
            this.continuation.emit(obj);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
