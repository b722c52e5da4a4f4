/*
 * Holds a HandlerDispatcher for a deferred check of its callback. The Bundle passed to the
 * constructor is not kept.
 */
package unnamed;

import android.os.Bundle;

public class DeferredRunnable implements Runnable {
    public final HandlerDispatcher fragment;

    public DeferredRunnable(HandlerDispatcher fragment, Bundle savedInstanceState) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Only verifies that the callback is set
        fragment.callback.getClass();
    }
}
