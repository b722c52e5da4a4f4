/*
 * Runs work on the calling thread. Direct b and c calls run the runnable before returning. Workers
 * from a() queue tasks in a priority queue ordered by due time, then by sequence number. Only the
 * call that finds a worker idle drains its queue, so tasks scheduled from inside a running task
 * wait their turn instead of nesting. Delayed tasks are wrapped in TimedRunnable, which sleeps the
 * draining thread until the task's due time.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadScheduler extends q28 {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new ThreadScheduler();
    }

    public static final class InMemoryWorker extends q28.b {
        /**
         * Ordered by TimedTask.compareTo: earliest due time first, then insertion order.
         */
        public final PriorityBlockingQueue queue = new PriorityBlockingQueue();
        /**
         * Supplies the sequence numbers that break ties between tasks due at the same time.
         */
        public final AtomicInteger counter = new AtomicInteger();
        public volatile boolean disposed;
        /**
         * Counts enqueued tasks the drain loop has not yet accounted for; zero means no thread is
         * draining.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public final class WorkerEntry implements Runnable {
            public final TimedTask entry;

            public WorkerEntry(TimedTask timedTask) {
                this.entry = timedTask;
            }

            @Override
            public final void run() {
                // A task that has not been polled yet is skipped by the drain loop and removed
                // from the queue.
                this.entry.disposed = true;
                InMemoryWorker.this.queue.remove(this.entry);
            }
        }

        public InMemoryWorker() {
        }

        @Override
        public final PendingDisposable b(Runnable runnable, long j, TimeUnit timeUnit) {
            long a = q28.b.a();
            // The due time is absolute: the value of q28.b.a() plus the delay in milliseconds. For
            // example, a base of 1000 with a 50 ms delay gives 1050, so the task runs after one
            // due at 1020.
            long toMillis = timeUnit.toMillis(j) + a;
            return enqueue(new TimedRunnable(runnable, this, toMillis), toMillis);
        }

        @Override
        public final void c(Runnable runnable) {
            enqueue(runnable, q28.b.a());
        }

        // Only the first caller drains the queue; later callers just add their task.
        public final PendingDisposable enqueue(Runnable runnable, long j) {
            if (this.disposed) {
                return ga2.INSTANCE;
            }
            TimedTask timedTask = new TimedTask(runnable, Long.valueOf(j), this.counter.incrementAndGet());
            this.queue.add(timedTask);
            // A non-zero previous count means another call is draining. The returned disposable
            // lets the caller withdraw this task before it runs.
            if (this.wip.getAndIncrement() != 0) {
                return z32.a(new WorkerEntry(timedTask));
            }
            AtomicInteger i = this.wip;
            int i2 = 1;
            while (true) {
                if (!this.disposed) {
                    TimedTask timedTask2 = (TimedTask) this.queue.poll();
                    if (timedTask2 == null) {
                        // Subtracts the tasks already handled, leaving the number added meanwhile.
                        // Trace: the count starts at 1, and a nested enqueue raises it to 2. Its
                        // task is polled and run, the next empty poll brings the count to 1, and
                        // another empty poll brings it to 0, which ends the loop.
                        i2 = i.addAndGet(-i2);
                        if (i2 == 0) {
                            break;
                        }
                    } else if (!timedTask2.disposed) {
                        timedTask2.runnable.run();
                    }
                } else {
                    // After e() the remaining queued tasks are discarded.
                    this.queue.clear();
                    break;
                }
            }
            return ga2.INSTANCE;
        }

        @Override
        public final void e() {
            // Checked by enqueue, by the drain loop and by TimedRunnable.
            this.disposed = true;
        }
    }

    public static final class TimedRunnable implements Runnable {
        public final long execTime;
        public final Runnable runnable;
        public final InMemoryWorker worker;

        public TimedRunnable(Runnable runnable, InMemoryWorker inMemoryWorker, long j) {
            this.runnable = runnable;
            this.worker = inMemoryWorker;
            this.execTime = j;
        }

        @Override
        public final void run() {
            if (!this.worker.disposed) {
                long j = this.execTime;
                long a = q28.b.a();
                // Sleeping blocks the draining thread, so later tasks wait behind this one;
                // disposal is checked again after waking.
                if (j > a) {
                    try {
                        Thread.sleep(j - a);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag, reports the error and skips the task.
                        Thread.currentThread().interrupt();
                        RxUtils.onError(e);
                        return;
                    }
                }
                if (!this.worker.disposed) {
                    this.runnable.run();
                }
            }
        }
    }

    public static final class TimedTask implements Comparable {
        public final long execTime;
        public final Runnable runnable;
        public final int sequenceNumber;
        public volatile boolean disposed;

        public TimedTask(Runnable runnable, Long l, int i) {
            this.runnable = runnable;
            this.execTime = l.longValue();
            this.sequenceNumber = i;
        }

        @Override
        public final int compareTo(Object obj) {
            TimedTask timedTask = (TimedTask) obj;
            long j = timedTask.execTime;
            long j2 = this.execTime;
            // An earlier due time sorts first; equal times fall back to the sequence number,
            // preserving enqueue order.
            int b = j2 < j ? -1 : j2 > j ? 1 : 0;
            if (b == 0) {
                int i = this.sequenceNumber;
                int i2 = timedTask.sequenceNumber;
                if (i < i2) {
                    return -1;
                }
                return i > i2 ? 1 : 0;
            }
            return b;
        }
    }

    @Override
    public final PendingDisposable c(Runnable runnable) {
        try {
            // The runnable always runs on the calling thread before this returns.
            TimeUnit.NANOSECONDS.sleep(0);
            runnable.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxUtils.onError(e);
        }
        return ga2.INSTANCE;
    }

    @Override
    public final PendingDisposable b(Runnable runnable) {
        runnable.run();
        return ga2.INSTANCE;
    }

    @Override
    public final q28.b a() {
        return new InMemoryWorker();
    }
}
