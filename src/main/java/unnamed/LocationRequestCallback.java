/*
 * Forwards a location update request to the client. accept treats the handle as a LocationClient
 * and asks it to deliver updates for the stored request to sink, completing through
 * completionSource.
 */
package unnamed;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCallback implements ResultCallback8 {
    public final LocationSink sink;
    public final LocationRequest request;

    public LocationRequestCallback(LocationSink locationSink, LocationRequest locationRequest) {
        this.sink = locationSink;
        this.request = locationRequest;
    }

    @Override
    public final void accept(ApiClientHandle clientHandle, CompletionSource completionSource) {
        LocationClient locationClient = (LocationClient) clientHandle;
        ApiDescriptor api = LocationApis.locationApi;
        locationClient.requestLocationUpdates(sink, this.request, completionSource);
    }
}
