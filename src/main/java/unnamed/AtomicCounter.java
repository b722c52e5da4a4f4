/*
 * Wraps an AtomicInteger that starts at zero, giving threads a shared counter without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {

    public final AtomicInteger counter;

    public AtomicCounter() {
        AtomicInteger atomicInteger = new AtomicInteger();
        this.counter = atomicInteger;
    }
}
