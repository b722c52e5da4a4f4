/*
 * Schedules a delayed DNS re-resolution on the given executor. The delays come from an exponential
 * backoff that is kept between calls. Only one task waits at a time: a new one is scheduled only
 * when none exists or the last one was cancelled or has started.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A scheduler that will reresolve DNS entries after a backoff period.
 */
public final class DnsBackoffScheduler implements EventSource {
    public static final Logger logger = Logger.getLogger(DnsBackoffScheduler.class.getName());

    public final BackoffFactory policy;
    public final ScheduledExecutorService executor;
    public final BackoffRunner scheduler;
    public BackoffRunner.ScheduledHandle pendingTask;
    public ExponentialBackoff backoff;

    public DnsBackoffScheduler(BackoffFactory policy,
                                  ScheduledExecutorService executor,
                                  BackoffRunner scheduler) {
        this.policy = policy;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    /**
     * Schedule a resolve for later.
     *
     * @param session the resolution session to schedule a resolution on
     */
    public final void scheduleBackoff(DnsResolveEvent.Session session) {
        scheduler.checkCurrentThread();
        // The backoff is created on the first call and kept after that, so later schedules draw
        // further values from the same sequence. Nothing here resets it.
        if (backoff == null) {
            backoff = new ExponentialBackoff();
        }
        // A call made while a task is still waiting does nothing, so repeated failures never stack
        // up extra timers.
        if (pendingTask == null || pendingTask.runnable.cancelled || pendingTask.runnable.started) {
            long delayNanos = backoff.nextBackoffNanos();
            pendingTask = scheduler.schedule(session, delayNanos, TimeUnit.NANOSECONDS, executor);

            // Logged at FINE, with {0} replaced by the delay in nanoseconds.
            logger.log(Level.FINE, "Scheduling DNS resolution backoff for {0}ns", delayNanos);
        }
    }
}
