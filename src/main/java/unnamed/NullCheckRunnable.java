/*
 * Runnable whose only effect is to read the dispatcher's callback, throwing NullPointerException
 * when it runs if that callback is null.
 */
package unnamed;

import android.os.Bundle;

public class NullCheckRunnable implements Runnable {
    public final HandlerDispatcher dispatcher;

    public NullCheckRunnable(HandlerDispatcher handlerDispatcher, Bundle bundle) {
        this.dispatcher = handlerDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HandlerDispatcher handlerDispatcher = this.dispatcher;
        handlerDispatcher.callback.getClass();
    }
}
