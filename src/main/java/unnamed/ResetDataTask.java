/*
 * Runnable that asks the connected measurement service to clear stored data for the held zzr. It
 * logs instead when no service is bound or when the remote call throws.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class ResetDataTask
        implements Runnable {
    public final MeasurementHost connection;
	
	public final zzr data;

    public ResetDataTask(MeasurementHost measurementHost, zzr data) {
        this.data = data;
        // A null host fails here with a NullPointerException, after data has already been
        // assigned.
        Objects.requireNonNull(measurementHost);
        this.connection = measurementHost;
    }

    @Override
    public final void run() {
        LogHolder2 logHolder;
        MeasurementHost host = this.connection;
        MeasurementServiceInterface service = host.service;
        zzr data = this.data;
		Guards context = host.context;
        // This early return also skips afterServiceCall, which runs only when a service was
        // present, whether the call succeeded or threw RemoteException.
        if (service == null) {
            logHolder = context.logHolder;
            Guards.ensureInitialized(logHolder);
            logHolder.logger.log("Failed to reset data on the service: not connected to service");
            return;
        } else {
            try {
				Preconditions.checkNotNull(data);
                service.clearStorage(data);
            } catch (RemoteException remoteException) {
                logHolder = context.logHolder;
                Guards.ensureInitialized(logHolder);
                logHolder.logger.logWithArg(remoteException, "Failed to reset data on the service: remote exception");
            }
        }
        host.afterServiceCall();
    }
}
