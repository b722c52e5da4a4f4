/*
 * Reports whether the calling thread runs the main Looper; a thread with no Looper gets false.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {

    public MainThreadChecker(Context context) {
    }

    public static final boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
