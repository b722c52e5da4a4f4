/*
 * Binder proxy for a remote location listener, identified by the Google Play services
 * ILocationListener interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class LocationListenerStub extends BinderProxy implements ServiceCallbacks {
    public LocationListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
