/*
 * A FutureTask that sorts first by priority flag and then by a creation number drawn from the
 * shared atomic TaskScheduler.counter, so equal-priority tasks run in the order they were created.
 * Exceptions are logged under the task's name before the future completes.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final TaskScheduler owner;
    /**
     * Unique per task while the shared counter has not wrapped.
     */
    public final long sequenceNumber;
    public final String taskName;
    public final boolean priority;

    public PrioritizedTask(TaskScheduler scheduler, Runnable task, boolean priority, String name) {
        super(task, /* value */ null);
        Objects.requireNonNull(scheduler);
        this.owner = scheduler;
        Preconditions.checkNotNull(name);
        sequenceNumber = TaskScheduler.counter.getAndIncrement();
        this.taskName = name;
        this.priority = priority;
        // After Long.MAX_VALUE is handed out, getAndIncrement wraps to Long.MIN_VALUE, so later
        // tasks would sort ahead of earlier ones; this condition is only logged.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            AsyncLoggerProxy asyncLoggerProxy = scheduler.loggerComponent.logHolder;
            Guards.requireInitialized(asyncLoggerProxy);
            asyncLoggerProxy.logger.log("Tasks index overflow");
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        PrioritizedTask prioritizedTask = (PrioritizedTask) obj;
        // A priority task always comes first: true against false gives -1. With equal flags,
        // sequence 5 against 7 gives -1.
        if (this.priority != prioritizedTask.priority) {
            return this.priority ? -1 : 1;
        }
        long j = this.sequenceNumber;
        long j2 = prioritizedTask.sequenceNumber;
        if (j < j2) {
            return -1;
        }
        if (j > j2) {
            return 1;
        }
        // This is reached only when the sequence numbers are equal, which includes comparing a
        // task with itself. The case is logged and 0 returned.
        AsyncLoggerProxy asyncLoggerProxy = this.owner.loggerComponent.logHolder;
        Guards.requireInitialized(asyncLoggerProxy);
        asyncLoggerProxy.indexLogger.logWithValue(this.sequenceNumber, "Two tasks share the same index. index");
        return 0;
    }

    @Override // java.util.concurrent.FutureTask, java.util.concurrent.Future
    public final void setException(Throwable th) {
        AsyncLoggerProxy asyncLoggerProxy = this.owner.loggerComponent.logHolder;
        Guards.requireInitialized(asyncLoggerProxy);
        // The log uses taskName as its message, then the exception is passed to FutureTask as
        // usual.
        asyncLoggerProxy.logger.logWithValue(th, this.taskName);
        super.setException(th);
    }

    /**
     * This constructor does not check the name argument and does not use it. taskName is always
     * the fixed text, which setException then logs.
     */
    public PrioritizedTask(TaskScheduler scheduler, Callable task, boolean priority, String name) {
        super(task);
        Objects.requireNonNull(scheduler);
        this.owner = scheduler;
        sequenceNumber = TaskScheduler.counter.getAndIncrement();
        this.taskName = "Task exception on worker thread";
        this.priority = priority;
        if (this.sequenceNumber == Long.MAX_VALUE) {
            AsyncLoggerProxy asyncLoggerProxy = scheduler.loggerComponent.logHolder;
            Guards.requireInitialized(asyncLoggerProxy);
            asyncLoggerProxy.logger.log("Tasks index overflow");
        }
    }
}
