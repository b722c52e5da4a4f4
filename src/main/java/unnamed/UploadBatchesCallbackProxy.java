/*
 * Binder proxy for IDynamiteUploadBatchesCallback. Its only call, onRemoteEvent, sends an empty
 * request one-way, so the caller does not wait for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class UploadBatchesCallbackProxy extends RemoteServiceProxy implements RemoteCallbackInterface {
    public UploadBatchesCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
    }

    @Override
    public final void onRemoteEvent() throws RemoteException {
        sendOneWay(newRequestParcel());
    }
}
