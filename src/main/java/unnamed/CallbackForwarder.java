/*
 * Turns every lifecycle event into onStateChanged(false) on the listener, ignoring both the source
 * and which event fired.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public class CallbackForwarder implements mw4 {
    public final PageStateCallback listener;

    public CallbackForwarder(PageStateCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void k(rw4 source, Lifecycle.Event event) {
        PageStateCallback localListener = this.listener;
        localListener.onStateChanged(false);
    }
}
