/*
 * Thread factory that makes threads with the platform default factory, wraps each task so that
 * it first applies the given thread policy, and names each thread from a prefix and a shared
 * counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory5 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final AtomicLong threadCount = new AtomicLong();
    public final StrictMode.ThreadPolicy policy;

    public NamedThreadFactory5(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(() -> {
            if (policy != null) {
                StrictMode.setThreadPolicy(policy);
            }
            r.run();
        });
        Locale locale = Locale.ROOT;
        StringBuilder sb = new StringBuilder();
        sb.append(namePrefix);
        sb.append(" Thread #");
        // getAndIncrement gives each thread a distinct number starting at 0, even with concurrent
        // callers: prefix "io" yields "io Thread #0", then "io Thread #1".
        sb.append(threadCount.getAndIncrement());
        thread.setName(sb.toString());
        return thread;
    }
}
