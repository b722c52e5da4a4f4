/*
 * A Runnable that passes a service event to the config held by the service's g, together with
 * whether g's enabled flag is set. A null flag counts as disabled.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class ServiceEventTask
        implements Runnable {

    public final ServiceEvent event;

    public final AppMeasurementDynamiteService service;

    public ServiceEventTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ServiceEvent servicePacket) {
        this.event = servicePacket;
        Objects.requireNonNull(appMeasurementDynamiteService);
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        Config config = appMeasurementDynamiteService.g.config;
        // The config is checked for null before the event is handled.
        ComponentContext.checkNotNull(config);
        ServiceEvent servicePacket = this.event;
        boolean enabled = true;
        // enabled stays true only when the flag is non-null and true; null or false both give
        // false.
        if (appMeasurementDynamiteService.g.enabled == null || !appMeasurementDynamiteService.g.enabled) {
            enabled = false;
        }
        config.handleEvent(servicePacket, enabled);
    }
}
