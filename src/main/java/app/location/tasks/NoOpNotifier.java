/*
 * Notifier that casts its argument to LocationCallback and does nothing else; an argument of
 * another type throws ClassCastException.
 */
package app.location.tasks;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

public final class NoOpNotifier implements ListenerHolder.Notifier {
    @Override
    public final void a(Object obj) {
        LocationCallback locationCallback = (LocationCallback) obj;
    }
}
