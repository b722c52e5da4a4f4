/*
 * Runnable that, under the holder's lock, clears its connecting flag. If the host is not yet
 * connected, it installs the given service interface on the host and lets the host process
 * attachment and then its pending tasks.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Objects;

public final class ServiceConnectedTask implements Runnable {
    public final MeasurementServiceInterface binder;
    public final ServiceConnectionHolder connectionHolder;

    public ServiceConnectedTask(ServiceConnectionHolder holder, MeasurementServiceInterface measurementServiceInterface) {
        this.binder = measurementServiceInterface;
        Objects.requireNonNull(holder);
        this.connectionHolder = holder;
    }

    @Override
    public final void run() {
        ServiceConnectionHolder connectionHolder = this.connectionHolder;
        // Locking the holder makes the connecting reset and the service handoff atomic with
        // respect to other code synchronized on the same holder.
        synchronized (connectionHolder) {
            connectionHolder.connecting = false;
            MeasurementHost measurementHost = connectionHolder.host;
            // A host that is already connected keeps its existing service, and the new binder is
            // not installed.
            if (!measurementHost.isConnected()) {
                LogHolder2 logHolder = measurementHost.runtime.logger;
                Guards.checkInitialized(logHolder);
                logHolder.verbose.log("Connected to service");
                MeasurementServiceInterface measurementServiceInterface = this.binder;
                measurementHost.ensureThread();
                Preconditions.checkNotNull(measurementServiceInterface);
                measurementHost.service = measurementServiceInterface;
                measurementHost.onServiceAttached();
                measurementHost.runPendingTasks();
            }
        }
    }
}
