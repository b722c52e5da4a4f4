/*
 * Creates threads through the default executor thread factory, wrapping each task in a
 * PriorityRunnable with priority 0 and giving every created thread the same configured name.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that names created threads.
 */
public class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        // A null name fails here, before any thread can be created.
        Objects.requireNonNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        PriorityRunnable priorityRunnable = new PriorityRunnable(runnable, 0);
        Thread th = defaultFactory.newThread(priorityRunnable);
        th.setName(name);
        return th;
    }
}
