/*
 * Listener notifier whose constructor only requires a non-null client, and whose onSuccess casts
 * the listener to LocationUpdateCallback and requires it non-null; a listener of another type
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;

import java.util.Objects;

public final class LocationAvailabilityHandler implements ListenerNotifier {

    public LocationAvailabilityHandler(LocationCallbackTransport client, LocationAvailability availability) {
        Objects.requireNonNull(client);
    }

    @Override
    public final void onSuccess(Object listener) {
        LocationUpdateCallback callback = (LocationUpdateCallback) listener;
        Objects.requireNonNull(callback);
    }
}
