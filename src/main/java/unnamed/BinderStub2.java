/*
 * Binder stub that serves as its own interface under the descriptor given to the constructor, and
 * routes incoming transactions to a subclass hook.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub2 extends Binder implements IInterface {
    public BinderStub2(String str) { attachInterface(this, str); }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean onTransactInternal(int code, Parcel data, Parcel reply) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0x00FFFFFF are the app call range, so the caller's interface token is
        // checked first; higher codes go to Binder's own handling, and only codes it doesn't
        // handle reach the hook.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return onTransactInternal(code, data, reply);
    }
}
