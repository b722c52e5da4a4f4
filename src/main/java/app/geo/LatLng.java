package app.geo;

public final class LatLng {
    public final double longitude;
    public final double latitude;

    /**
     * Constructs {@code LatLng} instance with specified coordinates.
     *
     * @param lat latitude in degrees
     * @param lng longitude in degrees
     */
    public LatLng(double lat, double lng) {
        // Wraps longitude into [-180, 180). For example, 190 becomes -170 and 180 becomes -180.
        this.longitude = lng >= -180 && lng < 180 ? lng : ((lng - 180) % 360 + 360) % 360 - 180;
        // Latitude is clamped, not wrapped: 95 becomes 90.
        this.latitude = Math.max(-90, Math.min(90, lat));
    }
}
