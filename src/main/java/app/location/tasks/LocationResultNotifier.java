/*
 * Notifier that delivers one stored LocationResult: when the holder invokes it with a
 * LocationCallback, it passes the result to that callback's a method.
 */
package app.location.tasks;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult result;

    public LocationResultNotifier(LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void a(Object obj) {
        ((LocationCallback) obj).a(this.result);
    }
}
