/*
 * Immutable coordinate that clamps latitude to [-90, 90] and wraps longitude into [-180, 180).
 */
package unnamed;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        if (longitude >= -180 && longitude < 180) {
            this.longitude = longitude;
        } else {
            // Example: 190 gives ((10 % 360) + 360) % 360 - 180 = -170.
            this.longitude = ((longitude - 180) % 360 + 360) % 360 + -180;
        }
        this.latitude = Math.max(-90, Math.min(90, latitude));
    }
}
