/*
 * Binder server base and client proxy for the invalidation service. The stub checks each incoming
 * call's interface token and reads arguments from the parcel in a fixed order. It then dispatches
 * codes 1, 2 and 3 to s, U and h0, which the concrete MultiInstanceInvalidationService$a subclass
 * provides. Proxy2 writes the same codes and argument order, so the two sides must change
 * together.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$a;

public abstract class InvalidationServiceStub extends Binder implements InvalidationService {
    public static final int TRANSACTION_NONE;

    static {
        TRANSACTION_NONE = 0;
    }

    /**
     * Attaching the descriptor lets queryLocalInterface in the same process return this object
     * directly instead of a proxy.
     */
    public InvalidationServiceStub() {
        attachInterface(this, InvalidationService.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Each code matches one Proxy2 method: 1 is s, 2 is U and 3 is h0. Arguments are read in
     * exactly the order the proxy writes them.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        MultiInstanceInvalidationCallback callback;
        IBinder binder;
        int result, observerId, sourceId;
        String descriptor, name;
        String[] tables;
        IInterface localInterface;

        descriptor = InvalidationService.DESCRIPTOR;
        // Only user call codes carry an interface token. A token that does not match makes
        // enforceInterface throw before any argument is read.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        // The system descriptor query is answered with no token check and no dispatch.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        switch (code) {
            case 1:
                // A null binder leaves callback null, and it is passed on as null.
                binder = data.readStrongBinder();
                callback = null;
                if (binder != null) {
                    // A callback from the same process is used directly. Any other binder gets
                    // wrapped in a proxy, so remote calls go through transact.
                    localInterface = binder.queryLocalInterface(MultiInstanceInvalidationCallback.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof MultiInstanceInvalidationCallback) {
                        callback = (MultiInstanceInvalidationCallback) localInterface;
                    } else {
                        callback = new InvalidationCallbackStub.Proxy(binder);
                    }
                }
                name = data.readString();
                // The cast means only MultiInstanceInvalidationService$a instances can serve code
                // 1.
                result = ((MultiInstanceInvalidationService$a) this).s(callback, name);
                // The no-exception marker must come before the result, because the proxy calls
                // readException before readInt.
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 2:
                binder = data.readStrongBinder();
                callback = null;
                if (binder != null) {
                    localInterface = binder.queryLocalInterface(MultiInstanceInvalidationCallback.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof MultiInstanceInvalidationCallback) {
                        callback = (MultiInstanceInvalidationCallback) localInterface;
                    } else {
                        callback = new InvalidationCallbackStub.Proxy(binder);
                    }
                }
                observerId = data.readInt();
                ((MultiInstanceInvalidationService$a) this).U(callback, observerId);
                reply.writeNoException();
                return true;
            case 3:
                // Code 3 is one-way, so nothing is written to reply.
                sourceId = data.readInt();
                tables = data.createStringArray();
                ((MultiInstanceInvalidationService$a) this).h0(sourceId, tables);
                return true;
            default:
                // Unknown codes go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Client side. Each method writes the descriptor token first, then its arguments in the order
     * onTransact reads them.
     */
    public static class Proxy2 implements InvalidationService {
        public final IBinder remote;

        public Proxy2(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final IBinder asBinder() {
            return remote;
        }

        @Override
        public final void U(MultiInstanceInvalidationCallback callback, int observerId) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
                data.writeStrongInterface(callback);
                data.writeInt(observerId);
                // A flags value of 0 makes this a blocking call that waits for the reply.
                remote.transact(2, data, reply, 0);
                // This rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled in finally, so they go back to the pool even when
                // transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public final void h0(int sourceId, String[] tables) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
                data.writeInt(sourceId);
                data.writeStringArray(tables);
                // FLAG_ONEWAY returns without waiting, which is why no reply parcel is used here.
                remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }

        @Override
        public final int s(MultiInstanceInvalidationCallback callback, String name) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                int result;
                data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
                data.writeStrongInterface(callback);
                data.writeString(name);
                remote.transact(1, data, reply, 0);
                reply.readException();
                // The int is read only after readException has confirmed there was no remote
                // error.
                result = reply.readInt();
                return result;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
