/*
 * Sends the caller's ResultCallback to a remote service as binder transaction code 1. onResult
 * takes the ServiceProxy from the client and wraps the callback in a StatusResultCallback tied to
 * the stored listener. That wrapper is written into the request parcel as a strong binder. Any
 * failure, checked or not, propagates unchecked through rethrow.
 */
package unnamed;

import android.os.Parcel;

public final class RemoteCallbackProxy implements RemoteTask {
    public final RemoteListener service;
    public RemoteCallbackProxy(RemoteListener service) { this.service = service; }
    @Override public final void onResult(FeatureCallback featureCallback, ResultCallback resultCallback) {
        try {
            BinderProxyBase proxy = (ServiceProxy) ((ServiceClient) featureCallback).getService();
            StatusResultCallback statusResultCallback = new StatusResultCallback(this.service, resultCallback);
            Parcel data = Parcel.obtain();
            // The interface token has to come first so the remote side can check the descriptor
            // before it reads the callback binder.
            data.writeInterfaceToken(proxy.descriptor);
            int i = Proxy2.DEFAULT_VALUE;
            data.writeStrongBinder(statusResultCallback);
            Parcel reply = Parcel.obtain();
            try {
                proxy.binder.transact(1, data, reply, 0);
                // readException rethrows an exception that the remote side wrote into the reply,
                // so a remote failure surfaces here instead of being lost.
                reply.readException();
            } finally {
                // Both parcels are recycled in finally, so they go back to the pool even when
                // transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
