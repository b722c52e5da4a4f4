/*
 * Forwards measurement events to a remote delegate without letting a RemoteException escape; the
 * failure is logged through the service's logger when its measurement state exists.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class AppMeasurementEventListener implements OnEventListener {
    public final RemoteEventService delegate;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementEventListener(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteEventService remoteEventService) {
        // Fails early on a null service, since the error path reads its measurement state.
        Objects.requireNonNull(appMeasurementDynamiteService);
        this.service = appMeasurementDynamiteService;
        this.delegate = remoteEventService;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            this.delegate.onEvent(origin, name, params, timestamp);
        } catch (RemoteException e) {
            Guards guards = this.service.measurementState;
            // Without measurement state the failure goes unlogged.
            if (guards != null) {
                MeasurementLogger logger = guards.logger;
                Guards.checkInitialized(logger);
                logger.error.log(e, "Event listener threw exception");
            }
        }
    }
}
