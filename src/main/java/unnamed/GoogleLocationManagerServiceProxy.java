/*
 * Pairs a remote IBinder with a fixed interface descriptor by passing both to the BinderProxy base
 * constructor, and adds no methods of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Proxy for the remote IGoogleLocationManagerService.
 */
public final class GoogleLocationManagerServiceProxy
        extends BinderProxy
        implements IInterface {
    public GoogleLocationManagerServiceProxy(final IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
