/*
 * Binder stub with the descriptor com.google.android.gms.location.ILocationListener that
 * dispatches incoming transactions by code to the ServiceCallbacks methods.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

public abstract class LocationListenerStub2 extends BaseBinderStub implements ServiceCallbacks {
    public static final int NO_FLAGS = 0;

    public LocationListenerStub2() {
        super("com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final boolean onTransact(Parcel parcel, int what) {
        // Code 2 calls onConnected. Code 1 reads a typed Location, checks that the parcel is fully
        // consumed, then passes it to onLocationChanged. Any other code returns false as unhandled.
        if (what != 1) {
            if (what != 2) {
                return false;
            }

            onConnected();
            return true;
        }

        Location location = (Location) ParcelUtils.createTyped(parcel, Location.CREATOR);
        ParcelUtils.ensureConsumed(parcel);
        onLocationChanged(location);
        return true;
    }

    public abstract void onLocationChanged(Location location);
}
