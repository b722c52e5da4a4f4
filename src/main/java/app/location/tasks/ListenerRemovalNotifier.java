/*
 * Notifier handed to a ListenerHolder. When the holder calls it with the LocationCallback, it
 * ignores the callback and calls i on the owning runner's zzdr listener.
 */
package app.location.tasks;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

public final class ListenerRemovalNotifier implements ListenerHolder.Notifier {
    public final ListenerRemovalRunner owner;

    public ListenerRemovalNotifier(ListenerRemovalRunner listenerRemovalRunner) {
        this.owner = listenerRemovalRunner;
    }

    @Override
    public final void a(Object obj) {
        LocationCallback locationCallback = (LocationCallback) obj;
        this.owner.listener.i();
    }
}
