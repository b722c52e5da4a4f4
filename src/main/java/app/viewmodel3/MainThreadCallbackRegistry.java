package app.viewmodel3;

import android.os.Looper;

import com.bumptech.glide.e_2;

import java.util.HashSet;
import java.util.Iterator;

/**
 * A helper class for running callbacks in the main thread.
 *
 * <p>All callback invocations are done via {@link #drain()}, which must be called on the main
 * thread.
 */
public final class MainThreadCallbackRegistry {
    public final HashSet pending = new HashSet();

    /**
     * Must run on the main looper's thread; on any other thread it throws IllegalStateException.
     */
    public final void drain() {
        if (e_2.b == null) {
            e_2.b = Looper.getMainLooper().getThread();
        }
        // The main thread is found once and cached for later calls.
        if (Thread.currentThread() == e_2.b) {
            Iterator it = this.pending.iterator();
            if (it.hasNext()) {
                androidx.privacysandbox.ads.adservices.adselection.a_2.C(it.next());
                throw null;
            }
            // With no pending entries, nothing happens.
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
