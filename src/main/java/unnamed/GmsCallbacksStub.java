/*
 * Binder stub that decodes incoming IGmsCallbacks transactions and routes them to three abstract
 * callbacks. For codes 1 and 3 it reads an int, a binder and a typed object, checks that nothing
 * is left in the parcel, and calls the matching callback. Code 2 reads an int and a Bundle and
 * drops both. Handled codes always write a no-exception reply and return true.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzj;

public abstract class GmsCallbacksStub extends BaseBinderStub implements IInterface {

    public GmsCallbacksStub() {
        // The descriptor string names the interface whose calls this stub answers.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            int i = data.readInt();
            IBinder iBinder = data.readStrongBinder();
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onPostInitComplete(i, iBinder, bundle);
        } else if (code == 2) {
            // The int and the Bundle must still be consumed so that enforceNoDataAvail finds
            // nothing left.
            data.readInt();
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onPostInitFailed();
        } else if (code != 3) {
            return false;
        } else {
            int i = data.readInt();
            IBinder iBinder = data.readStrongBinder();
            zzj connectionInfo = (zzj) ParcelHelper.readTypedObject(data, zzj.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onConnectionInfoReady(i, iBinder, connectionInfo);
        }
        reply.writeNoException();
        return true;
    }

    public abstract void onPostInitComplete(int i, IBinder iBinder, Bundle bundle);

    public abstract void onPostInitFailed();

    public abstract void onConnectionInfoReady(int i, IBinder iBinder, zzj connectionInfo);
}
