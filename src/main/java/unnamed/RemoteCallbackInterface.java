/*
 * Binder interface with a single remote event callback that may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackInterface extends IInterface
{
    void onRemoteEvent( ) throws RemoteException;
}
