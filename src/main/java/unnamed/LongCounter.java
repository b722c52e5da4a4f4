/*
 * A task that holds an atomic counter starting at Integer.MAX_VALUE, and running the task resets
 * the counter to zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LongCounter extends BaseTask {
    public static final NewInstanceFactory2 companion = new NewInstanceFactory2();
    public final AtomicLong counter = new AtomicLong(2147483647L);

    @Override
    public final void execute() {
        // The set is atomic, so concurrent readers see either the old value or zero.
        this.counter.set(0L);
    }
}
