/*
 * Runnable holding a holder and a start and end time. When run, it posts a TimestampUpdateStep
 * built from itself onto the scheduler of the holder's service runtime.
 */
package unnamed;

import java.util.Objects;

public final class TimestampUpdateTask implements Runnable {
    public final PlaybackHolder holder;
    public final long startTime;
    public final long endTime;

    public TimestampUpdateTask(PlaybackHolder holder, long startTime, long endTime) {
        Objects.requireNonNull(holder);
        this.holder = holder;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        TaskScheduler scheduler = this.holder.service.runtime.scheduler;
        // The scheduler must pass the initialization check before anything is posted to it.
        InitChecks.checkInitialized(scheduler);
        scheduler.post(new TimestampUpdateStep(this));
    }
}
