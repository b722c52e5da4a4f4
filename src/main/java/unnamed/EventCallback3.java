/*
 * Binder interface whose single method receives a zzoq event and may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

public interface EventCallback3 extends IInterface {
    void onEvent(zzoq event) throws RemoteException;
}
