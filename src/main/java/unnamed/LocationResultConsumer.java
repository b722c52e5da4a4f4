/*
 * Delivers one fixed LocationResult to each listener passed to notifyListener; the client given to
 * the constructor is only checked for null and not kept.
 */
package unnamed;

import com.google.android.gms.location.LocationResult;

import java.util.Objects;

public final class LocationResultConsumer implements ResultConsumer {

    public final LocationResult result;

    public LocationResultConsumer(LocationClient fusedLocationProviderClient, LocationResult locationResult) {
        this.result = locationResult;
        Objects.requireNonNull(fusedLocationProviderClient);
    }

    @Override // unnamed.ResultConsumer
    public final void notifyListener(Object obj) {
        ((LocationListener) obj).onLocationResult(this.result);
    }
}
