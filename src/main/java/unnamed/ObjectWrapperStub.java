/*
 * Base for the binder side of the IObjectWrapper interface, registered under that descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ObjectWrapperStub extends RemoteBinder implements ObjectWrapper {
    public ObjectWrapperStub() {
        super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    /**
     * Returns null for a null binder, the local object when the binder lives in this process, and
     * otherwise a proxy around it.
     */
    public static ObjectWrapper asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (queryLocalInterface instanceof ObjectWrapper) {
            return (ObjectWrapper) queryLocalInterface;
        }
        return new ObjectWrapperProxy(iBinder);
    }
}
