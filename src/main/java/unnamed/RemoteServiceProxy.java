/*
 * Client-side Binder proxy. Callers get a request Parcel tagged with the interface descriptor from
 * newRequestParcel, write their arguments, then send it with one of the transact helpers. Every
 * helper recycles the request, so a parcel must not be used after it is sent.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    /**
     * On success the caller owns the returned reply and must recycle it. If transact or
     * readException throws a RuntimeException or RemoteException, the reply is recycled before the
     * exception propagates.
     */
    public final Parcel transactForReply(Parcel request, int code) {
        try {
            Parcel _reply = Parcel.obtain();
            try {
                binder.transact(code, request, _reply, 0);
                // Rethrows any exception the remote side wrote into the reply, so failures surface
                // here and not in the caller's later reads.
                _reply.readException();

            } catch (RuntimeException | RemoteException e) {
                _reply.recycle();
                throw e;
            } finally {
                request.recycle();
            }
            return _reply;
        } catch (Throwable error) {
            // Checked exceptions such as RemoteException are rethrown unchanged without being
            // declared.
            throw rethrow(error);
        }
    }

    /**
     * Same as transactForReply but for calls with no result, so the reply is always recycled along
     * with the request.
     */
    public final void transactVoid(Parcel request, int code) {
        try {
            Parcel _reply = Parcel.obtain();
            try {
                binder.transact(code, request, _reply, 0);
                _reply.readException();

            } finally {
                request.recycle();
                _reply.recycle();
            }

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void sendOneWay(Parcel request) throws RemoteException {
        try {
            // Always sends transaction code 2 with flag 1, the one-way flag, so the call does not
            // wait and no reply parcel is passed.
            binder.transact(2, request, null, 1);

        } finally {
            request.recycle();
        }
    }

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The token lets the receiving side check that the request targets this interface.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    static private <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
