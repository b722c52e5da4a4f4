/*
 * Posts a PostRunnable carrying a counters object to a Handler, which runs it later on that
 * handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher2 {
    public final Handler handler;
    public final HandlerListener listener;

    public HandlerDispatcher2(Handler handler, HandlerListener listener) {
        super();
        // When a listener is given, the handler must be non-null, since getClass throws otherwise.
        // Without a listener the handler is cleared, so dispatch never posts.
        if (listener != null) {
            handler.getClass();
        } else {
            handler = null;
        }

        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatch(final GraphicsOffsetHolder counters) {
        // empty block only synchronizes with other users of the counters
        synchronized (counters) {
        }

        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new PostRunnable(this, 3, counters));
        }

    }
}
