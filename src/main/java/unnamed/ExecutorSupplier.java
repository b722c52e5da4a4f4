package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Firebase executor provider whose kind, fixed at construction, chooses which executor or set
 * get() builds. Kinds 1 to 3 wrap a thread pool together with the scheduled service from
 * ExecutorsRegistrar.d, so scheduling and execution come as one ScheduledExecutorWrapper. Kind 4
 * returns a plain single-thread scheduler. Each call builds a new pool, so callers must keep and
 * reuse the result.
 */
public final class ExecutorSupplier implements Provider2 {
    public final int kind;
    public ExecutorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the shared immutable empty set.
                return Collections.EMPTY_SET;
            case 1: {
                LazyProvider3 registrarLazy = ExecutorsRegistrar.a;
                // Background threads use a StrictMode policy that logs network access.
                StrictMode.ThreadPolicy.Builder detectMisuses = new StrictMode.ThreadPolicy.Builder().detectNetwork();
                // A fixed pool of 4 threads named Firebase Background; the thread factory also
                // receives 10.
                ExecutorService service = Executors.newFixedThreadPool(
                        4,
                        new NamedThreadFactory5(
                                "Firebase Background",
                                10,
                                detectMisuses.penaltyLog()
                                        .build()));
                return new ScheduledExecutorWrapper(service,
                        (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            }
            case 2: {
                LazyProvider3 registrarLazy = ExecutorsRegistrar.a;
                // The Lite pool size is the processor count, with at least 2 threads: 1 core gives
                // 2 and 8 cores give 8.
                int max = Math.max(2, Runtime.getRuntime().availableProcessors());
                ExecutorService service = Executors.newFixedThreadPool(
                        max,
                        new NamedThreadFactory5(
                                "Firebase Lite",
                                0,
                                new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog()
                                        .build()));
                return new ScheduledExecutorWrapper(
                        service,
                        (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            }
            case 3: {
                LazyProvider3 registrarLazy = ExecutorsRegistrar.a;
                // Blocking work uses an unbounded cached pool, so threads are created on demand,
                // and no StrictMode policy is applied.
                ExecutorService service = Executors.newCachedThreadPool(
                        new NamedThreadFactory5(
                                "Firebase Blocking",
                                11,
                                null));
                return new ScheduledExecutorWrapper(service,
                        (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            }
            case 4: {
                LazyProvider3 registrarLazy = ExecutorsRegistrar.a;
                // The scheduler is one thread, and it is returned directly rather than wrapped.
                return Executors.newSingleThreadScheduledExecutor(
                        new NamedThreadFactory5(
                                "Firebase Scheduler",
                                0, null));
            }
            default:
                // Any kind outside 0 to 4 yields null.
                return null;
        }
    }
}
