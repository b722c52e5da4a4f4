/*
 * Finds which of a set of cities lies nearest to a device location, up to a 20 km cap. findNearest
 * decodes each city's stored latitude and longitude with DataHelper and
 * MinorDb.path, then stores the parsed point on the city. It measures that point
 * against the location with the static haversine helper. The constructor only keeps the context
 * and creates a GpsTracker for it, and the static methods use neither.
 */
package unnamed;

import account.profile2.DataHelper;
import app.othercity.MinorDb;

import android.content.Context;
import android.location.Location;

public class LocationHelper3 {

    /**
     * Mean Earth radius in meters. Scaling the central angle by it gives meters, so one degree of
     * latitude along a meridian comes out near 111,195 m.
     */
    private static final double EARTH_RADIUS = 6371000;

    public final Context context;
    public final GpsTracker locator;

    public LocationHelper3(Context applicationContext) {
        this.context = applicationContext;
        locator = new GpsTracker(applicationContext);
    }

    // Haversine great-circle distance in meters
    public static double distanceMeters(LatLng from, LatLng to) {

        double dLat = Math.toRadians(to.latitude - from.latitude);
        double dLon = Math.toRadians(to.longitude - from.longitude);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude)) *
                        Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        double d = EARTH_RADIUS * c;

        return d;
    }

    public static CityInfo findNearest(CityInfo[] cities, Location location) {
        // Stays null when the array is empty, when every city fails to decode, or when no city is
        // under the cap.
        CityInfo nearestCity = null;
        // only cities closer than 20 km are accepted
        double minDistance = 20000.0;
        for (CityInfo city : cities) {
            try {
                DataHelper decoder = new DataHelper(9);
                double lat = Double.parseDouble(decoder.decrypt(MinorDb.path, city.encodedLatitude));
                double lon = Double.parseDouble(decoder.decrypt(MinorDb.path, city.encodedLongitude));

                // Writes the decoded point back onto the city, so the caller's array is changed
                // even when this city is not chosen.
                city.position = new LatLng(lat, lon);

                LatLng clientLocation = new LatLng(location.getLatitude(), location.getLongitude());

                double distance = distanceMeters(clientLocation, city.position);

                // The comparison is strict, so a city exactly 20,000 m away is rejected, and on
                // equal distances the earlier city wins.
                if (minDistance > distance) {
                    minDistance = distance;
                    nearestCity = city;
                }
            } catch (Exception e) {
                // A failure for one city is printed and that city is skipped, and the loop goes
                // on. Such a failure can be decoded text that doesn't parse or a null location.
                e.printStackTrace();
            }
        }
        return nearestCity;
    }
}
