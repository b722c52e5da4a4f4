/*
 * On the first broadcast, fetches the receiver entry point from the component manager under
 * double-checked locking, then marks the receiver injected so later broadcasts skip the lookup.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilavel.widget.receiver.PeriodicUpdateWidgetReceiver;

public abstract class WidgetReceiverBase extends BroadcastReceiver {
    /**
     * Volatile so that the unlocked first check sees a true written inside the lock by another
     * thread.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ReceiverEntryPoint entryPoint = (ReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    PeriodicUpdateWidgetReceiver receiver = (PeriodicUpdateWidgetReceiver) this;
                    entryPoint.getClass();
                    injected = true;
                }
            }
        }
    }
}
