/*
 * Runnable that carries a listener, parameters and a name to the measurement host. It must run on
 * the host's worker thread after the host is initialized, because both checks come first. When the
 * Play services check fails, it still answers the listener, with an empty payload. Otherwise it
 * passes the work on as a BundleRequestTask.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.Objects;

public final class AppMeasurementRunnable implements Runnable {

    public final BundleReceiver callback;
    public final zzbh params;
    public final String name;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleReceiver iAppMeasurementEventListener, zzbh zzbhVar, String str) {
        this.callback = iAppMeasurementEventListener;
        this.params = zzbhVar;
        this.name = str;
        // requireNonNull makes a null service fail here, not later inside run.
        Objects.requireNonNull(appMeasurementDynamiteService);
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {

        MeasurementHost host = service.g.getMeasurementHost();
        host.checkOnWorkerThread();
        host.checkInitialized();

        Guards guards2 = host.services;
        BaseComponent baseComponent = guards2.config;
        Guards.checkComponent(baseComponent);
        Guards guards3 = baseComponent.parent;

        int availability = PlayServicesChecker.instance.checkAvailability(guards3.context, 12451000);

        // Any result other than 0 from the availability check takes the fallback path.
        if (availability != 0) {
            LogHolder2 logHolder2 = guards2.logger;
            Guards.checkLogger(logHolder2);
            logHolder2.warnings.log("Not bundling data. Service unavailable or out of date");

            Config config = guards2.config;
            Guards.checkComponent(config);
            // An empty byte array is sent so the listener always gets a reply, even when nothing
            // is bundled.
            config.sendBytes(callback, new byte[0]);
            return;
        }
        // The task is posted to the host, so the actual bundling happens later, not inside this
        // run.
        host.post(new BundleRequestTask(host, params, name, callback));
    }
}
