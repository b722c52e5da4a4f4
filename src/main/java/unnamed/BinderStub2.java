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

    public boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2) {
        throw null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return onTransactInternal(i, parcel, parcel2);
    }
}
