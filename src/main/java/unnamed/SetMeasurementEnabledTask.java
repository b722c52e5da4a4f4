/*
 * Runnable that hands one zzr value to the host's measurement service through resetData, then
 * calls the host's afterServiceCall. With no service yet, or if the remote call throws
 * RemoteException, it only logs an error through the AppMeasurement logger, and afterServiceCall
 * runs only after a successful call.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class SetMeasurementEnabledTask implements Runnable {
    public final zzr event;
    public final MeasurementHost target;

    public SetMeasurementEnabledTask(MeasurementHost host, zzr eventData) {
        this.event = eventData;
        // A null host fails at construction, while a null event is caught only when run executes.
        Objects.requireNonNull(host);
        this.target = host;
    }

    @Override
    public final void run() {
        MeasurementServiceInterface service = this.target.service;
        AppMeasurement appMeasurement = this.target.appMeasurement;
        if (service == null) {
            Logger3 logger = appMeasurement.logger;
            AppMeasurement.ensureInitialized(logger);
            logger.error.log("Failed to send measurementEnabled to service");
        } else {
            try {
                zzr eventData = this.event;
                Preconditions.checkNotNull(eventData);
                service.resetData(eventData);
                this.target.afterServiceCall();
            } catch (RemoteException e) {
                Logger3 logger = appMeasurement.logger;
                AppMeasurement.ensureInitialized(logger);
                logger.error.logWithArg(e, "Failed to send measurementEnabled to the service");
            }

        }
    }
}
