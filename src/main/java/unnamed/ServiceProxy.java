/*
 * IInterface that keeps a remote IBinder together with its interface descriptor string; asBinder
 * returns the stored binder as given.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ServiceProxy(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }


    @Override
    public final IBinder asBinder() {
        return binder;
    }


}
