/*
 * Runnable that, for one start id, asks the LocalMeasurementService behind the host context to
 * stop; only if that succeeds does it log and complete the wakeful intent.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.content.Intent;

public final class ServiceStopRunnable implements Runnable {

    public final LogHolder2 logger;
    public final ServiceContextHolder serviceHost;
    public final Intent intent;

    public final int startId;

    public ServiceStopRunnable(ServiceContextHolder serviceHost, int startId, LogHolder2 logger, Intent intent) {
        this.serviceHost = serviceHost;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {

        Context context = serviceHost.context;
        // The host context must be a LocalMeasurementService, or this cast throws
        // ClassCastException.
        LocalMeasurementService service = (LocalMeasurementService) context;
        int id = startId;

        if (service.stopForStartId(id)) {
            logger.debugLog.logValue(id, "Local AppMeasurementService processed last upload request. StartId");
            // A new Guards instance supplies the log holder for the completion message, and
            // checkNotNull is applied to it before use.
            final Guards servHelper = Guards.create(context, null, null, null);
            final LogHolder2 far = servHelper.logHolder;
            Preconditions.checkNotNull(far);
            far.debugLog.log("Completed wakeful intent.");
            service.completeWakefulIntent(intent);
        }
    }
}
