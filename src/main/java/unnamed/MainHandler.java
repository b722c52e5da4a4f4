/*
 * Handler subclass with a no-argument constructor and one that binds to the given Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler() {
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
