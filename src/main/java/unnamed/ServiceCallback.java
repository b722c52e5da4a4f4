/*
 * Binder interface with a single callback that signals completion.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void notifyComplete();
}
