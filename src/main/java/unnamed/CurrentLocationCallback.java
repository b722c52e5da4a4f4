/*
 * One-shot location callback: on its first result it completes the ResultSink with the newest
 * location, then unregisters itself from the client under the "GetCurrentLocation" listener key.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

import java.util.List;
import java.util.Objects;

public final class CurrentLocationCallback extends LocationUpdateCallback {

    public final LocationServiceClient client;
    public final ResultSink completionSource;

    public CurrentLocationCallback(LocationServiceClient client, ResultSink completionSource) {
        this.completionSource = completionSource;
        this.client = Objects.requireNonNull(client);
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        List<Location> locations = result.i;
        // The last entry is the newest; an empty result completes the sink with null instead of
        // leaving it waiting.
        Location location = locations.isEmpty() ? null : locations.get(locations.size() - 1);
        completionSource.setResult(location);

        try {
            LocationServiceClient client = this.client;
            ArgumentChecks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            // A RemoteException during unregistration is ignored, because the result has already
            // been delivered above.
            client.unregisterListener(new ListenerRegistry.RegistrationKey(this, "GetCurrentLocation"), false, new ResultSink());
        } catch (RemoteException ignored) {}
    }
}
