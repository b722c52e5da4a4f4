/*
 * Runnable that holds a HandlerDispatcher; running it only reads the dispatcher's callback.
 */
package unnamed;

import android.os.Bundle;

public class OwnerRunnable implements Runnable {
    public final HandlerDispatcher owner;

    public OwnerRunnable(HandlerDispatcher handlerDispatcher, final int i, final int what, Bundle bundle) {
        this.owner = handlerDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Throws NullPointerException if the callback is null.
        this.owner.callback.getClass();
    }
}
