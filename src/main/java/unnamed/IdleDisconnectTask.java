/*
 * Scheduled task that, when run, updates the service and, if it is still connected, logs the
 * inactivity and disconnects it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class IdleDisconnectTask extends DelayedTask4 {
    public final MeasurementHost service;

    public IdleDisconnectTask(MeasurementHost service, ServiceHost taskScheduler) {
        super(taskScheduler);
        // A null service fails at construction and not when the task runs.
        this.service = Objects.requireNonNull(service);
    }

    @Override
    public final void execute() {
        MeasurementHost service = this.service;
        service.update();
        if (service.isServiceConnected()) {
            LogHolder2 logHolder = service._state.logHolder;
            Preconditions.checkNotNull(logHolder);
            logHolder.errorLogger.log("Inactivity, disconnecting from the service");
            service.disconnect();
        }
    }
}
