/*
 * When run, builds the component name of the measurement service in the host's context and passes
 * it to the host's onServiceDisconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.Objects;

public final class MeasurementServiceStarter implements Runnable {
    public final MeasurementServiceConnection serviceConnection;

    public MeasurementServiceStarter(MeasurementServiceConnection serviceConnection) {
        // The connection is null-checked at construction, so run reads its host without a check.
        Objects.requireNonNull(serviceConnection);
        this.serviceConnection = serviceConnection;
    }

    @Override
    public final void run() {
        MeasurementHost host = this.serviceConnection.host;
        Context context = host.componentContext.context;
        ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
        host.onServiceDisconnected(componentName);
    }
}
