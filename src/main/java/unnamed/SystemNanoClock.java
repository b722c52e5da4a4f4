/*
 * NanoClock that reads the wall clock, not a monotonic timer.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class SystemNanoClock implements NanoClock {
    public SystemNanoClock() {
    }

    /**
     * Precision is only one millisecond: 1500 ms becomes 1,500,000,000 ns, and every result is a
     * multiple of 1,000,000.
     */
    public final long currentNanos() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
}
