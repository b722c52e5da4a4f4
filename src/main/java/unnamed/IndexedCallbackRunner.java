/*
 * A runnable that passes a fixed index to the callback's onConnectionSuspended, so that call can
 * be posted and run later.
 */
package unnamed;

import java.util.Objects;

public final class IndexedCallbackRunner implements Runnable {
    public final int index;
    public final ConnectionCallbackHandler callback;

    public IndexedCallbackRunner(ConnectionCallbackHandler callback, int index) {
        this.index = index;
        // A null callback fails here at construction, not later in run.
        Objects.requireNonNull(callback);
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onConnectionSuspended(index);
    }
}
