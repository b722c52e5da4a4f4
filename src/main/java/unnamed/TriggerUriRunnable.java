/*
 * Asks a connected measurement service for trigger URIs by passing the request, the extras and a
 * callback that holds the shared result reference to the service binder. All of the work runs
 * while holding the monitor of that result reference. If the binder is absent or the remote call
 * throws, the failure is logged instead.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A runnable that requests trigger URIs from the connected service.
 */
public final class TriggerUriRunnable implements Runnable {
    public final MeasurementHost service;
    public final AtomicReference resultHolder;
    public final zzr request;
    public final Bundle extras;

    public TriggerUriRunnable(MeasurementHost service, AtomicReference resultHolder, zzr request, Bundle extras) {
        this.service = service;
        this.resultHolder = resultHolder;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public final void run() {
        MeasurementHost svc = service;
        AtomicReference result = resultHolder;
        zzr req = request;
        Bundle bnd = extras;

        // The lock on result is held for the whole call. notifyAll below needs it, because without
        // it notifyAll throws IllegalMonitorStateException.
        synchronized (result) {
            try {
                MeasurementServiceBinder binder = svc.binder;
                if (binder != null) {
                    Preconditions.checkNotNull(req);
                    binder.requestBundle(req, bnd, new TriggerUriCallback(svc, result));
                    svc.markServiceUsed();
                } else {
                    LogHolder2 logs = svc.owner.logHolder;
                    Guards.checkInitialized(logs);
                    logs.logger.log("Failed to request trigger URIs; not connected to service");
                }
            } catch (RemoteException err) {
                LogHolder2 logs = svc.owner.logHolder;
                Guards.checkInitialized(logs);
                logs.logger.logWithValue(err, "Failed to request trigger URIs; remote exception");
                // Wakes any thread waiting on result so that it does not stay blocked after a
                // failed remote call.
                result.notifyAll();
            }
        }
    }
}
