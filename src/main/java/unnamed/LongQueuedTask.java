/*
 * A delayed task that, when run, logs a warning through the owner's service logger that tasks have
 * been queued for a long time. The owner must be non-null at construction.
 */
package unnamed;

import java.util.Objects;

public final class LongQueuedTask extends DelayedTask4 {
    public final MeasurementHost owner;

    public LongQueuedTask(MeasurementHost measurementHost, TaskHost taskHost) {
        super(taskHost);
        this.owner = (MeasurementHost) Objects.requireNonNull(measurementHost);
    }

    @Override
    public final void execute() {
        MeasurementLogger logger = this.owner.service.logger;
        Guards.checkInitialized(logger);
        logger.warn.log("Tasks have been queued for a long time");
    }
}
