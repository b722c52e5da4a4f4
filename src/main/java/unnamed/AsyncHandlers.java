/*
 * Creates an asynchronous Handler on a looper, whose messages are not held back by synchronization
 * barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
