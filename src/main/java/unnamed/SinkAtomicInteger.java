/*
 * Base for classes that are AtomicInteger counters and also ConfigurableSource values, where offer
 * always throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Atomic counter base whose offer operation is not supported.
 */
public abstract class SinkAtomicInteger extends AtomicInteger implements ConfigurableSource {

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

}
