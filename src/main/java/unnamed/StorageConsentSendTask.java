/*
 * Sends the host's storage consent settings to the measurement service as a Runnable. With no
 * bound service it only logs an error. Otherwise it passes freshly built consent parameters to the
 * service and marks consent as sent, logging instead if the remote call fails.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;

public final class StorageConsentSendTask implements Runnable
{
    public final MeasurementHost owner;

    public StorageConsentSendTask(MeasurementHost measurementHost)
    {
        this.owner = measurementHost;
    }

    @Override
    public final void run()
    {
        MeasurementHost measurementHost = owner;
        Guards guards = measurementHost.guards;
        MeasurementServiceInterface service = measurementHost.service;
        // A missing service means nothing can be sent, and the consent is not marked as sent.
        if (service == null)
        {
            LogHolder2 logHolder;
            logHolder = guards.logHolder;
            Preconditions.checkNotNull(logHolder);
            logHolder.logger.error("Failed to send storage consent settings to service");
            return;
        }
        
        try
        {
            if (false)
            {
                throw (RemoteException) null;
            }
            service.initialize(measurementHost.createConsentParams(false));
            // Reached only after initialize returns normally, so a RemoteException leaves consent
            // unmarked.
            measurementHost.markConsentSent();
            return;
        }
        catch (RemoteException remoteException)
        {
            LogHolder2 logHolder;
            logHolder = guards.logHolder;
            Preconditions.checkNotNull(logHolder);
            logHolder.logger.error(remoteException, "Failed to send storage consent settings to the service");
        }
    }
}
