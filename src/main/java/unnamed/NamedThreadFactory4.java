/*
 * Thread factory that gives every new thread the same priority and, when a name was given, the
 * same name; a null name leaves the default thread name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory4 implements ThreadFactory {
    public final String threadName;
    public final int priority;

    public NamedThreadFactory4(int threadPriority, String name) {
        priority = threadPriority;
        threadName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // setPriority throws IllegalArgumentException for a priority outside Thread.MIN_PRIORITY
        // to Thread.MAX_PRIORITY (1 to 10), so a bad value fails here rather than at construction.
        thread.setPriority(priority);
        String id = threadName;
        if (id != null) {
            thread.setName(id);
        }
        return thread;
    }
}
