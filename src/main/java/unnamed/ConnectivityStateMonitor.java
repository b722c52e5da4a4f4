/*
 * Tracks the device's network state through the connectivity system service. It reads the state
 * once on demand and again whenever a connectivity-change broadcast arrives, then pushes each
 * fresh reading to the base tracker through setState.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class ConnectivityStateMonitor extends BroadcastStateTracker {
    public final ConnectivityManager connectivityManager;

    public ConnectivityStateMonitor(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        context.getClass();
        taskExecutor.getClass();
        // appContext is the base class's context. If the service lookup returns null, construction
        // fails with NullPointerException instead of leaving connectivityManager unset.
        Object systemService = appContext.getSystemService("connectivity");
        if (systemService != null)
            connectivityManager = (ConnectivityManager) systemService;
        else
            throw new NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager");
    }

    @Override
    public final Object getActiveNetworkState() {
        return NetworkStates.read(this.connectivityManager, false);
    }

    @Override
    public final IntentFilter getIntentFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public final void onReceive(Intent intent) {
        // Only the connectivity-change action updates the state; any other intent is ignored.
        if (Intrinsics.areEqual(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            Logger6 logger = Logger6.get();
            int tag = NetworkStates.TAG;
            logger.getClass();
            // The state is read again rather than taken from the intent's extras.
            setState(NetworkStates.read(this.connectivityManager, false));
        }
    }
}
