/*
 * Binder-style interface, since it extends IInterface, that reports a version number and a j74
 * session-info value.
 */
package unnamed;

import android.os.IInterface;

public interface SessionInfoService extends IInterface {
    int getVersion();

    j74 getSessionInfo();
}
