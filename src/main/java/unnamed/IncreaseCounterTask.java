/*
 * Doubles the owning counter's remaining value with a compare-and-set against the tick's millis,
 * and logs a warning only when the swap succeeds.
 */
package unnamed;

import java.util.logging.Level;

public class IncreaseCounterTask implements Runnable {
    public final NamedCounter.Tick counter;

    public IncreaseCounterTask(Clocks.Clock clock, NamedCounter.Tick resource) {
        counter = resource;
    }

    @Override
    public final void run() {
        final NamedCounter.Tick tick = this.counter;
        long millis = tick.millis;
        // For 1000 the new value is 2000. If doubling overflows to a negative number, Math.max
        // returns millis itself.
        long newValue = Math.max(millis * 2L, millis);
        NamedCounter namedCounter = tick.owner;
        if (namedCounter.remaining.compareAndSet(millis, newValue)) {
            NamedCounter.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{namedCounter.name, newValue});
        }
    }
}
