package app.math;

/**
 * Pieces of the haversine formula for the distance between two points on the earth.
 */
public final class GeoMath {

    private GeoMath() {
    }

    /**
     * The haversine term a = sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2), from half the
     * longitude difference, sin(Δlon/2)·cos(lat1)·cos(lat2) and sin²(Δlat/2).
     */
    public static double haversineTerm(double halfLon, double sinHalfLonCosProduct, double sinLatSquared) {
        return Math.sin(halfLon) * sinHalfLonCosProduct + sinLatSquared;
    }
}
