/*
 * Each get() call builds a new single-thread scheduled executor from aqb.i and returns it as an
 * rz4, wrapping it in cv5.b when it is not one already. Nothing is cached, so every call yields a
 * separate executor with its own thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadSchedulerProvider implements t29 {
    public static final ThreadSchedulerProvider INSTANCE = new ThreadSchedulerProvider();

    private ThreadSchedulerProvider() {
    }

    @Override
    public final Object get() {
        // reading the field makes sure its class is initialized
        Object ignored = spb.j;

        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor(aqb.i);
        rz4 schedulingExecutor;
        if(scheduledExecutor instanceof rz4) {
            schedulingExecutor = (rz4) scheduledExecutor;
        } else {
            schedulingExecutor = new cv5.b(scheduledExecutor);
        }
        return schedulingExecutor;
    }
}
