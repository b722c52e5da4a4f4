/*
 * q64 subclass holding the callback it is given and a Handler bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerDispatcher extends q64 {
    public final uh1 callback;
    public final Handler mainHandler;

    public HandlerDispatcher(gi1 client, uh1 callback) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }
}
