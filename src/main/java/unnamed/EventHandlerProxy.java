/*
 * Client-side Binder proxy that sends event-handler calls to a remote service under a fixed
 * interface descriptor. getVersion uses transaction code 2 and reads a single int from the reply.
 * onEvent uses code 1 and writes origin, name, the params bundle and the timestamp in that order,
 * which the receiving side must read in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteServiceProxy implements RemoteEventService {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int getVersion() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactForReply = transactForReply(newRequestParcel, 2);
        int readInt = transactForReply.readInt();
        // The reply parcel is recycled only after its int has been read.
        transactForReply.recycle();
        return readInt;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(origin);
        newRequestParcel.writeString(name);
        ParcelHelper.writeParcelable(newRequestParcel, params);
        newRequestParcel.writeLong(timestamp);
        transactVoid(newRequestParcel, 1);
    }
}
