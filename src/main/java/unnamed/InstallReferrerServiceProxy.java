/*
 * Wraps an IBinder as the remote install-referrer service, passing that service's interface
 * descriptor to RemoteServiceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class InstallReferrerServiceProxy extends RemoteServiceProxy implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
