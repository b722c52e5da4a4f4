/*
 * Decodes incoming binder transactions for an event handler and hands them to EventListenerProxy.
 * Both handled codes cast this to that class, so it must be the runtime type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerProxyStub extends BinderStub implements RemoteEventService {
    public EventHandlerProxyStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    // Code 1 delivers an event, code 2 reports the identity of the wrapped listener.
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                // Unknown codes return false, so the transaction is reported as not handled.
                return false;
            }
            // The reply is the wrapped listener's identity hash, written after the no-exception
            // marker.
            int identityHashCode = System.identityHashCode(((EventListenerProxy) this).listener);
            parcel2.writeNoException();
            parcel2.writeInt(identityHashCode);
            return true;
        }
        // Fields are read in the order the sender wrote them: two strings, a typed Bundle, then a
        // long.
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        Bundle bundle = (Bundle) ParcelReader.readTypedObject(parcel, Bundle.CREATOR);
        long readLong = parcel.readLong();
        ParcelReader.enforceNoDataAvail(parcel);
        ((EventListenerProxy) this).onEvent(readString, readString2, bundle, readLong);
        parcel2.writeNoException();
        return true;
    }
}
