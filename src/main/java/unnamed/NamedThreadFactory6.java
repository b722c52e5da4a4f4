/*
 * Creates threads through a delegate factory and then applies each optional setting: name, daemon
 * flag, priority and uncaught-exception handler. A setting is applied only when it is not null, so
 * a null leaves the delegate's choice in place.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory6 implements ThreadFactory {
    /**
     * The counter may be shared with other code, since it is passed in. getAndIncrement gives each
     * named thread its own number.
     */
    public final AtomicLong counter;
    public final Boolean daemon;
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final Integer priority;
    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    public NamedThreadFactory6(ThreadFactory threadFactory, String nameFormat, AtomicLong atomicLong, Boolean bool, Integer priority, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = threadFactory;
        this.nameFormat = nameFormat;
        this.counter = atomicLong;
        this.daemon = bool;
        this.priority = priority;
        this.uncaughtHandler = uncaughtExceptionHandler;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        // A null thread from the delegate fails here with NullPointerException.
        Objects.requireNonNull(newThread);
        String nameFormat = this.nameFormat;
        if (nameFormat != null) {
            AtomicLong atomicLong = this.counter;
            // A counter is required only when a name format is set. A format with a null counter
            // throws here.
            Objects.requireNonNull(atomicLong);
            Object[] args = {Long.valueOf(atomicLong.getAndIncrement())};
            Locale locale = Locale.ROOT;
            // Formatting uses Locale.ROOT, so the digits do not depend on the device locale. For
            // example, "worker-%d" with the counter at 3 gives "worker-3" and leaves the counter
            // at 4.
            newThread.setName(String.format(locale, nameFormat, args));
        }
        Boolean bool = this.daemon;
        if (bool != null) {
            newThread.setDaemon(bool.booleanValue());
        }
        Integer priority = this.priority;
        if (priority != null) {
            newThread.setPriority(priority.intValue());
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.uncaughtHandler;
        if (uncaughtExceptionHandler != null) {
            newThread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
        return newThread;
    }
}
