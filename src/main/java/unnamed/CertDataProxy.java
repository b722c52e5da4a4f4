/*
 * Client-side Binder proxy for the ICertData interface. Each method builds a request parcel, sends
 * a transaction (code 2 for getVersion, 1 for getSessionInfo) and reads one value from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CertDataProxy extends BaseBinderProxy implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getVersion() {
        Parcel reply = transactForReply(newRequestParcel(), 2);
        int readInt = reply.readInt();
        // The value is read before the reply is recycled, because a recycled parcel goes back to
        // the pool.
        reply.recycle();
        return readInt;
    }

    @Override
    public final ObjectWrapperInterface getSessionInfo() {
        Parcel reply = transactForReply(newRequestParcel(), 1);
        ObjectWrapperInterface wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
