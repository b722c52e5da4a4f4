/*
 * Sends the held consent settings to the host's bound measurement service and then tells the host
 * the call is done. If no service is bound, or the remote call throws, it logs an error instead.
 * The settings are captured at construction and read only inside run.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class ConsentSettingsRunnable implements Runnable {
    public final zzr consentSettings;
    public final MeasurementHost measurementHost;

    /**
     * The host is null-checked before it is stored. The settings are stored unchecked and are only
     * verified when run sends them.
     */
    public ConsentSettingsRunnable(MeasurementHost measurementHost, zzr consentSettings) {
        this.consentSettings = consentSettings;
        Objects.requireNonNull(measurementHost);
        this.measurementHost = measurementHost;
    }

    @Override
    public final void run() {
        MeasurementHost measurementHost = this.measurementHost;
        MeasurementServiceInterface measurementServiceInterface = measurementHost.service;
        ComponentContext componentContext = measurementHost.componentContext;
        // With no bound service nothing is sent and onServiceCallDone is not called.
        if (measurementServiceInterface == null) {
            LogHolder2 misLogger = componentContext.logs;
            ComponentContext.checkInitialized(misLogger);
            misLogger.error.log("Failed to send consent settings to service");
            return;
        }
        try {
            zzr consentSettings = this.consentSettings;
            Preconditions.checkNotNull(consentSettings);
            measurementServiceInterface.flushBatches(consentSettings);
            // Reached only when flushBatches returned without a RemoteException.
            measurementHost.onServiceCallDone();
        } catch (RemoteException e) {
            LogHolder2 misLogger = componentContext.logs;
            ComponentContext.checkInitialized(misLogger);
            misLogger.error.logWithArg(e, "Failed to send consent settings to the service");
        }
    }
}
