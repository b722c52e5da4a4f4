/*
 * Uploads one user property through the measurement service's interface and then flushes. When no
 * interface is connected, it logs an error and discards the data instead.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class UserPropertySetTask implements Runnable {
    public final zzr params;
    public final boolean useNull;
    public final zzpl eventParams;
    public final MeasurementHost service;

    public UserPropertySetTask(MeasurementHost service, zzr params, boolean useNull, zzpl eventParams) {
        this.params = params;
        this.useNull = useNull;
        this.eventParams = eventParams;
        // Only service is checked at construction. params is checked when the task runs, and
        // eventParams may be null.
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementInterface serviceInterface = this.service.serviceInterface;
        if (serviceInterface == null) {
            MeasurementLogger logger = this.service.context.logger;
            MeasurementRuntime.checkInitialized(logger);
            logger.errorLogger.error("Discarding data. Failed to set user property");
            return;
        }
        Preconditions.checkNotNull(this.params);
        // When useNull is true, null is sent in place of eventParams. flush runs only after a
        // successful handoff, never on the discard path.
        this.service.uploadProperty(serviceInterface, this.useNull ? null : this.eventParams, this.params);
        this.service.flush();
    }
}
