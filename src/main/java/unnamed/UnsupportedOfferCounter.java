/*
 * An AtomicInteger-backed QueueSubscription whose offer always throws
 * UnsupportedOperationException, so items can never be pushed in through it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnsupportedOfferCounter extends AtomicInteger implements QueueSubscription {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
