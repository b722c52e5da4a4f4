/*
 * Measures how far the device is from one of two fixed fence centres. distanceToFence takes a fix
 * from the GPS tracker, stops its updates and builds a target Location at the chosen centre. It
 * returns the distance in metres given by Location.distanceTo. FenceStatus lists outcomes a caller
 * can report; this class does not produce them itself.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

public class FenceChecker {
    public final Context context;
    public final Coordinates firstFenceCenter;
    public final GpsTracker locationProvider;
    public final Coordinates secondFenceCenter;

    public FenceChecker(Context context, GpsTracker locationProvider) {
        this.firstFenceCenter = new Coordinates(36.28774250465572, 59.61587119589758);
        this.secondFenceCenter = new Coordinates(32.616246643754444, 44.03281399669864);
        this.context = context;
        this.locationProvider = locationProvider;
    }

    /**
     * Index 1 picks the first centre and 0 the second; any other value leaves the target's
     * latitude and longitude at their defaults. The string only names the target's provider.
     */
    public final float distanceToFence(int i, String str){
        Location fetchLocation = this.locationProvider.fetchLocation();
        // Updates stop right after the fix, so each call works from a single reading.
        this.locationProvider.stopUpdates();
        Location location = new Location(str);
        if (i == 1) {
            location.setLatitude(this.firstFenceCenter.latitude);
            location.setLongitude(this.firstFenceCenter.longitude);
        } else if (i == 0) {
            location.setLatitude(this.secondFenceCenter.latitude);
            location.setLongitude(this.secondFenceCenter.longitude);
        }
        return fetchLocation.distanceTo(location);
    }

    public enum FenceStatus {
        IS_IN_FENCE,
        IS_NOT_IN_FENCE,
        DO_NOT_HAVE_PERMISSION,
        GPS_IS_OFF,
        GET_LOCATION_ERROR;
    }
}
