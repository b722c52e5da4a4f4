/*
 * Runs a task once a deadline has passed, measured on a Stopwatch started at construction, but
 * only while armed. A DeadlineChecker on the executor compares deadlineNanos with the elapsed
 * time. If time remains, it schedules a TaskPoster on the scheduler, which posts a fresh
 * DeadlineChecker back to the executor. Checks therefore alternate between the two until the
 * deadline is reached or armed is cleared.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskRunner {
    public final Executor executor;
    public final Stopwatch clock;
    public final ScheduledExecutorService scheduler;
    public final Runnable task;
    public ScheduledFuture scheduledFuture;
    public boolean armed;
    public long deadlineNanos;

    public DelayedTaskRunner(Runnable task, Executor executor, ScheduledExecutorService scheduler, Stopwatch clock) {
        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.clock = clock;
        this.clock.start();
    }

    public final class DeadlineChecker implements Runnable {
        private DeadlineChecker() {
        }

        public DeadlineChecker(RunnerAccessTag tag) {
            this();
        }

        @Override
        public final void run() {
            // Clearing armed makes the next check drop the chain and forget the pending future
            // instead of running the task.
            if (!DelayedTaskRunner.this.armed) {
                DelayedTaskRunner.this.scheduledFuture = null;
                return;
            }
            long elapsed = DelayedTaskRunner.this.clock.getElapsed();
            // Remaining time; for example, a deadline of 5,000,000 ns and an elapsed time of
            // 3,000,000 ns leave 2,000,000 ns before the next check.
            long j = DelayedTaskRunner.this.deadlineNanos - elapsed;
            if (j > 0) {
                // Deadline not reached yet: check again once the remaining time has passed.
                DelayedTaskRunner.this.scheduledFuture = DelayedTaskRunner.this.scheduler.schedule(DelayedTaskRunner.this.new TaskPoster(null), DelayedTaskRunner.this.deadlineNanos - elapsed, TimeUnit.NANOSECONDS);
            } else {
                // State is reset before task.run, so anything the task sets on this runner is not
                // overwritten afterward.
                DelayedTaskRunner.this.armed = false;
                DelayedTaskRunner.this.scheduledFuture = null;
                DelayedTaskRunner.this.task.run();
            }
        }
    }

    public final class TaskPoster implements Runnable {
        private TaskPoster() {
        }

        public TaskPoster(RunnerAccessTag tag) {
            this();
        }

        @Override
        public final void run() {
            DelayedTaskRunner.this.executor.execute(DelayedTaskRunner.this.new DeadlineChecker(null));
        }
    }
}
