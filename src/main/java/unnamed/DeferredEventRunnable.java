/*
 * Runnable that captures an event query (origin, event name, include-disabled flag and a
 * callback). When run, it validates and prepares the measurement host of the given service, then
 * hands an EventTask built with a config from getConfig(false) to that host.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class DeferredEventRunnable implements Runnable {
    public final EventCallback callback;
    public final String origin;
    public final String eventName;
    public final boolean includeDisabled;
    public final AppMeasurementDynamiteService service;

    public DeferredEventRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, EventCallback eventCallback, String str, String str2, boolean z) {
        this.callback = eventCallback;
        this.origin = str;
        this.eventName = str2;
        this.includeDisabled = z;
        // The null check runs at construction, so a missing service fails where the runnable is
        // built, not later on the thread that runs it.
        Objects.requireNonNull(appMeasurementDynamiteService);
        service = appMeasurementDynamiteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementHost measurementHost = service.g.getMeasurementHost();
        measurementHost.validate();
        measurementHost.prepare();
        zzr config = measurementHost.getConfig(false);
        measurementHost.runTask(new EventTask(measurementHost, origin, eventName, config, includeDisabled, callback));
    }
}
