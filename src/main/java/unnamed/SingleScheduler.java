/*
 * Runs work on one shared scheduled thread. The constructor creates a one-thread
 * ScheduledExecutorService and stores it in executor. scheduleDirect submits straight to that
 * executor. createWorker hands the same executor to a SingleWorker, which tracks its tasks in a
 * CompositeDisposable so that disposing the worker disposes them. Rejected submissions go to
 * RxUtils.onError, and the caller gets EmptyDisposable instead of an exception.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();
    public static final NamedThreadFactory threadFactory;

    static {
        ScheduledExecutorService shutdown = Executors.newScheduledThreadPool(0);
        shutdown.shutdown();
        // Reads the priority from the system property rx2.single-priority, defaulting to
        // NORM_PRIORITY, and clamps it to MIN_PRIORITY..MAX_PRIORITY. For example, 15 becomes 10
        // and 0 becomes 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY).intValue()));
        String name = "RxSingleScheduler";
        threadFactory = new NamedThreadFactory(name, priority, true);
    }

    @Override
    public final SchedulerWorker createWorker() {
        // Every worker gets the same executor, so tasks from all workers and from scheduleDirect
        // take turns on that one thread.
        return new SingleWorker(this.executor.get());
    }

    @Override
    public final Disposable scheduleDirect(Runnable r) {
        int debugFlagMeta = Preconditions2.debugFlag;
        CallableFutureTask<Object> task = new CallableFutureTask<>(r);
        try {
            Future<?> forResultIgnored = this.executor.get().submit(task);
            task.setFuture(forResultIgnored);
            return task;
        } catch (RejectedExecutionException e) {
            RxUtils.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    public SingleScheduler(ThreadFactory threadFactory) {
        ScheduledExecutorService s;
        boolean enabledMeta = RxConfig.enabled;
        s = Executors.newScheduledThreadPool(1, threadFactory);
        // When RxConfig.enabled is set, each ScheduledThreadPoolExecutor is recorded in
        // RxConfig.scheduledExecutors, keyed by itself.
        if (RxConfig.enabled) {
            if (s instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) s;
                RxConfig.scheduledExecutors.put(poolExecutor, s);
            }
        }
        // lazySet makes an ordered store without a full fence; later readers see the value through
        // get().
        this.executor.lazySet(s);
    }

    public SingleScheduler() {
        this(threadFactory);
    }

    public static final class SingleWorker extends Scheduler.SchedulerWorker {
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks;
        /**
         * volatile, so a dispose() on one thread stops schedule() calls on others.
         */
        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public final Disposable schedule(Runnable run, long delay, TimeUnit time) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            int debugFlagMeta = Preconditions2.debugFlag;
            // The task joins tasks before it is submitted, so dispose() can reach it even if it
            // starts running at once.
            ScheduledTask task = new ScheduledTask(run, this.tasks);
            this.tasks.add(task);
            try {
                // A delay of 0 or less, such as 0 ms, goes to submit and runs as soon as the
                // thread is free; a positive delay, such as 5 ms, goes to schedule in the given
                // unit.
                if (delay <= 0) {
                    task.setFuture(this.executor.submit((Callable) task));
                } else {
                    task.setFuture(this.executor.schedule((Callable) task, delay, time));
                }
                return task;
            } catch (RejectedExecutionException e) {
                // A rejection disposes the whole worker, so every later schedule call returns
                // EmptyDisposable.
                dispose();
                RxUtils.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public final void dispose() {
            // A second dispose() does nothing, because disposed is already true.
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
            }
        }
    }
}
