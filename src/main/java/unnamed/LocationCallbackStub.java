/*
 * Binder stub that dispatches incoming location-callback transactions by code. Code 1 carries a
 * LocationResult, code 2 a LocationAvailability, and code 3 signals removal. Each parcel read is
 * followed by a check that no data remains. The update is then wrapped in a notifier and posted
 * through the adapter's callback holder. Every branch casts this to LocationCallbackAdapter, so
 * only that subclass can be used.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BinderStub implements ServiceCallback {
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public LocationCallbackStub() {
        // The interface descriptor of the location callback is passed to the base binder stub.
        super("com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) {
        // Any code other than 1, 2 or 3 returns false, so the transaction is reported as not
        // handled.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }

                ((LocationCallbackAdapter) this).onRemoved();
                return true;
            }
            LocationAvailability availability = (LocationAvailability) ParcelHelper.readParcelable(parcel, LocationAvailability.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            LocationCallbackAdapter adapter = (LocationCallbackAdapter) this;
            // Availability is not delivered inline; an AvailabilityNotifier is handed to the
            // holder's notifyListener.
            adapter.callbackHolder.get().notifyListener(new AvailabilityNotifier(adapter, availability));
            return true;
        }
        LocationResult result = (LocationResult) ParcelHelper.readParcelable(parcel, LocationResult.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        LocationCallbackAdapter adapter = (LocationCallbackAdapter) this;
        adapter.callbackHolder.get().notifyListener(new LocationResultNotifier(adapter, result));
        return true;
    }
}
