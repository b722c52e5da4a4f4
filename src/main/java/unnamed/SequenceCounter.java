/*
 * Holds one shared AtomicLong, starting at zero, that threads can advance without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SequenceCounter {
    public static final AtomicLong COUNTER = new AtomicLong();
}
