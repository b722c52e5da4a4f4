/*
 * Binder interface for a remote service that reports its version and receives named events with
 * extras and a time value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteEventService extends IInterface {
    int getVersion();

    void onEvent(String event, String source, Bundle extras, long time);
}
