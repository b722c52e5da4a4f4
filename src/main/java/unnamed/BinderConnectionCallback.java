/*
 * Handles the result of binding to a service. isResolvable accepts the binder only if its
 * interface descriptor equals the client's descriptor and the client can build an interface from
 * it. It then moves the client's state from 2 or 3 to 4, clears pendingResult and notifies the
 * connected listener. onFailure forwards the ConnectionResult to the client's failed listener when
 * one is set.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class BinderConnectionCallback extends ConnectionResultTask {
    public final IBinder binder;
    public final ServiceClient client;

    public BinderConnectionCallback(ServiceClient client, int type, IBinder binder, Bundle bundle) {
        super(client, type, bundle);
        Objects.requireNonNull(client);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final boolean isResolvable() {
        IBinder iBinder = this.binder;
        try {
            // Only RemoteException is caught, so a null binder makes the NullPointerException
            // propagate to the caller.
            Preconditions.checkNotNull(iBinder);
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            ServiceClient client = this.client;
            // A descriptor mismatch rejects the binder without creating an interface or changing
            // the client's state.
            if (!client.getServiceDescriptor().equals(interfaceDescriptor)) {
                String descriptor = client.getServiceDescriptor();
                new StringBuilder(descriptor.length() + 34 + String.valueOf(interfaceDescriptor).length());
                return false;
            } else {
                IInterface iInterface = client.createServiceInterface(iBinder);
                if (iInterface != null) {
                    // Tries from state 2 first, then from 3. If the client is in neither state,
                    // the result is false and the listener is not called.
                    if (client.replaceState(2, 4, iInterface) || client.replaceState(3, 4, iInterface)) {
                        client.pendingResult = null;
                        ConnectedListener connection = client.connectedListener;
                        if (connection != null) {
                            connection.onConnected();
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        ConnectionFailedListener listener = this.client.failedListener;
        if (listener != null) {
            listener.onConnectionFailed(connectionResult);
        }
        System.currentTimeMillis();
    }
}
