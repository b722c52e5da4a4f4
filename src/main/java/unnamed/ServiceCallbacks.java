/*
 * Binder interface for connect and disconnect notifications.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void onConnected();

    void onDisconnected();
}
