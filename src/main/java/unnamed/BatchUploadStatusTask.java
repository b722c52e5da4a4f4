/*
 * Reports a batch's upload status once to the measurement service held by its MeasurementHost.
 * When the host has no service, the data is dropped with an info log. Otherwise the service call
 * is made, and only if it returns without a RemoteException is the host told the batch was
 * processed. A failed call is logged together with zzaf's i field and the exception.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzr;

public final class BatchUploadStatusTask implements Runnable {
    public final zzaf batchInfo;
    public final MeasurementHost owner;
    public final zzr batch;

    public BatchUploadStatusTask(MeasurementHost measurementHost, zzr zzrVar, zzaf zzafVar) {
        this.owner = measurementHost;
        this.batch = zzrVar;
        this.batchInfo = zzafVar;
    }

    @Override
    public final void run() {
        zzr zzrVar = this.batch;
        zzaf zzafVar = this.batchInfo;
        MeasurementHost measurementHost = this.owner;
        ComponentContext appComponent = measurementHost.appComponent;
        MeasurementServiceInterface measurementServiceInterface = measurementHost.service;
        // The service is read once into a local, so a later change on the host does not affect
        // this run.
        if (measurementServiceInterface == null) {
            MeasurementLog log = appComponent.logHolder;
            ComponentContext.checkLogHolder(log);
            log.logger.info("[sgtm] Discarding data. Failed to update batch upload status.");
            return;
        }
        try {
            // Declares RemoteException as thrown so the handler below is reachable.
            if (false) {
                throw (RemoteException) null;
            }
            measurementServiceInterface.registerEventListener(zzrVar, zzafVar);
            measurementHost.onBatchProcessed();
        } catch (RemoteException exception) {
            MeasurementLog log = appComponent.logHolder;
            ComponentContext.checkLogHolder(log);
            log.logger.diagnoseException(zzafVar.i, exception, "[sgtm] Failed to update batch upload status, rowId, exception");
        }
    }
}
