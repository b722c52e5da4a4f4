/*
 * Runnable whose run only dereferences the dispatcher's callback, so it throws
 * NullPointerException if that callback is null; the bundle is not kept.
 */
package unnamed;

import android.os.Bundle;

public class ForegroundRunnable implements Runnable {

    public final HandlerDispatcher dispatcher;

    public ForegroundRunnable(HandlerDispatcher dispatcher, Bundle bundle) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        dispatcher.callback.getClass();
    }

}
