/*
 * Binder stub for the ILocationStatusCallback descriptor. Transaction code 1 reads a Status and
 * then a Location from the parcel, calls q3b.c, and hands both to the abstract onLocationStatus;
 * any other code returns false.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends u0b implements IInterface {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    public final boolean a(Parcel parcel, int i) {
        Status status;
        if (i == 1) {
            // The read order must match the sender's write order: Status first, then Location.
            status = (Status) q3b.a(parcel, Status.CREATOR);
            Location location = (Location) q3b.a(parcel, Location.CREATOR);
            q3b.c(parcel);
            onLocationStatus(status, location);
        } else {
            return false;
        }
        return true;
    }

    public abstract void onLocationStatus(Status status, Location location);
}
