/*
 * Binder callback interface through which Room receives table invalidations from another instance.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    /**
     * Replaces each '$' with '.' when the interface loads, giving the androidx.room callback
     * descriptor.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] observers) throws RemoteException;

}
