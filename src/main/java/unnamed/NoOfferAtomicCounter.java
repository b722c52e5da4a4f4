/*
 * An AtomicLong-based ConfigurableSource in which offer always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class NoOfferAtomicCounter extends AtomicLong implements ConfigurableSource {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
