/*
 * Adapts the platform back-animation callback to a SelectionCallback and wraps each BackEvent
 * before passing it on; start, progress and cancel are passed on only while the delegate still has
 * a registered callback.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackCallbackHost.CallbackDelegate delegate;
    public final SelectionCallback callback;

    public BackCallbackAdapter(BackCallbackHost.CallbackDelegate delegate, SelectionCallback listener) {
        this.delegate = delegate;
        this.callback = listener;
    }

    public final void onBackCancelled() {
        if (this.delegate.registeredCallback != null) {
            this.callback.onFinish();
        }
    }

    /**
     * Unlike the other three callbacks, invocation is passed on even when the delegate has no
     * registered callback.
     */
    public final void onBackInvoked() {
        this.callback.onStart();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.delegate.registeredCallback != null) {
            BackEventWrapper backEventWrapper = new BackEventWrapper(backEvent);
            this.callback.onItemSelected(backEventWrapper);
        }
    }

    /**
     * A started gesture is reported as onItemDeselected, while progress events go to
     * onItemSelected.
     */
    public final void onBackStarted(BackEvent backEvent) {
        if (this.delegate.registeredCallback != null) {
            BackEventWrapper backEventWrapper = new BackEventWrapper(backEvent);
            this.callback.onItemDeselected(backEventWrapper);
        }
    }
}
