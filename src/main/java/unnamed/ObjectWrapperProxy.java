/*
 * Binder proxy for a remote IObjectWrapper, giving BaseProxy the binder and that interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class ObjectWrapperProxy extends BaseProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder b) {
        super(b, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
