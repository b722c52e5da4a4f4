/*
 * Runnable that reports an app launch to the measurement service held by MeasurementHost, logging
 * a warning instead when no service is bound or the remote call fails.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class AppLaunchTask implements Runnable {

    public final zzr params;
    public final MeasurementHost owner;

    /**
     * The boolean argument is never stored or read; owner is null-checked here, params only when
     * run executes.
     */
    public AppLaunchTask(MeasurementHost owner, zzr params, boolean unused) {
        this.params = params;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementHost host = this.owner;
        MeasurementServiceInterface service = host.service;
        Guards guards = host.guards;
        // With no service bound the launch is dropped and only a warning is logged.
        if (service == null) {
            LogHolder2 log = guards.log;
            Guards.ensureInitialized(log);
            log.warning.log("Discarding data. Failed to send app launch");
        } else {
            try {
                zzr launchParams = this.params;
                Preconditions.checkNotNull(launchParams);
                SettingsProvider settings = guards.settings;
                FlagCache flag = ConstantsHolder4.APP_LAUNCH_FLAG;
                // When the flag is on, sendData runs once before uploadBatches; otherwise once
                // after the session tracker update.
                if (settings.isEnabled(null, flag)) {
                    host.sendData(service, null, launchParams);
                }

                service.uploadBatches(launchParams);
                guards.getSessionTracker().onAppLaunch();
                if (!guards.settings.isEnabled(null, flag)) {
                    host.sendData(service, null, launchParams);
                }
                host.afterServiceCall();
            } catch (RemoteException e) {
                LogHolder2 log = guards.log;
                Guards.ensureInitialized(log);
                log.warning.logWithValue(e, "Failed to send app launch to the service");
            }

        }
    }
}
